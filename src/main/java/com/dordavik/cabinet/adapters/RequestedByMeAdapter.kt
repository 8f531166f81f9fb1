/*
 * Lists requests made by the user, one row per RequestedDetails. Each row shows the name, an icon
 * chosen from the file extension, the request type and status text from requestType, and a count
 * of requested users. The more icon opens a bottom sheet. Its view option starts ViewActivity with
 * "shared" set to "no" and the row position, and its cancel option only closes the sheet.
 */
package com.dordavik.cabinet.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.ViewActivity
import com.dordavik.cabinet.io.requestType
import com.dordavik.cabinet.modelclass.RequestedDetails

class RequestedByMeAdapter(
    private val mContext: Context, private val requestedByMeArray: ArrayList<RequestedDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_requested, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = requestedByMeArray[position]


        val view = holder.itemView

        view.findViewById<TextView>(R.id.req_name).apply {
            text = currentItem.name
        }

        bindFileIconView(currentItem.name, holder)


        // Only a count above one takes the plural, so 3 gives "Requested To : 3 members", while 1
        // and 0 both use "member".
        val requestedTo =
            if (currentItem.requestedToUsers.size > 1) "Requested To : ${currentItem.requestedToUsers.size} members"
            else "Requested To : ${currentItem.requestedToUsers.size} member"

        val status: String = "Status : ${requestType(currentItem.status)}"
        val type: String = "Type : ${requestType(currentItem.type)}"

        view.findViewById<TextView>(R.id.req_type).apply {
            text = type
        }
        view.findViewById<TextView>(R.id.req_by_tv).apply {
            text = requestedTo
        }
        view.findViewById<TextView>(R.id.req_status).apply {
            text = status
        }


        view.findViewById<ImageView>(R.id.req_more_iv).setOnClickListener {
            val dialog = BottomSheetDialog(mContext)
            dialog.setContentView(R.layout.item_req_options)
            dialog.create()
            dialog.show()
            // Both option views must exist in item_req_options, because the !! throws if
            // findViewById returns null.
            dialog.findViewById<TextView>(R.id.view_tv)!!.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(mContext, ViewActivity::class.java)
                intent.putExtra("shared", "no")
                // The index this row was bound with is sent, not an id from RequestedDetails.
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }
            dialog.findViewById<Button>(R.id.req_cancel_tv)!!.setOnClickListener {
                dialog.dismiss()
            }

        }


    }

    private fun bindFileIconView(
        name: String,
        holder: RecyclerView.ViewHolder
    ) {

        // The extension is the text after the last dot, so "clip.mp4" gives "mp4" and the video
        // icon. A name with no dot yields the whole name, which normally falls to ic_file.
        val extension = name.split(".").last()

        // Matching is case-sensitive, so "PHOTO.JPG" gets the generic file icon rather than the
        // image icon.
        val iconRes = when (extension) {
            "ra", "kar", "m4a", "mid", "mp3", "ogg", "midi" -> R.drawable.ic_mic
            "ts", "3gp", "asf", "asx", "avi", "flv", "m4v", "mng", "mp4",
            "mov", "mpg", "wmv", "3gpp", "mpeg", "webm",
            -> R.drawable.ic_play_video
            "bmp", "gif", "ico", "jng", "jpg", "png",
            "svg", "tif", "jpeg", "svgz", "tiff", "wbmp", "webp",
            -> R.drawable.ic_image
            else -> R.drawable.ic_file
        }
        holder.itemView.findViewById<ImageView>(R.id.req_iv).apply {
            setImageResource(iconRes)
        }
    }


    override fun getItemCount(): Int {
        return requestedByMeArray.size
    }

}
