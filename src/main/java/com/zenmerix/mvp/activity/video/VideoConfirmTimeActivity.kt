/*
 * Shows a month calendar grid built from the VideoCalendarBean passed in the intent, and lets the
 * user pick a video call time. Tapping a day requests that date's time slots, and the response
 * opens a bottom dialog with one slot grid per period. Confirming a slot sends it by one of four
 * request paths, chosen by the "from" extra. On success the activity returns the time as its
 * result and posts an event. The flow runs day tap → srGetTimeList → onSuccess → showDialogTime →
 * bindPeriodDialog → confirm → srConfirmTime → finishWithTime, with selectedDate, selectedTime,
 * periodAdapters and the dialog views shared as fields along the way.
 */
package com.zenmerix.mvp.activity.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityVideoConfirmTimeBinding
import com.zenmerix.doctor.databinding.DialogVideoConfirmTimeBinding
import com.zenmerix.doctor.databinding.LayoutVideoCalendarPeriodBinding
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.adapter.video.order.VideoOrderCalendarAdapter
import com.zenmerix.mvp.adapter.video.order.VideoOrderPeriodTimeAdapter
import com.zenmerix.mvp.bean.video.VideoCalendarBean
import com.zenmerix.mvp.bean.video.VideoCalendarTimeBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.videoChat.VideoOrderPresenter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives network results through onSuccess/onError and day taps through onItemClick, since the
 * activity itself is the calendar adapter's listener.
 */
class VideoConfirmTimeActivity : BaseActivity(), RecyclerOnItemClickListener {

