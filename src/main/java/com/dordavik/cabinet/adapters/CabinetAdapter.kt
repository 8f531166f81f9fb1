/*
 * Lists one cabinet level as a RecyclerView: directory keys come first, then S3 object summaries,
 * and both lists are swapped together through notify. Tapping a directory asks S3Get to list that
 * prefix and passes the result to listCallback. Tapping a file opens its local copy, or downloads
 * it and then rebinds the row. The options sheet can share the item through ListUsersActivity or
 * delete it. A delete checks for sub folders, removes the S3 objects, sends the GraphQL delete
 * mutation built from the current team's entry in MyApplication.currentQueryArray, and then
 * relists the team root.
 */
package com.dordavik.cabinet.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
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
import com.dordavik.cabinet.activities.ListUsersActivity
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.interface_.OnDeleteComplete
import com.dordavik.cabinet.io.Downloader
import com.dordavik.cabinet.io.FileFactory
import com.dordavik.cabinet.io.LocalTimeFactory
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.utils.GetIPAddress
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3Get
import java.io.File
import java.util.Locale
import type.DocTypeEnum
import type.LoggedDeviceEnum

/**
 * The same listCallback serves directory taps and the refresh after a delete, so whatever it does
 * with the two lists and the String applies in both cases.
 */
class CabinetAdapter(
    private val mContext: Context,
    private val scope: LifecycleCoroutineScope,
    private var directories: List<String>,
    private var s3ObjectsList: List<S3ObjectSummary>,
    private var listCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val fileFactory = FileFactory(mContext)
    private val timeFactory = LocalTimeFactory()

    /**
     * getItemViewType returns a layout resource id, so viewType is inflated directly. The
     * ViewHolder is an empty anonymous subclass because views are looked up by id during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object :
            RecyclerView.ViewHolder(
                LayoutInflater.from(mContext).inflate(viewType, parent, false)
            ) {}
    }

    /**
     * Positions below directories.size are folders and the rest are files. For example, with 3
     * directories and 2 files, positions 0–2 use the directory layout and 3–4 use the file layout.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < directories.size -> R.layout.item_cabinet_directory
        else -> R.layout.item_cabinet_file
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Files are indexed after the folders, so with 3 directories, position 4 binds
            // s3ObjectsList[1].
            position < directories.size -> inflateDirectory(holder, position)
            else -> inflateFile(holder, position - directories.size)
        }
    }

    override fun getItemCount(): Int {
        return directories.size + s3ObjectsList.size
    }


    private fun inflateDirectory(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val cabinetDirectoryTextView = itemView.findViewById<TextView>(R.id.cabinet_directory)
        // For example, "team/photos__x1/" loses its trailing slash and keeps its last segment,
        // "photos__x1". The text before the first "__" is then shown as "photos".
        cabinetDirectoryTextView.text = directories[position].toDirName()

        // The listener reads directories[position] when clicked, not when bound, so it sees
        // whatever list notify last set.
        itemView.setOnClickListener {
            S3Get.getObjects(
                key = directories[position],
                scope = scope,
                callback = listCallback
            )
        }

        val optionsView = itemView.findViewById<TextView>(R.id.cabinet_options)

        optionsView.setOnClickListener {

            val optionsDialog = BottomSheetDialog(mContext)
            optionsDialog.setContentView(R.layout.item_document_options)
            optionsDialog.create()
            optionsDialog.show()
            // The `!!` lookups throw if item_document_options lacks any of these ids.
            val shareView = optionsDialog.findViewById<TextView>(R.id.share_tv)!!
            val deleteView = optionsDialog.findViewById<TextView>(R.id.delete_tv)!!
            val cancelView = optionsDialog.findViewById<Button>(R.id.cancel_tv)!!
            // "folder" is the type string for directories; callDeleteMutation maps every type
            // other than "file" to FOLDER.
            buttonClickListener(
                directories[position] /* key to delete */,
                "folder" /* type to delete */,
                position,
                optionsDialog,
                shareView,
                deleteView,
                cancelView
            )
        }
    }

    // button click listener function for the folder options dialog

    private fun buttonClickListener(
        key: String, type: String, position: Int,
        dialog: Dialog, shareBtn: TextView, deleteBtn: TextView,
        cancelBtn: Button
    ) {

        // Every button dismisses the sheet before acting, so the dialog never stays open behind
        // the next screen or toast.
        deleteBtn.setOnClickListener {
            dialog.dismiss()
            callDelete(key, type)
        }

        // The share intent marks the key as a FOLDER and flags the request as coming from the
        // cabinet.
        shareBtn.setOnClickListener {
            dialog.dismiss()
            val startContacts = Intent(mContext, ListUsersActivity::class.java)
            startContacts.putExtra("doc_key", directories[position])
            startContacts.putExtra("doc_type", "FOLDER")
            startContacts.putExtra("cabinet_share", "yes")
            mContext.startActivity(startContacts)
        }
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

    }


    /**
     * positionInList indexes s3ObjectsList directly; onBindViewHolder has already removed the
     * directory offset.
     */
    private fun inflateFile(holder: RecyclerView.ViewHolder, positionInList: Int) {
        val file = s3ObjectsList[positionInList]
        timeFactory.initEpochFormat(file.lastModified.time)
        // The display name keeps only the text after the last "__". For example,
        // "a/b/k9__report.pdf" shows "report.pdf", while the local file keeps "k9__report.pdf".
        val fileName = file.key.toFileName()
//         TODO: handle extension types
        val fullFileName = file.key.split("/").last()
        // The copy lives in the app-specific external directory named after app_name, and its
        // existence decides between opening and downloading.
        val localFile = File(
            mContext.getExternalFilesDir(mContext.getString(R.string.app_name)),
            fullFileName
        )
        // made at the first tap, so the presigned link is fresh when the download starts
        val url by lazy { S3Get.getUrl(file.key) }
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.cabinet_file)?.text = fileName /* getting display name*/

        bindFileIconView(fullFileName, holder)

        itemView.findViewById<ImageView>(R.id.cabinet_file_options)
            .setOnClickListener {


                val optionsDialog = BottomSheetDialog(mContext)
                optionsDialog.setContentView(R.layout.item_document_options)
                optionsDialog.create()
                optionsDialog.show()
                val shareView = optionsDialog.findViewById<TextView>(R.id.share_tv)!!
                val deleteView = optionsDialog.findViewById<TextView>(R.id.delete_tv)!!
                val cancelView = optionsDialog.findViewById<Button>(R.id.cancel_tv)!!

                // doc_size is measured from the local copy's content URI. original_size is the S3
                // object size in bytes, sent as a Double.
                shareView.setOnClickListener {
                    optionsDialog.dismiss()
                    val uri = fileFactory.contentUri(localFile)
                    val fileSizeInMB = fileFactory.fileSizeInMB(uri)
                    val startContacts = Intent(mContext, ListUsersActivity::class.java)
                    startContacts.putExtra("doc_key", file.key)
                    startContacts.putExtra("doc_type", "FILE")
                    startContacts.putExtra("cabinet_share", "yes")
                    startContacts.putExtra("doc_size", fileSizeInMB.toString())
                    startContacts.putExtra("original_size", file.size.toDouble())
                    mContext.startActivity(startContacts)
                }
                deleteView.setOnClickListener {
                    optionsDialog.dismiss()
                    callDelete(file.key, "file")
                }
                cancelView.setOnClickListener {
                    optionsDialog.dismiss()
                }

            } /* end of three dot click*/


        // An existing local copy opens at once. Otherwise Downloader fetches the presigned URL
        // into localFile and, when done, rebinds this row.
        itemView.setOnClickListener {
            when {
                localFile.exists() -> {
                    fileFactory.openFile(localFile)
                }
                else -> {
                    // the third argument keeps its default value
                    Downloader.get(localFile, url) { downloadComplete(positionInList).invoke() }
                }
            }
        }


    }


    /**
     * The extension is the text after the last dot, or the whole name when there is no dot.
     * Matching is case-sensitive, so "photo.JPG" falls through to the generic file icon.
     */
    private fun bindFileIconView(fullName: String, holder: RecyclerView.ViewHolder) {
        val extension = fullName.split(".").last()

        when (extension) {
            "ts", "3gp", "asf", "asx", "avi", "flv",
            "m4v", "mng", "mp4", "mov", "mpg", "wmv",
            "3gpp", "mpeg",
            "webm"
            -> {
                holder.itemView.findViewById<ImageView>(R.id.cabinet_file_iv)
                    .setImageResource(R.drawable.ic_play_video)
            }
            "bmp", "gif", "ico", "jng",
            "jpg", "png", "svg", "tif",
            "jpeg", "svgz", "tiff", "wbmp",
            "webp" -> {
                holder.itemView.findViewById<ImageView>(R.id.cabinet_file_iv)
                    .setImageResource(R.drawable.ic_image)
            }
            "ra", "kar", "m4a", "mid", "mp3",
            "ogg", "midi" -> {
                holder.itemView.findViewById<ImageView>(R.id.cabinet_file_iv)
                    .setImageResource(R.drawable.ic_mic)
            }
            else -> {
                holder.itemView.findViewById<ImageView>(R.id.cabinet_file_iv)
                    .setImageResource(R.drawable.ic_file)
            }

        }
    }

    /**
     * The trailing slash that marks a folder key is dropped first; otherwise the last segment
     * would be empty.
     */
    private fun String.toDirName() = when (this.last().toString()) {
        "/" -> this.dropLast(1).split("/").last()
        else -> this.split("/").last()
    }.split("__").first()

    /**
     * When there is no "__", the whole last path segment is used.
     */
    private fun String.toFileName() = this.split("/").last().split("__").last()

    /**
     * Both lists must be passed together because every position is derived from directories.size
     * plus the file index. The whole list is then redrawn.
     */
    fun notify(directories: List<String>, s3ObjectsList: List<S3ObjectSummary>) {
        this.directories = directories
        this.s3ObjectsList = s3ObjectsList
        notifyDataSetChanged()
    }

    /**
     * Returns a closure so the download callback can refresh the row later without holding a view.
     */
    private fun downloadComplete(positionInList: Int): () -> Unit {
        return { updateFile(positionInList) }
    }

    private fun updateFile(positionInList: Int) {
        // The directory offset is added back. For example, with 2 directories, file 0 is adapter
        // position 2. The offset is computed from the lists current when the download ends.
        notifyItemChanged(directories.size + positionInList)
    }

    //                               delete part                       ///////

    private fun callDelete(keys: String, doctype: String) {
        // This runs for files as well as folders. A reply of "yes" blocks the delete, and any
        // other value goes on to the S3 delete.
        S3Get.getSubFolders(keys, object : OnComplete {    /* checks whether the item has sub folders */

            override fun onFolderCreate(value: String) {
                if (value == "yes") {

                    // The toast is posted to the UI thread because the callback thread is not
                    // assumed to be the main thread.
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(mContext, "This folder can't be deleted as it contains sub folders.", Toast.LENGTH_LONG).show()

                    }

                } else {

                    S3Get.deleteObjects(keys, object : OnDeleteComplete {
                        override fun onDelete(value: String) {
                            // The delete mutation runs only after the S3 delete reports "yes" and
                            // MyApplication.hasUserDetails is set.
                            if (value == "yes" && MyApplication.hasUserDetails) {
                                callDeleteMutation(keys, doctype)
                            }
                        }
                    }, scope)

                }

            }
        }, scope)
    }


    /**
     * Records the delete on the backend with the caller's user, team, bucket, device and IP. It is
     * reached only after the S3 delete succeeds.
     */
    private fun callDeleteMutation(key: String, docType: String) {

        // This cast throws ClassCastException if the adapter was built with a non-Activity
        // context.
        val activity = mContext as Activity //// getting context as activity

        val ipAddress = GetIPAddress(activity).getIPAddress(true) /////get IP

        val docTypeMutation =
            if (docType == "file") DocTypeEnum.FILE else DocTypeEnum.FOLDER ///// determining the doc type

        // The user and team come from the entry at presentTeamPosition; an index outside
        // currentQueryArray throws.
        val currentUserId =  MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString() ///// get current user id

        val bucketID = getBucketID()
        val currentTeamId =
          MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id()
        //// calling mutation
        val deviceEnum = LoggedDeviceEnum.ANDROID


        AwsOperations.deleteDocument(
            userId = currentUserId,
            key = key,
            bucketId = bucketID,
            teamId = currentTeamId,
            deviceEnum,
            ipAddress,
            docTypeMutation,
            callBack = object :
                GraphQLCall.Callback<Delete_documentMutation.Data>() {


                ////////////////////////// FAIL CALLBACK

                override fun onFailure(e: ApolloException) {

                    Log.i("API_CALLS", e.message!!)

                    // The failure is logged under API_CALLS and also shown to the user as a toast.
                    ThreadUtils.runOnUiThread {

                        Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()

                    }
                }

                ////////////////////////// RESPONSE CALLBACK
                override fun onResponse(response: Response<Delete_documentMutation.Data>) {

                    // A non-null delete_document marks success. The listing then reloads from the
                    // team's demo_root_path, and the returned status message is shown.
                    if (response.data()?.delete_document() != null) {
                        ThreadUtils.runOnUiThread {
                            S3Get.getObjects(
                                    MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path().toString(),
                                scope,
                                listCallback
                            )
                            val data =
                                response.data()?.delete_document()?.Status_Message()

                            Toast.makeText(mContext, data.toString(), Toast.LENGTH_LONG).show()


                        }

                    } else {

                        // Without data, only the first GraphQL error's message is shown, if any.
                        val errors = response.errors().firstOrNull()?.message()

                        ThreadUtils.runOnUiThread {

                            Toast.makeText(mContext, errors.toString(), Toast.LENGTH_LONG).show()

                        }
                    }
                }

            }

        )


    }


    /**
     * Picks the bucket id from the first team_details entry of the current team, throwing through
     * `!!` if team_details is null.
     */
    private fun getBucketID() : String
    {

        // Upper-casing with Locale.ROOT makes "demo" and "Demo" both match "DEMO". A null
        // current_bucket becomes "NULL" and takes the configured branch.
        val currentBucket = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)?.current_bucket().toString().toUpperCase(
            Locale.ROOT)
        val bucketId : String
        if (currentBucket == "DEMO") {

            bucketId = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()

        } else {

            // Any value other than "DEMO" uses configured_bucket_id.
            bucketId = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.configured_bucket_id().toString()

        }

        return bucketId
    }



}
