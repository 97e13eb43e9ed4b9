/*
 * A click listener for the calendar's previous-month button. It decrements the month counter on
 * the shared TimeData, then passes the range, the day list, the title, the arrows, the expand and
 * fold layouts and both adapters to the settings adapter's updateNavButtons to redraw the
 * calendar.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmerix.doctor.adapter.StudioLeftAdapter
import com.zenmerix.doctor.adapter.StudioRightAdapter
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.TimeData
import kotlin.Lazy
import kotlin.ranges.IntRange

class OnPreviousMonthClick(
        private val timeData: TimeData,
        private val adapter: ServiceSettingsAdapter,
        private val range: IntRange,
        private val monthTitle: TextView,
        private val days: MutableList<DayData>,
        private val imgRightClick: ImageView,
        private val imgLeftClick: ImageView,
        private val llExpand: LinearLayout,
        private val llFold: LinearLayout,
        private val viewSpace: View,
        private val leftAdapter: Lazy<StudioLeftAdapter>,
        private val rightAdapter: Lazy<StudioRightAdapter>
) : (View) -> Unit {
    // Steps the calendar back one month and redraws it.
    override fun invoke(it: View) {
        // No bound is checked before the decrement, which changes TimeData in place before
        // updateNavButtons reads it. Reading .value on the lazy adapters builds them on first use.
        timeData.currentMonth--
        adapter.updateNavButtons(range, timeData.currentMonth, timeData, monthTitle, days, leftAdapter.value, rightAdapter.value, imgRightClick, imgLeftClick, llExpand, llFold, viewSpace)
    }
}
