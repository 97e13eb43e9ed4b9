/*
 * Serves a fixed list of OrderContentFragment pages to a pager, keeping only the current page
 * resumed.
 */
package com.zenmerix.doctor.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenmerix.doctor.fragments.OrderContentFragment

class OrderContentAdapter(
        mFragmentList: List<OrderContentFragment>,
        manager: FragmentManager
) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = mFragmentList

    override fun getItem(position: Int): Fragment {
        // A position past the end of the list yields a fresh fragment built with false and an
        // empty Bundle, rather than an index error.
        return if (fragments.size > position) {
            fragments[position]
        } else {
            OrderContentFragment.newInstance(false, Bundle())
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
