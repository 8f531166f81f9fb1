/*
 * Shows a two-tab task screen: a ViewPager2 holding the requested-by-others and requested-by-me
 * lists, with a TabLayout whose labels come from page position, and a floating button that opens
 * TaskActivity. A new pager adapter and tab mediator are built each time the view is created.
 */
package com.dordavik.cabinet.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dordavik.cabinet.R
import com.dordavik.cabinet.activities.TaskActivity
import com.dordavik.cabinet.adapters.MyViewPager

class TasksFragment : Fragment() {

    private lateinit var pagerAdapter: MyViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tasks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FloatingActionButton>(R.id.create_task).setOnClickListener {
            val intent = Intent(activity, TaskActivity::class.java)
            activity?.startActivity(intent)
        }

        attachAdapter()
    }

    private fun attachAdapter() {
        // Given this fragment's child fragment manager and lifecycle, so the adapter is tied to
        // this fragment and not to the activity.
        pagerAdapter = MyViewPager(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.task_view_pager)
            .adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps both page fragments alive while either is shown.
        requireView().findViewById<ViewPager2>(R.id.task_view_pager)
            .offscreenPageLimit = 1

        // The order of addFragment sets the positions: 0 is RequestedByOthers and 1 is
        // RequestedByMe, matching the tab labels below.
        pagerAdapter.addFragment(RequestedByOthersFragment())
        pagerAdapter.addFragment(RequestedByMeFragment())

        // attach must come after the pager's adapter is set, since the mediator builds one tab per
        // adapter item and throws if there is no adapter.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.task_tab_layout),
            requireView().findViewById<ViewPager2>(R.id.task_view_pager)) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Requested By Others"
                }
                else -> {
                    // Every position other than 0 gets this label.
                    tab.text = "Requested By Me"
                }
            }
        }.attach()

    }

}
