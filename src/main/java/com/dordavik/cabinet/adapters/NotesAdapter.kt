/*
 * Shows note directories followed by S3 files in one RecyclerView list: positions below
 * directories.size are directory rows, and the rest index into s3ObjectsList. Tapping a directory
 * loads its text through S3NotesGet.getObject and opens NoteActivity with it. A directory's
 * options sheet deletes it in two steps: first from S3, then through a GraphQL mutation, after
 * which the list is reloaded through listCallback. Tapping a file opens a local copy if one exists
 * and otherwise downloads it. After a download or removal, only that row is redrawn, and notify
 * swaps both lists at once.
 */
package com.dordavik.cabinet.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.Delete_documentMutation
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.NoteActivity
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.interface_.OnDeleteComplete
import com.dordavik.cabinet.io.Downloader
import com.dordavik.cabinet.io.FileFactory
import com.dordavik.cabinet.io.LocalTimeFactory
import com.dordavik.cabinet.io.copyToClipboard
import com.dordavik.cabinet.utils.GetIPAddress
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3NotesGet
import java.io.File
import type.DocTypeEnum
import type.LoggedDeviceEnum

/**
 * The directories and s3ObjectsList fields must stay in step with getItemCount; replace them only
 * through notify so the list is fully redrawn. listCallback is only handed to
 * S3NotesGet.getNotesObjects after a delete succeeds.
 */
