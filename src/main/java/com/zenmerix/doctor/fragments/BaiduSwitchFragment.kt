/*
 * Shows and edits a doctor's paid consulting service: an on/off switch, a consult price and a
 * daily consult limit. On view creation it asks for the current settings, and the showBaiduService
 * reply is parsed into baiduModel and drawn by refreshUi, which also enables or disables the price
 * and limit rows. Tapping the switch or choosing a dialog option sends editBaiduService, and that
 * reply shows its message and reloads the settings. Price and limit options are fetched through
 * getChooseRange on first use and then kept for later dialogs, with chooseType recording which
 * range was asked for. Replies handled in onSuccess are told apart by URL.
 */
package com.zenmerix.doctor.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.FragmentBaiduSwitchBinding
import com.zenmerix.doctor.models.BaiduModel
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zhy.http.okhttp.OkHttpUtils
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil

class BaiduSwitchFragment : BaseFragment() {

    private var _binding: FragmentBaiduSwitchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var priceDialog: DialogDataUtil? = null //价格选择
    private var limitDialog: DialogDataUtil? = null //每日接诊次数选择
    var strCancel:String? = null
    var priceTip:String? = null // 价格选择说明文字
    private var baiduModel:BaiduModel? = null
    /**
     * Set just before each getChooseRange request so onSuccess knows whether the reply holds price
     * (8) or limit (9) options; if both are requested before either reply arrives, both replies
     * are read with the later type.
     */
    private var chooseType = 0 // 上一级请求的类型
    val gson = Gson()
    /**
     * Sample list from the latest settings reply, handed to the picture viewer by onExampleClick;
     * it is left unchanged when a reply has no sample list.
     */
    var list: MutableList<String> = ArrayList()
    private val priceOptions = arrayListOf<String>() // 接诊价格的选择范围
    private val limitOptions = arrayListOf<String>() // 每日接诊多少次的选择范围

    /**
     * Reloads the settings; used at creation and again after every edit reply.
     */
    private val refreshAction = {
        DoctorAPI.showBaiduService(stringCallback)
    }

    companion object{
        fun newInstance():BaiduSwitchFragment{
            return BaiduSwitchFragment()
        }
    }

    private fun requestChooseRange(type: Int){
        this.chooseType = type
        DoctorAPI.getChooseRange(type, stringCallback)
    }

    private fun initCancelText(){
        strCancel = resources.getString(R.string.cancel)
    }

    private fun bindClicks(){
        binding.tvExample.setOnClickListener { onExampleClick(it) }
        binding.imgOne.setOnClickListener { onSwitchClick(it) }
        binding.txtPriceConsult.setOnClickListener { onPriceClick(it) }
        binding.txtMaxTimeConsult.setOnClickListener { onMaxTimeClick(it) }
    }

    private fun onExampleClick(view: View){
        if (list.size > 0) {
            PicsViewDialogActivity.jumpIntent(mContext, list, 0, "")
        }
    }

    private fun onSwitchClick(view: View){
        // Does nothing until a settings reply has set baiduModel; it sends the inverse of the
        // current switch as "true" or "false" and leaves price and limit null.
        baiduModel?.let {
            DoctorAPI.editBaiduService((!it.baiduChargeSwitch).toString(), null, null, stringCallback)
        }
    }

    private fun onPriceClick(view: View){
        // The first tap only fetches the range, and the dialog then opens from onSuccess once the
        // options arrive.
        if (priceOptions.size != 0){
            showPriceDialog()
        }else{ // 从服务器请求数据
            requestChooseRange(8)
        }
    }

    private fun onMaxTimeClick(view: View){
        if (limitOptions.size != 0){
            showLimitDialog()
        }else{// 从服务器请求数据
            requestChooseRange(9)
        }
    }

    private fun onPriceSelected(adapter: Any?, position: Int){
        priceDialog?.dismiss()
        // The listener's first argument is cast to String and sent as the new price; a value of
        // another type would throw ClassCastException.
        DoctorAPI.editBaiduService(null, adapter as String, null, stringCallback)
        showProgressDialog()
    }

    private fun onLimitSelected(adapter: Any?, position: Int){
        limitDialog?.dismiss()
        DoctorAPI.editBaiduService(null, null, adapter as String, stringCallback)
        showProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBaiduSwitchBinding.inflate(inflater, container, false)
        initCancelText()
        bindClicks()

        refreshAction.invoke()

        return binding.root
    }

