/*
 * Fills the email, user type and team labels from the first cached query item and sets up a logout
 * button. Logout clears stored preferences, signs out of the AWS mobile client and returns to
 * MainActivity. While MyApplication.hasUserDetails is false, only the layout is shown and logout
 * has no listener.
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dordavik.cabinet.R
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.PreferenceFactory
import com.amazonaws.mobile.client.AWSMobileClient
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Labels and the logout listener are set up only when MyApplication.hasUserDetails is true.
        if (MyApplication.hasUserDetails){
            attachValues()
        }

    }

    private fun attachValues() {
        // Only the first item is read. An empty array leaves the labels as laid out, but the
        // logout listener is still attached.
        if (MyApplication.currentQueryArray.isNotEmpty()){
            email_value.text=MyApplication.currentQueryArray[0].user_email_id()
            user_type_value.text=MyApplication.currentQueryArray[0].user_type()
            rep_value.text=MyApplication.currentQueryArray[0].team_name()
        }
        logout.setOnClickListener {
            PreferenceFactory.clear()
            AWSMobileClient.getInstance().signOut()
            runOnUiThread {
                startActivity(Intent(this@SettingsActivity,MainActivity::class.java))
                finish()
            }
        }
    }
}
