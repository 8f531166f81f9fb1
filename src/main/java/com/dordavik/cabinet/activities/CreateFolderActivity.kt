/*
 * Asks for a folder name, validates it, and creates the folder in S3 by putting an object whose
 * key is keyName plus the name and a trailing "/". The text watcher only shows hints while the
 * user types. The button handler repeats the checks and calls S3Get.putObjectFun, whose OnComplete
 * result goes to updateUI. On "yes", updateUI marks the folder as created and calls onBackPressed,
 * which broadcasts the same "folder_done_intent" that ChooserActivity sends and then finishes.
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dordavik.cabinet.R
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3Get

class CreateFolderActivity : AppCompatActivity() {

    /**
     * A missing extra becomes "", which makes onCreate fall back to the team's demo root path.
     */
    private val directoryName: String by lazy {
        intent.getStringExtra("directory").orEmpty()
    }

    /**
     * Prefix for the new folder's key. Unlike in ChooserActivity, it stays in this activity and is
     * not written to CompanionObject.keyName.
     */
    internal var keyName = ""
    private var isFolderCreated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_folder)
        attachListeners()
        attachValidation()
        // Uses the same rule as ChooserActivity: the extra counts only when it is non-empty and
        // user details are present.
        keyName = if (directoryName.isNotEmpty() && MyApplication.hasUserDetails) directoryName else {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path().toString()
        }
    }

    private fun attachValidation() {
        findViewById<TextInputEditText>(R.id.folder_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Length is checked first, so "" shows "Minimum 3 characters". "Required" appears only
            // for blank text of three or more characters, such as three spaces, and valid text
            // clears the error.
            override fun afterTextChanged(s: Editable?) {
                when {
                    s.toString().length<3 -> findViewById<TextInputLayout>(R.id.folder_layout).error = "Minimum 3 characters"
                    s.toString().isBlank() -> findViewById<TextInputLayout>(R.id.folder_layout).error = "Required"
                    else-> findViewById<TextInputLayout>(R.id.folder_layout).error = null
                }
            }


        })
    }

    private fun attachListeners() {
        findViewById<Button>(R.id.create_btn).setOnClickListener {
            // Matches any character that is not a letter, digit or space, ignoring case. For
            // example, "my-docs" matches on "-" and is rejected.
            val regex = Regex("[^a-z0-9 ]", RegexOption.IGNORE_CASE)
            val shouldDisable = regex.containsMatchIn(findViewById<TextInputEditText>(R.id.folder_name).text.toString())
            // Blank text is reported as required before the character check runs. The click does
            // not enforce the three-character minimum, so "ab" passes and is sent.
            when{
                findViewById<TextInputEditText>(R.id.folder_name).text.toString().isBlank()-> {
                    findViewById<TextInputLayout>(R.id.folder_layout).error = "Required!"
                    findViewById<TextInputLayout>(R.id.folder_layout).requestFocus()
                }
                shouldDisable-> {
                    findViewById<TextInputLayout>(R.id.folder_layout).error = "Special Characters not allowed!"
                    findViewById<TextInputLayout>(R.id.folder_layout).requestFocus()
                }

                else -> {
                    findViewById<TextInputLayout>(R.id.folder_layout).error = null
                    S3Get.putObjectFun(
                        "folder",
                        keyName + findViewById<TextInputEditText>(R.id.folder_name).text.toString()
                            .trim() + "/",
                        object : OnComplete {
                            override fun onFolderCreate(value: String) {
                                updateUI(value)
                            }
                        },
                        lifecycleScope
                    )
                }
            }
        }
    }

    /**
     * Any value other than "yes" counts as failure and keeps the activity open for another try.
     * runOnUiThread is used because the OnComplete result may arrive off the main thread.
     */
    fun updateUI(value: String) {
        runOnUiThread {
            if (value == "yes") {
                isFolderCreated=true
                Toast.makeText(this, "Folder created successfully!", Toast.LENGTH_SHORT)
                    .show()
                onBackPressed()
            }else{
                Toast.makeText(this, "Folder creation failed,Try again!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
    /**
     * Sends "no" when the user backs out before a folder has been created.
     */
    override fun onBackPressed() {
        val intent: Intent = Intent("folder_done_intent")
        if(isFolderCreated)
            intent.putExtra("folder_create","yes")
        else
            intent.putExtra("folder_create","no")
        LocalBroadcastManager.getInstance(
            applicationContext
        ).sendBroadcast(intent)
        finish()
    }

}
