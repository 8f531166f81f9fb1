/*
 * Shows one breadcrumb label per S3 key prefix in crumbs and reloads a listing when a crumb is
 * tapped. Each bound row takes its text from directoryName. Its click passes that crumb's prefix,
 * the shared scope and listCallback to S3Get.getObjects, so the new listing reaches the caller
 * only through listCallback. Every crumb except the last gets a trailing chevron icon.
 */
package com.dordavik.cabinet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.services.s3.model.S3ObjectSummary
import com.dordavik.cabinet.R
import com.dordavik.cabinet.utils.S3Get

class CabinetCrumbsAdapter(
    val mContext: Context, private val scope: LifecycleCoroutineScope,
    private var crumbs: ArrayList<String>, private val isCollaborate: Boolean,
    private val listCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_crumb, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.crumb_name).apply {
            text = directoryName(crumbs[position], position)

        }
        // The click handler reads crumbs[position] when it is tapped, using the position this row
        // was bound with.
        view.setOnClickListener {
            S3Get.getObjects(crumbs[position], scope, listCallback)
        }
        // The last crumb gets no chevron
        val img = if (position == crumbs.lastIndex) 0 else R.drawable.ic_chevron_right
        view.findViewById<TextView>(R.id.crumb_name)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, img, 0)

    }

    override fun getItemCount(): Int {
        return crumbs.size
    }

    /**
     * Turns a key prefix into a label. Example: "a/b/Report__x1/" becomes "Report__x1", then
     * "Report". An empty name (the bucket root) gives an empty label.
     */
    private fun directoryName(name: String, position: Int): String {
        // A trailing slash is dropped first, because splitting "a/b/" directly would leave an
        // empty last segment; either way "a/b/" and "a/b" both give "b".
        val firstSplit = if (name.endsWith("/")) name.dropLast(1).split("/").last()
        else name.split("/").last()
        // Anything from the first "__" on is cut, so "Report__x1" gives "Report", while a name
        // with no "__" stays whole.
        val secondSplit = firstSplit.split("__").first()
        // In collaborate mode both branches return secondSplit, so every crumb, including the
        // first, shows its own derived name.
        val thirdSplit = if (isCollaborate) {
            if (position != crumbs.lastIndex) {
                secondSplit
            } else {
                secondSplit
            }
        } else {
            // Outside collaborate mode the first crumb is always labelled "My Docs", whatever its
            // prefix is.
            if (position == 0) "My Docs"
            else {
                secondSplit
            }
        }
        return thirdSplit
    }

}
