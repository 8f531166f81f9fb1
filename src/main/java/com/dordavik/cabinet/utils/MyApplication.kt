/*
 * Starts the preferences store and AWS operations at process start, and keeps a static handle to
 * itself plus a shared list of user details.
 */
package com.dordavik.cabinet.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.amazonaws.amplify.generated.graphql.GetCurrentUserDetailsQuery
import com.dordavik.cabinet.core.AwsOperations

class MyApplication : Application(), LifecycleObserver {

    companion object {
        private lateinit var instance: MyApplication
        val context: Context
            get() = instance

        /**
         * This list is shared and mutable. hasUserDetails is true once it holds at least one item.
         */
        var currentQueryArray: List<GetCurrentUserDetailsQuery.Item> = arrayListOf()
        val hasUserDetails: Boolean
            get() = currentQueryArray.isNotEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        // This must come before the init calls, because the context getter reads instance.
        instance = this
        PreferenceFactory.init(context)
        AwsOperations.init(context)
    }

}
