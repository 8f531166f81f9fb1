/*
 * Lets the user pick an image with the camera or gallery, uploads it to S3 and then reports the
 * outcome through a local broadcast. onCreate writes the destination key into the shared
 * CompanionObject.keyName before any upload can start. The click listeners pass the local
 * directory to MediaSelection, whose result comes back through onActivityResult and addFileToUi.
 * That shows the spinner and starts S3Upload. The S3Callback hides the spinner when the transfer
 * ends, and on a completed transfer with a non-empty URL it sets isUploaded and calls
 * onBackPressed, which broadcasts "folder_done_intent" and finishes.
 */
package com.dordavik.cabinet.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.dordavik.cabinet.R
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.utils.MediaSelection
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3Callback
import com.dordavik.cabinet.utils.S3Upload
import java.io.File

class ChooserActivity : AppCompatActivity() {

    /**
     * Read lazily because the intent can only be read once the activity exists; a missing extra
     * becomes "", which makes onCreate fall back to the team root path.
     */
    private val fileName: String by lazy {
        intent.getStringExtra("file").orEmpty()
    }

    /**
     * App-specific external directory named after the app. It is null when external storage is
     * unavailable, and then every picker click does nothing.
     */
    private val localDirectory: File? by lazy {
        getExternalFilesDir(getString(R.string.app_name))
    }
    private val mediaSelection: MediaSelection by lazy {
        MediaSelection(this)
    }

    /**
     * Set only by a completed upload whose URL is non-empty; onBackPressed reads it to choose the
     * "folder_create" value.
     */
    var isUploaded = false

    /**
     * MediaSelection calls this with the chosen file. The spinner shown here is hidden on
     * COMPLETED, FAILED or CANCELED.
     */
    private var addFileToUi: (File) -> Unit = { file: File ->
        findViewById<ProgressBar>(R.id.chooser_progress).visibility = View.VISIBLE
        upload(file)
    }

    /**
     * Posted to the UI thread because it is called from the transfer state callback, which need
     * not run on the main thread.
     */
    private val failCallback: () -> Unit = {
        runOnUiThread {
            Toast.makeText(
                MyApplication.context,
                "Failed to send file",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooser)
        // The upload key uses the "file" extra only when it is non-empty and
        // MyApplication.hasUserDetails is set. Otherwise it falls back to demo_root_path of the team
        // at CompanionObject.presentTeamPosition. It is stored in shared CompanionObject.keyName,
        // not passed to S3Upload.
        CompanionObject.keyName = if (fileName.isNotEmpty() && MyApplication.hasUserDetails) fileName else {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path().toString()
        }
    }

    /**
     * Listeners are attached here, after onCreate has inflated the layout, so every findViewById
     * finds its view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.camera_tv).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.IMAGE_CAPTURE, it)
            }
        }

        findViewById<TextView>(R.id.gallery_tv).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.GALLERY, it)
            }
        }

        findViewById<TextView>(R.id.file_tv).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.GALLERY, it)
            }
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            finish()
        }
    }

    override fun onRequestPermissionsResult( // handle permissions
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so MediaSelection can act on the permission results.
        mediaSelection.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick starts no upload, so the spinner is never shown.
        if (resultCode == Activity.RESULT_OK) {
            mediaSelection.getFile(data, requestCode, addFileToUi)
        }
    }

    /**
     * Each upload gets a fresh callback; the S3Upload instance is created only for its side effect
     * and is not kept.
     */
    private fun upload(file: File) {
        val callback = uploadCallback()
        S3Upload(this, file, callback, failCallback)
    }

    private fun uploadCallback(): S3Callback {
        return object : S3Callback() {
            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {
                // Progress is only logged, and nothing in the UI changes.
                Log.i(javaClass.simpleName,  bytesCurrent.toString())
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                if (state == TransferState.COMPLETED) {
                    findViewById<ProgressBar>(R.id.chooser_progress).visibility = View.GONE
                    // getUrl comes from S3Callback. An empty URL hides the spinner but leaves the
                    // activity open with isUploaded still false, so no broadcast is sent yet.
                    if(getUrl() != ""){
                        isUploaded=true
                        onBackPressed()
                    }
                    Log.i(javaClass.simpleName, getUrl())
                }
                // These states are logged; a failed or cancelled upload also hides the spinner and
                // says so, while one waiting for the network keeps it.
                if (state == TransferState.CANCELED || state == TransferState.FAILED || state == TransferState.WAITING_FOR_NETWORK) {
                    Log.i(javaClass.simpleName,  state.toString())
                }
                if (state == TransferState.CANCELED || state == TransferState.FAILED) {
                    findViewById<ProgressBar>(R.id.chooser_progress).visibility = View.GONE
                    failCallback()
                }
            }

            override fun onError(id: Int, ex: Exception?) {
                Log.i(javaClass.simpleName, ex?.message.toString())
            }
        }
    }
    /**
     * Reached both from the back button and after a successful upload. Receivers of
     * "folder_done_intent" get "yes" only in the second case, and "no" when the user backs out.
     */
    override fun onBackPressed() {
        val intent: Intent = Intent("folder_done_intent")
        if(isUploaded)
            intent.putExtra("folder_create","yes")
        else
            intent.putExtra("folder_create","no")
        LocalBroadcastManager.getInstance(
            applicationContext
        ).sendBroadcast(intent)
        finish()
    }
}
