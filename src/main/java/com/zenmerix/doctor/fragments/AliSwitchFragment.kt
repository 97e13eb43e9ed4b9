/*
 * Shows and edits a doctor's paid consultation settings: a charge switch, price, daily limit,
 * weekly time slots and a doctor message. onCreateView registers a message listener, wires click
 * handlers in initViews, then loads the settings. Every request passes the shared stringCallback,
 * and onSuccess, onError and onFail branch on the request URL. Each service edit reloads the
 * settings, which are parsed into aliModel and redrawn by refreshViews. Price and limit options
 * are fetched on first use and cached, while chooseRangeType lets only one such fetch run at a
 * time.
 */
package com.zenmerix.doctor.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.AliDocWordAct
import com.zenmerix.doctor.adapter.TimeLeftAdapter
import com.zenmerix.doctor.adapter.TimeOptAdapter
import com.zenmerix.doctor.databinding.FragmentAliSwitchBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.AliModel
import com.zenmerix.doctor.models.WeekWorkTime
import com.zenmerix.doctor.models.WorkTime
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zhy.http.okhttp.OkHttpUtils
import org.json.JSONObject

class AliSwitchFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter asserts non-null, so it
     * only works between those two calls.
     */
    private var _binding: FragmentAliSwitchBinding?=null
    private var priceDialog: DialogDataUtil?=null
    private var limitDialog: DialogDataUtil?=null
    /**
     * Filled from resources in registerWordListener and used as the left button text of both
     * option dialogs.
     */
    var strCancel:String?=null
    var priceTip:String?=null
    private var aliModel:AliModel?=null
    /**
     * 0 means no option request is pending; otherwise it holds the type of the request in flight
     * (16 or 17). It is reset on a reply, on a failure or error, and in onDestroyView.
     */
    private var chooseRangeType: Int=0
    private lateinit var timeLeftAdapter: TimeLeftAdapter
    private lateinit var timeOptAdapter: TimeOptAdapter
    /**
     * Position in timeOptList of the last tapped slot; the work-time reply and the confirm dialog
     * both act on this slot.
     */
    private var selectedTimeIndex:Int=0
    private var wordListener: MsgListener?=null
    val gson= Gson()

    var list:List<String> = ArrayList()
    /**
     * Empty until the first reply for that type; once filled, a tap opens the dialog without a new
     * request.
     */
    private var priceOptions:MutableList<String> = ArrayList()
    private var limitOptions:MutableList<String> = ArrayList()
    private val timeLeftList:MutableList<String> = ArrayList()
    /**
     * Flat list of all WorkTime entries of all weeks, so grid position i indexes this list
     * directly.
     */
    private val timeOptList:MutableList<WorkTime> = ArrayList()

    companion object {
        fun newInstance(): AliSwitchFragment {
            return AliSwitchFragment()
        }
    }


    /**
     * Only direct children are changed; the group itself and deeper descendants keep their state.
     */
    private fun setGroupEnabled(group: ViewGroup, enable: Boolean) {
        val size = group.childCount
        if (size > 0) {
            for (i in 0 until size) {
                group.getChildAt(i).isEnabled = enable
            }
        }
    }

    private fun setGroupsEnabled(groups: Array<ViewGroup>, enable: Boolean) {
        val size = groups.size - 1
        if (size >= 0) {
            for (i in 0..size) {
                setGroupEnabled(groups[i], enable)
            }
        }
    }

    /**
     * Builds a new dialog on each call, passing a height of 0.8 when there are 8 or more options
     * and 0.0 otherwise. The current price from aliModel, which is null before settings load, goes
     * to the adapter.
     */
    fun showPriceDialog(){
        priceDialog=DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
            .setStrTip(priceTip)
            .setHeightPercentage(if (priceOptions.size>=8) 0.8 else 0.0)
            .setAdapter(DialogStringAdapter(priceOptions,aliModel?.aliHospitalChargePrice))
            .setItemClickListener({ t, _ ->
                priceDialog?.dismiss()
                // Only the price argument is set; a success reply triggers a settings reload in
                // onSuccess.
                DoctorAPI.editAliService(null,t as String,null,null,stringCallback)
                showProgressDialog()
            }).create()
        priceDialog?.show()
    }
    fun showLimitDialog(){
        limitDialog=DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
            .setStrTip("")
            .setHeightPercentage(if (limitOptions.size>=8) 0.8 else 0.0)
            .setAdapter(DialogStringAdapter(limitOptions,aliModel?.aliHospitalChargeLimit))
            .setItemClickListener({ t, _ ->
                limitDialog?.dismiss()
                // Only the limit argument, the third, is set; the others stay null.
                DoctorAPI.editAliService(null,null,t as String,null,stringCallback)
                showProgressDialog()
            }).create()
        limitDialog?.show()
    }
    private val binding get() = _binding!!

    /**
     * 请求服务设置数据
     */
    fun requestAliService(){
        // The reply is parsed into aliModel in onSuccess.
        DoctorAPI.showAliService(stringCallback)
    }


    fun requestChooseRange(type:Int){
        // While a request is pending, further taps do nothing: tapping price sets 16, and a limit
        // tap before that reply returns here.
        if (chooseRangeType!=0)return
        chooseRangeType=type
        DoctorAPI.getChooseRange(type,stringCallback)
    }

    /**
     * 注册医生寄语更新监听
     */
    fun registerWordListener(){
        // Set here because this runs first in onCreateView, before any dialog can open.
        strCancel= resources.getString(R.string.cancel)
        wordListener= MsgListener { _, s, os ->
            if (s=="UPDATE_DOC_WORD"){
                // Assumes the first posted argument is a String.
                binding.tvDocWord.text=os[0] as String
            }
        }
        // Paired with the removal in onDestroyView, so posts after the view is gone do not reach
        // the cleared binding.
        MsgCenter.addListener(wordListener,"UPDATE_DOC_WORD")
    }

    fun initViews(){
        // The adapters wrap the same list objects that refreshViews clears and refills, so
        // notifying them is enough to redraw.
        timeLeftAdapter= TimeLeftAdapter(timeLeftList,mContext)
        timeOptAdapter= TimeOptAdapter(timeOptList,mContext)
        binding.listviewTimeLeft.adapter=timeLeftAdapter
        binding.gridviewTimeRight.adapter=timeOptAdapter

        //切换时间段状态
        binding.gridviewTimeRight.setOnItemClickListener { _, _, i, _ ->
            val workTime=timeOptList[i]
            // Remembered so the edit reply and the confirm dialog apply to this slot.
            selectedTimeIndex=i
            // Status 2 sends 1 and any other status sends 2; the empty last argument differs from
            // the "1" sent by the confirm dialog.
            if (workTime.status==2)DoctorAPI.editAliHosWorkTime(workTime.week,workTime.periodId,1,"",stringCallback)
            else DoctorAPI.editAliHosWorkTime(workTime.week,workTime.periodId,2,"",stringCallback)
            showProgressDialog()
        }


        //切换收费开关
        binding.imgOne.setOnClickListener {
            // Does nothing until settings have loaded; the negated switch is sent as "true" or
            // "false".
            aliModel?.run {
                DoctorAPI.editAliService((!aliHospitalChargeSwitch).toString(),null,null,null,stringCallback)
                showProgressDialog()
            }

        }
        //点击修改价格
        binding.txtPriceConsult.setOnClickListener {
            // The first tap fetches options with type 16 and the dialog opens when the reply
            // arrives; later taps reuse the cache.
            if (priceOptions.size!=0)showPriceDialog()
            else requestChooseRange(16)
        }
        //点击修改限额
        binding.txtMaxTimeConsult.setOnClickListener {
            if (limitOptions.size!=0)showLimitDialog()
            else requestChooseRange(17)
        }
        //编辑医生寄语
        binding.tvEditWord.setOnClickListener{
            // Passes the current message and a copy of the sample list, which is empty when
            // aliModel or its list is null.
            val intent= Intent(mContext, AliDocWordAct::class.java)
            intent.putExtra("type","word")
            intent.putExtra("content",binding.tvDocWord.text.toString())
            val dataList= ArrayList<String>()
            aliModel?.doctorMessageSampleList?.run {
                dataList.addAll(this)
            }
            intent.putStringArrayListExtra("url",dataList)
            mContext.startActivityForResult(intent,1001)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before the listener and views use it, and the settings request
        // comes last so adapters are set before a reply.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAliSwitchBinding.inflate(inflater, container, false)
        registerWordListener()
        initViews()
        requestAliService()
        return binding.root
    }

    override fun onDestroyView() {
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        // Reset so a recreated view can request options again.
        chooseRangeType=0
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showAliHospitalService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editAliHospitalService")
        wordListener?.run {
            MsgCenter.remove(this)
            wordListener=null
        }
        _binding=null
        super.onDestroyView()
    }

    override fun onFail(result: String?) {
        // Clears the guard so a failed option fetch can be retried.
        if (result?.contains("v2p7/doctor/setting/getChooseRange")==true)chooseRangeType=0
    }

    override fun onError(json: JSONObject?, url: String) {
        // Done before the null check so even an error without a body clears the guard.
        if (url.contains("v2p7/doctor/setting/getChooseRange"))chooseRangeType=0
        if (json==null)return
        if (url.contains("v2p7/doctor/setting/editAliHospitalWorkTime")){
            // For a work-time edit with code "1080", a dialog shows the server's title and
            // content; other errors go to the base handler.
            if (json.optString("code")=="1080"){
                println(json)
                val jsonObject=json.optJSONObject("datas")
                if (jsonObject==null)return
                val content=jsonObject.optString("content")
                val title=jsonObject.optString("title")
                val dialog = DialogUtil(mContext,R.layout.dialog_title_content2)
                val tv_title=dialog.layout.findViewById<TextView>(R.id.tv_title)
                val tv_content=dialog.layout.findViewById<TextView>(com.zenmerix.amap.R.id.tv_content)
                val btn_cancel=dialog.layout.findViewById<TextView>(R.id.btn_cancel)
                val btn_submit=dialog.layout.findViewById<TextView>(R.id.btn_ok)
                tv_title.text=title
                tv_content.text=content
                btn_cancel.setOnClickListener {
                    dialog.dismiss()
                }
                btn_submit.setOnClickListener {
                    // Resends the selected slot with status 2 and "1" as the last argument.
                    DoctorAPI.editAliHosWorkTime(timeOptList[selectedTimeIndex].week,timeOptList[selectedTimeIndex].periodId,2,"1",stringCallback)
                    showProgressDialog()
                    dialog.dismiss()
                }
                dialog.showCustomDialog(0.9)
            }else super.onError(json, url)
        }else super.onError(json, url)
    }


    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // The base handler runs first, even when json is null.
        if (json==null)return
        if (url.contains("v2p7/doctor/setting/showAliHospitalService")){
            val jsonObject=json.optJSONObject("datas")
            if (jsonObject!=null){
                // The whole model is replaced and the screen redrawn from it.
                aliModel=gson.fromJson(jsonObject.toString(),AliModel::class.java)
                refreshViews()
            }
        }else if (url.contains("v2p7/doctor/setting/editAliHospitalWorkTime")){
            val jsonObject=json.optJSONObject("datas")
            if (jsonObject!=null){
                // Only the tapped slot's status is updated from the reply; no full reload happens.
                timeOptList[selectedTimeIndex].run {
                    status=jsonObject.optInt("status")
                }
                timeOptAdapter.notifyDataSetChanged()
            }
        }else if (url.contains("v2p7/doctor/setting/editAliHospitalService")){
            // After any service edit the settings are reloaded, so the screen shows the server's
            // values.
            requestAliService()
        }else if (url.contains("v2p7/doctor/setting/getChooseRange")){
            val jsonObject=json.optJSONObject("datas")
            val jsonArray=jsonObject.optJSONArray("rangeList")
            val list:List<String> =gson.fromJson(jsonArray.toString(),object : TypeToken<List<String>>(){}.type)
            // chooseRangeType holds the type of the pending request, so a reply is filed under
            // the type that was asked for.
            val rangeType=chooseRangeType
            // Reset before opening the dialog so the next tap is not blocked.
            chooseRangeType=0
            when(rangeType){
                16->{
                    priceTip=jsonObject.optString("tipMsg")
                    // Appends to the cache; the guard and the size check normally keep this to one
                    // fetch per type.
                    priceOptions.addAll(list)
                    showPriceDialog()
                }
                17->{
                    limitOptions.addAll(list)
                    showLimitDialog()
                }
            }
        }
    }

    /**
     * 刷新界面
     */
    fun refreshViews(){
        aliModel?.run {
            // Removes every '#' and '%', so "a#b%c" shows as "abc".
            binding.txtInfoContent.text=serviceHelperV323.replace("#","").replace("%","")
            // When the switch is off, the children of these three layouts are disabled, and
            // layoutTimeOpts itself is set too.
            setGroupsEnabled(arrayOf<ViewGroup>(binding.layoutCount,binding.layoutPrice,binding.layoutTimeOpts),aliHospitalChargeSwitch)
            binding.layoutTimeOpts.isEnabled=aliHospitalChargeSwitch
            binding.imgOne.setImageResource(if (aliHospitalChargeSwitch) com.zenmerix.im.R.drawable.switch_on else com.zenmerix.im.R.drawable.switch_off)
            binding.txtPriceConsult.text="¥ $aliHospitalChargePrice"
            binding.tvLeftOne.text="今日剩余 $aliHospitalChargeRemainLimit 次"
            binding.txtMaxTimeConsult.text="$aliHospitalChargeLimit 次"
            binding.tvDocWord.text=aliHospitalDoctorMessage
            aliHospitalWeekWorkTimeList?.run {
                // One label per week entry, in list order.
                val leftList:List<String> = this.map { workTime -> workTime.workTimeText }
                timeLeftList.clear()
                timeLeftList.addAll(leftList)
                timeLeftAdapter.notifyDataSetChanged()
            }
            aliHospitalWeekWorkTimeList?.run {
                // Slots are flattened in week order; weeks with 3 and 2 slots give 5 grid items,
                // and index 3 is the second week's first slot.
                val optList:MutableList<WorkTime> = ArrayList()
                this.forEach { workTime:WeekWorkTime ->
                    optList.addAll(workTime.workTimeList)
                }
                timeOptList.clear()
                timeOptList.addAll(optList)
                timeOptAdapter.notifyDataSetChanged()
            }
        }
    }
}
