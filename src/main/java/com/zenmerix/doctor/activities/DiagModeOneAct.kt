/*
 * Lets the user pick a video consultation date and time slot, submit it, and hand the server's
 * result back to the launching screen. `jump` starts the screen with a date/time bean and a
 * request parameter map. `bindDateData` copies the bean's lists into `dateList` and `timeList`,
 * and the two adapters render those same lists. Tapping a date asks the presenter for new lists
 * with `targetDate` added, while tapping a time only moves the local selection. The next-step
 * button posts the chosen slot, and server codes decide whether the screen reloads, returns JSON
 * through `setResult`, or only shows a toast.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.adapter.ModeOneContentAdapter
import com.zenmerix.doctor.adapter.ModeOneMenuAdapter
import com.zenmerix.doctor.databinding.ActDiagMode1DateBinding
import com.zenmerix.doctor.models.ModeOneDate
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.furtherService.FurtherServPresenter

class DiagModeOneAct : BaseActivity() {
    private lateinit var binding: ActDiagMode1DateBinding
    private lateinit var menuAdapter: ModeOneMenuAdapter
    private lateinit var contentAdapter: ModeOneContentAdapter

    private val gson = Gson()
    /**
     * The non-null assertion makes the first access in `initUI` throw if the screen was started
     * without the `videoCalendar` extra.
     */
    private val firstBean by lazy {
        intent.getParcelableExtra<ModeOneDate>("videoCalendar")!!
    }
    /**
     * These are the launcher's base request parameters, which this screen never edits. Every
     * request copies them into a new map before adding keys, so `reloadPage` can always reuse the
     * untouched originals.
     */
    private val map by lazy {
        intent.getSerializableExtra("map") as HashMap<String, Any>
    }
    /**
     * The adapters keep references to these two lists, so later data is swapped in place with
     * `clear` and `addAll` and then announced through `notify` calls.
     */
    private val dateList = ArrayList<ModeOneDate.Date>()
    private val timeList = ArrayList<ModeOneDate.Time>()

    private val presenter by lazy { FurtherServPresenter(this) }

    fun initUI() {

        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitleOne.text = "请选择视频问诊时间"

        // This must run before the adapters are built so both lists are already filled when they
        // first render.
        bindDateData(firstBean)

        binding.tvNextStep.onClick {
            // Only the first selected slot is submitted. A tap does nothing when no slot is
            // selected or its `realTime` is null.
            timeList.find { it.selected }?.realTime?.let {
                saveDate(it)
            }
        }
        menuAdapter = ModeOneMenuAdapter(dateList, object : RecyclerOnItemClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                val date = dateList[pos]
                // Inactive or already-selected dates ignore the tap. No local selection changes
                // here, because the lists bound from the response decide which date appears
                // selected.
                if (!date.active) return
                if (date.selected) return
                val newMap = HashMap<String, Any>()
                newMap.putAll(map)
                newMap["targetDate"] = date.realDate
                refreshPage(newMap)

            }

        })
        binding.rcMenu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcMenu.adapter = menuAdapter
        scrollMenuToSelected()


        contentAdapter = ModeOneContentAdapter(timeList, object : RecyclerOnItemClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                val time = timeList[pos]
                if (!time.active) return
                if (time.selected) return
                // The selection is single-choice: every slot is cleared, then only the tapped
                // index is set.
                timeList.forEachIndexed { index, timeIns ->
                    timeIns.selected = false
                    if (index == pos) {
                        timeIns.selected = true
                    }
                }
                contentAdapter.notifyDataSetChanged()
            }

        })
        binding.rcContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcContent.adapter = contentAdapter
    }

    /**
     * The payload is serialized to JSON under `model` and returned as `RESULT_OK` to the caller's
     * request code 5006.
     */
    private fun returnResult(any: Any?) {
        val json = gson.toJson(any)
        val intent = Intent()
        intent.putExtra("model", json)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDiagMode1DateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    /**
     * On success the lists are rebound, both adapters are refreshed, and the menu scrolls to the
     * selected date. On failure, code 1153 returns the data and code 1151 reloads with the
     * original map, while other codes are ignored.
     */
    private fun refreshPage(map: HashMap<String, Any>) {
        presenter.videoOneTimeList(
            map,
            {
                bindDateData(it)
                menuAdapter.notifyDataSetChanged()
                contentAdapter.notifyDataSetChanged()
                scrollMenuToSelected()
            },
            { data, code ->
                if (code == "1153") {
                    returnResult(data)
                } else if (code == "1151") {
                    // 刷新时间
                    reloadPage()
                }
            }
        )
    }

    fun saveDate(dateOrTime: String) {
        val newMap = HashMap<String, Any>()
        newMap.putAll(map)
        newMap["dateOrTime"] = dateOrTime


        // The chosen slot is sent under the key `dateOrTime` alongside the base parameters.
        BeforeApi.beforeRequest(this, "POST", "v4p0/prescribe/savePrescribeAppointment", newMap, Any::class.java,
            false, true, { data, code, msg ->
                if (code == null) {
                    ToastUtil.t(msg)

                } else {
                    // A null code only shows a toast. Code 1151 reloads, codes 1150 and 1153
                    // return the data or simply close when there is none, and any other code only
                    // shows a toast.
                    when (code) {
                        "1151" -> {
                            ToastUtil.t(msg)
                            reloadPage()
                        }

                        "1150", "1153" -> {
                            ToastUtil.t(msg)
                            if (data == null) {
                                finish()
                            } else {
                                returnResult(data)
                            }
                        }

                        else -> {
                            ToastUtil.t(msg)

                        }
                    }
                }

            }, { data ->
                returnResult(data)

            })
    }

    override fun setStatusBar() {
        // The status bar gets a fully transparent colour together with light-mode icons.
        StatusBarUtil.setColor(this, 0x00000000)
        StatusBarUtil.setLightMode(this)
    }

    private fun reloadPage() {
        // The original map carries no `targetDate`, so a reload drops any date picked by an
        // earlier tap.
        refreshPage(map)
    }

    private fun scrollMenuToSelected() {
        if (dateList.size > 0) {
            val position = dateList.indexOfFirst { i -> i.selected }
            if (position != -1) {
                binding.rcMenu.scrollToPosition(position)
            }
        }
    }

    private fun bindDateData(data: ModeOneDate) {
        // For example, if none of the dates [A, B, C] is selected, A is marked selected. This
        // mutates the incoming bean's own item.
        val indexSelect = data.dateList.indexOfFirst { it.selected }
        // 没有选中的日期时默认选中第一个
        if (indexSelect == -1 && data.dateList.isNotEmpty()) {
            data.dateList[0].selected = true
        }
        dateList.clear()
        dateList.addAll(data.dateList)
        timeList.clear()
        timeList.addAll(data.timeList)
    }

    companion object {

        /**
         * The `context` must be an Activity, because the cast before `startActivityForResult`
         * fails otherwise.
         */
        fun jump(context: Context, bean: ModeOneDate, map: HashMap<String, Any>) {
            val intent = Intent(context, DiagModeOneAct::class.java)
            intent.putExtra("videoCalendar", bean)
            intent.putExtra("map", map)

            (context as Activity).startActivityForResult(intent, 5006)

        }
    }
}
