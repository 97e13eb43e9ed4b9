/*
 * Shows selectable time slots in a three-column grid. setData flattens the grouped lists into one
 * list for the adapter. The adapter is built over timeList. updateItem redraws a single slot by
 * its index in that flat list.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmerix.amap.R
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ViewVideoTimeBinding
import com.zenmerix.mvp.adapter.video.open.VideoTimeAdapter
import com.zenmerix.mvp.bean.video.VideoTimeBean

class VideoTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private val timeList = ArrayList<VideoTimeBean>()
    /**
     * Given timeList at construction. What it later shows depends on updateData.
     */
    private val adapter = VideoTimeAdapter(context, timeList)

    init {
        val spacing = resources.getDimension(R.dimen.x3).toInt()
        val spacingTop = resources.getDimension(R.dimen.x6).toInt()
        // Three columns, so the flat list wraps into rows of three.
        val layoutManager = GridLayoutManager(context, 3)
        val itemDecoration =
            GridSpacingItemDecoration(0, 3, spacing,spacing,spacing,spacing, spacing, 0, spacingTop)
        binding.rvTime.apply {
            this.layoutManager = layoutManager
            addItemDecoration(itemDecoration)
            adapter = this@VideoTimeView.adapter
        }
    }

    fun setData(list: List<List<VideoTimeBean>>, onItemClickListener: RecyclerOnItemClickListener) {
        // Example: [[a, b, c], [d]] becomes [a, b, c, d], which is shown as a, b, c on one row and
        // d on the next. The group boundaries are not kept.
        val flatList = list.flatten()
        adapter.updateData(flatList, onItemClickListener)
    }

    /**
     * The index counts positions in the flattened list, not within a group.
     */
    fun updateItem(index: Int) {
        adapter.notifyItemChanged(index)
    }
}
