/*
 * Serves ViewPager2 pages straight from a caller-supplied fragment list: the page count is the
 * list size and createFragment returns the stored instance at that position.
 */
package com.zenmerix.basemodule.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePagerAdapter(activity: FragmentActivity, list: MutableList<out Fragment>) : FragmentStateAdapter(activity) {

    /**
     * Cast without copying, so changes the caller makes to its list show up here.
     */
    val list = list as MutableList<Fragment>

    override fun getItemCount(): Int {
        return list.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}
