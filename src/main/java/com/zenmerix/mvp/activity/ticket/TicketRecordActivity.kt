/*
 * Shows the coupon records for one month in a list and lets the user switch months. onCreate
 * inflates the binding and calls initView, which labels the current month and attaches the lazily
 * built adapter to the list. onResume then loads that month through srGetData. Tapping the label
 * runs srGetTime, which fetches the selectable years and months and passes them to showDialogTime;
 * confirming a choice relabels the view and reloads records for that month. Both requests turn the
 * untyped response into a Gson tree and read a single named array from it.
 */
package com.zenmerix.mvp.activity.ticket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityTicketRecordBinding
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.ticket.TicketRecordAdapter
import com.zenmerix.mvp.bean.ticket.TicketRecordBean
import com.zenmerix.mvp.bean.ticket.TicketTimeBean
import com.zenmerix.mvp.function.BeforeApi
import org.joda.time.DateTime

class TicketRecordActivity : ToolbarBaseActivity(){
    companion object {
        fun jump(context: Context) {
            Intent(context, TicketRecordActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }


    /**
     * Assigned in onCreate before initView runs, so nothing may touch it earlier.
     */
    private lateinit var viewBinding: ActivityTicketRecordBinding
    private val gson = Gson()

    /**
     * Lazy, so the adapter is only built when initView first attaches it to the list.
     */
    private val adapter: TicketRecordAdapter by lazy { TicketRecordAdapter(this) }

    fun initView() {
        viewBinding.tvMonth.text = CalKit.dateToStr(DateTime(), "yyyy年MM月")
        viewBinding.tvMonth.onClick {
            srGetTime()
        }
        viewBinding.rv.apply {
            layoutManager = LinearLayoutManager(this@TicketRecordActivity)
            addItemDecoration(DividerItemDecoration(this@TicketRecordActivity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@TicketRecordActivity, R.drawable.decoraction_dialog)!!)
            })
            adapter = this@TicketRecordActivity.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTicketRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is keyed in yyyyMM form, the format that srGetData sends as the
        // monthly parameter.
        srGetData(CalKit.transformDateString(viewBinding.tvMonth.text.toString(), "yyyy年MM月", "yyyyMM"))
    }

    /**
     * Assigned before the dialog is shown, so the callbacks that dismiss or update it always see
     * an initialised builder.
     */
    private lateinit var timeBuilder: MultiplePickerDialog.MeetingBuilder<String>
    fun showDialogTime(timeList: List<TicketTimeBean>) {
        val currentYear = CalKit.dateToStr(DateTime(), "yyyy")
        val currentMonth = CalKit.dateToStr(DateTime(), "MM月")

        // The first column holds one "年"-suffixed entry per year. The second column starts with
        // only the current year's months and is empty if the server listed no such year.
        val first =
            timeList.mapTo(arrayListOf<String>(), { timeBean -> "${timeBean.year}年" })
        val second = arrayListOf<String>()
        val targetYear: TicketTimeBean? = timeList.find { timeBean -> timeBean.year == currentYear }
        second.addAll(targetYear?.month?.map { "${it}月" } ?: emptyList())

        timeBuilder =
            MultiplePickerDialog(this).MeetingBuilder<String>().setData(listOf(first, second))
                .setDefaultValue(arrayOf("${currentYear}年", currentMonth))
                .setCyclic(true)
                .setCancelCallback {
                    timeBuilder.dismiss()
                }.setBottomCallback {
                    // Joins the chosen year and month labels, such as "X年" plus "Y月", and rewrites
                    // the result from yyyy年MM月 into the yyyyMM key the request expects.
                    val distinctMonth = CalKit.transformDateString(it[0] + it[1], "yyyy年MM月", "yyyyMM")
                    val dateText = it[0] + it[1]
                    viewBinding.tvMonth.text = dateText
                    timeBuilder.dismiss()
                    //刷新数据
                    srGetData(distinctMonth)
                }.setScrollFinishCallback({ first ->
                    this.timeBuilder.updateData(1, arrayListOf<String>().apply {
                        // When the year column stops scrolling, the month column is rebuilt from
                        // the year whose label matches. It is left empty if no year matches.
                        addAll(timeList.find { timeBean ->
                            "${timeBean.year}年" == first
                        }?.month?.map { "${it}月" } ?: emptyList())
                    }, true)
                }, null)

        // Gravity 80 is Gravity.BOTTOM; with a width percentage of 1.0 the picker fills the screen
        // width along the bottom edge.
        timeBuilder.setLayoutId(R.layout.layout_multiple_picker).setDialogGravity(80).setWidthPercentage(1.0).create()
            .show()
    }

    /**
     * 获取时间列表的数据
     */
    fun srGetTime() {
        val params = hashMapOf<String, String>()
        BeforeApi.beforeRequest(this,
            "GET",
            "v4p0/familycoupons/getRecordPicker",
            params,
            HashMap::class.java) {
            // A null response leaves the picker unshown.
            if (it == null) return@beforeRequest
            // The response arrives as a HashMap, so it is re-serialised to a JSON tree and the
            // recordPicker array is re-read as typed beans.
            val responseTimeListJsonArray =
                gson.toJsonTree(it).asJsonObject.getAsJsonArray("recordPicker")
            val timeList =
                gson.fromJson<ArrayList<TicketTimeBean>>(responseTimeListJsonArray.toString(),
                    object : TypeToken<ArrayList<TicketTimeBean>>() {}.type)
            showDialogTime(timeList)
        }
    }


    fun srGetData(date: String) {
        val params = hashMapOf<String, String>("monthly" to date)
        BeforeApi.beforeRequest(this,
            "GET",
            "v4p0/familycoupons/listFamilyCouponsRecord",
            params,
            HashMap::class.java,
            false,
            false,
            null) {
            // A null response leaves the current list and label as they are.
            if (it == null) return@beforeRequest
            val responseTicketRecordListJsonArray =
                gson.toJsonTree(it).asJsonObject.getAsJsonArray("couponsRecords")
            val ticketRecordList =
                gson.fromJson<ArrayList<TicketRecordBean>>(responseTicketRecordListJsonArray.toString(),
                    object : TypeToken<ArrayList<TicketRecordBean>>() {}.type)
            // An empty month shows the empty view and hides the list without updating the adapter,
            // so earlier rows stay in it but out of sight.
            if (ticketRecordList.isEmpty()) {
                viewBinding.ev.show()
                viewBinding.rv.gone()
            } else {
                viewBinding.ev.gone()
                viewBinding.rv.show()
                adapter.update(ticketRecordList)
            }
        }
    }
}
