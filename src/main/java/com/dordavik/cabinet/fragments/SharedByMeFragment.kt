/*
 * Shows the items the current user has shared, loaded through AwsOperations.sharedByMeQuery for
 * the team at CompanionObject.presentTeamPosition in MyApplication.currentQueryArray.
 * onViewCreated gives the RecyclerView a lazily built adapter over sharedByMeArray, registers two
 * local broadcast receivers and runs the first query, and onDestroyView unregisters those
 * receivers. Each query clears the list and shows the progress bar. If the response has a
 * sharedByMe payload, the list is rebuilt from its items. If not, the first error message goes to
 * the empty-state text or a toast. The list, the adapter and the views are changed on the UI
 * thread, and each clear or rebuild is followed by notifyDataSetChanged.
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
import com.amazonaws.amplify.generated.graphql.SharedByMeQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.SharedByMeAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.SharedDetails
import com.dordavik.cabinet.utils.MyApplication
import java.util.Locale

class SharedByMeFragment: Fragment() {

    /**
     * Holds the payload of the last response that had one and is read only inside that response's
     * UI-thread block.
     */
    lateinit var sharedByMeDetails: SharedByMeQuery.SharedByMe
    /**
     * The adapter is given this same list instance, so rows are changed in place and never by
     * swapping in a new list.
     */
    val sharedByMeArray = ArrayList<SharedDetails>()


    /**
     * The adapter is built lazily, so requireContext runs on first use in onViewCreated, when the
     * fragment is attached.
     */
    private val sharedMeAdapter: SharedByMeAdapter by lazy {
        SharedByMeAdapter(requireContext(), sharedByMeArray)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View? {
        // Inflates the layout that holds the recycler view, the x_empty text and the progress bar
        // that the code below looks up by id.
        return inflater.inflate(R.layout.item_shared, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The receivers are registered here and removed in onDestroyView, so broadcasts start
        // queries only while a view exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshIntent,
            IntentFilter("refresh")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            shareIntentCall,
            IntentFilter("share_refresh")
        )
        requireView().findViewById<RecyclerView>(R.id.shared_by_me_rv)!!.layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.shared_by_me_rv)!!.adapter = sharedMeAdapter
        // Queries run only while MyApplication.hasUserDetails is true, the same check the receivers
        // make.
        if (MyApplication.hasUserDetails) {
            sharedByMeQuery()
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshIntent)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(shareIntentCall)
        super.onDestroyView()
    }

    /**
     * Handles "refresh" broadcasts. Only a call_function extra equal to "yes" reloads the list,
     * and any other value is just logged.
     */
    private var refreshIntent: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast must carry call_function, because the !! throws when the extra is
            // missing.
            val data = intent.getStringExtra("call_function")!!
            if (data.isNotEmpty() && data == "yes") {
                if (MyApplication.hasUserDetails){
                    sharedByMeQuery()
                }
            } else {
                Log.i("folder", "not_created")
            }
        }
    }

    /**
     * Works like refreshIntent, but for "share_refresh" broadcasts whose share_call extra is
     * "yes".
     */
    private var shareIntentCall: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val data = intent?.getStringExtra("share_call")!!
            if (data.isNotEmpty() && data == "yes") {
                if (MyApplication.hasUserDetails){
                    sharedByMeQuery()
                }
            } else {
                Log.i("folder", "not_shared")
            }
        }
    }



    /**
     * Reloads the list for the current team and settles the progress bar, list and empty text in
     * either callback.
     */
    private fun sharedByMeQuery() {
        // Called on the UI thread, so the adapter is told at once that its rows are gone.
        sharedByMeArray.clear()
        sharedMeAdapter.notifyDataSetChanged()
        ThreadUtils.runOnUiThread {
            requireView().findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.VISIBLE
        }
        // The user id, the team id and getBucketID all come from the currentQueryArray entry at
        // presentTeamPosition, so that index must be in range.
        AwsOperations.sharedByMeQuery(
            "${MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id()}",
            getBucketID(),
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id(),
            object : GraphQLCall.Callback<SharedByMeQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    // Logging relies on the exception having a message, because the !! throws on
                    // null.
                    Log.i("API_CALLS", e.message!!)
                    // The UI is updated only while the fragment has an activity and a view.
                    activity?.runOnUiThread {
                        view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE
                        Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onResponse(response: Response<SharedByMeQuery.Data>) {
                    Log.i("current_user", "${response.data()}")
                    // A non-null sharedByMe is treated as success; otherwise the reply is handled
                    // as an error.
                    if (response.data()?.sharedByMe() != null) {
                        sharedByMeDetails = response.data()?.sharedByMe()!!
                        // The adapter's list changes on the UI thread, with the views.
                        activity?.runOnUiThread {
                            sharedByMeArray.clear()
                            // items must be non-null. An empty list leaves no rows but still shows
                            // the recycler and hides the empty text.
                            if (sharedByMeDetails.data()?.items()!!.size > 0) {
                                val sharedData = sharedByMeDetails.data()?.items()!!
                                // For example, an item whose shared_with holds two users becomes a
                                // SharedDetails with its Key, its doc_type, the count "2" and both
                                // email ids in order.
                                for (i in 0 until sharedData.size) {
                                    val sharedWith = sharedData[i].shared_with()
                                    val emailList: ArrayList<String> = ArrayList()
                                    // shared_with must be non-null for each item, because the !!
                                    // throws otherwise.
                                    for (j in 0 until sharedWith!!.size) {
                                        emailList.add(sharedWith[j].user_email_id())
                                    }
                                    sharedByMeArray.add(
                                        SharedDetails(
                                            sharedData[i].Key(),
                                            sharedData[i].doc_type(),
                                            "${sharedData[i].shared_with()?.size}",
                                            emailList
                                        )
                                    )
                                }
                            }

                            // The list view is shown and the empty text hidden after every
                            // successful load, even one with zero items.
                            view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(false)
                            view?.findViewById<RecyclerView>(R.id.shared_by_me_rv)?.flipVisibility(true)
                            sharedMeAdapter.notifyDataSetChanged()
                            view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE
                        }
                    } else {
                        // Takes the message of the first error, so the errors list must have at
                        // least one entry.
                        val errorMessage = response.errors()[0].message()
                        activity?.runOnUiThread {
                            // With no rows, the error message replaces the empty-state text. When
                            // rows are present, they stay on screen and the message appears as a
                            // toast.
                            if (sharedByMeArray.isEmpty()) {
                                view?.findViewById<RecyclerView>(R.id.shared_by_me_rv)?.flipVisibility(false)
                                view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(true)
                                view?.findViewById<TextView>(R.id.x_empty)?.text = errorMessage
                            } else {
                                Toast.makeText(activity, "$errorMessage", Toast.LENGTH_LONG).show()
                                view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(false)
                            }
                            view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE

                        }
                    }
                }
            })
    }

    // Demo teams use the demo bucket, all others the configured one
    private fun getBucketID(): String {
        // For example, current_bucket "demo" uppercases to "DEMO" and selects demo_bucket_id. Any
        // other value, including a null that toString turns into "null", selects
        // configured_bucket_id. The team must have at least one team_details entry.
        return if (MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)?.current_bucket().toString().uppercase(
                Locale.ROOT
            ) == "DEMO") {
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()
        } else {
            "${
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.configured_bucket_id()
            }"
        }
    }
}
