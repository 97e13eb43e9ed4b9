/*
 * Supplies DoctorCardFragment pages to a ViewPager: FragmentStatePagerAdapter reads getCount and
 * getItem from the cardFragments list. setCardList replaces that list and calls
 * notifyDataSetChanged so the pager refreshes. The other methods forward a save check or
 * hospital-info visibility to the fragments it holds.
 */
package com.zenmerix.mvvm.goldbianque.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.zenmerix.mvvm.goldbianque.fragment.DoctorCardFragment

class DoctorCardPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    val cardFragments = mutableListOf<DoctorCardFragment>()

    override fun getCount(): Int {
        return cardFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return cardFragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * A null argument returns early and keeps the current cards, while an empty list clears them
     * all.
     */
    fun setCardList(cardFragments: List<DoctorCardFragment>?) {
        if (cardFragments == null) {
            return
        }
        this.cardFragments.clear()
        this.cardFragments.addAll(cardFragments)
        notifyDataSetChanged()
    }

    /**
     * A position at or past the list size returns false, so position 3 with three cards gives
     * false.
     */
    fun canSaveSolarCard(position: Int) : Boolean {
        if (cardFragments.size <= position) {
            return false
        }
        return cardFragments[position].canSaveSolarCard()
    }

    fun showHosInfo() {
        for (fragment in cardFragments) {
            fragment.showHospitalInfo()
        }
    }

    fun hideHosInfo() {
        for (fragment in cardFragments) {
            fragment.hideHospitalInfo()
        }
    }

}
