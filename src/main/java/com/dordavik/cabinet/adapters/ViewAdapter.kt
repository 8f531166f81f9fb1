/*
 * Shows each string in the given list as one row, putting it into the view_text field of the
 * item_view layout; every row uses the same layout, so viewType is ignored.
 */
package com.dordavik.cabinet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordavik.cabinet.R

class ViewAdapter(private val mContext : Context,
                  private val list : ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_view,parent,false)
        return object:RecyclerView.ViewHolder(view){}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewText : TextView = holder.itemView.findViewById(R.id.view_text)
        // Positions map one-to-one onto list indexes, and the row count is the list size.
        viewText.text = list[position]
    }

    override fun getItemCount(): Int {
        return  list.size
    }
}