class NotesAdapter(val mContext: Context,
                   val scope: LifecycleCoroutineScope,
                   var directories: List<String>,
                   private var s3ObjectsList: List<S3ObjectSummary>,
                   var listCallback: (dir: List<String>, s3ObjList: List<S3ObjectSummary>, prevNextToken: String) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var fileFactory: FileFactory = FileFactory(mContext)

    private val timeFactory = LocalTimeFactory()

    /**
     * The view type is a layout resource id returned by getItemViewType, so it can be inflated
     * directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(viewType, parent, false)

        // The holder is a plain anonymous ViewHolder with no cached views, so every bind looks its
        // child views up again by id.
        return object: RecyclerView.ViewHolder(view){}
    }

    /**
     * With 2 directories, position 1 is the last directory row and position 2 is the first file
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < directories.size) R.layout.item_notes else R.layout.item_cabinet_file
    }

    /**
     * File rows are shifted back by directories.size, so position 2 with 2 directories binds
     * s3ObjectsList[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(position < directories.size) inflateDirectory(holder, position)
        else inflateFile(holder, position - directories.size)
    }

    override fun getItemCount() = directories.size + s3ObjectsList.size

    private fun inflateDirectory(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        val directoryName = view.findViewById<TextView>(R.id.notes_directory)

        directoryName.text = toDirName(directories[position])

        val directoryOptions = view.findViewById<TextView>(R.id.notes_options)

        directoryOptions.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val dialog = BottomSheetDialog(mContext)
                dialog.setContentView(R.layout.item_document_options)
                dialog.create()
                dialog.show()

                val share = dialog.findViewById<TextView>(R.id.share_tv)
                share!!.visibility = View.GONE

                val delete = dialog.findViewById<TextView>(R.id.delete_tv)
                delete!!.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        dialog.dismiss()
                        // The position is captured when the row is bound, so the delete targets
                        // the entry that was at that index at that time.
                        callDelete(directories[position])
                    }

                })

                val cancel = dialog.findViewById<Button>(R.id.cancel_tv)
                cancel!!.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        dialog.dismiss()
                    }

                })
            }

        })

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // NoteActivity starts only from the onFolderCreate callback, with the loaded text
                // in "desc" and the same key under "key".
                S3NotesGet.getObject(directories[position], object : OnComplete {
                    override fun onFolderCreate(value: String) {
                        val intent = Intent(mContext, NoteActivity::class.java)
                        intent.putExtra("update", true)
                        intent.putExtra("key", directories[position])
                        intent.putExtra("desc", value)

                        mContext.startActivity(intent)
                    }

                }, scope)
            }

        })
    }

    private fun inflateFile(holder: RecyclerView.ViewHolder, positionInList: Int) {
        val summary = s3ObjectsList[positionInList]

        timeFactory.initEpochFormat(summary.lastModified.time)

        // For the key "notes/a/123__report.pdf", fullName is "123__report.pdf" and itemName is
        // "report.pdf".
        val itemName = toFileName(summary.key)
        val fullName = summary.key.split("/").last()

        // The local copy lives under an external-files folder named by app_name and keeps the full
        // key segment, so two files with the same display name do not collide.
        val file: File = File(mContext.getExternalFilesDir(mContext.getString(R.string.app_name)), fullName)
        val url = S3NotesGet.getUrl(summary.key)

        val view = holder.itemView

        val fileName = view.findViewById<TextView>(R.id.cabinet_file)
        fileName?.let {
            it.text = itemName
        }

        bindFileIconView(fullName, holder)

        // A long press opens the offline, copy-link and share menu for this file; returning true
        // consumes the event so no click follows.
        view.setOnLongClickListener {
            options(summary.key, itemName, file, positionInList)
            true
        }

        view.setOnClickListener {
            if(file.exists()){
                fileFactory.openFile(file)
            } else{
                // After the download finishes, only this row is redrawn.
                Downloader.get(file, url, callback = downloadComplete(positionInList))
            }
        }
    }

    private fun bindFileIconView(fullName: String, holder: RecyclerView.ViewHolder) {
        // The text after the last dot picks the icon, and matching is case-sensitive, so
        // "CLIP.MP4" gets the generic file icon. A name with no dot is compared as a whole.
        when(fullName.split(".").last()){
            "ra", "kar", "m4a", "mid",
            "mp3", "ogg", "midi" -> {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.cabinet_file_iv).setImageResource(R.drawable.ic_mic)
            }
            "ts", "3gp", "asf", "asx",
            "avi", "flv", "m4v", "mng",
            "mp4", "mov", "mpg", "wmv",
            "3gpp", "mpeg", "webm" -> {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.cabinet_file_iv).setImageResource(R.drawable.ic_play_video)
            }
            "bmp", "gif", "ico", "jng",
            "jpg", "png", "svg", "tif",
            "jpeg", "svgz", "tiff", "wbmp", "webp" -> {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.cabinet_file_iv).setImageResource(R.drawable.ic_image)
            }
            else -> {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.cabinet_file_iv).setImageResource(R.drawable.ic_file)

            }
        }
    }

    /**
     * A trailing slash is dropped first, so "root/Work__17/" becomes "Work__17" and then "Work".
     * An empty string throws, because last() needs at least one character.
     */
    private fun toDirName(dirName: String) = if (dirName.last().toString() == "/")
        dirName.dropLast(1).split("/").last().split("__").first()
    else dirName.split("/").last().split("__").first()


    /**
     * The text after the last "__" is kept, so "a/1__x__y.txt" gives "y.txt". A name without "__"
     * is shown unchanged.
     */
    private fun toFileName(key: String) = key.split("/").last().split("__").last()

    /**
     * Both lists are replaced together and the whole list is redrawn, because row positions depend
     * on the sizes of both.
     */
    fun notify(directories: List<String>, s3ObjectsList: List<S3ObjectSummary>){
        this.directories = directories
        this.s3ObjectsList = s3ObjectsList

        notifyDataSetChanged()
    }

    /**
     * The first menu label reflects whether a local copy exists when the menu is built. The choice
     * itself checks file.exists() again when tapped.
     */
    fun options(key: String, name: String, file: File, positionInList: Int){
        val offlineOption = if(file.exists()){
            "Available offline (Tap to remove)"
        } else{
            "Make available offline"
        }
        val optionsDialog = AlertDialog
                .Builder(mContext)
                .setTitle(name)
                .setItems(arrayOf(offlineOption, "Copy link", "Share"), DialogInterface.OnClickListener { di, i ->
                    di.dismiss()
                    val url = S3NotesGet.getUrl(key)
                    // Index 0 toggles the offline copy, 1 copies the presigned URL, and any other
                    // index shares the file.
                    when(i){
                        0 -> {
                            if(file.exists()){
                                file.delete()
                                // After the local copy is deleted, the row is redrawn so later
                                // reads of file.exists() and the menu label match the new state.
                                updateFile(positionInList)
                            } else{
                                Downloader.get(file, url, callback = downloadComplete(positionInList))
                            }
                        }
                        1 -> copyToClipboard(url, mContext)
                        else -> {
                            if(file.exists()){
                                fileFactory.shareFile(file)
                            } else{
                                // Sharing needs a local file, so a missing one is downloaded first
                                // and shared from the completion callback.
                                Downloader.get(file, url, callback = shareFile(file, positionInList))
                            }
                        }
                    }
                })
                .create()

        optionsDialog.window?.setBackgroundDrawableResource(R.drawable.shape_dialog)
        optionsDialog.show()
    }

    /**
     * Builds a completion callback that only redraws the row at this file index.
     */
    private fun downloadComplete(positionInList: Int): () -> Unit {
        return {
            updateFile(positionInList)
        }
    }

    /**
     * Shares the downloaded file and then redraws its row so it shows as available offline.
     */
    private fun shareFile(file: File, positionInList: Int): () -> Unit {
        return {
            fileFactory.shareFile(file)
            updateFile(positionInList)
        }
    }

    /**
     * Converts an index in s3ObjectsList back to an adapter position by adding the number of
     * directory rows in front of it.
     */
    private fun updateFile(positionInList: Int){
        notifyItemChanged(directories.size + positionInList)
    }

    /**
     * Starts the delete with the S3 objects, and the server record follows only through the
     * callback. If the callback reports anything else, nothing more happens and no message is
     * shown.
     */
    fun callDelete(item: String){
        S3NotesGet.deleteNotesObjects(item, object : OnDeleteComplete{
            override fun onDelete(value: String) {
                // The server record is deleted only after the S3 delete reports "yes" and
                // MyApplication.hasUserDetails is true.
                if(value == "yes" && MyApplication.hasUserDetails){
                    callDeleteMutation(item)
                }
            }

        }, scope)
    }

    private fun callDeleteMutation(item: String) {
        // mContext must be an Activity here, or the cast throws.
        val ipAddress = GetIPAddress(mContext as Activity).getIPAddress(true)
        // The user, team and bucket ids all come from the first entry of
        // MyApplication.currentQueryArray. That entry must exist and have a non-empty team_details
        // list, or this call throws.
        AwsOperations.deleteDocument(MyApplication.currentQueryArray[0].user_id().toString(),
        item, MyApplication.currentQueryArray[0].team_details()?.get(0)!!.demo_bucket_id(),
                MyApplication.currentQueryArray[0].team_id(),
        LoggedDeviceEnum.ANDROID, ipAddress, DocTypeEnum.FILE, object : GraphQLCall.Callback<Delete_documentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                // If the exception message is null, the !! operator throws before the toast is
                // posted.
                Log.i("API_CALLS", e.message!!)
                // The toast is posted through ThreadUtils.runOnUiThread so that it is shown on the
                // main thread whatever thread runs this callback.
                ThreadUtils.runOnUiThread(object : Runnable{
                    override fun run() {
                        Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                    }

                })
            }

            override fun onResponse(response: Response<Delete_documentMutation.Data>) {
                // A non-null delete_document result counts as success. The list is then reloaded
                // from the user's root path, and listCallback receives the fresh directories and
                // objects.
                if (response.data()?.delete_document() != null) {
                    ThreadUtils.runOnUiThread(object : Runnable{
                        override fun run() {
                            S3NotesGet.getNotesObjects(MyApplication.currentQueryArray[0].demo_root_path().toString(), scope, listCallback)

                            Toast.makeText(mContext, response.data()?.delete_document()?.Status_Message().toString(), Toast.LENGTH_LONG).show()
                        }

                    })

                } else {
                    // Only the first error message is shown. If there are no errors, error is null
                    // and the toast reads "null".
                    val error = response.errors().firstOrNull()?.message()

                    ThreadUtils.runOnUiThread(object : Runnable{
                        override fun run() {
                            Toast.makeText(mContext, error.toString(), Toast.LENGTH_LONG).show()
                        }

                    })
                }
            }

        })
    }

}
