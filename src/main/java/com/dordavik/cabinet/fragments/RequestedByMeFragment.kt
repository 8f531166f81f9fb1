/*
 * Shows the requests the current user has made in the selected team, loaded through a GraphQL
 * query. A load starts when the view is created, when the fragment resumes with
 * CompanionObject.isTaskCreated set, or when a local "refresh" broadcast arrives with
 * call_function "yes". Each load clears the shared row list, fills it with RequestedDetails built
 * from the response, and switches between the progress bar, the list and the empty view. The user,
 * team and bucket ids all come from the MyApplication.currentQueryArray entry at
 * CompanionObject.presentTeamPosition.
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
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.amplify.generated.graphql.List_my_requestsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.RequestedByMeAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.RequestedDetails
import com.dordavik.cabinet.utils.MyApplication
import kotlinx.android.synthetic.main.fragment_requested.*

import java.util.Locale

class RequestedByMeFragment : Fragment() {
    /**
     * Set only by a response whose list_my_requests is non-null, so it is read only after that
     * assignment.
     */
    lateinit var requestedByMeDetails: List_my_requestsQuery.List_my_requests
    /**
     * The adapter holds this same list, so each change here must be followed by a
     * notifyDataSetChanged call.
     */
    val requestedByMeArray: ArrayList<RequestedDetails> = ArrayList()

    /**
     * Built on first use in onViewCreated, when requireContext has an attached context to return.
     */
    private val requestedAdapter: RequestedByMeAdapter by lazy {
        RequestedByMeAdapter(this.requireContext(), requestedByMeArray)
    }

    /**
     * Reloads only when the extra equals "yes" and user details exist; any other value is only
     * logged.
     */
    private var refreshIntent: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val callFunction: String? = intent.getStringExtra("call_function")

            when {
                (callFunction!!.isNotEmpty() && callFunction == "yes") -> {
                    if (MyApplication.hasUserDetails) {
                        listMyRequestsQuery()
                    }
                }
                else -> {
                    Log.i("folder", "not_created")
                    return
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        return inflater.inflate(R.layout.fragment_requested, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requested_rv.layoutManager = LinearLayoutManager(requireContext())
        requested_rv.adapter = requestedAdapter

        // Paired with unregisterReceiver in onDestroyView, so the receiver is only active while
        // the view exists.
        LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(refreshIntent, IntentFilter("refresh"))

        // The first load of the list, skipped until user details are available.
        if (MyApplication.hasUserDetails) {
            listMyRequestsQuery()
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshIntent)
        super.onDestroyView()
    }

    private fun listMyRequestsQuery() {
        // Posting through ThreadUtils keeps the progress update on the UI thread, whichever caller
        // starts the load.
        ThreadUtils.runOnUiThread {
            request_progress?.visibility = View.VISIBLE;

        }
        // Called on the UI thread, so the adapter is told at once that its rows are gone.
        requestedByMeArray.clear()
        requestedAdapter.notifyDataSetChanged()
        // The same team entry supplies the user id, the team id and, through getBucketID, the
        // bucket id. The callback may run off the main thread, so each view change below is
        // wrapped in runOnUiThread.
        AwsOperations.listMyRequestQuery(MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString(), getBucketID(), MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id(), object : GraphQLCall.Callback<List_my_requestsQuery.Data>() {
            override fun onFailure(ae: ApolloException) {
                Log.i("API_CALLS", ae.message!!)
                // If the fragment has no activity, activity?. skips the toast and the progress
                // update.
                this@RequestedByMeFragment.activity?.runOnUiThread {
                    Toast.makeText(this@RequestedByMeFragment.activity, ae.message, Toast.LENGTH_LONG).show();
                    request_progress?.visibility = View.INVISIBLE;

                }
            }

            override fun onResponse(response: Response<List_my_requestsQuery.Data>) {
                if (response.data()?.list_my_requests() != null) {
                    requestedByMeDetails = response.data()?.list_my_requests()!!
                    // The adapter's list changes on the UI thread, with the views.
                    this@RequestedByMeFragment.activity?.runOnUiThread {
                        requestedByMeArray.clear()
                        // Rows are added only when there is at least one item.
                        if (requestedByMeDetails.data().items()?.size!! > 0) {

                            requestedByMeDetails.data().items()!!.forEach {
                                // The type is matched without regard to case. For example,
                                // "addhoc_request" becomes "ADDHOC_REQUEST" and takes its name
                                // from request_name; every other type takes its name from Name.
                                when (it.request_type().toUpperCase(Locale.ROOT)) {
                                    "ADDHOC_REQUEST" -> {
                                        requestedByMeArray.add(RequestedDetails(reqId = it.request_id(), name = it.request_name().toString(), requested = it.requested_by_email_id(), type = it.request_type(), status = it.review_status(), description = it.request_description().toString(), requestedToUsers = it.requested_to_users()!!))
                                    }
                                    else -> {
                                        requestedByMeArray.add(RequestedDetails(reqId = it.request_id(), name = it.Name().toString(), requested = it.requested_by_email_id(), type = it.request_type(), status = it.review_status(), description = it.request_description().toString(), requestedToUsers = it.requested_to_users()!!))
                                    }
                                }

                            }
                        }
                        // On any response with a non-null list, even one with no items, the list
                        // is shown and the empty view is hidden.
                        x_empty?.flipVisibility(false)
                        requested_rv?.flipVisibility(true)
                        requestedAdapter.notifyDataSetChanged()
                        request_progress?.visibility = View.INVISIBLE;
                        // Clearing the flag stops onResume from loading again until the flag is
                        // set once more.
                        CompanionObject.isTaskCreated = false
                    };
                } else {
                    // The first error's message, if any, when list_my_requests is null.
                    val error = response.errors().firstOrNull()?.message()

                    this@RequestedByMeFragment.activity?.runOnUiThread {
                        // The rows were cleared when the query started. With no rows, the error
                        // text replaces the list in the empty view. Rows filled by an overlapping
                        // query stay visible and the error shows as a toast.
                        if (requestedByMeArray.isEmpty()) {
                            requested_rv?.flipVisibility(false)
                            x_empty?.flipVisibility(true)
                            x_empty?.text = error
                        } else {
                            x_empty?.flipVisibility(false)
                            Toast.makeText(this@RequestedByMeFragment.activity, "$error", Toast.LENGTH_LONG).show();
                        }
                        request_progress?.visibility = View.INVISIBLE;
                    };
                }
            }

        })
    }

    private fun getBucketID(): String {
        // Reads the first team_details entry. If current_bucket is "demo" in any case, the demo
        // bucket id is used. A null bucket becomes "null" and falls through to
        // configured_bucket_id.
        return if (MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)?.current_bucket().toString().toUpperCase(Locale.ROOT) == "DEMO") {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()
        } else {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.configured_bucket_id().toString()
        }
    }

    override fun onResume() {
        // Runs the reload before super.onResume, so returning from a screen that set the flag
        // fetches fresh rows.
        if (CompanionObject.isTaskCreated) {
            Log.i("test", "yes")
            listMyRequestsQuery()
        }
        super.onResume()
    }
}
