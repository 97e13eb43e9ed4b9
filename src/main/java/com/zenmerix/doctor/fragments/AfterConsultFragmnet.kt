/*
 * Shows and edits a doctor's after-consultation Q&A settings: a single-question package and a
 * multi-question (image/text) package, each with an on/off switch and several pickable values,
 * plus a hint-to-patient switch. onCreateView inflates the binding, wires clicks and requests
 * showQaService. onSuccess turns that response's "datas" into qaModel, and bindQaInfo copies it
 * into the views. Tapping a value opens a picker from a cached option list; if the list is still
 * empty, it first fetches the options through getChooseRange, with chooseRangeType recording which
 * list the reply fills. Every pick or toggle calls editQaService with a single non-null value, and
 * its success reloads the whole settings.
 */
package com.zenmerix.doctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.FragmentAfterConsultBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.QAModel
import com.zenmerix.im.R
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zhy.http.okhttp.OkHttpUtils
import org.json.JSONObject

/**
 * 描述：完成咨询之后的设置fragment
 */
class AfterConsultFragmnet : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! in this class assumes it
     * is called between those two points.
     */
    private var binding: FragmentAfterConsultBinding? = null//视图
    /**
     * Replaced wholesale on each showQaService success. While it is null, the switch taps do
     * nothing and bindQaInfo returns without touching the views.
     */
    private var qaModel: QAModel? = null//问答设置数据
    /**
     * 0 means no getChooseRange request is pending. Values 1 to 7 name the option list that the
     * pending reply fills, using the mapping in the comment inside bindClicks.
     */
    private var chooseRangeType = 0//选择范围类型
    /**
     * Each dialog is rebuilt on every show and kept in a field so its own item-click lambda can
     * dismiss it.
     */
    private var multiDaysDialog: DialogDataUtil? = null//图文适用天数
    private var singleDaysDialog: DialogDataUtil? = null//单次适用天数
    private var singlePriceDialog: DialogDataUtil? = null//单次价格
    private var singleLimitDialog: DialogDataUtil? = null//单次次数上限
    private var multiTimesDialog: DialogDataUtil? = null//图文次数
    private var multiPriceDialog: DialogDataUtil? = null//图文价格
    private var multiLimitDialog: DialogDataUtil? = null//图文次数上限
    /**
     * Filled by initStrings during onCreateView, before any click can open a dialog, and used as
     * every dialog's left button text.
     */
    var strCancel: String? = null
    val gson = Gson()
    /**
     * Holds a copy of serviceSampleList from the latest load. tvExample passes it to
     * PicsViewDialogActivity.
     */
    var list: MutableList<String> = ArrayList()//示例集合
    /**
     * These option lists start empty and are filled from a getChooseRange reply only when the
     * row's list is still empty. They are fields of the fragment, so the cache outlives
     * onDestroyView.
     */
    private var singlePriceList: MutableList<String> = ArrayList()//单次 费用
    private var singleDaysList: MutableList<String> = ArrayList()//单次 适用天数
    private var singleLimitList: MutableList<String> = ArrayList()//单次 次数上限
    private var multiTimesList: MutableList<String> = ArrayList()//图文次数
    private var multiPriceList: MutableList<String> = ArrayList()//图文价格
    private var multiDaysList: MutableList<String> = ArrayList()//图文有效天数
    private var multiLimitList: MutableList<String> = ArrayList()//图文次数上限

    /**
     * 同步数据到页面
     */
    private fun bindQaInfo() {
        // With no loaded settings, the whole binding step is skipped and the views keep whatever
        // they showed before.
        if (qaModel != null) {
            qaModel?.apply {
                // Every '#' and '%' is removed before display, so "a#b%c" is shown as "abc".
                binding!!.txtInfoContent.text = serviceHelperV320.replace("#", "").replace("%", "")
                val sList = this.serviceSampleList
                // The sample list is cleared before the copy, so repeated reloads replace it
                // instead of appending duplicates.
                if (sList != null) {
                    list.clear()
                    list.addAll(sList)
                }
                this@AfterConsultFragmnet.setSwitchImage(isHintPatientSwitch, binding!!.imgTip)
                this.singleQaInfo?.let {
                    val enable = it.isSingleQaSwitch
                    this@AfterConsultFragmnet.setSwitchImage(enable, binding!!.imgOne)
                    // Price strings are shown with a currency prefix, so "20" becomes "¥ 20". Days
                    // and limits get a unit suffix instead.
                    binding!!.txtPriceConsult.text = "¥ " + it.singleQaPrice
                    binding!!.tvOneAvailable.text = "${it.singleQaDays} 天"
                    binding!!.txtMaxTimeConsult.text = "${it.singleQaLimit} 次"
                    binding!!.tvLeftOne.text = "今日剩余 ${it.singleQaRemainLimit} 次"
                    // When the single switch is off, the children of these three rows are
                    // disabled; when it is on, they are enabled again.
                    setGroupsEnabled(arrayOf<ViewGroup>(binding!!.layoutPrice, binding!!.layoutReviewOne, binding!!.layoutCount), it.isSingleQaSwitch)
                }
                this.moreQaInfo?.let {
                    this@AfterConsultFragmnet.setSwitchImage(it.isMoreQaSwitch, binding!!.imgMulti)
                    binding!!.tvMultiTimes.text = "${it.moreQaTimes} 次"
                    binding!!.tvMultiPrice.text = "¥ " + it.moreQaPrice
                    binding!!.tvMultiAvailable.text = "${it.moreQaDays} 天"
                    binding!!.tvTimesMulti.text = "${it.moreQaLimit} 次"
                    binding!!.tvLeftMulti.text = "今日剩余 ${it.moreQaRemainLimit} 次"
                    setGroupsEnabled(arrayOf<ViewGroup>(binding!!.layoutMultiTimes, binding!!.layoutMultiPrice, binding!!.layoutAvailableMulti, binding!!.layoutMultiLimit), it.isMoreQaSwitch)
                }
            }
        }
    }

    /**
     * 设置开关状态
     */
    private fun setSwitchImage(enable: Boolean, view: ImageView) {
        if (enable) {
            view.setImageResource(R.drawable.switch_on)
        } else {
            view.setImageResource(R.drawable.switch_off)
        }
    }

    /**
     * 设置ViewGroup子控件是否可用
     */
    private fun setGroupEnabled(group: ViewGroup, enable: Boolean) {
        // Only direct children change state; deeper descendants and the group itself keep theirs.
        // An empty group is left alone.
        val count = group.childCount
        if (count > 0) {
            for (i in 0 until count) {
                group.getChildAt(i).isEnabled = enable
            }
        }
    }

    /**
     * 设置一组ViewGroup子控件是否可用
     */
    private fun setGroupsEnabled(groups: Array<ViewGroup>, enable: Boolean) {
        for (i in 0 until groups.size) {
            setGroupEnabled(groups[i], enable)
        }
    }

    /**
     * 显示图文适用天数选择框
     */
    private fun showMultiDaysDialog() {
        // Option lists with 8 or more entries get 0.8, and shorter ones get 0.0.
        multiDaysDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (multiDaysList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(multiDaysList, qaModel?.moreQaInfo?.moreQaDays.toString()))
                .setItemClickListener { item, _ ->
                    multiDaysDialog?.dismiss()
                    // The picked string goes in the eighth position, and the only non-null
                    // argument selects which setting changes. Its success reloads the settings,
                    // and that reload is what updates the displayed value.
                    DoctorAPI.editQaService(null, null, null, null, null,
                            null, null, item as String, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        multiDaysDialog?.show()
    }

    /**
     * 显示图文次数上限选择框
     */
    private fun showMultiLimitDialog() {
        multiLimitDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (multiLimitList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(multiLimitList, qaModel?.moreQaInfo?.moreQaLimit.toString()))
                .setItemClickListener { item, _ ->
                    multiLimitDialog?.dismiss()
                    // The picked string goes in the ninth position, the multi limit.
                    DoctorAPI.editQaService(null, null, null, null, null,
                            null, null, null, item as String, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        multiLimitDialog?.show()
    }

    /**
     * 显示图文费用选择框
     */
    private fun showMultiPriceDialog() {
        multiPriceDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (multiPriceList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(multiPriceList, qaModel?.moreQaInfo?.moreQaPrice))
                .setItemClickListener { item, _ ->
                    multiPriceDialog?.dismiss()
                    // The picked string goes in the sixth position, the multi price.
                    DoctorAPI.editQaService(null, null, null, null, null,
                            item as String, null, null, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        multiPriceDialog?.show()
    }

    /**
     * 显示图文问问次数选择框
     */
    private fun showMultiTimesDialog() {
        multiTimesDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (multiTimesList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(multiTimesList, qaModel?.moreQaInfo?.moreQaTimes.toString()))
                .setItemClickListener { item, _ ->
                    multiTimesDialog?.dismiss()
                    // The picked string goes in the seventh position, the multi times.
                    DoctorAPI.editQaService(null, null, null, null, null,
                            null, item as String, null, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        multiTimesDialog?.show()
    }


    /**
     * 显示单次有效期（天数）选择框
     */
    private fun showSingleDaysDialog() {
        singleDaysDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (singleDaysList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(singleDaysList, qaModel?.singleQaInfo?.singleQaDays.toString()))
                .setItemClickListener { item, _ ->
                    singleDaysDialog?.dismiss()
                    // The picked string goes in the third position, the single days.
                    DoctorAPI.editQaService(null, null, item as String, null, null,
                            null, null, null, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        singleDaysDialog?.show()
    }

    /**
     * 显示单次次数上限选择框
     */
    private fun showSingleLimitDialog() {
        singleLimitDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (singleLimitList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(singleLimitList, qaModel?.singleQaInfo?.singleQaLimit.toString()))
                .setItemClickListener { item, _ ->
                    singleLimitDialog?.dismiss()
                    // The picked string goes in the fourth position, the single limit.
                    DoctorAPI.editQaService(null, null, null, item as String, null,
                            null, null, null, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        singleLimitDialog?.show()
    }

    /**
     * 显示单次价格选择框
     */
    private fun showSinglePriceDialog() {
        singlePriceDialog = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip("")
                .setHeightPercentage(if (singlePriceList.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(singlePriceList, qaModel?.singleQaInfo?.singleQaPrice))
                .setItemClickListener { item, _ ->
                    singlePriceDialog?.dismiss()
                    // The picked string goes in the second position, the single price.
                    DoctorAPI.editQaService(null, item as String, null, null, null,
                            null, null, null, null, null, stringCallback)
                    showProgressDialog()
                }
                .create()
        singlePriceDialog?.show()
    }

    /**
     * @return 视图
     */
    fun getBinding(): FragmentAfterConsultBinding {
        // Throws if called before onCreateView or after onDestroyView, because binding is null
        // then.
        return this.binding!!
    }

    /**
     * 加载问答设置
     */
    private fun loadQaService() {
        // The reply is handled in the showQaService branch of onSuccess.
        DoctorAPI.showQaService(stringCallback)
    }

    /**
     * @param chooseRangeType 选择的范围
     */
    private fun requestChooseRange(chooseRangeType: Int) {
        // Only one range request runs at a time. A tap on another row while a request is pending
        // is dropped, not queued.
        if (this.chooseRangeType != 0) return
        this.chooseRangeType = chooseRangeType
        // The reply does not say which list it is for, so onSuccess reads the stored
        // chooseRangeType instead.
        DoctorAPI.getChooseRange(chooseRangeType, stringCallback)
    }

    /**
     * 初始化string
     */
    private fun initStrings() {
        // Uses the doctor module's R, while the switch drawables come from the im module's R.
        strCancel = resources.getString(com.zenmerix.doctor.R.string.cancel)
    }

    /**
     * 点击事件绑定
     */
    private fun bindClicks() {
        binding!!.tvExample.setOnClickListener {
            // Taps are ignored until a load has supplied at least one sample.
            if (list.isNotEmpty()) {
                PicsViewDialogActivity.jumpIntent(mContext, list, 0, "")
            }
        }
        binding!!.imgOne.setOnClickListener {
            qaModel?.singleQaInfo?.let {
                // Sends the inverted current state as "true" or "false" in the first position. The
                // image is not flipped here; it changes only after the edit succeeds and the
                // reload rebinds. Unlike the pickers, no progress dialog is shown.
                DoctorAPI.editQaService((!it.isSingleQaSwitch).toString(), null, null, null, null,
                        null, null, null, null, null, stringCallback)
            }
        }
        binding!!.imgMulti.setOnClickListener {
            qaModel?.moreQaInfo?.let {
                // Same toggle pattern for the multi switch, in the fifth position.
                DoctorAPI.editQaService(null, null, null, null, (!it.isMoreQaSwitch).toString(),
                        null, null, null, null, null, stringCallback)
            }
        }
        binding!!.imgTip.setOnClickListener {
            qaModel?.let {
                // Same toggle pattern for the patient hint, in the tenth position.
                DoctorAPI.editQaService(null, null, null, null, null,
                        null, null, null, null, (!it.isHintPatientSwitch).toString(), stringCallback)
            }
        }
        // 范围类型：1 单次价格，2 单次天数，3 单次次数上限，4 图文次数，5 图文价格，6 图文天数，7 图文次数上限
        binding!!.txtPriceConsult.setOnClickListener {
            // The first tap with an empty list calls requestChooseRange(1). The reply fills
            // singlePriceList and opens the dialog, and later taps open the dialog straight from
            // the cache.
            if (singlePriceList.isNotEmpty()) {
                showSinglePriceDialog()
            } else {
                requestChooseRange(1)
            }
        }
        binding!!.tvOneAvailable.setOnClickListener {
            if (singleDaysList.isNotEmpty()) {
                showSingleDaysDialog()
            } else {
                requestChooseRange(2)
            }
        }
        binding!!.txtMaxTimeConsult.setOnClickListener {
            if (singleLimitList.isNotEmpty()) {
                showSingleLimitDialog()
            } else {
                requestChooseRange(3)
            }
        }
        binding!!.tvMultiTimes.setOnClickListener {
            if (multiTimesList.isNotEmpty()) {
                showMultiTimesDialog()
            } else {
                requestChooseRange(4)
            }
        }
        binding!!.tvMultiPrice.setOnClickListener {
            if (multiPriceList.isNotEmpty()) {
                showMultiPriceDialog()
            } else {
                requestChooseRange(5)
            }
        }
        binding!!.tvMultiAvailable.setOnClickListener {
            if (multiDaysList.isNotEmpty()) {
                showMultiDaysDialog()
            } else {
                requestChooseRange(6)
            }
        }
        binding!!.tvTimesMulti.setOnClickListener {
            if (multiLimitList.isNotEmpty()) {
                showMultiLimitDialog()
            } else {
                requestChooseRange(7)
            }
        }
    }

    /**
     * 视图创建
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before bindClicks reads its views. loadQaService runs last, so
        // its reply binds into views that already exist.
        binding = FragmentAfterConsultBinding.inflate(inflater, container, false)
        initStrings()
        bindClicks()
        loadQaService()
        return binding!!.root
    }

    /**
     * view销毁
     */
    override fun onDestroyView() {
        // Pending requests are cancelled by their path tag. chooseRangeType is reset so that a
        // range request cancelled here cannot block the next view's taps.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        chooseRangeType = 0
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showQaService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editQaService")
        // Cleared only after the requests are cancelled, then the base class finishes the
        // teardown.
        binding = null
        super.onDestroyView()
    }

    override fun onError(json: JSONObject?, url: String) {
        // A failed range request frees the guard, so the user can tap again to retry.
        if (url.contains("v2p7/doctor/setting/getChooseRange")) chooseRangeType = 0
        super.onError(json, url)
    }

    override fun onFail(result: String?) {
        // The failure text is searched for the range path, and a match frees the guard. The base
        // handler is not called here.
        if (result?.contains("v2p7/doctor/setting/getChooseRange") == true) chooseRangeType = 0
    }

    /**
     * @param json 返回数据
     * @param url  请求路径
     */
    override fun onSuccess(json: JSONObject?, url: String) {
        // The base class handles the reply first, before this fragment branches on the URL.
        super.onSuccess(json, url)
        if (json == null) {
            return
        } else {
            //问答设置
            if (url.contains("v2p7/doctor/setting/showQaService")) {
                // If a reply has no "datas" object, the previous qaModel and the views stay as
                // they were.
                val data = json.optJSONObject("datas")
                if (data != null) {
                    qaModel = gson.fromJson(data.toString(), QAModel::class.java)
                    bindQaInfo()
                }
                return
            }
            //编辑问答设置
            if (url.contains("v2p7/doctor/setting/editQaService")) {
                // A successful edit is not applied locally. Every success re-fetches the full
                // settings instead.
                loadQaService()
                return
            }
            //选择范围
            if (url.contains("v2p7/doctor/setting/getChooseRange")) {
                // The pending type is captured and the guard is reset before parsing, so a reply
                // without "datas" or "rangeList" still frees the next tap.
                val rangeType = chooseRangeType
                chooseRangeType = 0
                val datas = json.optJSONObject("datas") ?: return
                val rangeList = datas.optJSONArray("rangeList") ?: return
                val type = object : TypeToken<List<String>>() {}.type
                // The parsed strings are appended to the list chosen by the captured type, and
                // that list's picker opens at once. A captured 0 or an unknown type discards them.
                val list = gson.fromJson<List<String>>(rangeList.toString(), type)
                when (rangeType) {
                    1 -> {
                        singlePriceList.addAll(list)
                        showSinglePriceDialog()
                    }
                    2 -> {
                        singleDaysList.addAll(list)
                        showSingleDaysDialog()
                    }
                    3 -> {
                        singleLimitList.addAll(list)
                        showSingleLimitDialog()
                    }
                    4 -> {
                        multiTimesList.addAll(list)
                        showMultiTimesDialog()
                    }
                    5 -> {
                        multiPriceList.addAll(list)
                        showMultiPriceDialog()
                    }
                    6 -> {
                        multiDaysList.addAll(list)
                        showMultiDaysDialog()
                    }
                    7 -> {
                        multiLimitList.addAll(list)
                        showMultiLimitDialog()
                    }
                    else -> {
                    }
                }
            }
        }
    }


    companion object {

        /**
         * @param type 未使用
         */
        fun newInstance(type: String?): AfterConsultFragmnet? {
            // type is never read. The fragment gets an empty arguments Bundle and is never null,
            // despite the nullable return type.
            val fragment = AfterConsultFragmnet()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
