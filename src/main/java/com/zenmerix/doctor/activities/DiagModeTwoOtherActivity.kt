/*
 * Shows a calendar passed in the launching intent one month at a time as a day grid, and posts the
 * tapped day with a parameter map from the same intent to an appointment endpoint. initUI sets up
 * the seven-column grid and the arrows, then selectMonth moves monthIndex and refills the shared
 * dayList through showMonth. A tap reads bean.monthList[monthIndex], so the index must match the
 * month on screen. The response is returned to the caller as JSON under "model".
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.adapter.ModeTwoDateAdapter
import com.zenmerix.doctor.databinding.ActDiagMode2DateBinding
import com.zenmerix.doctor.models.ModeTwoOtherDate
import com.zenmerix.mvp.function.BeforeApi

class DiagModeTwoOtherActivity : BaseActivity(), RecyclerOnItemClickListener {
    /**
     * The calendar extra must be present, or the non-null assertion throws on first access in
     * initUI.
     */
    private val bean by lazy { intent.getParcelableExtra<ModeTwoOtherDate>("videoCalendar")!! }
    private lateinit var binding: ActDiagMode2DateBinding
    private var monthIndex: Int = 0
    /**
     * The adapter holds this list, so showMonth changes it in place instead of replacing it.
     */
    private val dayList = ArrayList<ModeTwoOtherDate.Month.DayOption>()
    private val dateAdapter by lazy {
        ModeTwoDateAdapter(
            dayList,
            this
        )
    }
    private var dateStr: String = ""
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDiagMode2DateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //页面初始化
        initUI()
    }



    //初始化ui
    fun initUI() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitleOne.text = bean.title
        binding.rvDate.let {
            it.layoutManager = GridLayoutManager(this, 7)
            it.adapter = dateAdapter
        }

        val range = bean.monthList.indices
        binding.imgRightClick.setOnClickListener { selectMonth(range, monthIndex + 1) }
        binding.imgLeftClick.setOnClickListener { selectMonth(range, monthIndex - 1) }
        //从list中取出带有select的月份
        val findIndex = bean.monthList.indexOfFirst {
            it.select
        }
        // If no month is flagged select, indexOfFirst gives -1 and the first month is shown; flags
        // false, true, false give index 1.
        monthIndex = if (findIndex == -1) 0 else findIndex
        selectMonth(range, monthIndex)
    }

    /**
     * Out-of-range indices are ignored, so taps past either end do nothing. With three months at
     * index 2, the right arrow hides and the left one stays.
     */
    private fun selectMonth(range: IntRange, newIndex: Int) {
        if (range.contains(newIndex)) {
            monthIndex = newIndex
            showMonth(bean.monthList[monthIndex])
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
    }

    override fun onItemClick(view: View?, position: Int) {
        // position indexes the shown month's dayList, which matches the adapter's list because
        // showMonth copied it.
        dateStr = bean.monthList[monthIndex].dayList[position].realDate
        saveDate(dateStr)
    }

    fun saveDate(dateOrTime: String) {
        // The cast assumes jump stored a HashMap here; the map is changed directly.
        val paramsMap = intent.getSerializableExtra("map") as HashMap<String, Any?>
        paramsMap["dateOrTime"] = dateOrTime
        BeforeApi.beforeRequest(
            this,
            "POST",
            "v4p0/prescribe/savePrescribeAppointment",
            paramsMap,
            Any::class.java,
            false,
            true,
            { any: Any?, s: String?, s2: String? ->
                if (s == "1150") {
                    // Only code "1150" ends the activity with a result; other codes just show the
                    // message and keep the page open.
                    ToastUtil.t(s2)
                    finishWithResult(any)
                } else {
                    ToastUtil.t(s2)
                }
            },
            { any: Any? ->
                finishWithResult(any)
            })
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)
    }

    private fun showMonth(selectedMonth: ModeTwoOtherDate.Month) {
        binding.tvMonth.text = selectedMonth.title

        //显示具体的日期
        dayList.clear()
        dayList.addAll(selectedMonth.dayList)
        dateAdapter.notifyDataSetChanged()
    }

    private fun finishWithResult(any: Any?) {
        // A null response becomes the JSON text "null".
        val resultJson = gson.toJson(any)
        val intent = Intent()
        intent.putExtra("model",resultJson)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    companion object {
        fun jump(context: Context,bean: ModeTwoOtherDate,map:HashMap<String,Any>) {
            val intent = Intent(context, DiagModeTwoOtherActivity::class.java)
            intent.putExtra("videoCalendar",bean)
            intent.putExtra("map",map)
            (context as Activity).startActivityForResult(intent,5005)
        }
    }
}
