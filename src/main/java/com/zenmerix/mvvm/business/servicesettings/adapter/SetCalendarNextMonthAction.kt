/*
 * Advances a service settings calendar by one month on a click. It changes the shared TimeData,
 * then hands the month range, title, day list, arrows, expand and fold layouts and both lazily
 * held adapters to ServiceSettingsAdapter.updateNavButtons to redraw.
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

internal class SetCalendarNextMonthAction(
    private val time: TimeData,
    private val adapter: ServiceSettingsAdapter,
    private val range: IntRange,
    private val tvMonthTitle: TextView,
    private val dayList: MutableList<DayData>,
    private val imgRightClick: ImageView,
    private val imgLeftClick: ImageView,
    private val llExpand: LinearLayout,
    private val llFold: LinearLayout,
    private val viewSpace: View,
    private val leftAdapter: Lazy<StudioLeftAdapter>,
    private val rightAdapter: Lazy<StudioRightAdapter>,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The increment comes first and changes the shared TimeData itself, so the refresh below
        // and any later click both see the new month; for example 3 becomes 4.
        time.currentMonth++
        adapter.updateNavButtons(
            range,
            time.currentMonth,
            time,
            tvMonthTitle,
            dayList,
            leftAdapter.value,
            rightAdapter.value,
            imgRightClick,
            imgLeftClick,
            llExpand,
            llFold,
            viewSpace
        )
    }
}
