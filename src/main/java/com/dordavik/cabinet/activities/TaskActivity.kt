/*
 * Lets the user create an ad hoc task or mark an existing one complete, depending on the "edit"
 * extra in the launching intent. In create mode, the assignee field opens ListUsersActivity. The
 * picker's "return_intent" broadcast reaches backIntent, which calls getList to fill idList from
 * the checked users. The create button then sends idList with the form text through AwsOperations.
 * Both mutations show task_progress while running, post their results to the UI thread through
 * runOnUiThread, and close the screen on success.
 */
package com.dordavik.cabinet.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.amplify.generated.graphql.Complete_Addhoc_TaskMutation
import com.amazonaws.amplify.generated.graphql.Initiate_Addhoc_TaskMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.UserDetails
import com.dordavik.cabinet.utils.GetIPAddress
import com.dordavik.cabinet.utils.MyApplication
import kotlinx.android.synthetic.main.activity_add_task.*
import type.LoggedDeviceEnum

/**
 * Screen state comes from intent extras read once and lazily, plus the static team data in
 * MyApplication and CompanionObject.
 */
class TaskActivity : AppCompatActivity() {

    /**
     * Defaults to false, so an intent without "edit" opens the screen in create mode.
     */
    private val editMode by lazy {
        intent.getBooleanExtra("edit", false)
    }

    /**
     * A missing extra becomes an empty string rather than null, so setText in edit mode always
     * gets a value.
     */
    private val taskName by lazy {
        intent.getStringExtra("task_name") ?: ""
    }

    private val description by lazy {
        intent.getStringExtra("desc") ?: ""
    }

    private val assignTo by lazy {
        intent.getStringExtra("assign_to") ?: ""
    }

    /**
     * Used only by markAsCompleteMutation to identify the task being completed.
     */
    private val requestId by lazy {
        intent.getStringExtra("req_id") ?: ""
    }

