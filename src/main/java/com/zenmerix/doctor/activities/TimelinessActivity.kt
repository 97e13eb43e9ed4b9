/*
 * Shows a pharmacy's introduction and lets the doctor check the expected delivery time for a
 * prescription, then switch to a faster pharmacy. The presenter loads the introduction from the
 * intent extras. Its success callback fills the views, sets the area ids, current time, express
 * company and drug type, and then runs a timeliness query at once. Query results refill
 * quickerPharmacyList, the same list the pharmacy adapter holds. Picking a pharmacy or tapping
 * complete posts a pharmacySwitch event on EventBus, and a pharmacySwitchClose event finishes this
 * screen. A bottom popup with two wheels edits the order time, and a bottom dialog shares the
 * introduction link.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityTimelinessBinding
import com.zenmerix.doctor.databinding.Item16OrangeLgBinding
import com.zenmerix.doctor.databinding.ItemAreaDescBinding
import com.zenmerix.doctor.databinding.LayoutTimeLinessBinding
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.doctor.wheelview.OnWheelScrollListener
import com.zenmerix.doctor.wheelview.WheelView
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.adapter.prescribe.TimelinessIntroduceAdapter
import com.zenmerix.mvp.adapter.prescribe.TimelinessQuickPharmacyAdapter
import com.zenmerix.mvp.bean.nativeCache.Area
import com.zenmerix.mvp.bean.prescribe.QuickerPharmacyBean
import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean
import com.zenmerix.mvp.bean.prescribe.TimelinessQuery
import com.zenmerix.mvp.function.prescribe.timeliness.ITimelinessQueryView
import com.zenmerix.mvp.function.prescribe.timeliness.ITimelinessView
import com.zenmerix.mvp.function.prescribe.timeliness.TimelinessPresenter
import com.zenmerix.mvp.util.AreaCodeUtil
import com.zenmerix.mvp.util.AreaSelectedUtil
import com.zenmerix.mvp.util.DialogDataUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import com.zenmerix.basemodule.utils.ShareUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimelinessActivity : ToolbarBaseActivity(), ITimelinessView, ITimelinessQueryView {

    private val gson = Gson()

    companion object {
        // Starts this screen for a result under Constants.REQUEST_TIMELINESS, so context must be
        // an Activity or the cast fails. The extra keys must match the ones parseIntent reads.
        fun jumpIntent(
            context: Context,
            pharmacyId: String,
            drugTypeId: String,
            patientId: String,
            phoneNumber: String,
            fromEditHerb: Boolean = false,
            cls: Class<*>
        ) {
            val intent = Intent(context, cls).apply {
                putExtra("pharmacyId", pharmacyId)
                putExtra("drugTypeId", drugTypeId)
                putExtra("patientId", patientId)
                putExtra("phoneNumber", phoneNumber)
                putExtra("fromEditHerb", fromEditHerb)
            }
            (context as Activity).startActivityForResult(intent, Constants.REQUEST_TIMELINESS)
        }
    }

    private lateinit var viewBinding: ActivityTimelinessBinding
    /**
     * Built in onCreate with this activity for each of its three arguments, so both view
     * interfaces call back here.
     */
    private lateinit var presenter: TimelinessPresenter

    var pharmacyId: String = ""
    var drugTypeId: String = ""
    var patientId: String = ""
    var phoneNumber: String = ""
    var areaId: String = ""
    /**
     * Rebuilt from areaList before every query. Sent as a JSON string and also the source of
     * areaId after a successful query.
     */
    var receiveAreaId: ArrayList<String> = arrayListOf()
    /**
     * Epoch milliseconds sent as orderCreateTime. It starts as the moment the introduction arrived
     * and is replaced when a time is confirmed in the picker.
     */
    var orderCreateTime: Long = 0
    var postCompany: String = ""
    var herbStatus: String = ""

    var fromEditHerb: Boolean = false

    /**
     * Hour chosen on the wheel, kept as text. It can be two digits ("09") from the formatter or
     * one digit ("9") from the wheel; the confirm button pads it.
     */
    private var firstHour: String = "0"

    private var firstMin: String = "0"

    var pharmacyName: String = ""

    private val quickerPharmacyList: ArrayList<QuickerPharmacyBean> = arrayListOf()
    private lateinit var pharmacyAdapter: TimelinessQuickPharmacyAdapter

    var shareUrl: String = ""
    var shareLogoUrl: String = ""
    var shareContent: String = ""
    var shareTitle: String = ""

    private var shareDialog: DialogUtil? = null

    private lateinit var popView: RelativeLayout
    private var popupWindow: PopupWindow? = null
    private lateinit var hourWheel: WheelView
    private lateinit var minuteWheel: WheelView

    private lateinit var dialogCompany: DialogDataUtil

    private val areaList = arrayListOf<Area>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parseIntent must run before the presenter and loadIntroduction, because the request map
        // reads the fields it fills.
        viewBinding = ActivityTimelinessBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Registration is undone in onDestroy, so events only reach a live screen.
        EventBus.getDefault().register(this)
        parseIntent()
        presenter = TimelinessPresenter(this, this, this)
        loadIntroduction()
    }

    fun parseIntent() {
        intent.apply {
            pharmacyId = getStringExtra("pharmacyId") ?: ""
            drugTypeId = getStringExtra("drugTypeId") ?: ""
            patientId = getStringExtra("patientId") ?: ""
            phoneNumber = getStringExtra("phoneNumber") ?: ""
            fromEditHerb = getBooleanExtra("fromEditHerb", false)
        }
    }

    private fun loadIntroduction() {
        // The in-app request always sends fromShare 0 and introType 0. The shared link built later
        // carries fromShare=1 instead.
        presenter.introduction(hashMapOf<String, Any>().apply {
            put("pharmacyId", pharmacyId)
            put("drugTypeId", drugTypeId)
            put("fromShare", 0)
            put("introType", 0)
            put("fromEditHerb", fromEditHerb)
            put("patientId", patientId)
            put("phoneNumber", phoneNumber)
        })
    }

    override fun rightOption(v: View?) {
        showShareDialog()
    }

    override fun successGetIntroduction(data: TimelinessIntroductionBean) {
        // 绑定 UI
        pharmacyName = data.pharmacyName
        viewBinding.toolbar.setToolTitle(data.pharmacyName)
        viewBinding.tvPharmacyIntroduction.text = data.pharmacyIntro
        areaId = data.doctorAreaId
        // areaList starts empty and holds the areas AreaCodeUtil returns for the doctor's area.
        // Their names, joined by spaces, become the address label.
        areaList.addAll(AreaCodeUtil.getAreaParentById(this, data.doctorAreaId))
        receiveAreaId = areaList.map { it.id } as ArrayList<String>
        viewBinding.tvReceiveAddress.text = areaList.joinToString(" ") { it.name }
        viewBinding.tvReceiveAddress.setOnClickListener {
            showAreaSelector()
        }
        orderCreateTime = System.currentTimeMillis()
        // Example: opened at 09:30, the label shows "09:30" and the picker starts from firstHour
        // "09" and firstMin "30".
        val time =  SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(orderCreateTime))
        viewBinding.tvOrderTime.text = time
        time.split(":").apply {
            firstHour = get(0)
            firstMin = get(1)
        }
        viewBinding.tvOrderTime.setOnClickListener {
            showTimePopup()
        }
        // Expects at least one express entry flagged isSelected; first throws when there is none.
        // That entry supplies the initial expressId.
        data.expressList.first { it.isSelected }.apply {
            postCompany = pid
            viewBinding.tvExpress.text = name
        }
        viewBinding.tvExpress.setOnClickListener {
            showExpressDialog(data.expressList)
        }
        viewBinding.tvQuery.setOnClickListener {
            submitQuery()
        }
        viewBinding.tvComplete.apply {
            isEnabled = true
            setOnClickListener {
                notifyPharmacySwitch()
            }
        }
        // These setup steps run before submitQuery, because the query reads herbStatus from
        // renderDrugTypes and needs pharmacyAdapter from initPharmacyList for its success
        // callback.
        setupTimePicker()
        renderDrugTypes(data)
        renderAreaDescriptions(data)
        renderPharmacyInfos(data)
        initPharmacyList()

        submitQuery()
        // The share link points at the server page for this pharmacy and drug type. The title and
        // text come from the same introduction.
        shareUrl = "${BaseConfigration.HOST}/${data.shareUrl}?fromShare=1&drugTypeId=${drugTypeId}&pharmacyId=${pharmacyId}"
        shareLogoUrl = data.pharmacyLogo
        shareTitle = "${data.pharmacyName}药房介绍"
        shareContent = data.pharmacyIntro
    }

    private fun initPharmacyList() {
        // The adapter holds quickerPharmacyList itself, so successQuery's clear, addAll and
        // notifyDataSetChanged refresh the rows. A tap switches the current pharmacy and posts the
        // event at once.
        pharmacyAdapter = TimelinessQuickPharmacyAdapter(this, quickerPharmacyList) { view, position ->
            pharmacyId = quickerPharmacyList[position].pid
            pharmacyName = quickerPharmacyList[position].name
            notifyPharmacySwitch()
        }
        viewBinding.recyclerPharmacy.run {
            layoutManager = LinearLayoutManager(this@TimelinessActivity)
            adapter = pharmacyAdapter
        }
        viewBinding.layoutMorePharmacy.visibility =
            if (quickerPharmacyList.size > 0) View.VISIBLE else View.GONE
    }

    private fun renderPharmacyInfos(data: TimelinessIntroductionBean) {
        // With no prescription info the list is hidden and no adapter is attached.
        if (data.pharmacyPrescInfos.size > 0) {
            val adapter = TimelinessIntroduceAdapter(this, data.pharmacyPrescInfos)
            val manager = LinearLayoutManager(this)
            viewBinding.recyclerInfo.layoutManager = manager
            viewBinding.recyclerInfo.adapter = adapter
            viewBinding.recyclerInfo.visibility = View.VISIBLE
        } else {
            viewBinding.recyclerInfo.visibility = View.GONE
        }
    }

    private fun renderAreaDescriptions(data: TimelinessIntroductionBean) {
        if (data.areaDescriptions.isEmpty()) {
            viewBinding.layoutDecoctionGroup.visibility = View.GONE
            return
        }
        viewBinding.layoutDecoctionGroup.visibility = View.VISIBLE
        // Each description inflates a new row attached to the group. The tip text is set through
        // SpannableUtil in the brown_grey color.
        data.areaDescriptions.forEach { desc ->
            ItemAreaDescBinding.inflate(layoutInflater, viewBinding.layoutDecoctionGroup, true).apply {
                tvTitle.text = desc.title
                tvContent.text = desc.content
                tvTip.text = SpannableUtil.getArrayBuilder()
                    .setDefaultColor(resources.getColor(R.color.brown_grey))
                    .regular(desc.tip)
            }
        }
    }

    private fun renderDrugTypes(data: TimelinessIntroductionBean) {
        // Works as a single-choice group over the inflated children. herbStatus always holds the
        // pid of the selected type. It stays empty if no type arrives with selected set.
        data.drugTypes.forEach { type ->
            Item16OrangeLgBinding.inflate(layoutInflater, viewBinding.layoutPrescTypeGroup, true).apply {
                tvContent.text = type.name
                root.isSelected = type.selected
                if (type.selected) { herbStatus = type.pid }
                root.setOnClickListener {
                    // Tapping the chip that is already selected changes nothing.
                    if (it.isSelected) return@setOnClickListener
                    viewBinding.layoutPrescTypeGroup.children.firstOrNull {
                        it.isSelected
                    }?.isSelected = false
                    it.isSelected = true
                    herbStatus = type.pid
                }
            }
        }
    }

    private fun setupTimePicker() {

        val binding = LayoutTimeLinessBinding.inflate(layoutInflater)

        popView = binding.root
        hourWheel = binding.hour1
        // Wheel index equals the value, 0 to 23 for hours and 0 to 59 for minutes. This is why
        // showPopupWindow can set currentItem straight from firstHour.toInt().
        hourWheel.setViewAdapter(NumericWheelAdapter(this, 0, 23, "%02d时").apply {
            setLabel("")
            setItemResource(R.layout.item_hour)
            setItemTextResource(R.id.tv_item_hour)
        })
        hourWheel.setCyclic(true)
        hourWheel.addScrollingListener(scrollListener)

        minuteWheel = binding.sec1
        minuteWheel.setViewAdapter(NumericWheelAdapter(this, 0, 59, "%02d分").apply {
            setLabel("")
            setItemResource(R.layout.item_hour)
            setItemTextResource(R.id.tv_item_hour)
        })
        minuteWheel.setCyclic(true)
        minuteWheel.addScrollingListener(scrollListener)

        hourWheel.setVisibleItems(5)
        minuteWheel.setVisibleItems(5)

        binding.txtCancelTime.setOnClickListener { popupWindow!!.dismiss() }
        binding.txtSureTime.setOnClickListener {
            // Example: wheels at 7 and 5 give "7" and "5", padded to "07:05".
            if (firstHour.length == 1)
                firstHour = "0$firstHour"
            if (firstMin.length == 1)
                firstMin = "0$firstMin"
            val currentTime = "$firstHour" + ":" + "$firstMin"
            viewBinding.tvOrderTime.text = currentTime
            popupWindow!!.dismiss()
            // The confirmed time is combined with today's date and parsed back to epoch
            // milliseconds. If parse returns null, the current time is used. The new time is only
            // sent on the next submitQuery.
            val data = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            orderCreateTime = dateFormat.parse("$data ${viewBinding.tvOrderTime.text}")?.time ?: System.currentTimeMillis()
        }
    }

    /**
     * Reads both wheels whenever either one stops. The values come out unpadded, e.g. "7", and are
     * only padded on confirm.
     */
    var scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {}
        override fun onScrollingFinished(wheel: WheelView) {
            firstHour = hourWheel.currentItem.toString() + ""
            firstMin = minuteWheel.currentItem.toString() + ""
        }
    }

    private fun showExpressDialog(expressList: ArrayList<TimelinessIntroductionBean.Express>) {
        // Pre-marks the name of the express flagged isSelected in the list. dialogCompany takes
        // the result of show(), and it is assigned before any item click can run the listener that
        // dismisses it.
        dialogCompany = DialogDataUtil.Builder(this).setAdapter(
            DialogBeanAdapter(
                expressList,
                expressList.first { it.isSelected }.name
            )
        ).setItemClickListener { item, pos ->
            val data = item as TimelinessIntroductionBean.Express
            viewBinding.tvExpress.text = data.name
            dialogCompany.dismiss()
            postCompany = data.pid
        }.create().show()
    }

    private fun showPopupWindow(contentView: View) {
        // Only one PopupWindow is created. Later calls dismiss and show the same window again, so
        // contentView matters only on the first call.
        if (popupWindow == null) {
            popupWindow =
                PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            popupWindow!!.dismiss()
        }
        popupWindow?.run {
            // A background drawable is set so that touches outside can close the popup.
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            animationStyle = R.style.PopupAnimation
            showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            isFocusable = true
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) // Android 7.0 上不调用 update()
                update()
            // setWindowAlpha(1f) adds FLAG_DIM_BEHIND again, so the flag is cleared after it to
            // fully undo the dim.
            setOnDismissListener {
                setWindowAlpha(1f)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Moves the wheels back to the last confirmed or scrolled time each time the popup
            // opens.
            hourWheel.currentItem = firstHour.toInt()
            minuteWheel.currentItem = firstMin.toInt()
        }
        // Dims the activity window while the popup is shown. The dismiss listener sets it back to
        // 1.
        setWindowAlpha(0.5F)
    }

    private fun showTimePopup() {
        showPopupWindow(popView)
    }

    private fun showAreaSelector() {
        // The dialog starts from the current areaList. The callback rewrites only the address
        // label, joining the chosen names with spaces.
        AreaSelectedUtil.showAreaDialog(this, areaList, object : AreaSelectedUtil.AreaClickCallback {
            override fun areaClick(selectedAreaList: ArrayList<Area>) {
                val tempAreaName: ArrayList<String> = arrayListOf()
                selectedAreaList.forEach {
                    tempAreaName.add(it.name)
                }
                viewBinding.tvReceiveAddress.text = tempAreaName.joinToString(" ")
            }
        })
    }

    override fun successQuery(data: TimelinessQuery) {
        drugTypeId = data.drugTypeId
        // Takes the first entry of receiveAreaId, so the list is expected to be non-empty when a
        // query succeeds.
        areaId = receiveAreaId[0]
        quickerPharmacyList.clear()
        quickerPharmacyList.addAll(data.quickerPharmacyList)
        pharmacyAdapter.notifyDataSetChanged()
        // Both times must be present to show the logistics panel. Otherwise the no-logistics panel
        // is shown.
        if (data.sentTime != null && data.arriveTime != null) {
            viewBinding.tvTimeStart.text = data.sentTime
            viewBinding.tvTimeEnd.text = data.arriveTime
            viewBinding.layoutLogistics.visibility = View.VISIBLE
            viewBinding.layoutNoLogistics.visibility = View.GONE
        } else {
            viewBinding.layoutLogistics.visibility = View.GONE
            viewBinding.layoutNoLogistics.visibility = View.VISIBLE
        }
        viewBinding.layoutMorePharmacy.visibility =
            if (quickerPharmacyList.size > 0) View.VISIBLE else View.GONE
        viewBinding.layoutTime.visibility = View.VISIBLE
        viewBinding.tvAlert.visibility = View.VISIBLE
    }

    override fun errorQuery() {
        viewBinding.layoutMorePharmacy.visibility = View.GONE
    }

    fun notifyPharmacySwitch() {
        // Sends the current pharmacy, its name, drug type and area as the event arguments, with
        // this activity as sender. The listener of pharmacySwitch is expected to answer with
        // pharmacySwitchClose.
        EventBus.getDefault().post(
            MessageEvent(
                "pharmacySwitch",
                this,
                *arrayOf<Any>(pharmacyId, pharmacyName, drugTypeId, areaId)
            )
        )
    }

    /**
     * Runs on the main thread so it can call finish. Actions other than pharmacySwitchClose are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(msg: MessageEvent<Any>) {
        when (msg.action) {
            "pharmacySwitchClose" -> finish()
        }
    }

    private fun submitQuery() {
        // Area ids are rebuilt from areaList each time and serialized with Gson, e.g. ["a","b"].
        // herbStatus and expressId carry the current drug type and express choices.
        receiveAreaId = areaList.map { it.id } as ArrayList<String>

        presenter.timelinessQuery(hashMapOf<String, Any>().apply {
            put("herbStatus", herbStatus)
            put("pharmacyId", pharmacyId)
            put("receiveAreaId", gson.toJson(receiveAreaId))
            put("orderCreateTime", orderCreateTime)
            put("expressId", postCompany)
            put("drugTypeId", drugTypeId)
            put("patientId", patientId)
            put("phoneNumber", phoneNumber)
        })
    }

    private fun setWindowAlpha(alpha: Float) {
        // Changing alpha on the window's attributes only takes effect once they are assigned back
        // to window.attributes.
        val lp = window.attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp.alpha = alpha
        window.attributes = lp
    }

    //***************************** 分享 开始 *****************************
    private fun dismissDialog4(dialog4: DialogUtil, v: View?) {
        dialog4.dismiss()
    }

    /**
     * Differs from shareToMoments only in the type number passed to ShareUtil.share. Both close
     * the dialog afterwards.
     */
    private fun shareToWechat(activity: Activity, dialog4: DialogUtil, v: View?) {
        ShareUtil.share(activity, shareTitle, shareContent, shareUrl, shareLogoUrl, 3)
        dialog4.dismiss()
    }

    private fun shareToMoments(activity: Activity, dialog4: DialogUtil, v: View?) {
        ShareUtil.share(activity, shareTitle, shareContent, shareUrl, shareLogoUrl, 4)
        dialog4.dismiss()
    }

    private fun shareToClipboard(activity: Activity, dialog4: DialogUtil, v: View?) {
        // Copies only the link, not the title or text.
        ZhongYiBangUtil.goClipboard(activity, shareUrl)
        dialog4.dismiss()
    }

    private fun showShareDialog() {
        // Falls back to the logo URL from resources when the introduction gave none.
        if (TextUtils.isEmpty(shareLogoUrl)) shareLogoUrl = resources.getString(R.string.share_icon_url)
        // The dialog and its click listeners are created once and reused on later share taps.
        if (shareDialog == null) {
            shareDialog = DialogUtil(this, R.layout.layout_share_article)
            shareDialog?.let {
                val layout = it.layout
                layout.findViewById<View>(R.id.img_close).setOnClickListener { v: View? ->
                    dismissDialog4(it, v)
                }
                val tvTitle = layout.findViewById<TextView>(R.id.tv_share_title)
                val tvWechat = layout.findViewById<TextView>(R.id.tv_share_wechat)
                val momentTitle = layout.findViewById<TextView>(R.id.tv_share_moment)
                val urlTitle = layout.findViewById<TextView>(R.id.tv_share_url)
                tvTitle.text = "分享药房介绍"
                tvWechat.setOnClickListener { v: View? -> shareToWechat(this@TimelinessActivity, it, v) }
                momentTitle.setOnClickListener { v: View? -> shareToMoments(this@TimelinessActivity, it, v) }
                urlTitle.setOnClickListener { v: View? -> shareToClipboard(this@TimelinessActivity, it, v) }
            }
        }
        shareDialog!!.showBottomDialog()
    }
    //***************************** 分享 结束 *****************************

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
