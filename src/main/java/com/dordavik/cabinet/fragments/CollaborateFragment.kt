/*
 * Shows two collaboration lists as swipeable pages under a tab bar. Once the view exists,
 * attachAdapter gives the pager its adapter, adds the two page fragments in order, and then links
 * the tabs to the pager so that each tab takes a label from its position.
 */
package com.dordavik.cabinet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dordavik.cabinet.R
import com.dordavik.cabinet.adapters.MyViewPager

class CollaborateFragment : Fragment() {
    private lateinit var pagerAdapter: MyViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_collaborate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachAdapter()
    }

    private fun attachAdapter() {
        // Built from this fragment's child fragment manager and its own lifecycle, not the
        // activity's.
        pagerAdapter = MyViewPager(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.collaborate_view_pager).adapter = pagerAdapter
        // A limit of 1 keeps one page on each side of the current page alive, so with two pages
        // both stay created.
        requireView().findViewById<ViewPager2>(R.id.collaborate_view_pager).offscreenPageLimit = 1

        // The order of these calls must match the labels below, because position 0 is labelled
        // Shared With Me.
        pagerAdapter.addFragment(SharedWithMeFragment())
        pagerAdapter.addFragment(SharedByMeFragment())

        val tabLayout = requireView().findViewById<TabLayout>(R.id.collaborate_tab_layout)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.collaborate_view_pager)

        // Runs after the adapter is set, because TabLayoutMediator needs an adapter when attach()
        // is called; any position other than 0 is labelled Shared By Me.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Shared With Me"
                }
                else -> {
                    tab.text = "Shared By Me"
                }
            }
        }.attach()
    }
}