    /**
     * Holds the user ids of the checked assignees and is rebuilt by getList on every "yes"
     * broadcast.
     */
    private val idList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_task)

        // The user picker broadcasts "return_intent" after a selection; this receiver then copies
        // the checked users in. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            backIntent, IntentFilter("return_intent")
        )

        // attachListeners runs only in create mode. In edit mode, assign_to is prefilled but has
        // no click listener, so the assignees cannot be changed from here.
        if (editMode) {
            create_task.visibility = View.GONE
            mark_as.visibility = View.VISIBLE
            create_label.text = "Update Task"
            task_name.setText(taskName)
            task_desc.setText(description)
            assign_to.setText(assignTo)

            mark_as.setOnClickListener {
                // The click does nothing unless MyApplication.hasUserDetails is true.
                if (MyApplication.hasUserDetails)
                    markAsCompleteMutation()
            }
        } else {
            create_task.visibility = View.VISIBLE
            mark_as.visibility = View.GONE
            attachListeners()
        }

    }

    /**
     * Wires the create-mode controls: assign_to opens the user picker, and create_task sends the
     * new task.
     */
    private fun attachListeners() {

        assign_to.setOnClickListener {
            val i = Intent(this, ListUsersActivity::class.java)
            startActivity(i)
        }

        create_task.setOnClickListener {
            // Same gate as the edit path: without hasUserDetails no mutation is sent.
            if (MyApplication.hasUserDetails)
                addAdhocMutation()
        }
    }

    // Refreshes the assignee list when the user picker reports a selection
    private val backIntent: BroadcastReceiver = object : BroadcastReceiver() {
        // Only a "return" extra equal to "yes" triggers getList; any other value just logs
        // "no_file".
        override fun onReceive(context: Context, intent: Intent) {
            val str = intent.getStringExtra("return")!!
            if (str.isNotEmpty() && str == "yes") {
                getList()
                Log.i("str", str)
            } else
                Log.i("str", "no_file")
        }
    }

    /**
     * Builds the new task from the team entry at CompanionObject.presentTeamPosition and the
     * current form text, then sends it asynchronously.
     */
    private fun addAdhocMutation() {
        runOnUiThread {
            task_progress?.flipVisibility(true)
        }
        val ipAddress = GetIPAddress(this).getIPAddress(true)
        val userId =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString()
        val teamID = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id()
        // This is the same list object as idList, not a copy.
        val participants = idList
        val subject = task_name.text.toString()
        // The bucket id comes from the first element of that team's team_details list.
        val bucketId =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()
        val description = task_desc.text.toString()
        val loggedDevice = LoggedDeviceEnum.ANDROID

        // The callback reports the outcome through CompanionObject.isTaskCreated: false on an
        // error payload or failure, true on success.
        AwsOperations.addAdhocTaskMutation(
            userId, teamID, participants, subject, bucketId, description, loggedDevice,
            ipAddress, object : GraphQLCall.Callback<Initiate_Addhoc_TaskMutation.Data>() {
                override fun onResponse(response: Response<Initiate_Addhoc_TaskMutation.Data>) {
                    // A response without an Initiate_Addhoc_Task payload counts as an error, and
                    // the message of the first GraphQL error is shown.
                    if (response.data()?.Initiate_Addhoc_Task() == null) {
                        val errorMsg = response.errors()[0].message()
                        runOnUiThread {
                            task_progress?.flipVisibility(false)
                            Toast.makeText(
                                this@TaskActivity, errorMsg.toString(), Toast.LENGTH_LONG
                            ).show()
                            CompanionObject.isTaskCreated = false
                        }
                    } else {
                        runOnUiThread {
                            task_progress?.flipVisibility(false)
                            Toast.makeText(
                                this@TaskActivity,
                                "Response" + response.data()?.Initiate_Addhoc_Task()!!
                                    .Status_Message(),
                                Toast.LENGTH_LONG
                            ).show()
                            // The flag is set before finish so it already holds the result when
                            // this screen closes.
                            CompanionObject.isTaskCreated = true
                            finish()
                        }
                    }
                }

                // Reached when the call itself fails rather than returning GraphQL errors; the
                // exception message is logged and shown in a toast.
                override fun onFailure(e: ApolloException) {
                    Log.i("API_CALLS", e.message!!)
                    runOnUiThread {
                        Toast.makeText(
                            this@TaskActivity, e.message, Toast.LENGTH_LONG
                        ).show()
                        CompanionObject.isTaskCreated = false
                        task_progress?.flipVisibility(false)
                    }
                }
            })
    }

    /**
     * Completes the task given by requestId, sending the name and description as currently edited
     * in the form.
     */
    private fun markAsCompleteMutation() {
        runOnUiThread {
            task_progress?.flipVisibility(true)
        }
        val ipAddress = GetIPAddress(this).getIPAddress(true)
        val userId =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString()
        val taskDescription = task_desc.text.toString()
        val taskSubject = task_name.text.toString()
        // The comment sent is always this fixed literal; the form has no comment input.
        val taskComment = "comment"
        val loggedDevice = LoggedDeviceEnum.ANDROID

        AwsOperations.markAsCompleteMutation(
            requestId,
            userId,
            taskDescription,
            taskSubject,
            taskComment,
            loggedDevice,
            ipAddress,
            object : GraphQLCall.Callback<Complete_Addhoc_TaskMutation.Data>() {
                override fun onResponse(response: Response<Complete_Addhoc_TaskMutation.Data>) {
                    // Same error rule as the create path, but here CompanionObject.isTaskCreated
                    // is left unchanged on every outcome.
                    if (response.data()?.Complete_Addhoc_Task() == null) {
                        val errorMsg = response.errors()[0].message()
                        runOnUiThread {
                            task_progress?.flipVisibility(false)
                            Toast.makeText(
                                this@TaskActivity, errorMsg.toString(), Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        runOnUiThread {
                            task_progress?.flipVisibility(false)
                            Toast.makeText(
                                this@TaskActivity,
                                "Response" + response.data()?.Complete_Addhoc_Task()!!
                                    .Status_Message(),
                                Toast.LENGTH_LONG
                            ).show()
                            finish()
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Log.i("API_CALLS", e.message!!)
                    runOnUiThread {
                        task_progress?.flipVisibility(false)
                        Toast.makeText(
                            this@TaskActivity, e.message, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    /**
     * Unregisters the receiver that onCreate registered, so no broadcast reaches this activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backIntent)
        super.onDestroy()
    }

    /**
     * Replaces idList with the checked users from ListUsersActivity and shows their names, e.g.
     * "[a, b]" from the list's toString.
     */
    private fun getList() {
        // When ListUsersActivity.userList is empty, nothing changes: idList and the assign_to text
        // keep their previous values. When it has entries but none are checked, idList is cleared
        // and the field shows "[]".
        val usersName: ArrayList<String> = arrayListOf<String>()
        if (ListUsersActivity.userList.size > 0) {
            val userDetails: List<UserDetails> = ListUsersActivity.userList
            val checkedList = userDetails.filter { it.isChecked }
            // Clearing first makes the result replace earlier picks instead of adding to them, so
            // a user picked twice across broadcasts appears only once.
            idList.clear()
            for (s in checkedList) {
                idList.add(s.userId)
                usersName.add(s.userName)
            }
            assign_to.setText(usersName.toString())
        }
    }
}
