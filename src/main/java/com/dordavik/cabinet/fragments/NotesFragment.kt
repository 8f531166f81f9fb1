/*
 * Lists note folders and files from a storage bucket and reloads the list on request. loadFolders
 * takes the bucket credentials, region, name and root path from the first entry of
 * MyApplication.currentQueryArray. It passes onComplete to S3NotesGet.init and then requests
 * objects with updateListCallback. That callback refreshes the adapter and the empty label on the
 * main thread and then calls onComplete(false). A load runs when the view is created if user
 * details exist, and again each time a local broadcast reports a created folder. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.dordavik.cabinet.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.NoteActivity
import com.dordavik.cabinet.adapters.NotesAdapter
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3NotesGet

class NotesFragment : Fragment() {

    /**
     * The adapter is built lazily because it needs a context. Because it is lazy,
     * updateListCallback, which is declared below, has been set by the time the adapter is first
     * used in onViewCreated.
     */
    internal val notesAdapter: NotesAdapter by lazy {
        NotesAdapter(
            requireContext(), lifecycleScope, emptyList(), emptyList(),
            updateListCallback
        )
    }

    /**
     * The third argument is ignored; the update is posted to the main thread because it touches
     * views, and changes no view once the view is gone.
     */
    private var updateListCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit =
        { folderList: List<String>, fileList: List<S3ObjectSummary>, _: String ->
            ThreadUtils.runOnUiThread {
                notesAdapter.notify(folderList, fileList)
                // The empty label shows only when there are no folders and no files.
                if (folderList.isEmpty() && fileList.isEmpty()) {
                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(true)
                    view?.findViewById<TextView>(R.id.x_empty)?.text = "No Content available"
                } else {
                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(false)
                }
                // The value false also goes to flipVisibility on the progress bar, through
                // onComplete.
                onComplete(false)
            }
        }

    /**
     * This is a public var, so callers can replace it. loadFolders hands the current value to
     * S3NotesGet.init, and the view? checks skip the update once the view is gone.
     */
    var onComplete: (Boolean) -> Unit = {
        ThreadUtils.runOnUiThread {
            view?.findViewById<ProgressBar>(R.id.notes_progress)?.flipVisibility(it)
        }
    }

    private val folderIntent: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without this extra throws a NullPointerException here.
            val status = intent.getStringExtra("folder_notes_create")!!

            // Only the exact value "yes" triggers a reload. Any other value is only logged.
            if (status.isNotEmpty() && status == "yes") loadFolders()
            else Log.i("folder", "not_created")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.notes_rv).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.notes_rv).adapter = notesAdapter

        requireView().findViewById<FloatingActionButton>(R.id.add_notes).setOnClickListener {
            val i = Intent(activity, NoteActivity::class.java)
            activity?.startActivity(i)
        }

        // Without user details the list stays empty until a folder-created broadcast arrives.
        if (MyApplication.hasUserDetails)
            loadFolders()
    }

    private fun loadFolders() {
        // An empty currentQueryArray throws an exception here.
        val item = MyApplication.currentQueryArray[0]

        val notesDetails = item.notes_details()
        val notesBucketCredential = notesDetails?.notes_bucket_credentials()

        // The string template produces the text "null" if demo_root_path() returns null.
        val rootPath = "${item.demo_root_path()}"

        // Initialise the notes bucket client
        S3NotesGet.init(notesBucketCredential!!.access_key(),
            notesBucketCredential.secret_access_key(),
            Region.getRegion(Regions.fromName(notesDetails.notes_bucket_region())),
            notesDetails.notes_bucket_name(),
            onComplete)

        // This runs after init, which received the bucket settings and onComplete. Results come
        // back through updateListCallback.
        S3NotesGet.getNotesObjects(rootPath, lifecycleScope, updateListCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listens for folder creation from elsewhere in the app on the local broadcast channel,
        // once for the fragment's life.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(folderIntent, IntentFilter("folder_notes_intent"))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate, so the receiver does not outlive the
        // fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(folderIntent)
        super.onDestroy()
    }
}
