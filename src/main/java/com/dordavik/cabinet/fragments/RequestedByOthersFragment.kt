/*
 * Shows the pending requests that others raised for the currently selected team, loaded through
 * AwsOperations.listPendingRequestQuery. onViewCreated registers the "refresh" receiver, attaches
 * the lazy adapter to the RecyclerView and starts the first load. listPendingRequestQuery empties
 * requestedByOthersArray, shows the progress bar and sends the query with ids taken from
 * MyApplication.currentQueryArray at CompanionObject.presentTeamPosition. Its callbacks run off
 * the main thread, so they post back to the activity's UI thread to refill the array, switch
 * between list and empty text and hide the progress bar. The receiver is registered in
 * onViewCreated and unregistered in onDestroyView, so it only reacts while a view exists.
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.List_pending_requestsQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.RequestedByOthersAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.RequestedByOthersDetails
import com.dordavik.cabinet.utils.MyApplication
import java.util.Locale

class RequestedByOthersFragment : Fragment() {

    /**
     * The adapter gets this list when it is built. The list is never reassigned, only cleared and
     * refilled in place, and every change is followed by notifyDataSetChanged.
     */
    val requestedByOthersArray = ArrayList<RequestedByOthersDetails>()
    /**
     * Holds the last non-null list_pending_requests result and is set only in the success branch
     * of onResponse. Reading it before the first successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingRequestQuery: List_pending_requestsQuery.List_pending_requests

    /**
     * Reloads when a local "refresh" broadcast carries call_function equal to "yes", and only
     * while MyApplication.hasUserDetails is true.
     */
    private val refreshIntent = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers to this receiver on the main thread, so
        // listPendingRequestQuery can clear the list and notify the adapter directly.
        override fun onReceive(context: Context, intent: Intent) {
            val callList: String? = intent.getStringExtra("call_function")


            // Any value other than "yes" is logged and ignored. A "yes" while hasUserDetails is
            // false does nothing and logs nothing.
            if (callList!!.isNotEmpty() && callList == "yes") {
                if (MyApplication.hasUserDetails) {
                    listPendingRequestQuery()
                }
            } else {
                Log.i("folder", "not_created");
            }
        }
    }

    /**
     * Being lazy, this calls requireContext only on first access in onViewCreated, when the
     * fragment is attached. The instance then stays with the fragment, and each new RecyclerView
     * is given the same adapter.
     */
    internal val requestedAdapter by lazy { RequestedByOthersAdapter(requireContext(), requestedByOthersArray) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_requested, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // registration of this receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshIntent,
                IntentFilter("refresh"))

        // Without a layout manager the RecyclerView lays out no rows.
        view!!.findViewById<RecyclerView>(R.id.requested_rv).layoutManager = LinearLayoutManager(requireContext())

        view!!.findViewById<RecyclerView>(R.id.requested_rv).adapter = requestedAdapter


        // The first load has the same MyApplication.hasUserDetails condition as the refresh
        // broadcast.
        if (MyApplication.hasUserDetails) {
            listPendingRequestQuery()
        }
    }

    override fun onDestroyView() {
        // Runs while the fragment is still attached, so requireContext succeeds. Broadcasts sent
        // after this no longer start queries.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshIntent)
        super.onDestroyView()
    }


    /**
     * Starts one pending-requests query for the selected team. Calls can overlap, and each
     * response clears and refills the shared list.
     */
    private fun listPendingRequestQuery() {

        // Called on the UI thread, so the adapter is told at once that its rows are gone.
        requestedByOthersArray.clear()
        requestedAdapter.notifyDataSetChanged()

        // The progress bar is changed on the UI thread. It is hidden again in every callback path
        // below; a view that is gone by then is left alone.
        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                if (view?.findViewById<ProgressBar>(R.id.request_progress) != null) {
                    view!!.findViewById<ProgressBar>(R.id.request_progress).visibility = ProgressBar.VISIBLE
                }
            }
        })

        // The user id and team id come from the same currentQueryArray entry that getBucketID
        // reads, so all three arguments describe the same selected team.
        AwsOperations.listPendingRequestQuery(MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString(), getBucketID(),MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id(), object : GraphQLCall.Callback<List_pending_requestsQuery.Data>() {
            override fun onResponse(response: Response<List_pending_requestsQuery.Data>) {
                // A response without list_pending_requests is treated as an error, and the first
                // entry in response.errors() supplies its message.
                if (response.data()?.list_pending_requests() != null) {
                    pendingRequestQuery = response.data()?.list_pending_requests()!!

                    val pendingArray = pendingRequestQuery.data().items()!!

                    // Taken before posting to the UI thread, so the Runnable only reads this local
                    // list and count.
                    val countPendingArray = pendingArray.size

                    // Network callbacks are not on the main thread, so the adapter's list and the
                    // views change on it. This is skipped when the fragment has no activity.
                    if (activity != null) {
                        activity!!.runOnUiThread(object : Runnable {
                            override fun run() {

                                // Clearing again here drops rows added by any query that finished
                                // in between, so the list shows only this response.
                                requestedByOthersArray.clear()

                                // Example: three items typed "addhoc_request", "FILE" and
                                // "ADDHOC_REQUEST" give three rows. The first and third take their
                                // title from request_name() and the second from Name().
                                if (countPendingArray > 0) {

                                    for (iNo in 0 until countPendingArray) {

                                        // Uppercasing with Locale.ROOT keeps this comparison the
                                        // same whatever the device language is.
                                        if (pendingArray[iNo].request_type().toUpperCase(Locale.ROOT) == "ADDHOC_REQUEST") {
                                            requestedByOthersArray.add(RequestedByOthersDetails(pendingArray[iNo].request_id(),
                                                    pendingArray[iNo].request_name().toString(), pendingArray[iNo].requested_by_email_id(), pendingArray[iNo].request_type(), pendingArray[iNo].review_status(), pendingArray[iNo].request_description().toString()))
                                        }else {
                                            requestedByOthersArray.add(RequestedByOthersDetails(pendingArray[iNo].request_id(),
                                                    pendingArray[iNo].Name().toString(), pendingArray[iNo].requested_by_email_id(), pendingArray[iNo].request_type(), pendingArray[iNo].review_status(), pendingArray[iNo].request_description().toString()))
                                        }
                                    }
                                }

                                // Every successful response hides the empty text and shows the
                                // list, even with zero items, so an empty result shows an empty
                                // list and no message.
                                if (view?.findViewById<TextView>(R.id.x_empty) != null) {
                                    view!!.findViewById<TextView>(R.id.x_empty).flipVisibility(false)
                                }



                                if (view?.findViewById<RecyclerView>(R.id.requested_rv) != null) {
                                    view!!.findViewById<RecyclerView>(R.id.requested_rv).flipVisibility(true)
                                }

                                // One notify after the whole loop, since the rows were added
                                // without per-item notifications.
                                requestedAdapter.notifyDataSetChanged()
                                if (view?.findViewById<ProgressBar>(R.id.request_progress) != null) {
                                    view!!.findViewById<ProgressBar>(R.id.request_progress).visibility = ProgressBar.INVISIBLE
                                }
                            }
                        })
                    }

                } else {
                    // Only the first error's message is shown, even if the server returns several.
                    val errorMessage = response.errors()[0].message()

                    if (activity != null) {
                        activity!!.runOnUiThread(object : Runnable {
                            override fun run() {

                                // The rows were cleared when the query started. With no rows the
                                // error replaces the list in the empty-state text. Rows filled by
                                // an overlapping query stay visible and the error is a toast.
                                if (requestedByOthersArray.isEmpty()) {
                                    if (view?.findViewById<RecyclerView>(R.id.requested_rv) != null) {
                                        view!!.findViewById<RecyclerView>(R.id.requested_rv).flipVisibility(false)
                                    }


                                    if (view?.findViewById<TextView>(R.id.x_empty) != null) {
                                        view!!.findViewById<TextView>(R.id.x_empty).flipVisibility(true)
                                    }

                                    if (view?.findViewById<TextView>(R.id.x_empty) != null) {
                                        view!!.findViewById<TextView>(R.id.x_empty).text = errorMessage
                                    }
                                }else {

                                    if (view?.findViewById<TextView>(R.id.x_empty) != null) {
                                        view!!.findViewById<TextView>(R.id.x_empty).flipVisibility(false)
                                    }
                                    // errorMessage is passed through toString() before it goes to
                                    // the toast.
                                    Toast.makeText(activity, errorMessage.toString(), Toast.LENGTH_LONG).show()
                                }
                                if (view?.findViewById<ProgressBar>(R.id.request_progress) != null) {
                                    view!!.findViewById<ProgressBar>(R.id.request_progress).visibility = ProgressBar.INVISIBLE
                                }
                            }
                        })
                    }

                }
            }

            override fun onFailure(e: ApolloException) {
                val failedMsg = e.message
                // Logged under the "API_CALLS" tag before the UI work is posted.
                Log.i("API_CALLS", failedMsg!!)

                if (activity != null) {
                    activity!!.runOnUiThread(object : Runnable {
                        override fun run() {

                            // Network failures always use a toast. The list and empty-text
                            // visibility are left as they were, and only the progress bar is
                            // hidden.
                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()

                            if (view?.findViewById<ProgressBar>(R.id.request_progress) != null) {
                                view!!.findViewById<ProgressBar>(R.id.request_progress).visibility = ProgressBar.INVISIBLE
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Picks the bucket id from the first team_details entry of the selected team. A current_bucket
     * of "demo" in any case gives demo_bucket_id(). Any other value gives
     * configured_bucket_id().toString(), and that includes a null chain, because toString() on
     * null gives "null".
     */
    private fun getBucketID(): String {
        return if (MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)?.current_bucket().toString().toUpperCase(Locale.ROOT) == "DEMO") {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()
        } else {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.configured_bucket_id().toString()
        }
    }
}
