package com.dordavik.cabinet.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.CabinetAdapter
import com.dordavik.cabinet.adapters.CabinetCrumbsAdapter
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.S3Get

class CabinetActivity : AppCompatActivity() {

    /**
     * The directory to be opened.
     */
    private val keyName: String by lazy {
        // Falls back to an empty key when the intent has no "key" extra.
        intent.getStringExtra("key") ?: ""
    }

    /**
     * The Folders from S3 bucket
     */
    private var directories = ArrayList<String>()

    /**
     * The Files from S3 bucket .
     */
    private var files = ArrayList<S3ObjectSummary>()

    /**
     * The Adapter to Show the Objects
     */
    internal val cabinetAdapter: CabinetAdapter by lazy {
        // Lazy so that updateListCallback and crumbs, declared further down, are initialized
        // before the adapters are built on first use.
        CabinetAdapter(this, lifecycleScope, directories, files, updateListCallback)
    }
    /**
     *  The Adapter to Show  Crumb Heirachy
     */
    internal val cabinetCrumbsAdapter: CabinetCrumbsAdapter by lazy {
        CabinetCrumbsAdapter(this, lifecycleScope, crumbs, true, updateListCallback)
    }

    /**
     * @param mutableDirectories - S3 bucket directories
     * @param mutableFiles - S3 bucket files
     * @param key - S3 key for the list of objects
     *  callback for the adapters
     */
    private var updateListCallback = { mutableDirectories: List<String>, mutableFiles: List<S3ObjectSummary>, key: String ->
        runOnUiThread {
            // Wrapped in runOnUiThread so the callback can be invoked from any thread.
            cabinetAdapter.notify(mutableDirectories, mutableFiles)

            // Crumbs logic check if the crumb already exists
            if (crumbs.contains(key)) {
                // crumb already exists store it's index
                val index = crumbs.indexOf(key)
                // Keeps the crumbs up to and including the revisited key. E.g. crumbs [a, b, c, d]
                // with key b: index 1, lastIndex 3, drop 2, leaving [a, b].
                val drop = crumbs.lastIndex - index
                // drops the items after that index from the list;
                val list = crumbs.dropLast(drop)
                // dropLast returns a new list, so its items are copied back into the same
                // ArrayList instance that was handed to the crumbs adapter.
                crumbs.clear()
                crumbs.addAll(list)
                // adds the key to the crumb.
            } else crumbs.add(key)

            // notify the crumb adapter.
            cabinetCrumbsAdapter.notifyDataSetChanged()
            //  scrolls the crumbs to their end
            findViewById<RecyclerView?>(R.id.col_cabinet_crumbs_rv)?.smoothScrollToPosition(crumbs.lastIndex)

            // displays the empty view if the list is empty
            val mutableDirectorySize = mutableDirectories.size
            val mutableFilesSize = mutableFiles.size

            // The empty message is shown only when there are neither folders nor files.
            if (mutableDirectorySize == 0 && mutableFilesSize == 0) {
                findViewById<TextView?>(R.id.x_empty)?.flipVisibility(true)
                findViewById<TextView?>(R.id.x_empty)?.text = "No Content available"
            } else {
                findViewById<TextView?>(R.id.x_empty)?.flipVisibility(false)

            }
            // Sets the Progress Bar to invisible.
            onComplete(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cabinet)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        linearLayoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.cabinet_title).text = "Cabinet"

        with(findViewById<RecyclerView>(R.id.col_cabinet_rv)) {
            this.layoutManager = linearLayoutManager
            this.adapter = cabinetAdapter
        }
        with(findViewById<RecyclerView>(R.id.col_cabinet_crumbs_rv)) {
            this.layoutManager = LinearLayoutManager(this@CabinetActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = cabinetCrumbsAdapter
        }
        // exiting the screen.
        findViewById<ImageView>(R.id.cabinet_close).setOnClickListener {
            finish()
        }
        // Folders are loaded only when the user details are loaded.
        if (MyApplication.hasUserDetails)
            loadFolders()
    }


    /**
     * Callback to update the progress bar.
     */
    var onComplete: (Boolean) -> Unit = { show ->
        runOnUiThread {
            findViewById<ProgressBar>(R.id.col_cabinet_progress)?.flipVisibility(show)
        }
    }

    /**
     * The Array that holds the key history
     */
    var crumbs = ArrayList<String>()

    /**
     * Function to fetch the s3 bucket by connecting some credentials and giving a region.
     */
    private fun loadFolders() {
        // Uses the first team of the selected query entry. Any missing bucket detail throws a
        // NullPointerException through the !! operators. An unrecognised region name makes
        // Regions.fromName throw.
        val currentItem = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
        // S3 bucket init
        val team = currentItem.team_details()!![0]
        val accessKey = team.demo_bucket_details()!!.access_key()
        val secretKey = team.demo_bucket_details()!!.secret_access_key()
        val region = Region.getRegion(Regions.fromName(team.demo_bucket_region()))
        val bucketName = team.demo_bucket_name()
        // onComplete is passed on so that S3Get can drive the progress bar.
        S3Get.init(accessKey!!, secretKey!!, region, bucketName!!, onComplete)
        // S3 get Objects
        S3Get.getObjects(keyName, lifecycleScope, updateListCallback)
    }

    /**
     * Assigned in onAttachedToWindow, so reading it earlier throws.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
}