    override fun onDestroyView() {
        // Pending requests under these tags are cancelled before _binding is cleared, since a late
        // settings reply reaches refreshUi, which dereferences binding.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showBaiduService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editBaiduService")
        _binding = null
        super.onDestroyView()
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // A null body is ignored for every URL.
        if (json == null) return
        if (url.contains("v2p7/doctor/setting/showBaiduService")) {
            val data = json.optJSONObject("datas")
            if (data != null){
                baiduModel = gson.fromJson(data.toString(), BaiduModel::class.java)
                refreshUi()
            }
            return
        }
        if (url.contains("v2p7/doctor/setting/editBaiduService")){
            val message = json.optString("message")
            if (!TextUtils.isEmpty(message)){
                ToastUtil.showCenter(mContext.applicationContext, message)
            }
            // The settings are reloaded whether or not a message came back, so the screen shows
            // the server's state after the edit.
            refreshAction.invoke()
            return
        }
        if (url.contains("v2p7/doctor/setting/getChooseRange")){
            val data = json.optJSONObject("datas") ?: return
            val rangeList = data.optJSONArray("rangeList") ?: return
            // This local list shadows the field list, so the sample images are not touched here.
            val list: MutableList<String> = gson.fromJson(rangeList.toString(), object : TypeToken<List<String>>() {}.type
            )
            // Options are appended only while the list is still empty, so a second reply (a
            // double tap) adds nothing; type 8 also keeps tipMsg as the price dialog tip.
            when(chooseType){
                8 -> {
                    priceTip = data.optString("tipMsg")
                    if (priceOptions.size == 0) {
                        priceOptions.addAll(list)
                        showPriceDialog()
                    }
                }
                9 -> {
                    if (limitOptions.size == 0) {
                        limitOptions.addAll(list)
                        showLimitDialog()
                    }
                }
            }
        }
    }

    private fun refreshUi(){
        baiduModel?.let {
            // Strips every "#" and "%" from the helper text, so "#30%" is shown as "30".
            binding.txtInfoContent.text = it.serviceHelperV321.replace("#", "").replace("%","")
            it.serviceSampleList?.let { sampleList ->
                list.clear()
                list.addAll(sampleList)
            }

            val group1: ViewGroup = binding.layoutCount
            val group2: ViewGroup = binding.layoutPrice

            // The price and limit rows accept taps only while the switch is on.
            setGroupsEnabled(arrayOf(group1,group2), it.baiduChargeSwitch)
            binding.imgOne.setImageResource(if(it.baiduChargeSwitch) R.drawable.switch_on else R.drawable.switch_off)
            // Price "20" is shown as "¥ 20".
            binding.txtPriceConsult.text = "¥ " + it.baiduChargePrice
            binding.tvLeftOne.text = "今日剩余 " + it.baiduChargeRemainLimit + " 次"
            binding.txtMaxTimeConsult.text = it.baiduChargeLimit + " 次"
        }
    }

    /**
     * Toggles only the group's direct children; nested descendants keep their own state.
     */
    private fun setGroupEnabled(group: ViewGroup, enabled: Boolean){
        val cnt = group.childCount
        if (cnt > 0){
            for (i in 0 until cnt){
                group.getChildAt(i).isEnabled = enabled
            }
        }
    }

    private fun setGroupsEnabled(group: Array<ViewGroup>, enabled: Boolean){
        for (v in group){
            setGroupEnabled(v, enabled)
        }
    }

    // 显示价格选择
    private fun showPriceDialog(){
        // Passes 0.8 as the height percentage for eight or more options and 0 otherwise, along
        // with the current price; the dialog is shown only if create() returns non-null.
        priceDialog = DialogDataUtil.Builder(mContext)
            .setStrLeft(strCancel)
            .setStrTip(priceTip)
            .setHeightPercentage((if (priceOptions.size >= 8) 0.8 else 0).toDouble())
            .setAdapter(DialogStringAdapter(priceOptions, baiduModel?.baiduChargePrice))
            .setItemClickListener { Adapter, position -> onPriceSelected(Adapter, position) }.create().apply { this?.show() }
    }

    // 每日限制接诊次数选择
    private fun showLimitDialog(){
        // Built like the price dialog, but with an empty tip and the current daily limit.
        limitDialog = DialogDataUtil.Builder(mContext)
            .setStrLeft(strCancel)
            .setStrTip("")
            .setHeightPercentage((if (limitOptions.size >= 8) 0.8 else 0).toDouble())
            .setAdapter(DialogStringAdapter(limitOptions,baiduModel?.baiduChargeLimit))
            .setItemClickListener { Adapter, position -> onLimitSelected(Adapter, position) }.create().apply { this?.show() }
    }
}
