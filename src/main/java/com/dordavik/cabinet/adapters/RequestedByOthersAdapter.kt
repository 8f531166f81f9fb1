/*
 * Shows a list of RequestedByOthersDetails as rows built from item_requested, with name, type,
 * requester and status text and an icon picked from the name's extension. Tapping a row acts on
 * its status. A status awaiting approval or review shows a toast. A status awaiting completion
 * opens TaskActivity for that request.
 */
package com.dordavik.cabinet.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.TaskActivity
import com.dordavik.cabinet.io.requestType
import com.dordavik.cabinet.modelclass.RequestedByOthersDetails

class RequestedByOthersAdapter
constructor(private val mContext: Context,private val requestedByOthersArray: ArrayList<RequestedByOthersDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_requested, parent, false)
        // The holder caches no views, so onBindViewHolder looks up every child view with
        // findViewById each time a row is bound.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val requestedByOthers = requestedByOthersArray[position]

        val itemView = holder.itemView

        val reqName = itemView.findViewById<TextView>(R.id.req_name)
        reqName.text = requestedByOthers.name

        bindFileIconView(requestedByOthers.name, holder)

        val typeStr = "Type : ${requestType(requestedByOthers.type)}"
        val reqType = itemView.findViewById<TextView>(R.id.req_type)
        reqType.text = typeStr

        val reqStr = "Requested By : ${requestedByOthers.requested}"
        val reqBy = itemView.findViewById<TextView>(R.id.req_by_tv)
        reqBy.text = reqStr

        val statusStr = "Status : ${requestType(requestedByOthers.status)}"
        val reqStatus = itemView.findViewById<TextView>(R.id.req_status)
        reqStatus.text = statusStr

        // The listener captures this position's item; rebinding the view to another position
        // replaces it.
        itemView.setOnClickListener {

            // Status is uppercased before matching, so "yet_to_be_reviewed" also counts; statuses
            // not listed here or below do nothing on tap.
            when(requestedByOthers.status.uppercase()) {
                "YET_TO_BE_APPROVED" -> {
                    Toast.makeText(mContext,"Please Request on Portal", Toast.LENGTH_SHORT).show()
                }
                "YET_TO_BE_REVIEWED" -> {
                    Toast.makeText(mContext,"Please Request on Portal", Toast.LENGTH_SHORT).show()
                }
            }

            // Only this status starts TaskActivity, passing the request's id, name, description
            // and requester under these keys, with "edit" set to true.
            if(requestedByOthers.status.uppercase() == "YET_TO_BE_COMPLETED") {
                val intent = Intent(mContext,TaskActivity::class.java)
                intent.putExtra("edit",true)
                intent.putExtra("req_id",requestedByOthers.reqId)
                intent.putExtra("task_name",requestedByOthers.name)
                intent.putExtra("desc",requestedByOthers.description)
                intent.putExtra("assign_to",requestedByOthers.requested)
                mContext.startActivity(intent)
            }
        }
        val moreIv = itemView.findViewById<ImageView>(R.id.req_more_iv)
        // The more icon is hidden on every bind, so no row shows it.
        moreIv.visibility = View.GONE

    }

    private fun bindFileIconView(name: String, holder: RecyclerView.ViewHolder) {

        // The extension is the text after the last dot, so "report.final.png" gives "png". A name
        // without a dot yields the whole name, which usually falls to the default icon. Matching
        // is case-sensitive, so "PNG" also gets ic_file.
        val fileType = name.split(".").last()
        val iv = holder.itemView.findViewById<ImageView>(R.id.req_iv)
        when (fileType) {
            //audio
            "ra", "kar", "m4a", "mid", "mp3", "ogg", "midi" -> {
                iv.setImageResource(R.drawable.ic_mic)
            }
            //video
            "ts", "3gp", "asf", "asx", "avi", "flv", "m4v", "mng", "mp4", "mov", "mpg", "wmv", "3gpp", "mpeg", "webm" -> {
                iv.setImageResource(R.drawable.ic_play_video)
            }
            //image
            "bmp", "gif", "ico", "jng", "jpg", "png", "svg", "tif", "jpeg", "svgz", "tiff", "wbmp", "webp" -> {
                iv.setImageResource(R.drawable.ic_image)
            }
            //default
            else -> {
                iv.setImageResource(R.drawable.ic_file)
            }
        }
    }

    override fun getItemCount(): Int {
        return requestedByOthersArray.size
    }
}
