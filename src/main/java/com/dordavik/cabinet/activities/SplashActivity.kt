/*
 * After a one-second delay, initializes the AWS mobile client and routes by sign-in state.
 * Signed-out or unknown users go to MainActivity. Signed-in users trigger a GraphQL lookup of
 * their details by the stored user name. A non-empty result is cached in
 * MyApplication.currentQueryArray, which SettingsActivity later reads, before HomeActivity opens.
 * Each failure path hides the progress bar, keeps the user on this screen and usually shows a
 * toast. Every view change goes through runOnUiThread because the client callbacks can arrive off
 * the main thread.
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.amazonaws.AmazonServiceException
import com.amazonaws.amplify.generated.graphql.GetCurrentUserDetailsQuery
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.PreferenceFactory
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Handler() without a looper binds to the main thread's looper here, so initialization
        // starts about 1000 ms after onCreate.
        Handler().postDelayed({
            initializeAwsClient()
        }, 1000)
    }

    private fun initializeAwsClient() {
        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails?> {


            override fun onError(e: Exception?) {
                Log.i("AWS_CALLS",e?.message.toString())
                runOnUiThread{
                    // Service errors show the service's message, any other failure its own; the
                    // progress bar hides and the screen stays.
                    if (e is AmazonServiceException){
                        Toast.makeText(applicationContext,"Error:${e.errorMessage}",Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(applicationContext,"Error:${e?.message}",Toast.LENGTH_LONG).show()
                    }
                    splash_progress.visibility=ProgressBar.GONE
                }
            }




            override fun onResult(userStateDetails: UserStateDetails?) {
                Log.i("AWS_CALLS",userStateDetails?.userState.toString())
                // Null details give a null state, which matches no listed state and falls to the
                // else branch.
                when (userStateDetails?.userState) {
                    UserState.SIGNED_IN -> {
                        runOnUiThread {
                            // This only starts the request; its own callbacks post the navigation
                            // or error display back to the UI thread.
                            getCurrentUserQuery()


                        }
                    }

                    // Signed-out and unknown states both lead to MainActivity. finish() removes
                    // the splash, so back does not return to it.
                    UserState.SIGNED_OUT, UserState.UNKNOWN -> {
                        runOnUiThread {
                            splash_progress.visibility=ProgressBar.GONE
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }


                    }

                    else -> {
                        runOnUiThread {
                            splash_progress.visibility=ProgressBar.GONE
                            Toast.makeText(applicationContext,"Error"+userStateDetails?.userState,Toast.LENGTH_LONG).show()
                        }
                    }
                }

            }
         })


    }

    fun getCurrentUserQuery(){
        AwsOperations.getCurrentUserDetails(PreferenceFactory.getUserName(),object :GraphQLCall.Callback<GetCurrentUserDetailsQuery.Data>(){
            override fun onResponse(response: Response<GetCurrentUserDetailsQuery.Data>) {
                Log.i("current_user", "${response.data()}")
                // The cache is replaced only when currentUserDetails is present. If it is present
                // but has an empty item list, the progress bar hides and the screen stays with no
                // message.
                if (response.data()?.currentUserDetails!=null) {
                    MyApplication.currentQueryArray =
                        response.data()?.currentUserDetails!!.data().items()


                    runOnUiThread {
                        splash_progress.visibility = View.GONE
                        if (MyApplication.currentQueryArray.isNotEmpty()) {
                            val intent = Intent(applicationContext, HomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }else{
                    // A missing currentUserDetails is reported with the message of the first
                    // GraphQL error only.
                    val errorMsg=  response.errors()[0].message()
                    runOnUiThread {
                        Toast.makeText(applicationContext,errorMsg.toString(),Toast.LENGTH_LONG).show()
                        splash_progress.visibility = View.GONE
                    }

                }
            }

            // Transport or parse failures land here rather than in onResponse. The toast shows the
            // exception's message and the screen stays.
            override fun onFailure(e: ApolloException) {
                Log.i("API_CALLS",e.message!!)
                runOnUiThread {
                    Toast.makeText(applicationContext,e.message,Toast.LENGTH_LONG).show()
                    splash_progress.visibility = View.GONE
                }

            }
        })
    }
}
