/*
 * Creates a new note or updates an existing one in a single screen, with the mode chosen by the
 * "update" intent extra. In update mode the title comes from the "key" extra and is locked, and
 * the edited description is written back under that same key. In create mode the key is built from
 * the user's root path, the typed title and a trailing slash. Both paths call
 * S3NotesGet.notesPutObject on lifecycleScope and pass the OnComplete result to updateUI. Every
 * exit goes through onBackPressed, which broadcasts "folder_notes_intent" with "yes" or "no".
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dordavik.cabinet.R
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3NotesGet

class NoteActivity : AppCompatActivity() {

    /**
     * Becomes true only after a "yes" result and decides what the exit broadcast reports.
     */
    private var isFolderCreated=false
    /**
     * These lazy values read the intent once, on first access. A missing string extra becomes "".
     */
    private val updateMode: Boolean by lazy {
        intent.getBooleanExtra("update",false)
    }

    private val key: String by lazy {
        intent.getStringExtra("key")?:""
    }

    private val description: String by lazy {
        intent.getStringExtra("desc")?:""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create)

        if(updateMode){
            findViewById<TextView>(R.id.create_label).text= "Update Note"
            findViewById<Button>(R.id.create_note).visibility = View.GONE
            findViewById<Button>(R.id.update_note).visibility = View.VISIBLE
            findViewById<TextInputEditText>(R.id.notes_title).setText(key)
            findViewById<TextInputEditText>(R.id.notes_desc).setText(description)
            findViewById<TextInputEditText>(R.id.notes_title).isEnabled=false
            findViewById<Button>(R.id.update_note).setOnClickListener {
                updateNote()
            }


        }else{
            findViewById<TextView>(R.id.create_label).text= "Create Note"
            findViewById<Button>(R.id.update_note).visibility = View.GONE
            findViewById<Button>(R.id.create_note).visibility = View.VISIBLE
            // The create button gets its listener only when hasUserDetails is true. Otherwise
            // tapping it does nothing.
            if(MyApplication.hasUserDetails)
           attachListeners()
        }

    }

    private fun attachListeners() {
        findViewById<Button>(R.id.create_note).setOnClickListener {
            // An empty title only shows an error on the layout and sends nothing.
            if(findViewById<TextInputEditText>(R.id.notes_title).text.toString().isEmpty()){
                findViewById<TextInputLayout>(R.id.title_layout).error="Required!"
                findViewById<TextInputLayout>(R.id.title_layout).requestFocus()

            }else{
                val notesDescription = findViewById<TextInputEditText>(R.id.notes_desc).text.toString()
                // The title is appended directly to the root path and followed by "/". For
                // example, root "users/7/" and title "Ideas" give "users/7/Ideas/".
                val folder = MyApplication.currentQueryArray[0].demo_root_path().toString() + findViewById<TextInputEditText>(R.id.notes_title).text +"/"
                        S3NotesGet.notesPutObject(notesDescription, folder,object : OnComplete{
                            override fun onFolderCreate(value: String) {
                                updateUI(value,"create")


                            }
                        },lifecycleScope)
            }
        }

    }


    /**
     * The result is matched by exact string. "yes" shows a success message and leaves the screen,
     * "no" shows a failure message and stays, and any other value does nothing.
     */
    fun updateUI(value: String,action:String) {
        runOnUiThread {
            if(value =="yes" && action=="create") {
                isFolderCreated=true
                Toast.makeText(this@NoteActivity, "Folder created successfully!", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }else if(value =="yes" && action=="update"){
                isFolderCreated=true
                Toast.makeText(this@NoteActivity, "Folder updated successfully!", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }else if(value=="no" && action=="create"){
                Toast.makeText(this@NoteActivity, "Folder creation failed.Try again!", Toast.LENGTH_SHORT).show()
            }else if(value=="no" && action =="update"){
                Toast.makeText(this@NoteActivity, "Folder update failed.Try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * The note is written back under the original key from the intent, because the title field is
     * disabled in this mode.
     */
    private fun updateNote() {
        val notesDescription = findViewById<TextInputEditText>(R.id.notes_desc).text.toString()
        S3NotesGet.notesPutObject(notesDescription, key,object : OnComplete{
            override fun onFolderCreate(value: String) {
                updateUI(value,"update")

            }
        },lifecycleScope)
    }


    /**
     * The system back button also lands here, so leaving without saving broadcasts "no". The
     * broadcast is sent before finish().
     */
    override fun onBackPressed() {
        Intent("folder_notes_intent").apply {
            if(isFolderCreated)
                putExtra("folder_notes_create","yes")
            else
                putExtra("folder_notes_create","no")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(this)

        }
        finish()
    }
}
