/*
 * Shows a checkbox for each user and writes every toggle straight back into that UserDetails'
 * isChecked field. As a result, the usersArray list passed in holds the current selection, and
 * code that owns the list can read it from there after the user finishes checking boxes.
 */
package com.dordavik.cabinet.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dordavik.cabinet.R
import com.dordavik.cabinet.modelclass.UserDetails

class ListUsersAdapter(
    private val mContext: Activity, private val usersArray: ArrayList<UserDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_select_user, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = usersArray[position]


        holder.itemView.findViewById<CheckBox>(R.id.user_cb).apply {
            text = currentItem.userName
            // The listener is cleared before isChecked is set. A recycled view still holds the
            // previous item's listener, which would otherwise write this row's state into the
            // wrong UserDetails.
            setOnCheckedChangeListener(null)
            isChecked = currentItem.isChecked
            setOnCheckedChangeListener { buttonView, isChecked ->
                currentItem.isChecked = isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return usersArray.size
    }
}
