/*
 * Shows the offline studio schedule as a seven-column month calendar plus a list of appointments,
 * both filled from StudioPresenter.meetCalendar. onCreateView builds the binding and both
 * RecyclerViews; onResume, and becoming visible after the view exists, call loadData. loadData
 * either shows the empty layout or sets up the months and the list. The arrow buttons move
 * monthIndex through model.months via switchMonth. Tapping a calendar cell that has an order posts
 * an EventBus message that either targets today or targets that order.
 */
package com.zenmerix.doctor.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.adapter.MeetCalAdapter
import com.zenmerix.doctor.adapter.MeetSheetAdapter
import com.zenmerix.doctor.databinding.LayoutFragmentCalBinding
import com.zenmerix.doctor.models.CalModel
import com.zenmerix.doctor.models.MeetDay
import com.zenmerix.doctor.models.MeetInfo
import com.zenmerix.doctor.models.MeetMonth
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.function.studio.StudioPresenter
import org.greenrobot.eventbus.EventBus

class MeetCalendarFragment : BaseFragment() {

    private var _binding: LayoutFragmentCalBinding? = null

    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding: LayoutFragmentCalBinding
        get() = _binding!!

    /**
     * Kept across loadData calls, so a reload shows the month last viewed.
     */
    private var monthIndex = 0

    /**
     * Backing list of sheetAdapter: it is filled in place and then notifyDataSetChanged is called,
     * so it must never be reassigned.
     */
    private val meetInfos: MutableList<MeetInfo> = ArrayList()

    private lateinit var calAdapter: MeetCalAdapter

    /**
     * Backing list of calAdapter, refilled by showMonth in the same way.
     */
    private val days: MutableList<MeetDay> = ArrayList()

    private val sheetAdapter by lazy { MeetSheetAdapter(mContext, meetInfos) }

    private val studioPresenter by lazy { StudioPresenter(mContext) }

    val gson = Gson()

    /**
     * Set once the view exists; setUserVisibleHint checks it so that loadData never touches the
     * binding before onCreateView.
     */
    private var dataLoaded = false

    val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance() = MeetCalendarFragment()
    }


    private fun initListeners() {

    }

    private fun switchMonth(range: IntRange, index: Int, model: CalModel) {
        // Logged before the bounds check, so a click is recorded even when the index is out of
        // range and nothing changes.
        PVStore.save("doctorSide-offlineStudio-scheduleTab-shiftTimeButton-click")
        if (!range.contains(index)) return
        monthIndex = index
        showMonth(model.months[monthIndex])
        updateArrowVisibility(range)
    }

    fun initView() {
        // Seven columns, one per weekday, which the padding in showMonth relies on.
        val layoutManager = GridLayoutManager(mContext, 7)
        binding.rcCal.layoutManager = layoutManager

        calAdapter = MeetCalAdapter(mContext, days, {
            if (it.id == R.id.meet_cal) {
                val tag = it.tag as MeetDay?
                if (tag != null) {
                    // A cell with day 0 and no alias does nothing.
                    if (tag.day == 0 && TextUtils.isEmpty(tag.alias)) {
                        return@MeetCalAdapter
                    }
                    // Only cells with an orderId act: an alias containing "今" posts the
                    // go-to-today message, and any other alias posts the go-to-order message with
                    // the orderId.
                    if (!TextUtils.isEmpty(tag.orderId)) {
                        PVStore.save("doctorSide-offlineStudio-scheduleTab-calendar-click")
                        if (!TextUtils.isEmpty(tag.alias) && tag.alias.contains("今")) {
                            EventBus.getDefault().post(MessageEvent<Any>(mContext.resources.getString(R.string.go_target_today)))
                        } else
                            EventBus.getDefault().post(MessageEvent(mContext.resources.getString(R.string.go_target_order), tag.orderId))
                    }
                }
            }
        })

        binding.rcCal.adapter = calAdapter
        binding.rcCal.isNestedScrollingEnabled = false

        binding.rcList.layoutManager = LinearLayoutManager(mContext)
        binding.rcList.adapter = sheetAdapter
        binding.rcList.isNestedScrollingEnabled = false
    }

    private fun setupMonth(model: CalModel) {
        // With no months, the calendar and its arrows keep whatever the previous load left.
        if (model.months.isNullOrEmpty()) return
        val range = model.months.indices
        monthIndex = monthIndex.coerceIn(range)
        updateArrowVisibility(range)
        // Each load replaces these listeners, so they always use the range and model of the latest
        // data.
        binding.imgRightClick.setOnClickListener { switchMonth(range, monthIndex + 1, model) }
        binding.imgLeftClick.setOnClickListener { switchMonth(range, monthIndex - 1, model) }
        showMonth(model.months[monthIndex])
    }

    private fun showMonth(month: MeetMonth) {
        binding.tvMonthTitle.text = month.timeGroupStr

        days.clear()
        // week is the column of the first day, with 1 as the first column; week 4 runs i from 3
        // down to 1, inserting each at index 0, so three blank cells with weeks 1, 2, 3 come
        // first. They are inserted into month.days itself.
        if (month.days[0].week != 1) {
            for (i in month.days[0].week - 1 downTo 1) {
                month.days.add(0, MeetDay(week = i))
            }
        }
        days.addAll(month.days)
        calAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutFragmentCalBinding.inflate(inflater, container, false)
        initListeners()
        initView()
        // Marks the view as created; loading still happens in onResume.
        dataLoaded = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun updateArrowVisibility(range: IntRange) {
        // Each arrow is shown only when a neighbouring month exists in that direction.
        if (range.contains(monthIndex + 1)) {
            binding.imgRightClick.show()
        } else {
            binding.imgRightClick.gone()
        }
        if (range.contains(monthIndex - 1)) {
            binding.imgLeftClick.show()
        } else {
            binding.imgLeftClick.gone()
        }
    }

    private fun loadData() {
        // The callback uses the binding directly, so it relies on the view still being present
        // when the result arrives.
        studioPresenter.meetCalendar { model ->
            // StudioPresenter never answers null.
            val m = model!!

            // 无数据
            if (m.meetInfos.isNullOrEmpty()) {
                binding.scrollView.gone()
                binding.layoutEmpty.show()
                // Delegates to tvOptionPlace, whose click listener is set further down in this
                // same callback.
                binding.tvEmptyBtn.setOnClickListener {
                    binding.tvOptionPlace.performClick()
                }
            } else {
                binding.scrollView.show()
                binding.layoutEmpty.gone()
                // 日历部分
                setupMonth(m)

                updateMeetList(m.meetInfos)
            }

            // 去其他地方约
            binding.tvOptionPlace.setOnClickListener {
                // A null otherMeetUrl is passed on as an empty string.
                BaseWebViewActivity.jumpIntent(mContext, XLUtil.appendHostParams(m.otherMeetUrl ?: ""))
                PVStore.save("doctorSide-offlineStudio-scheduleTab-otherPosition-click")
            }
        }
    }

    private fun updateMeetList(list: List<MeetInfo>) {
        meetInfos.clear()
        meetInfos.addAll(list)
        sheetAdapter.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls before the view exists are ignored; when the fragment becomes visible, it logs the
        // display and reloads after 100 ms on the main thread.
        if (!dataLoaded) return
        if (isVisibleToUser) {
            PVStore.save("doctorSide-offlineStudio-scheduleTab-display")
            handler.postDelayed({ loadData() }, 100L)
        }
    }
}
