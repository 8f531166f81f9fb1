/*
 * Shows a list of member email addresses in a RecyclerView. The addresses come either from the
 * launching intent or from a GraphQL query of the current user's requests. onCreate reads the
 * intent extras and wires the adapter to listStr. It then fills listStr directly when "shared" is
 * "yes", or calls listMyRequestsQuery when MyApplication.hasUserDetails is true. The query
 * callback appends to the same listStr the adapter holds, so the list is mutated in place, never
 * replaced. Without user details, nothing hides view_progress.
 */
package com.dordavik.cabinet.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.amplify.generated.graphql.List_my_requestsQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.ViewAdapter
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.modelclass.CompanionObject
import com.dordavik.cabinet.utils.MyApplication
import kotlinx.android.synthetic.main.activity_view.*

class ViewActivity : AppCompatActivity() {
    // Filled only when shared is "yes"; the !! below throws if the "shared_with" extra is absent
    // in that case.
    private var sharedWithArray = ArrayList<String>()
    private var shared: String = ""
    lateinit var viewAdapter: ViewAdapter
    // Passed to ViewAdapter by reference, so every change is made by adding to this list and then
    // notifying the adapter.
    var listStr = ArrayList<String>()
    // Index into the query's items that selects whose requested users are shown; defaults to 0
    // when the extra is missing.
    var positionInReq: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view)

        if (intent != null) {
            // A missing extra becomes the string "null" here, which fails the "yes" test and so
            // takes the query path.
            shared = intent.getStringExtra("shared").toString()
            if (shared == "yes") {
                sharedWithArray = intent.getStringArrayListExtra("shared_with")!!
            } else {
                positionInReq = intent.getIntExtra("position", 0)
            }
        }
        supportActionBar!!.title = "View Member(s)"
        // Created before either fill path so both paths notify the same adapter instance.
        viewAdapter = ViewAdapter(this, listStr)
        view_rv.layoutManager = LinearLayoutManager(this)
        view_rv.adapter = viewAdapter
        if (shared == "yes") {
            // In shared mode the intent's emails are shown as given and no network call is made.
            listStr.addAll(sharedWithArray)
            viewAdapter.notifyDataSetChanged()
            view_progress.visibility = View.GONE
        } else {
            if (MyApplication.hasUserDetails) {
                listMyRequestsQuery()
            }

        }
    }

    // Reads the user and team IDs from the entry at CompanionObject.presentTeamPosition in
    // MyApplication.currentQueryArray and picks a bucket via getBucketID. It then asks
    // AwsOperations for the requests; results arrive only through the callback.
    private fun listMyRequestsQuery() {
        val userId: String =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].user_id()
                .toString()

        val bucketID: String = getBucketID()

        val teamID: String =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_id()
        lateinit var requestedByMeDetails: List_my_requestsQuery.List_my_requests

        AwsOperations.listMyRequestQuery(userId,
            bucketID,
            teamID,
            object : GraphQLCall.Callback<List_my_requestsQuery.Data>() {
                override fun onResponse(response: Response<List_my_requestsQuery.Data>) {
                    val listMyRequest = response.data()?.list_my_requests()
                    if (listMyRequest != null) {
                        requestedByMeDetails = response.data()?.list_my_requests()!!
                        val data = requestedByMeDetails.data().items()
                        // The callback may arrive off the main thread, so the adapter's list and
                        // the views change on the UI thread. No items shows an empty list.
                        runOnUiThread {
                            if (!data.isNullOrEmpty()) {
                                // positionInReq must lie within data's range; for example,
                                // position 2 with three items reads the third request's users.
                                val userArray: MutableList<List_my_requestsQuery.Requested_to_user> =
                                    data[positionInReq].requested_to_users()!!
                                for (i in userArray.indices) {
                                    // Each email is trimmed of surrounding whitespace before it is
                                    // added for display.
                                    listStr.add(userArray[i].user_email_id().trim())
                                }
                            }
                            viewAdapter.notifyDataSetChanged()
                            view_progress.visibility = View.GONE
                        }

                    } else {
                        // A null request list is reported using the first error message in the
                        // response, if any.
                        val errorValue = response.errors().firstOrNull()?.message()

                        runOnUiThread {
                            Toast.makeText(this@ViewActivity, errorValue.toString(), Toast.LENGTH_LONG)
                                .show()
                            view_progress.visibility = View.GONE
                        }
                    }

                }

                override fun onFailure(e: ApolloException) {
                    // The failure message is logged, then shown to the user in a toast on the UI
                    // thread.
                    Log.i("API_CALLS", e.message!!)
                    runOnUiThread {
                        Toast.makeText(
                            this@ViewActivity,
                            e.message,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        view_progress.visibility = View.GONE
                    }
                }
            })
    }

    // Uses the first team_details entry of the current team. current_bucket is uppercased, so
    // "demo" or "Demo" selects demo_bucket_id. Any other value, including a null bucket that
    // stringifies to "NULL", selects configured_bucket_id.
    private fun getBucketID(): String {
        val userProfileDetail =
            MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()
        val currentBucket =
            userProfileDetail?.get(0)?.current_bucket().toString().uppercase()
        val bucketId: String
        if (currentBucket == "DEMO") {
            bucketId =
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.demo_bucket_id()
        } else {
            bucketId =
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)!!.configured_bucket_id()
                    .toString()
        }
        return bucketId
    }
}
