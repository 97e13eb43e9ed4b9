/*
 * Supplies one TicketFragment per TicketBean to a ViewPager2. Fragments are cached in fragmentList
 * by the bean's key and reused. itemIdList collects each key as its fragment is made.
 * containsItem answers from the item ids of the current list, so an id counts as present while
 * its bean is in the list. getItemId turns the same key into the item id.
 */
package com.zenmerix.mvp.adapter.ticket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerix.mvp.bean.ticket.TicketBean
import com.zenmerix.mvp.fragment.ticket.TicketFragment

//@Description:卡券适配器
class TicketFragmentAdapter(
    val list: List<TicketBean>,
    val from: String,
    val fa: FragmentActivity,
    val patientId: String = ""
) : FragmentStateAdapter(fa) {


    val fragmentList: HashMap<String, Fragment> = HashMap()
    val itemIdList = arrayListOf<String>()

    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }


    override fun createFragment(position: Int): Fragment {
        val data = list[position]
        // A key seen before returns its cached fragment, so two beans sharing a key share one
        // fragment.
        return if (fragmentList[data.key] == null) {
            val newFragment = TicketFragment.newInstance(from, data, patientId)
            fragmentList[data.key] = newFragment
            itemIdList.add(data.key)
            newFragment
        } else {
            fragmentList[data.key]!!
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // The key is parsed as a Long, so a non-numeric key throws NumberFormatException.
        return list[position].key.toLong()
    }
}