    private lateinit var viewBinding: ActivityVideoConfirmTimeBinding
    /**
     * Empty when no "from" extra is given, as with jump(), which sends srConfirmTime to its else
     * branch.
     */
    private val fromSource by lazy { intent.getStringExtra("from") ?: "" }
    /**
     * Every launcher in the companion puts this extra; it is read lazily, first in initUI.
     */
    private val bean by lazy { intent.getParcelableExtra("videoCalendar") as VideoCalendarBean }
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }
    private val patientId by lazy { intent.getStringExtra("patientId") ?: "" }
    private val reserveId by lazy { intent.getStringExtra("reserveId") ?: "" }

    /**
     * Backing list handed to the calendar adapter; setMonthData refills it in place so the adapter
     * keeps the same reference.
     */
    private val dayList = ArrayList<VideoCalendarBean.CalendarBean>()
    private val adapter by lazy { VideoOrderCalendarAdapter(dayList, this@VideoConfirmTimeActivity) }

    /**
     * Slot adapters of the open dialog, keyed by period text, so two periods with the same text
     * would share one entry. The map is emptied when the dialog is dismissed.
     */
    private val periodAdapters = HashMap<String, VideoOrderPeriodTimeAdapter>()
    private val videoOrderPresenter by lazy { VideoOrderPresenter(this) }

    private var dialogHelper: DialogHelper? = null
    private val gson = Gson()
    /**
     * Index into bean.calendarNewList; only showMonth changes it, and only to an in-range value.
     */
    private var currentMonthIndex = 0
    var scrollView: NestedScrollView? = null
    private var confirmLayout: LinearLayout? = null
    /**
     * Set by a day tap and reused when the confirm request fails with code 1144.
     */
    private var selectedDate = ""
    /**
     * Set in srConfirmTime and returned as the "time" extra of the result.
     */
    private var selectedTime = ""

    companion object {
        fun jump(
            context: Context, bean: VideoCalendarBean, orderId: String
        ) {
            // Started for a result with request code 5004 and no "from" extra.
            val intent = Intent(context, VideoConfirmTimeActivity::class.java).apply {
                putExtra("videoCalendar", bean)
                putExtra("orderId", orderId)
            }
            (context as Activity).startActivityForResult(intent, 5004)
        }

        /**
         * Request code 5007; the "videoOrderList" source makes confirm call videoDoOperation.
         */
        fun jumpFromOrderList(
            context: Context, bean: VideoCalendarBean, orderId: String
        ) {
            val intent = Intent(context, VideoConfirmTimeActivity::class.java).apply {
                putExtra("videoCalendar", bean)
                putExtra("orderId", orderId)
                putExtra("from", "videoOrderList")
            }
            (context as Activity).startActivityForResult(intent, 5007)
        }

        /**
         * Started without a result; patientId is what chooseVideoTime sends.
         */
        fun jumpToChoose(
            context: Context, bean: VideoCalendarBean, patientId: String, orderId: String
        ) {
            val toVideoCalendarIntent =
                Intent(context, VideoConfirmTimeActivity::class.java).apply {
                    putExtra("videoCalendar", bean)
                    putExtra("patientId", patientId)
                    putExtra("orderId", orderId)
                    putExtra("from", "chatChoose")
                }
            context.startActivity(toVideoCalendarIntent)
        }

        /**
         * Started without a result; reserveId is what modifyVideoTime sends.
         */
        fun jumpToModify(
            context: Context, bean: VideoCalendarBean, reserveId: String, orderId: String
        ) {
            val toVideoCalendarIntent =
                Intent(context, VideoConfirmTimeActivity::class.java).apply {
                    putExtra("videoCalendar", bean)
                    putExtra("reserveId", reserveId)
                    putExtra("orderId", orderId)
                    putExtra("from", "chatModify")
                }
            context.startActivity(toVideoCalendarIntent)
        }
    }

    override fun onError(jsonObj: JSONObject?, url: String) {
        super.onError(jsonObj, url)
        if (jsonObj == null) return

        // Only failures of the confirm request get extra handling; other failures go only to the
        // base class.
        if (url.contains("v4p0/video/confirmedTimeByMode2")) {
            when (jsonObj.optString("code")) {
                "1144" -> {
                    // The dialog is still open, so the new response reaches the early branch of
                    // showDialogTime, which refreshes the slot lists in place.
                    srGetTimeList(selectedDate) //获取该日期下可选的时间段列表
                }

                "1145" -> {
                    dialogHelper?.dismiss()
                    finish()
                }
            }
        }
    }

    override fun onSuccess(jsonObj: JSONObject?, url: String) {
        super.onSuccess(jsonObj, url)
        if (jsonObj == null) return
        when {
            url.contains("v4p0/video/getTimeListByMode2") -> {
                // Assumes a "datas" object is present; without it this line throws.
                val dataJson = jsonObj.optJSONObject("datas")!!
                val timeBean =
                    gson.fromJson(dataJson.toString(), VideoCalendarTimeBean::class.java)!!
                showDialogTime(timeBean)
            }

            url.contains("v4p0/video/confirmedTimeByMode2") -> {
                // The confirm request and the order-list operation both end the same way.
                finishWithTime()
            }

            url.contains("v4p0/video/videoDoOperation") -> {
                finishWithTime()
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityVideoConfirmTimeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initUI()
    }

    private fun initUI() {
        // The i-th child takes weekStrList[i], counted over all children, so the list needs at
        // least as many entries as the row has children.
        viewBinding.llTimeFrame.children.forEachIndexed { index, view ->
            if (view is TextView) {
                view.text = bean.weekStrList[index]
            }
        }
        viewBinding.ivBack.onClick { finish() }
        viewBinding.tvTitleOne.text = bean.title1
        viewBinding.tvTitleTwo.text = bean.title2
        viewBinding.tvMonth.text = bean.currentMonth
        viewBinding.rvDate.apply {
            // Seven columns, one per weekday.
            layoutManager = GridLayoutManager(this@VideoConfirmTimeActivity, 7)
            adapter = this@VideoConfirmTimeActivity.adapter
        }
        // An empty month list gives an empty range, so showMonth below changes nothing.
        val monthRange = bean.calendarNewList.indices
        viewBinding.imgRightClick.onClick {
            showMonth(monthRange, currentMonthIndex + 1)
        }
        viewBinding.imgLeftClick.onClick {
            showMonth(monthRange, currentMonthIndex - 1)
        }

        // currentMonthIndex starts at 0, so this guard does not fire on a fresh start.
        if (currentMonthIndex == -1) currentMonthIndex = 0
        showMonth(monthRange, currentMonthIndex)
    }

    private fun showMonth(monthRange: IntRange, monthIndex: Int) {
        // Out-of-range requests are ignored, and each arrow is hidden when there is no month
        // beyond it. For example, with 3 months and index 2 the right arrow hides and the left
        // arrow shows.
        if (monthRange.contains(monthIndex)) {
            currentMonthIndex = monthIndex
            setMonthData(bean.calendarNewList[currentMonthIndex])
            if (monthRange.contains(currentMonthIndex + 1)) viewBinding.imgRightClick.show()
            else viewBinding.imgRightClick.gone()
            if (monthRange.contains(currentMonthIndex - 1)) viewBinding.imgLeftClick.show()
            else viewBinding.imgLeftClick.gone()
        }
    }

    /**
     * The response arrives in onSuccess or onError through the activity's okHttpCallback.
     */
    fun srGetTimeList(date: String) {
        DoctorAPI.getVideoCalendarTime(
            date, orderId, this.okHttpCallback
        )
    }

    override fun onItemClick(view: View?, position: Int) {
        // The position indexes the current month's dayList, which is the same data the grid is
        // showing.
        val monthData = bean.calendarNewList[currentMonthIndex]
        val calendarBean = monthData.dayList[position]
        selectedDate = calendarBean.fullDate
        srGetTimeList(selectedDate)
    }

    /**
     * The orderId parameter shadows the property and is used only by the order-list and default
     * branches.
     */
    fun srConfirmTime(time: String, orderId: String, videoDuration: Int) {
        selectedTime = time
        when (fromSource) {
            "chatChoose" -> {
                // Presenter callbacks call finishWithTime directly instead of going through
                // onSuccess.
                videoOrderPresenter.chooseVideoTime(patientId, time) { finishWithTime() }
            }

            "videoOrderList" -> {
                BeforeApi.beforeRequest(
                    this,
                    "POST",
                    "v4p0/video/videoDoOperation",
                    HashMap<String, Any>().apply {
                        put("orderId", orderId)
                        put(
                            "actionIndex",
                            EnumVideoOperation.VIDEO_OPERATION_DIRECT_MODIFY_TYPE.index
                        )
                        put("startTime", time)
                    },
                    Any::class.java,
                    true,
                    true,
                    null
                ) { finishWithTime() }
            }

            "chatModify" -> {
                videoOrderPresenter.modifyVideoTime(reserveId, time) { finishWithTime() }
            }

            else -> {
                // Its result comes back through onSuccess/onError for the confirmedTimeByMode2
                // URL.
                DoctorAPI.confirmVideoTime(time, orderId, videoDuration, this.okHttpCallback)
                showProgressDialog()
            }
        }

    }

    /**
     * Returns selectedTime as the result; setResult must come before finish for the caller to
     * receive it.
     */
    private fun finishWithTime() {
        //统计点击
        PVStore.save(
            "VCO-others-confirmAppointmentTime-button-click"
        )
        dialogHelper?.dismiss()
        val intent = Intent().apply {
            putExtra("time", selectedTime)
        }
        setResult(RESULT_OK, intent)
        finish()
        // finish() only schedules closing, so this post still runs, always with "5004" whatever
        // the source.
        EventBus.getDefault().post(MsgVideoEvent<Any>("5004"))
    }

    /**
     * Sets the title, then swaps the grid's contents and redraws.
     */
    fun setMonthData(monthData: VideoCalendarBean.MonthData) {
        viewBinding.tvMonth.text = monthData.title
        dayList.clear()
        dayList.addAll(monthData.dayList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Index of the first period holding a slot with status 1; -1 means none, and it is filled in
     * while bindPeriodDialog builds the period views.
     */
    private var scrollPeriodIndex = -1

    fun showDialogTime(bean: VideoCalendarTimeBean) {
        // If the dialog is already open, push the new slot lists into the existing adapters and
        // hide the confirm bar instead of building a second dialog.
        if (dialogHelper?.let { it.dialog?.isShowing == true } == true) {
            bean.periodList.forEach {
                periodAdapters[it.periodText]?.updateList(it.timeList)
            }
            confirmLayout?.visibility = View.GONE
            return
        }
        // Reset so bindPeriodDialog records the first matching period of this response.
        scrollPeriodIndex = -1 // 初始化

        val context = this

        // The dialog body is built by bindPeriodDialog, and closing it by any route empties
        // periodAdapters.
        dialogHelper =
            DialogBuilder(context).setShowClosedBtn(true)
                .setLayoutId(R.layout.dialog_video_confirm_time)
                .setCustomListener { dialogView ->
                    bindPeriodDialog(context, bean, dialogView)
                }
                .setDismissListener {
                    clearPeriodAdapters(context)
                }
                .setWidthPercentage(1.0)
                .setDialogGravity(Gravity.BOTTOM)
                .setHeightPercentageMax(0.85)
                .create().show()

        // 滚动到第一个很大可能性有号的位置
        if (scrollPeriodIndex > 0) {
            // Index 0 needs no scroll, so the scroll only happens when the first matching period
            // is further down.
            scrollView?.let {
                val layoutParent = it.getChildAt(0) as ViewGroup
                // The delay gives the period views time to be measured before their heights are
                // summed.
                it.postDelayed({
                    scrollToFirstSelected(context, layoutParent, it)
                }, 500)
            }
        }
    }

    private fun bindPeriodDialog(
        context: VideoConfirmTimeActivity,
        timeBean: VideoCalendarTimeBean,
        dialogView: View
    ) {
        // scrollView and confirmLayout are kept in fields because the slot listeners and
        // showDialogTime use them later.
        val builderBinding = DialogVideoConfirmTimeBinding.bind(dialogView)
        val imgClose = builderBinding.imgClose
        scrollView = builderBinding.scrollView
        confirmLayout = builderBinding.layoutConfirm

        builderBinding.tvTitleOne.text = timeBean.title1
        builderBinding.tvTitleTwo.text = timeBean.title2

        // Each period gets its own inflated block with a five-column slot grid.
        timeBean.periodList.forEachIndexed() { index, period ->
            val periodBinding =
                LayoutVideoCalendarPeriodBinding.inflate(context.layoutInflater)
            periodBinding.tvPeriod.text = period.periodText
            val timeAdapter = VideoOrderPeriodTimeAdapter(
                context, period.timeList,
                object : RecyclerOnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Re-tapping the selected slot does nothing. Otherwise every adapter's
                        // current selection is cleared first, so only one slot is selected across
                        // all periods.
                        if (period.timeList[position].selected) return
                        if (!period.timeList[position].selected) {
                            for (periodTimeAdapter in context.periodAdapters.values) {
                                val selectedIndex =
                                    periodTimeAdapter.list.indexOfFirst { it.selected }
                                if (selectedIndex > -1) {
                                    periodTimeAdapter.list[selectedIndex].selected = false
                                    periodTimeAdapter.notifyItemChanged(selectedIndex)
                                }
                            }
                        }
                        // After the checks above, this always marks the tapped slot as selected.
                        period.timeList[position].selected =
                            !period.timeList[position].selected
                        context.periodAdapters[period.periodText]?.notifyItemChanged(position)
                        // The confirm bar shows the period text and the slot's showDate, and is
                        // visible only while a slot is selected.
                        confirmLayout?.visibility = if (period.timeList[position].selected) {
                            builderBinding.tvTime.text =
                                period.periodText + " " + period.timeList[position].showDate
                            View.VISIBLE
                        } else View.GONE

                        // The cell's screen position is captured now, before the confirm bar
                        // changes the layout.
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)

                        // A height of 0 means the bar has not been laid out yet, as on the first
                        // selection after it was GONE. The code waits for one layout pass,
                        // removing the listener so it runs once.
                        val height = context.confirmLayout?.measuredHeight ?: 0
                        if (height == 0) {
                            context.confirmLayout?.let { layout ->
                                layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        context.scrollView?.post {
                                            scrollIntoView(
                                                view,
                                                layout,
                                                location,
                                                context
                                            )
                                        }
                                    }
                                })
                            }
                        } else {
                            // The bar already has a height, so the scroll check can run right
                            // away.
                            context.scrollView?.post {
                                scrollIntoView(view, height, location, context)
                            }
                        }
                    }
                })
            periodBinding.rvTime.apply {
                layoutManager = GridLayoutManager(context, 5)
                adapter = timeAdapter
            }
            // Registered under its period text so refreshes and deselection can find it.
            context.periodAdapters[period.periodText] = timeAdapter

            // Only the first period containing a status-1 slot is recorded.
            if (scrollPeriodIndex == -1 && period.timeList.indexOfFirst { it.status == 1 } != -1) {
                scrollPeriodIndex = index
            }

            builderBinding.layoutPeriodContainer.addView(periodBinding.root)
        }

        // Closing the dialog also closes the activity, without setting a result.
        imgClose.onClick {
            dialogHelper!!.dismiss()
            context.finish()
        }

        // Dismissing clears periodAdapters, so another day can be tapped and a fresh dialog built.
        builderBinding.tvRedo.onClick {
            dialogHelper!!.dismiss()
        }
        builderBinding.tvConfirm.onClick {
            // Flattens all periods and takes the first selected slot. This relies on the confirm
            // bar being visible only while a slot is selected.
            var calendarList = ArrayList<VideoCalendarBean.CalendarBean>()
            timeBean.periodList.forEach {
                calendarList.addAll(it.timeList)
            }
            val selectedCalendar = calendarList.firstOrNull { it.selected }!!
            val selectedTime = selectedCalendar.fullDate
            context.srConfirmTime(
                selectedTime,
                context.orderId,
                timeBean.videoDuration
            )
        }
    }

    /**
     * Called from the dismiss listener so later responses never update adapters of a closed
     * dialog.
     */
    private fun clearPeriodAdapters(context: VideoConfirmTimeActivity) {
        context.periodAdapters.clear()
    }

    private fun scrollToFirstSelected(
        context: VideoConfirmTimeActivity,
        layoutParent: ViewGroup,
        finalScrollView: NestedScrollView
    ) {
        // Sums the heights of the periods above the target. For example, with scrollPeriodIndex 2
        // and heights 300 and 250, the scroll is 550.
        val height =
            (0..<context.scrollPeriodIndex).fold(0) { h, i ->
                h + layoutParent.getChildAt(i).measuredHeight
            }
        finalScrollView.smoothScrollBy(0, height)
    }

    //检测可见区域，需要滑动
    private fun scrollIntoView(
        view: View,
        confirmLayoutHeight: Int,
        location: IntArray,
        context: VideoConfirmTimeActivity
    ) {
        XLLog.d("zzzzzzz", "${view.height}")
        // Scrolls when the cell's bottom would sit under the confirm bar. For example, with a 2000
        // px screen, a 200 px bar and a cell at y 1700 that is 150 high, 1800 < 1850, so it
        // scrolls by 200.
        if (DeviceUtil.ScreenHeightPixels - confirmLayoutHeight < location[1] + view.height
        ) {
            XLLog.d("zzzzzzz", "${view.height + 30}  $confirmLayoutHeight")
            context.scrollView?.smoothScrollBy(
                0,
                confirmLayoutHeight
            ) //针对dialog导致的原因，优化体验，已点击的item不被遮盖
        }
    }

    //检测可见区域，需要滑动
    private fun scrollIntoView(
        view: View,
        layout: LinearLayout,
        location: IntArray,
        context: VideoConfirmTimeActivity
    ) {
        XLLog.d("zzzzzzz", "${view.height}")
        // Same check using the freshly laid-out bar, but it scrolls by the bar height plus the
        // cell height. For example, with a 200 px bar and a 150 px cell, it scrolls 350.
        if (DeviceUtil.ScreenHeightPixels - layout.measuredHeight < location[1] + view.height
        ) {
            XLLog.d("zzzzzzz", "${view.height + 30}  ${layout.measuredHeight}")
            context.scrollView?.smoothScrollBy(
                0,
                layout.measuredHeight + view.height
            ) //针对dialog导致的原因，优化体验，已点击的item不被遮盖
        }
    }
}
