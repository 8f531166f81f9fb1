/*
 * Stores the user name and current team id in a private SharedPreferences file. init must run
 * first, as MyApplication.onCreate does, or any access throws.
 */
package com.dordavik.cabinet.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object PreferenceFactory {

    private lateinit var userPreferences: SharedPreferences

    fun init(context: Context) {
        userPreferences = context.getSharedPreferences("com.dordavik.cabinet.user", Context.MODE_PRIVATE)
    }

    /**
     * A missing key returns an empty string, so the !! never fires for absent values. The writes
     * use commit = true, which saves synchronously.
     */
    fun getUserName() = userPreferences.getString("user_name", "")!!
    fun putUserName(value: String) = userPreferences.edit(commit = true) {
        putString("user_name", value)
    }

    fun getPresentTeamId() = userPreferences.getString("present_team_id", "")!!
    fun putPresentTeamId(value: String) = userPreferences.edit(commit = true) {
        putString("present_team_id", value)
    }

    fun clear() = userPreferences.edit(commit = true) {
        clear()
    }
}
