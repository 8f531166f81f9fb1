/*
 * Lists the folders and files under a team's S3 root path, with a horizontal breadcrumb bar and a
 * team picker. onViewCreated attaches two RecyclerViews to lazily built adapters, and both
 * adapters share updateListCallback. When user details exist, setTeamSpinner fills the team list,
 * and a spinner selection calls loadFolders. loadFolders configures S3Get with the team's bucket
 * credentials and region, then lists the root path. Each listing comes back through
 * updateListCallback, which refreshes the file list, the crumbs, the empty label and the progress
 * bar. A local folder-created broadcast also reloads from the root, and new folders or uploads
 * target the last crumb.
 */
package com.dordavik.cabinet.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.ChooserActivity
import com.dordavik.cabinet.activities.CreateFolderActivity
import com.dordavik.cabinet.activities.SettingsActivity
import com.dordavik.cabinet.adapters.CabinetAdapter
import com.dordavik.cabinet.adapters.CabinetCrumbsAdapter
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.TeamDetails
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.PreferenceFactory
import com.dordavik.cabinet.utils.S3Get

/**
 * Presents a listing of uploads, categorised into folders.
 */
class MyDocumentsFragment : Fragment() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Only the initial empty lists handed to cabinetAdapter; the callback's parameters of the same
     * names shadow these fields, so later listings go through cabinetAdapter.notify instead.
     */
    private var directories: ArrayList<String> = ArrayList()
    private var files: ArrayList<S3ObjectSummary> = ArrayList()
    /**
     * Ordered visited locations, with the last one being the current directory; this instance is
     * passed to cabinetCrumbsAdapter, which is why the callback edits it in place and then
     * notifies that adapter.
     */
    var crumbs = ArrayList<String>()

    /**
     * Built on first access, which happens in onViewCreated once the fragment is attached, so
     * requireContext does not throw there.
     */
    internal val cabinetAdapter by lazy {
        CabinetAdapter(
            requireContext(),
            lifecycleScope,
            directories, files, updateListCallback
        )
    }

    internal val cabinetCrumbsAdapter by lazy {
        CabinetCrumbsAdapter(
            requireContext(),
            lifecycleScope,
            crumbs, isCollaborate = false, listCallback = updateListCallback
        )
    }

    /**
     * Called back from S3Get listings, so all view work is pushed onto the UI thread; every
     * listing, including the root, ends up as a crumb. A listing that ends after the view is gone
     * changes no view.
     */
    private var updateListCallback: (directories: List<String>, files: List<S3ObjectSummary>, location: String) -> Unit =
        { directories, files, location ->
            ThreadUtils.runOnUiThread {
                // The lambda's directories and files parameters are the fresh listing, not the
                // fragment's fields.
                cabinetAdapter.notify(directories, files)
                // trim the crumbs back to an already visited location, otherwise append it
                if (crumbs.contains(location)) {
                    // Example: with crumbs [a, b, c, d] and location b, index is 1 and dropLast(4
                    // - 1 - 1 = 2) leaves [a, b]; re-listing the last crumb drops nothing, and a
                    // duplicate location matches its first occurrence.
                    val index = crumbs.indexOf(location)
                    val newCrumbs = crumbs.dropLast(crumbs.size - 1 - index)
                    crumbs.clear()
                    crumbs.addAll(newCrumbs)
                } else {
                    crumbs.add(location)
                }
                cabinetCrumbsAdapter.notifyDataSetChanged()
                // Crumbs now holds at least location, so lastIndex is never -1 here.
                view?.findViewById<RecyclerView>(R.id.cabinet_crumbs_rv)
                    ?.smoothScrollToPosition(crumbs.lastIndex)

                // The empty check uses the new listing, so the label clears as soon as a non-empty
                // folder is shown.
                if (directories.isEmpty() && files.isEmpty()) {
                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(true)
                    view?.findViewById<TextView>(R.id.x_empty)?.text =
                        "No Content available"
                } else {
                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(false)
                }
                // Passing false here settles the progress bar once the listing is on screen.
                onComplete(false)
            }

        }

    /**
     * Handed to S3Get.init as its completion hook and reused by updateListCallback; it posts to
     * the UI thread and does nothing once the view is gone.
     */
    internal var onComplete: (show: Boolean) -> Unit = { show ->
        ThreadUtils.runOnUiThread {
            view?.findViewById<ProgressBar>(R.id.cabinet_progress)
                ?.flipVisibility(show)
        }
    }


    /*  Broadcast listener for folder creation done. */
    private var folderIntent: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Only the exact value yes reloads the listing from the team root; any other value is
            // only logged.
            val message = intent.getStringExtra("folder_create")!!
            if (message.length > 0 && message == "yes") {
                loadFolders()
            } else {
                Log.i("folder", "not_created");
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mydocument, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply to the views
        linearLayoutManager = LinearLayoutManager(requireContext())
        // Vertical list of the current folder's entries.
        requireView().findViewById<RecyclerView>(R.id.cabinet_rv).apply {
            layoutManager = linearLayoutManager
            adapter = cabinetAdapter
        }

        // Horizontal crumb bar; it scrolls to its last item after each listing.
        requireView().findViewById<RecyclerView>(R.id.cabinet_crumbs_rv).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = cabinetCrumbsAdapter
        }

        // The spinner and the toolbar buttons are set up only when MyApplication.hasUserDetails is
        // true.
        if (MyApplication.hasUserDetails) {
            setTeamSpinner()
            attachListeners()
        }

    }


    /**
     * Filled in the same order as CompanionObject.teamDetails, so one spinner position indexes
     * both lists.
     */
    private val teamNameList = ArrayList<String>()

    /**
     * Rebuilds the team lists from MyApplication.currentQueryArray and restores the saved team id.
     * The selection listener is attached after the selection is set, and the Spinner reports that
     * selection once it is laid out, which triggers the first loadFolders.
     */
    private fun setTeamSpinner() {
        CompanionObject.teamDetails.clear()
        teamNameList.clear()
        for (i in 0 until MyApplication.currentQueryArray.size) {
            MyApplication.currentQueryArray[i].let {
                CompanionObject.teamDetails.add(
                    TeamDetails(
                        it.team_name(),
                        it.team_id()
                    )
                )
                teamNameList.add(it.team_name())
            }
        }
        requireView().findViewById<Spinner>(R.id.team_spinner)
            .setOnItemSelectedListener(requireActivity())
        val adapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item, teamNameList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.team_spinner)!!.adapter = adapter
        // With no saved team id the first team is selected; otherwise the position whose teamId
        // matches is selected.
        if (PreferenceFactory.getPresentTeamId() == "") {
            requireView().findViewById<Spinner>(R.id.team_spinner).setSelection(0)
        } else {
            for (i in 0 until CompanionObject.teamDetails.size) {
                if (PreferenceFactory.getPresentTeamId() == CompanionObject.teamDetails[i].teamId) {
                    requireView().findViewById<Spinner>(R.id.team_spinner).setSelection(i)
                    PreferenceFactory.putPresentTeamId(CompanionObject.teamDetails[i].teamId)
                }
            }
        }



        requireView().findViewById<Spinner>(R.id.team_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A changed team is saved, its position stored for loadFolders, the listing
                    // reloaded, and a refresh broadcast sent with call_function set to yes.
                    // Example: on startup the saved id already matches position 2, so the else
                    // branch reloads without broadcasting.
                    if (PreferenceFactory.getPresentTeamId() != CompanionObject.teamDetails[position].teamId) {
                        PreferenceFactory.putPresentTeamId(CompanionObject.teamDetails[position].teamId)
                        CompanionObject.presentTeamPosition = position
                        loadFolders()
                        val intent = Intent("refresh")
                        intent.putExtra("call_function", "yes")
                        val localBroadcastManager =
                            LocalBroadcastManager.getInstance(requireContext())
                        localBroadcastManager.sendBroadcast(intent)
                    } else {
                        PreferenceFactory.putPresentTeamId(CompanionObject.teamDetails[position].teamId)
                        CompanionObject.presentTeamPosition = position
                        loadFolders()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Settings opens SettingsActivity, and add files opens a bottom sheet offering folder
     * creation, file upload or cancel.
     */
    private fun attachListeners() {
        requireView().findViewById<ImageView>(R.id.settings)
            .setOnClickListener {
                Intent(requireContext(), SettingsActivity::class.java).also {
                    requireContext().startActivity(it)
                }
            }

        requireView().findViewById<ImageView>(R.id.add_files)
            .setOnClickListener {
                BottomSheetDialog(requireContext())
                    .apply {
                        setContentView(R.layout.add_files)
                        this.create()
                        show()

                    }.also { dialog ->


                        dialog.findViewById<TextView>(R.id.create_folder)!!.setOnClickListener {

                            dialog.dismiss()
                            // The new folder goes under the last crumb, which is the current
                            // location; with no crumbs yet, it goes under the selected team's root
                            // path.
                            Intent(requireContext(), CreateFolderActivity::class.java).also {
                                if (crumbs.size > 0){
                                    it.putExtra("directory", crumbs[crumbs.size - 1])
                                }else{
                                    it.putExtra(
                                        "directory", MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path()
                                    )
                                }

                                requireContext().startActivity(it)
                            }
                        }.let {

                            dialog.findViewById<TextView>(R.id.upload_file)!!.setOnClickListener {
                                dialog.dismiss()
                                // Uploads target the same location as folder creation, but under
                                // the file extra.
                                Intent(requireContext(), ChooserActivity::class.java).also {
                                    if (crumbs.size > 0){
                                        it.putExtra("file", crumbs[crumbs.size - 1])
                                    }else{
                                        it.putExtra("file", MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path()
                                       )
                                    }
                                    requireContext().startActivity(it)
                                }
                            }
                        }

                            .let {
                                dialog.findViewById<Button>(R.id.cancel_btn)!!.setOnClickListener {
                                    dialog.dismiss()
                                }
                            }
                    }

            }

    }

    /**
     * Clearing crumbs first means the root listing becomes the only crumb. Bucket details come
     * from the first team_details entry, so a missing entry, bucket or bucket name throws on the
     * non-null assertions. An unknown region name makes Regions.fromName throw.
     */
    fun loadFolders() {
        crumbs.clear()
        val currentItem = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
        val teams = currentItem.team_details()
        val teamDetails = teams?.get(0)
        val bucketDetails = teamDetails?.demo_bucket_details()

        val rootPath = "${currentItem.demo_root_path()}"
        val awsAccessKey = bucketDetails!!.access_key()
        val awsSecretAccessKey = bucketDetails.secret_access_key()
        val region = teamDetails!!.demo_bucket_region()
        val bucketRegion = Region.getRegion(Regions.fromName(region))
        val bucketName = teamDetails.demo_bucket_name()!!
        // init receives the credentials, region, bucket and onComplete before getObjects lists
        // rootPath and reports to updateListCallback.
        S3Get.init(
            awsAccessKey,
            awsSecretAccessKey,
            bucketRegion,
            bucketName,
            onComplete
        )
        S3Get.getObjects(rootPath, lifecycleScope, updateListCallback)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Registered once for the fragment's life, also while another screen is on top, so a
        // "folder_done_intent" from folder creation triggers a reload.
        localBroadcastManager.registerReceiver(folderIntent, IntentFilter("folder_done_intent"))
        super.onCreate(savedInstanceState)
    }

    /**
     * Pairs with the registration in onCreate, so the receiver is dropped together with the
     * fragment.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(folderIntent)
        super.onDestroy()
    }

    // no-op hook for the team spinner
    private fun Spinner.setOnItemSelectedListener(mContext: Activity) {}

}
