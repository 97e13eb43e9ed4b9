/*
 * Supplies one preview page per media item in a pager: video items get VideoPreviewFragment and
 * all others get PicPreviewFragment, both loaded from the item's url.
 */
package com.zenmerix.doctor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenmerix.doctor.fragments.PicPreviewFragment
import com.zenmerix.doctor.fragments.VideoPreviewFragment
import com.zenmerix.doctor.models.VideoPicBean

class VideoPreviewTwoAdapter(
    private val list: List<VideoPicBean>,
    val currentPos: Int,
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val videoPicBean = list[position]
        return if (videoPicBean.isVideo) { // 视频
            // The flag is true only for the page at currentPos, the position the pager was opened
            // on.
            VideoPreviewFragment.newInstance(videoPicBean.url, currentPos == position)
        } else {
            PicPreviewFragment.newInstance(videoPicBean.url)
        }
    }
}
