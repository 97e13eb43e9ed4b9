/*
 * Gives ViewPager2 one fragment per tab, chosen by the tab's videoType "1", "2" or "3". Each item
 * id is the videoType parsed to a Long. Fragments are cached by that id, so createFragment returns
 * the same instance for a tab. addConfirm and removeConfirm insert or remove the tab at index 1
 * and refresh, and the stable ids keep the other tabs' fragments attached to their ids even though
 * their positions move.
 */
package com.zenmerix.mvp.adapter.video.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.mvp.bean.video.VideoOrderTab
import com.zenmerix.mvp.bean.video.VideoOrderTabBean
import com.zenmerix.mvp.fragment.video.videoOrder.VideoOrderConfirmFragment
import com.zenmerix.mvp.fragment.video.videoOrder.VideoOrderFinishedFragment
import com.zenmerix.mvp.fragment.video.videoOrder.VideoOrderServerFragment

/**
 * 描述: viewpage2 adapter
 */
class VideoOrderFragmentAdapter(
    val bean: VideoOrderTab,
    val fa: FragmentActivity
) :
    FragmentStateAdapter(fa) {
    /**
     * Keyed by item id: 1L, 2L or 3L.
     */
    val fragmentList = HashMap<Long, Fragment>()
    /**
     * Refers to the bean's own list, so addConfirm and removeConfirm also change bean.tabList.
     */
    val tabList = bean.tabList
    /**
     * Gets an id when that tab's fragment is first created. Ids are never removed.
     */
    val itemIdList = ArrayList<Long>()

    fun addConfirm(tab: VideoOrderTabBean) {
        // Requires at least one tab already present. For example, tabs ["1","3"] become
        // ["1","2","3"].
        tabList.add(1, tab)
        notifyDataSetChanged()
    }

    fun removeConfirm() {
        // Assumes the tab at index 1 is the one to drop, and throws if there are fewer than two
        // tabs.
        tabList.removeAt(1)
        notifyDataSetChanged()
    }

    /**
     * True only for ids of tabs currently in tabList.
     */
    override fun containsItem(itemId: Long) = tabList.any { it.videoType.toLongOrNull() == itemId }


    override fun createFragment(position: Int): Fragment {
        when (tabList[position].videoType) {
            "1" -> {
                // "1".toLong() is 1L, the same id getItemId returns for this tab.
                return if (fragmentList["1".toLong()] == null) {
                    XLLog.d("orderFragment", "service-create")
                    VideoOrderServerFragment.newInstance(bean.doctorVideoMode).apply {
                        fragmentList["1".toLong()] = this
                        itemIdList.add("1".toLong())
                    }
                } else {
                    XLLog.d("orderFragment", "service-done")
                    fragmentList["1".toLong()]!!
                }
            }

            "2" -> {
                return if (fragmentList["2".toLong()] == null) {
                    VideoOrderConfirmFragment.newInstance().apply {
                        fragmentList["2".toLong()] = this
                        itemIdList.add("2".toLong())
                        XLLog.d("orderFragment", "confirm-create")
                    }
                } else {
                    XLLog.d("orderFragment", "confirm-done")
                    fragmentList["2".toLong()]!!
                }
            }

            "3" -> {
                return if (fragmentList["3".toLong()] == null) {
                    VideoOrderFinishedFragment.newInstance().apply {
                        fragmentList["3".toLong()] = this
                        itemIdList.add("3".toLong())
                        XLLog.d("orderFragment", "finished-create")
                    }
                } else {
                    XLLog.d("orderFragment", "finished-done")
                    fragmentList["3".toLong()]!!
                }
            }

            else -> {
                // Any other videoType has no fragment and fails here.
                throw IllegalArgumentException("未知的tab类型")
            }
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun getItemId(position: Int): Long {
        // A non-numeric videoType throws NumberFormatException. After addConfirm, the "3" tab
        // moves from position 1 to 2 but keeps id 3.
        return tabList[position].videoType.toLong()
    }


}
