/*
 * Shows a list of SharedDetails entries in a RecyclerView, using a directory row or a file row
 * depending on each entry's docType. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly. onBindViewHolder applies the same docType test, so
 * the views it fills always match the inflated layout. Tapping a directory row opens
 * CabinetActivity with the entry's name. Tapping a file row opens a local copy if one exists,
 * otherwise downloads the file and then rebinds the row. Both row kinds have an options sheet that
 * passes the entry's sharedWithArray to ViewActivity.
 */
package com.dordavik.cabinet.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.CabinetActivity
import com.dordavik.cabinet.activities.ViewActivity
import com.dordavik.cabinet.io.Downloader
import com.dordavik.cabinet.io.FileFactory
import com.dordavik.cabinet.modelclass.SharedDetails
import com.dordavik.cabinet.utils.S3Get
import java.io.File
import java.util.ArrayList
import java.util.Locale

class SharedByMeAdapter(val mContext: Context, private val sharedMeArray: ArrayList<SharedDetails>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the adapter's context and used to open files that are already on disk when
     * a file row is tapped.
     */
    private var fileFactory: FileFactory = FileFactory(mContext)

    /**
     * Return a new ViewHolder for an item in the data set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType holds a layout resource id from getItemViewType, so it is inflated as is; an
        // anonymous ViewHolder is enough because the bind methods find their views through
        // itemView.findViewById.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false)) {}
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        when (sharedMeArray[position].docType.toUpperCase(Locale.ROOT)) {
            "DIRECTORY" -> {
                inflateDirectory(holder, position)
            }
            "FOLDER" -> {
                inflateDirectory(holder, position)
            }
            else -> {
                inflateFile(holder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // docType is upper-cased with Locale.ROOT, so "folder" and "Directory" both match. Any
        // other value, including an empty one, gets the file layout. This test must stay the same
        // as the one in onBindViewHolder.
        return when (sharedMeArray[position].docType.toUpperCase(Locale.ROOT)) {
            "DIRECTORY" -> {
                R.layout.item_shared_directory
            }
            "FOLDER" -> {
                R.layout.item_shared_directory
            }
            else -> {
                R.layout.item_shared_file
            }
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    override fun getItemCount() = sharedMeArray.size

    private fun inflateDirectory(holder: RecyclerView.ViewHolder, i: Int) {

        val v = holder.itemView

        val cabinetDirTextView = v.findViewById<TextView>(R.id.cabinet_directory)
        cabinetDirTextView.text = toDirName(sharedMeArray[i].name)
        // userEmailId is parsed here as a member count: "3" gives "Shared With : 3 members", while
        // "1" or "0" give the singular "member".
        if (Integer.parseInt(sharedMeArray[i].userEmailId) > 1) {

            "Shared With : ${sharedMeArray[i].userEmailId} members".also { v.findViewById<TextView>(R.id.shared_dir_tv).text = it }
        } else {
            "Shared With : ${sharedMeArray[i].userEmailId} member".also { v.findViewById<TextView>(R.id.shared_dir_tv).text = it }
        }


        v.setOnClickListener {
            // The full stored name, including any trailing slash, is passed under "key", not the
            // shortened label shown in the row.
            val intent = Intent(mContext, CabinetActivity::class.java).apply { putExtra("key", sharedMeArray[i].name) }
            mContext.startActivity(intent)

        }

        v.findViewById<ImageView>(R.id.more_options).setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(mContext)
            // The content must be set before findViewById runs on the dialog; the !! calls below
            // expect item_req_options to contain view_tv and req_cancel_tv.
            bottomSheetDialog.setContentView(R.layout.item_req_options)
            bottomSheetDialog.create()
            bottomSheetDialog.show()

            bottomSheetDialog.findViewById<TextView>(R.id.view_tv)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                val intent = Intent(mContext, ViewActivity::class.java)
                // "shared" is set to "yes" together with the list of recipients.
                intent.apply { putExtra("shared_with", sharedMeArray[i].sharedWithArray); putExtra("shared", "yes") }
                mContext.startActivity(intent)
            }

            bottomSheetDialog.findViewById<Button>(R.id.req_cancel_tv)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }


    }


    private fun inflateFile(holder: RecyclerView.ViewHolder, i: Int) {
        val key = sharedMeArray[i].name

        val display = toFileName(key)
        // For the key "team/ab__notes.txt", display is "notes.txt" and actual is "ab__notes.txt";
        // the prefix is kept in the local file name.
        val actual = key.split("/").last()

        // The file is stored in the app-specific external directory, in a subfolder named after
        // the app_name string.
        val file = File(mContext.getExternalFilesDir(mContext.getString(R.string.app_name)), actual)
        // made at the first tap, so the presigned link is fresh when the download starts
        val presignedUrl by lazy { S3Get.getUrl(key) }

        val v = holder.itemView
        v.findViewById<TextView>(R.id.cabinet_shared_file).text = display
        if (Integer.parseInt(sharedMeArray[i].userEmailId) > 1) {
            "Shared With : ${sharedMeArray[i].userEmailId} members".also { v.findViewById<TextView>(R.id.shared_file_tv).text = it }
        } else {
            "Shared With : ${sharedMeArray[i].userEmailId} member".also { v.findViewById<TextView>(R.id.shared_file_tv).text = it }
        }

        v.findViewById<ImageView>(R.id.file_more).setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(mContext)
            bottomSheetDialog.setContentView(R.layout.item_req_options)
            bottomSheetDialog.create()
            bottomSheetDialog.show()

            bottomSheetDialog.findViewById<TextView>(R.id.view_tv)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                val intent = Intent(mContext, ViewActivity::class.java)
                intent.apply { putExtra("shared_with", sharedMeArray[i].sharedWithArray); putExtra("shared", "yes") }
                mContext.startActivity(intent)
            }

            bottomSheetDialog.findViewById<Button>(R.id.req_cancel_tv)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        // The file's existence is checked on every tap, so a row opens the local copy once a
        // download has finished.
        v.setOnClickListener {
            if (file.exists()) {
                fileFactory.openFile(file)
            } else {
                // presignedUrl is evaluated only on this branch; the lazy value is cached, so
                // later taps on the same binding reuse that URL.
                Downloader.get(file, presignedUrl, callback = downloadComplete(i))
            }
        }
    }


    private fun toDirName(name: String): String {
        // Example: "team/ab__trip/" becomes "team/ab__trip", then "ab__trip", then "ab", the part
        // before the first "__".
        val withoutLastSlash = if (name.last().toString() == "/") name.dropLast(1) else name
        val folderName = withoutLastSlash.split("/").last()
        val userTag = folderName.split("__").first()
        return userTag
    }

    private fun toFileName(full_name: String): String {
        val justFile = full_name.split("/").last()
        // Keeps the text after the last "__"; if a segment has no "__", the whole segment is
        // returned.
        return justFile.split("__").last()
    }

    /**
     * Returns a closure that captures position, so Downloader can call it with no arguments.
     */
    private fun downloadComplete(position: Int): () -> Unit = { updateFile(position) }

    /**
     * Rebinding the row runs inflateFile again, which sets up a fresh click listener for that
     * position.
     */
    private fun updateFile(position: Int) {
        notifyItemChanged(position)
    }
}
