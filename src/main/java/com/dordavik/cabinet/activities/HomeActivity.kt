/*
 * Hosts four tab fragments under a bottom navigation bar, adding them once and then switching
 * between them by showing and hiding them by tag rather than replacing them. onCreate only
 * restores the selected tab index. The rest of the setup runs in onAttachedToWindow, in this
 * order: crash-report keys, downloader init, selecting the nav item, wiring the listeners, adding
 * or re-showing the fragments, then fetching user details when MyApplication reports they exist.
 * The companion field activeFragment is the shared state: it is both the menu position and the
 * fragment tag, and show() moves it after each switch. The user-details query writes its items
 * into MyApplication.currentQueryArray for other screens to read.
 */
package com.dordavik.cabinet.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.amazonaws.amplify.generated.graphql.GetCurrentUserDetailsQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dordavik.cabinet.R
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.fragments.CollaborateFragment
import com.dordavik.cabinet.fragments.MyDocumentsFragment
import com.dordavik.cabinet.fragments.NotesFragment
import com.dordavik.cabinet.fragments.TasksFragment
import com.dordavik.cabinet.io.Downloader
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.PreferenceFactory

class HomeActivity : AppCompatActivity() {

    /**
     * Set only when the user-details query returns data, so reading it before that response
     * throws.
     */
    lateinit var currentUserDetail: GetCurrentUserDetailsQuery.GetCurrentUserDetails

    companion object{
        /**
         * Kept in the companion object, so the selected tab outlives this activity instance for as
         * long as the process lives, and in the saved state for a new process that restores the
         * fragments. It is both the bottom-nav menu position and the fragment tag ("0" to "3").
         */
        private var activeFragment=0

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value wins over the companion value, and the companion value is the fallback
        // when the bundle lacks the key.
        savedInstanceState?.let { activeFragment = it.getInt("active_fragment", activeFragment) }
        setContentView(R.layout.activity_home)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("active_fragment", activeFragment)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(MyApplication.hasUserDetails){
            // Only the first item is used, so this needs currentQueryArray to be non-empty
            // whenever hasUserDetails is true.
            val item = MyApplication.currentQueryArray[0]
            FirebaseCrashlytics.getInstance().setCustomKey("user",item.user_id().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("id",item.team_id())
            FirebaseCrashlytics.getInstance().setCustomKey("mail",item.user_email_id().toString())
        }

        Downloader.init(this.applicationContext)
        initViews()
        attachListeners()
        addFragments()
        if(MyApplication.hasUserDetails) {
            getCurrentUserQuery()
        }
    }


    private fun initViews(){
        val homeNav = findViewById<BottomNavigationView>(R.id.home_nav)
        // Runs before attachListeners, so this first selection does not reach navHelper and the
        // fragment transactions are left to addFragments.
        homeNav.selectedItemId = homeNav.menu.getItem(activeFragment).itemId
    }

    private fun attachListeners(){
        findViewById<BottomNavigationView>(R.id.home_nav).setOnNavigationItemSelectedListener {
            navHelper(it.itemId)
            true
        }

        findViewById<BottomNavigationView>(R.id.home_nav).setOnNavigationItemReselectedListener {

        }
    }

    /**
     * When the fragment manager already holds fragments, they are only shown again: the one tagged
     * with activeFragment and any tagged "me". Otherwise all four are added, each in its own
     * transaction.
     */
    private fun addFragments(){
        val fragments = supportFragmentManager.fragments
        if(fragments.isNotEmpty()){
            // Fragments exist
            val fragmentA = supportFragmentManager.findFragmentByTag(activeFragment.toString())
            fragmentA?.let {
                supportFragmentManager.beginTransaction()
                    .show(fragmentA)
                    .commitAllowingStateLoss()
            }
            val fragmentB = supportFragmentManager.findFragmentByTag("me")
            fragmentB?.let {
                supportFragmentManager.beginTransaction()
                    .show(fragmentB)
                    .commitAllowingStateLoss()
            }
        }else{
            // No Fragments
            val arrayFragment = ArrayList<Fragment>(3)
            if(arrayFragment.isEmpty()){
                arrayFragment.add(MyDocumentsFragment())
                arrayFragment.add(CollaborateFragment())
                arrayFragment.add(TasksFragment())
                arrayFragment.add(NotesFragment())
            }

            for (i in arrayFragment.indices){

                supportFragmentManager
                    .beginTransaction().apply {

                        // The loop index becomes the tag and matches the menu position. For
                        // example, with activeFragment = 2, fragments "0", "1" and "3" are added
                        // hidden and "2" stays visible.
                        add(R.id.dash_container,arrayFragment[i],i.toString())
                        if(i!= activeFragment)
                            hide(arrayFragment[i])
                        commitAllowingStateLoss()
                    }

            }
        }
    }

    /**
     * Maps each menu item to its tab index. Any other item id leaves the current tab unchanged.
     */
    private fun navHelper(itemId: Int){
        when(itemId){

            R.id.my_docs->{ //myDocs
                show(0)
            }
            R.id.collaborate->{ //Collaborate
                show(1)
            }
            R.id.tasks->{ //Tasks
                show(2)
            }

            R.id.notes->{ //Notes
                show(3)
            }
        }
    }


    /**
     * Shows the target and hides the current tab in one transaction. For example, going from 0 to
     * 2 shows "2", hides "0" and then sets activeFragment to 2. If either tag is not found,
     * nothing is committed, but the index still changes.
     */
    private fun show(index:Int){
        supportFragmentManager.beginTransaction().apply {

            val fragment = supportFragmentManager.findFragmentByTag(index.toString())
            if(fragment!=null){

                supportFragmentManager.findFragmentByTag(activeFragment.toString())?.let {
                    show(fragment)
                        .hide(it)
                        .commitAllowingStateLoss()
                }


            }

        }

        activeFragment = index
    }

    private fun getCurrentUserQuery() {
        // The callback may run off the main thread, so every view and Toast change below goes
        // through runOnUiThread.
        AwsOperations.getCurrentUserDetails(PreferenceFactory.getUserName(),object : GraphQLCall.Callback<GetCurrentUserDetailsQuery.Data>(){
            override fun onFailure(e: ApolloException) {
                Log.i("API_CALLS", e.message!!)
                runOnUiThread {

                    Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            }

            override fun onResponse(response: Response<GetCurrentUserDetailsQuery.Data>) {
                Log.i("current_user",response.data().toString())
                if (response.data()?.getCurrentUserDetails() != null) {
                    currentUserDetail = response.data()?.getCurrentUserDetails()!!
                  MyApplication.currentQueryArray= currentUserDetail.data().items()
                } else {
                    // When there is no data, this takes only the first GraphQL error message.
                    val errorMessage = response.errors()[0].message()
                    runOnUiThread {
                        Toast.makeText(applicationContext, errorMessage.toString(), Toast.LENGTH_LONG).show()
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        findViewById<MaterialButton>(R.id.done).isEnabled = true
                    }
                }
            }

        })
    }



    override fun onBackPressed() {
        // Back asks for confirmation. "Exit" calls finishAffinity to close this activity and the
        // ones below it in the task, and "Cancel" only dismisses the dialog.
        AlertDialog.Builder(this)
            .setNegativeButton("Cancel",null)
            .setPositiveButton("Exit"){_,_->
                finishAffinity()
            }
            .setMessage("Exit application ?")
            .create().apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_dialog)
                show()
            }
    }

}
