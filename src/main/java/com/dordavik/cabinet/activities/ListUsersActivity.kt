/*
 * Lists the users of the current team and, when started in share mode, shares one document with
 * the users the person checks. On create, the team's users are fetched through
 * AwsOperations.listUsers into the shared userList that the adapter displays. In share mode, Done
 * builds the document details and opens a bottom sheet to pick viewer or collaborator access. The
 * checked users are then collected with that access and sent in the share mutation. Each call
 * reads the team at CompanionObject.presentTeamPosition in MyApplication.currentQueryArray, and
 * each network callback touches views only inside runOnUiThread.
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.ListUsersQuery
import com.amazonaws.amplify.generated.graphql.Share_documentMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.ListUsersAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.UserDetails
import com.dordavik.cabinet.utils.GetIPAddress
import com.dordavik.cabinet.utils.MyApplication
import type.AccessEnum
import type.LoggedDeviceEnum
import type.ShareDocDetailsInput
import type.SharedToUsers

class ListUsersActivity : AppCompatActivity() {

    companion object {
        /**
         * Kept in the companion, so it outlives this activity and is shared by every instance. The
         * adapter holds this same list object, so it must be changed in place and never
         * reassigned.
         */
        var userList: ArrayList<UserDetails> = ArrayList()
    }

    /**
     * Assigned only when a list response succeeds; reading it before then throws because it is
     * lateinit.
     */
    lateinit var listUsersQuery: ListUsersQuery.ListUsers
    /**
     * Extras are read on first use, once the intent exists; a missing extra gives "" or 0.0.
     */
    private val shareBy: String by lazy { intent.getStringExtra("cabinet_share") ?: "" }
    private val docKey: String by lazy { intent.getStringExtra("doc_key") ?: "" }
    private val docType: String by lazy { intent.getStringExtra("doc_type") ?: "" }
    private val docSize: String by lazy { intent.getStringExtra("doc_size") ?: "" }
    private val originalSize: Double by lazy { intent.getDoubleExtra("original_size", 0.0) }

    /**
     * Passed to the share mutation as it stands; no code in this class adds entries to it.
     */
    private var externalUsers: ArrayList<String> = ArrayList()
    /**
     * Rebuilt by getList each time an access type is chosen.
     */
    private var sharedUsers: ArrayList<SharedToUsers> = ArrayList()
    private var docDetails: ArrayList<ShareDocDetailsInput> = ArrayList()

    internal val usersAdapter by lazy { ListUsersAdapter(this, userList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_users)

        findViewById<RecyclerView>(R.id.users_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.users_rv).adapter = usersAdapter

        // Only the exact string "yes" turns on share mode. Any other value, or no extra, makes
        // Done behave like back.
        if (shareBy == "yes") {
            findViewById<Button>(R.id.done).setOnClickListener {
                // docDetails is rebuilt on each tap of Done, so it holds this one document only.
                // doc_name is the key's last path segment after "__". For example,
                // "a/b/12__report.pdf" gives "report.pdf".
                docDetails.clear()
                docDetails.add(
                    ShareDocDetailsInput.builder().doc_key(docKey).size(docSize).type(docType)
                        .doc_name(docKey.toFileName()).orginal_size(originalSize).build()
                )
                checkAccessType()
            }
        }
        else {
            findViewById<Button>(R.id.done).setOnClickListener {
                // Goes through onBackPressed so the "return_intent" broadcast is sent before
                // closing.
                onBackPressed()
            }
        }
        // Finishes directly, so unlike Done or system back it sends no "return_intent" broadcast.
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        // Without user details no query runs. Because userList is static, the list then shows
        // whatever an earlier instance left in it.
        if (MyApplication.hasUserDetails) {
            listUsersQuery()
        }
    }

    /**
     * Each !! lookup throws if the sheet layout lacks that id. Viewer or collaborator starts the
     * share with that access, then dismisses the sheet; cancel only dismisses, so nothing is
     * shared.
     */
    private fun checkAccessType() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.item_access_type)
        dialog.create()
        dialog.show()
        val viewer = dialog.findViewById<TextView>(R.id.viewer_tv)!!
        val collaborator = dialog.findViewById<TextView>(R.id.collaborate_tv)!!
        val cancel = dialog.findViewById<Button>(R.id.cancel_tv)!!
        cancel.setOnClickListener { dialog.dismiss() }
        viewer.setOnClickListener {
            getList(AccessEnum.VIEWER)
            dialog.dismiss()
        }
        collaborator.setOnClickListener {
            getList(AccessEnum.COLLABORATOR)
            dialog.dismiss()
        }
    }

    private fun listUsersQuery() {
        AwsOperations.listUsers(
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id(),
            object : GraphQLCall.Callback<ListUsersQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    // The !! throws if the exception carries no message.
                    Log.i("API_CALLS", e.message!!)
                    runOnUiThread {
                        Toast.makeText(this@ListUsersActivity, e.message, Toast.LENGTH_LONG).show()
                        findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                    }
                }

                override fun onResponse(response: Response<ListUsersQuery.Data>) {
                    // When listUsers is null, the error branch reads the first error. An empty
                    // errors list there would throw an index error.
                    if (response.data()?.listUsers() != null) {
                        listUsersQuery = response.data()?.listUsers()!!
                        // The !! throws if the response has no data or items.
                        val itemList = listUsersQuery.data()?.items()!!
                        // The adapter's list changes on the UI thread only. It is cleared only
                        // after a successful response, so a failed query leaves the previous list
                        // on screen.
                        runOnUiThread {
                            userList.clear()
                            if (itemList.isNotEmpty()) {
                                for (i in itemList) {
                                    // Every user starts unchecked. toString turns a null email or
                                    // id into the text "null" before trimming.
                                    userList.add(
                                        UserDetails(
                                            i.user_email_id().toString().trim(),
                                            i.user_id().toString().trim(), false
                                        )
                                    )
                                }
                            }
                            usersAdapter.notifyDataSetChanged()
                            findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                        }
                    } else {
                        val errorString = response.errors()[0].message()
                        runOnUiThread {
                            Toast.makeText(
                                this@ListUsersActivity,
                                errorString.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                            findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                        }
                    }
                }
            })
    }

    private fun shareDocument() {
        // Read before the size check, so it is looked up even when nothing will be sent.
        val ipAddress = GetIPAddress(this).getIPAddress(true)
        // With no checked users, nothing is sent and no message is shown.
        if (sharedUsers.size > 0) {
            runOnUiThread { findViewById<ProgressBar>(R.id.list_progress).visibility = View.VISIBLE }
            // Sends, in order, the sharer's user id, the chosen bucket, the checked users, the
            // external users, the one document, the team id, the device type and the IP address.
            AwsOperations.shareDocument(
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString(), getBucketID(),
                sharedUsers, externalUsers, docDetails, MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
                    .team_id(), LoggedDeviceEnum.ANDROID, ipAddress, object : GraphQLCall.Callback<Share_documentMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        Log.i("API_CALLS", e.message!!)
                        runOnUiThread {
                            findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                            Toast.makeText(
                                this@ListUsersActivity,
                                e.message, Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onResponse(response: Response<Share_documentMutation.Data>) {
                        if (response.data()?.share_document() != null) {
                            runOnUiThread {
                                findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                                Toast.makeText(
                                    this@ListUsersActivity,
                                    response.data()?.share_document()?.Status_Message().toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Lets listeners reload their shared documents. It is sent before
                                // finish, while this context is still alive.
                                LocalBroadcastManager.getInstance(this@ListUsersActivity).sendBroadcast(
                                    Intent("share_refresh").putExtra(
                                        "share_call",
                                        "yes"
                                    )
                                )
                                finish()
                            }
                        } else {
                            // Same rule as the list query: a null result reads the first error,
                            // and an empty errors list would throw.
                            val errorString = response.errors()[0].message()
                            runOnUiThread {
                                findViewById<ProgressBar>(R.id.list_progress).visibility = View.GONE
                                Toast.makeText(
                                    this@ListUsersActivity,
                                    errorString.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Gives every checked user the same access. For example, with three listed users, two checked
     * and VIEWER chosen, sharedUsers holds two entries, both VIEWER. An empty userList skips the
     * share call. If none are checked, shareDocument is still called but sends nothing.
     */
    private fun getList(ae: AccessEnum) {
        sharedUsers.clear()
        if (userList.size > 0) {
            userList.filter { it.isChecked }
                .forEach {
                    sharedUsers.add(
                        SharedToUsers.builder()
                            .user_id(it.userId)
                            .user_email_id(it.userName).access(ae).build()
                    )
                }
            shareDocument()
        }
    }

    /**
     * Compares the first team detail's current_bucket with "DEMO", ignoring case. "demo" picks
     * demo_bucket_id; any other value, including null (which becomes "null"), picks
     * configured_bucket_id. A null or empty team_details throws.
     */
    private fun getBucketID(): String =
        if ((MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()
            ?.get(0)?.current_bucket().toString()).uppercase() == "DEMO")
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()!!
        else
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!
                .configured_bucket_id().toString()

    /**
     * Broadcasts "return_intent" with return "yes" through the application context, then closes;
     * Done in non-share mode uses this same path.
     */
    override fun onBackPressed() {
        val intent = Intent("return_intent")
        intent.putExtra("return", "yes")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        finish()
    }

    // Last path segment of the key, without the "prefix__" part
    private fun String.toFileName(): String = split("/").last().split("__").last()
}
