/*
 * Shows the items shared with the user as a RecyclerView list, drawing each SharedDetails either
 * as a directory row or a file row depending on its docType. getItemViewType picks a layout
 * resource, onCreateViewHolder inflates that same id, and onBindViewHolder repeats the docType
 * check to fill the row. Tapping a directory opens CabinetActivity. Tapping a file opens the local
 * copy if it exists, or downloads it first and then rebinds that row. Both row kinds have a bottom
 * sheet whose view option starts ViewActivity with the item's share list.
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

class SharedWithMeAdapter(
    private val mContext : Context,
    private val sharedMeArray : ArrayList<SharedDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var fileFactory = FileFactory(mContext)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check is case-insensitive, so "folder" and "Directory" both take the directory
        // branch; it must match getItemViewType, or a row is bound against the wrong layout and
        // findViewById fails.
        when(sharedMeArray[position].docType.uppercase()){
            "FOLDER","DIRECTORY" ->{
                inflateDirectory(holder, position)
            }
            else ->{
                inflateFile(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so no further mapping is
        // needed.
        val view = LayoutInflater
            .from(mContext).inflate(viewType, parent, false)
        return object:RecyclerView.ViewHolder(view){}
    }

    override fun getItemViewType(position: Int):Int {
        return when(sharedMeArray[position].docType.uppercase()){
            "FOLDER","DIRECTORY" -> R.layout.item_shared_directory

            else -> R.layout.item_shared_file
        }
    }

    override fun getItemCount(): Int {
        return sharedMeArray.size
    }

    private fun inflateDirectory(holder: RecyclerView.ViewHolder, position: Int){
            val view = holder.itemView
            val directoryName : TextView = view.findViewById(R.id.cabinet_directory)
            // For a name like "docs/Reports__ab/" the trailing slash is dropped, the last segment
            // is "Reports__ab" and the row shows "Reports".
            directoryName.text = sharedMeArray[position].name.toDirName()

        val sharedDir : TextView = view.findViewById(R.id.shared_dir_tv)
        sharedDir.text = sharedMeArray[position].userEmailId

        //onClick Directory
        view.setOnClickListener {
            val intent = Intent(mContext, CabinetActivity::class.java)
            // Passes the full stored name, not the shortened label, so the next screen receives
            // the whole path.
            intent.putExtra("key", sharedMeArray[position].name)
            mContext.startActivity(intent)
        }

        //more options
            val more : ImageView = view.findViewById(R.id.more_options)
            more.setOnClickListener {
                val dialog = BottomSheetDialog(mContext)
                dialog.setContentView(R.layout.item_req_options)
                dialog.create()
                dialog.show()

                // The !! requires item_req_options to contain view_tv; the same rule holds for
                // req_cancel_tv below.
                val viewTv : TextView = dialog.findViewById(R.id.view_tv)!!
                viewTv.setOnClickListener {
                    dialog.dismiss()
                    val intent = Intent(mContext, ViewActivity::class.java)
                    // File rows and directory rows send the same two extras, so ViewActivity gets
                    // the share list plus a "yes" flag either way.
                    intent.putExtra("shared_with", sharedMeArray[position].sharedWithArray)
                    intent.putExtra("shared", "yes")
                    mContext.startActivity(intent)
                }

                val cancel : Button = dialog.findViewById(R.id.req_cancel_tv)!!
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
    }

    private fun inflateFile(holder: RecyclerView.ViewHolder, positionInList: Int){
        //object
        val name : String = sharedMeArray[positionInList].name
        // For "docs/123__report.pdf" the row shows "report.pdf", and the local copy below keeps
        // the whole last segment "123__report.pdf".
        val fileName = name.toFileName()

        // The local copy sits in an app_name subfolder of the app's external files directory, and
        // its existence on tap decides whether to open or download.
        val file: File = File(
            mContext.getExternalFilesDir(mContext.getString(R.string.app_name)),
            name.split("/").last())

        // made at the first tap, so the presigned link is fresh when the download starts
        val url by lazy { S3Get.getUrl(name) }

        //view
        val view = holder.itemView
        val sharedFileName : TextView  = view.findViewById(R.id.cabinet_shared_file)
        sharedFileName.text = fileName

        val sharedWith : TextView = view.findViewById(R.id.shared_file_tv)
        sharedWith.text = sharedMeArray[positionInList].userEmailId

        //more options
        val more : ImageView = view.findViewById(R.id.file_more)
        more.setOnClickListener {
            val dialog = BottomSheetDialog(mContext)
            dialog.setContentView(R.layout.item_req_options)
            dialog.create()
            dialog.show()

            val viewTv : TextView = dialog.findViewById(R.id.view_tv)!!
            viewTv.setOnClickListener {
                dialog.dismiss()

                val intent = Intent(mContext, ViewActivity::class.java)
                intent.putExtra("shared_with", sharedMeArray[positionInList].sharedWithArray)
                intent.putExtra("shared", "yes")
                mContext.startActivity(intent)
            }

            val cancel : Button = dialog.findViewById(R.id.req_cancel_tv)!!
            cancel.setOnClickListener {
                dialog.dismiss()
            }
        }

        //onclick inflating file
        view.setOnClickListener {
            // url is only read in the download branch, so the link is never requested for a file
            // that is already on disk.
            if(file.exists()) fileFactory.openFile(file)
            else Downloader.get(file, url) { downloadComplete(positionInList).invoke() }
        }
    }

    /**
     * Returns a callback rather than running the update, so the download can call it when it
     * finishes; the position is the one captured when the row was bound.
     */
    private fun downloadComplete(positionInList: Int): () -> Unit = {
        updateFile(positionInList)
    }

    private fun updateFile(positionInList: Int) {
        // Rebinding the row gives it fresh listeners, so the next tap finds the file on disk and
        // opens it.
        this.notifyItemChanged(positionInList)
    }

    private fun String.toDirName(): String {
        // A trailing "/" is removed first so that split returns the folder's own name and not an
        // empty last segment.
        val name = if (this.last().toString() == "/") this.dropLast(1).split("/").last()
        else this.split("/").last()
        return name.split("__").first()
    }

    private fun String.toFileName(): String {
        // Keeps the text after the last "__"; a name without "__" is shown whole.
        return this.split("/").last().split("__").last()
    }
}
