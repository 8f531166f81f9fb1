/*
 * Shows the items other members have shared with the current user, loaded through a GraphQL query
 * into a RecyclerView. onViewCreated sets up the list and registers a local receiver for the
 * "refresh" action, then loads once if user details exist; the receiver starts the same load when
 * its "call_function" extra is "yes". sharedWithMeQuery clears the list, shows the progress bar
 * and sends the request with the user, bucket and team ids of the team at presentTeamPosition. The
 * callback rebuilds the list on the UI thread and switches between the list, the empty-state text
 * and a toast.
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

import com.amazonaws.amplify.generated.graphql.SharedWithMeQuery
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.SharedWithMeAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.io.flipVisibility
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.modelclass.SharedDetails
import com.dordavik.cabinet.utils.MyApplication

import java.util.ArrayList

class SharedWithMeFragment : Fragment() {

    /**
     * Backing list handed to the adapter; the adapter holds this same instance, so it is cleared
     * and refilled in place and never replaced.
     */
    val sharedWithMeArray = ArrayList<SharedDetails>()
    /**
     * Set only from a response whose sharedWithMe is non-null; reading it before then throws,
     * being lateinit.
     */
    lateinit var sharedWithMeDetails: SharedWithMeQuery.SharedWithMe

    /**
     * Lazy so requireContext runs on first use, in onViewCreated, when the fragment is attached.
     */
    private val sharedMeAdapter: SharedWithMeAdapter by lazy {
        SharedWithMeAdapter(requireContext(), sharedWithMeArray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.item_shared, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.shared_by_me_rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.shared_by_me_rv).adapter = sharedMeAdapter

        // Registered here and unregistered in onDestroyView, so refresh broadcasts reach this
        // fragment only while its view exists.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshIntent, IntentFilter("refresh"))

        // The same MyApplication.hasUserDetails check guards the reload in refreshIntent.
        if (MyApplication.hasUserDetails)
            sharedWithMeQuery()

    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated; without it a later broadcast would run
        // sharedWithMeQuery, whose requireView throws once the view is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshIntent)
        super.onDestroyView()
    }

    fun sharedWithMeQuery() {
        // The list is emptied before the request, on the UI thread, and the adapter is told at
        // once.
        sharedWithMeArray.clear()
        sharedMeAdapter.notifyDataSetChanged()

        // requireView throws if the view is already gone when this runs.
        ThreadUtils.runOnUiThread {
            requireView().findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.VISIBLE
        }

            // The user id and team id come from the entry at presentTeamPosition.
            AwsOperations.sharedWithMeQuery(
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id().toString(),
                getBucketID(),
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id(),
                "",
                object : GraphQLCall.Callback<SharedWithMeQuery.Data>() {
                    // Callbacks are not on the UI thread, so list and view work is posted. When the
                    // fragment is detached, activity is null and the UI update is skipped; views
                    // that are gone are left alone.
                    override fun onFailure(e: ApolloException) {
                        Log.i("API_CALLS", e.message!!)
                        activity?.runOnUiThread {
                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                            view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE
                        }
                    }

                    // A non-null sharedWithMe counts as success; any other response shows the
                    // message of the first GraphQL error.
                    override fun onResponse(response: Response<SharedWithMeQuery.Data>) {
                        Log.i("current_user", response.data().toString())
                        if (response.data()?.sharedWithMe() != null) {
                            sharedWithMeDetails = response.data()!!.sharedWithMe()!!
                            // The items are taken off the UI thread, but sharedWithMeArray is only
                            // changed inside the posted block, so the adapter never sees it change
                            // off the UI thread.
                            val list = sharedWithMeDetails.data()!!.items()!!
                            activity?.runOnUiThread {
                                // An empty result adds nothing, so the list stays as cleared at
                                // the start of the query while the list view is still shown and
                                // the empty text hidden.
                                if (list.size > 0) {
                                    // Cleared again so the array holds only this response's items,
                                    // even if entries were added after the clear at the start of
                                    // the query.
                                    sharedWithMeArray.clear()
                                    for (element in list) {
                                        // Each item gets its own list of the members it is shared
                                        // with.
                                        val emailList = ArrayList<String>()
                                        for (shared in element.shared_with()!!) {
                                            emailList.add(shared.user_email_id())
                                        }
                                        // SharedDetails takes the key, doc type, first shared
                                        // member's email and the full email list; for shared_with
                                        // of a and b that is "a" and [a, b].
                                        sharedWithMeArray.add(
                                            SharedDetails(
                                                element.Key(),
                                                element.doc_type(),
                                                element.shared_with()!![0].user_email_id(),
                                                emailList
                                            )
                                        )
                                    }
                                }

                                view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(visible = false)
                                view?.findViewById<RecyclerView>(R.id.shared_by_me_rv)?.flipVisibility(visible = true)
                                sharedMeAdapter.notifyDataSetChanged()
                                view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE
                            }
                        } else {
                            val eItem = response.errors()[0]
                            val msg: String? = eItem.message()

                            activity?.runOnUiThread {

                                // With nothing on screen the error replaces the list as the
                                // empty-state text; with items already shown they are kept and the
                                // error appears as a toast.
                                if (sharedWithMeArray.isEmpty()) {
                                    view?.findViewById<RecyclerView>(R.id.shared_by_me_rv)
                                        ?.flipVisibility(visible = false)
                                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(visible = true)
                                    view?.findViewById<TextView>(R.id.x_empty)?.text = msg
                                } else {
                                    view?.findViewById<TextView>(R.id.x_empty)?.flipVisibility(visible = false)
                                    Toast.makeText(activity, msg.toString(), Toast.LENGTH_LONG).show()
                                }
                                view?.findViewById<ProgressBar>(R.id.shared_progress)?.visibility = View.INVISIBLE
                            }
                        }
                    }

                })

    }

    /**
     * Picks the bucket from the first team_details entry of the current team. Matching ignores
     * case, so "demo" or "Demo" gives demo_bucket_id. Any other value, including a null
     * current_bucket turned into the string "null", gives configured_bucket_id as a string.
     */
    private fun getBucketID(): String {
        val teams = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
            .team_details()

        return if (teams?.get(0)?.current_bucket().toString().uppercase() == "DEMO") {
            teams?.get(0)!!.demo_bucket_id()
        } else {
            teams!![0].configured_bucket_id().toString()
        }
    }

    /**
     * Reloads only when the "call_function" extra is exactly "yes" and user details are loaded;
     * any other value is just logged.
     */
    private var refreshIntent: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val callFunction = intent.getStringExtra("call_function")!!
            if (callFunction.isNotEmpty() && callFunction == "yes") {
                if (MyApplication.hasUserDetails) {
                    sharedWithMeQuery()
                }
            } else {
                Log.i("folder", "not_created")
            }
        }
    }
}
