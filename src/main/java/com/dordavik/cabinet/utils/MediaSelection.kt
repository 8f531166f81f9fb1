/*
 * Starts an image capture, a video capture or a file picker for a host activity, then turns the
 * result into a File for a caller's callback. init stores the operation and target directory. It
 * then launches right away, or first asks for camera and audio permission. The host must forward
 * its permission result to onRequestPermissionsResult and its activity result to getFile. Captures
 * write into a file created in advance, whose name stays in captureName so getFile can rebuild it.
 * Picked URIs go through FileFactory, and a confirmation or too-large dialog is shown.
 */
package com.dordavik.cabinet.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dordavik.cabinet.R
import com.dordavik.cabinet.io.FileFactory
import java.io.File

class MediaSelection(val mContext: Context) {

    /**
     * These are the request codes given to startActivityForResult. getFile matches the forwarded
     * requestCode against them, so they must stay distinct.
     */
    private val GALLERY = 10
    private val IMAGE_CAPTURE = 11
    private val VIDEO_CAPTURE = 12
    private val OPEN_FILE = 13

    /**
     * The cast happens on first use, so mContext must be an Activity or a ClassCastException is
     * thrown.
     */
    private val activity by lazy { mContext as Activity }
    private val fileFactory by lazy { FileFactory(mContext) }
    private var operation: Operation = Operation.GALLERY

    enum class Operation {
        GALLERY,
        IMAGE_CAPTURE,
        VIDEO_CAPTURE,
        OPEN_FILE;
    }

    private var captureName = ""
    /**
     * Set only by init and read by the capture methods and getFile, so init must run before them.
     */
    private lateinit var directory: File

    fun init(operation: Operation, directory: File) {
        this.operation = operation
        this.directory = directory
        // Camera and audio are required for every operation, including gallery and file picking.
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        val cam =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val rec =
            ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        if (cam && rec)
            pick()
        else
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                0
            )
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 0 equals PackageManager.PERMISSION_GRANTED. An empty array also passes, because all
        // returns true when empty.
        if (grantResults.all { it == 0 })
            pick()
        else
            Toast.makeText(activity, "One or more permissions rejected", Toast.LENGTH_SHORT).show()
    }

    private fun pick() {
        when (operation) {
            Operation.IMAGE_CAPTURE -> takePhotoFromCamera()
            Operation.VIDEO_CAPTURE -> takeVideoFromCamera()
            // OPEN_FILE starts the same picker with its own request code, so getFile skips the
            // confirmation for it.
            Operation.OPEN_FILE -> chooseFileFromGallery(OPEN_FILE)
            else -> chooseFileFromGallery()
        }
    }

    private fun chooseFileFromGallery(requestCode: Int = GALLERY) {
        try {
            val intent = fileFactory.getPickerIntent()
            activity.startActivityForResult(
                intent,
                requestCode
            )
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    private fun takePhotoFromCamera() {
        try {
            // The millisecond timestamp keeps capture names apart. A new capture overwrites
            // captureName, so getFile rebuilds the latest one.
            captureName = "${System.currentTimeMillis()}_IMG"
            val fileName = "$captureName.jpg"
            val file = File(directory, fileName)
            // The file exists before the camera app writes through the URI. getUriForFile needs a
            // FileProvider registered under exactly this authority.
            file.createNewFile()
            val uri =
                FileProvider.getUriForFile(mContext, "com.dordavik.cabinet.fileprovider", file)

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(
                intent,
                IMAGE_CAPTURE
            )
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    private fun takeVideoFromCamera() {
        try {
            captureName = "${System.currentTimeMillis()}_VID"
            val fileName = "$captureName.mp4"
            val file = File(directory, fileName)
            file.createNewFile()
            val uri =
                FileProvider.getUriForFile(mContext, "com.dordavik.cabinet.fileprovider", file)

            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra(
                MediaStore.EXTRA_SIZE_LIMIT,
                25000000L
            )
            activity.startActivityForResult(
                intent,
                VIDEO_CAPTURE
            )
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * Any requestCode other than the four is ignored and the callback never runs. The capture
     * cases ignore data and rebuild the path from directory and captureName.
     */
    fun getFile(data: Intent?, requestCode: Int, callback: (File) -> Unit) {
        when (requestCode) {
            GALLERY -> fileFromUri(data, callback)
            IMAGE_CAPTURE -> callback.invoke(File(directory, "$captureName.jpg"))
            VIDEO_CAPTURE -> callback.invoke(File(directory, "$captureName.mp4"))
            OPEN_FILE -> fileFromUri(data, callback, true)
        }
    }

    private fun fileFromUri(
        data: Intent?,
        callback: (File) -> Unit,
        noConfirmation: Boolean = false
    ) {

        // A null intent or a null URI ends here silently, with no callback.
        data?.let { d ->
            d.data?.let { uri ->

                val success: (File, String) -> Unit = { file, name ->
                    if (noConfirmation) {
                        callback.invoke(file)
                    } else {
                        val confirmation =
                            AlertDialog.Builder(mContext)
                                .setTitle(name.split("__").last())
                                .setMessage("Please confirm file selection")
                                .setPositiveButton("yes") { _, _ ->
                                    callback.invoke(file)
                                }.setNegativeButton("cancel", null).create()
                        confirmation.window?.setBackgroundDrawableResource(R.drawable.shape_dialog)
                        confirmation.show()
                    }
                }

                val fail: (String) -> Unit = { name ->
                    val confirmation =
                        AlertDialog.Builder(mContext)
                            .setTitle(name.split("__").last())
                            .setMessage("The file that you have selected is larger than 25 MB\nUnable to send file")
                            .setPositiveButton("ok", null).create()
                    confirmation.window?.setBackgroundDrawableResource(R.drawable.shape_dialog)
                    confirmation.show()
                }

                // FileFactory gets both lambdas and decides which one runs. success takes the file
                // and its name, and fail takes only the name.
                fileFactory.getFileFromUri(
                    directory,
                    uri,
                    success,
                    fail
                )
            }
        }

    }
}
