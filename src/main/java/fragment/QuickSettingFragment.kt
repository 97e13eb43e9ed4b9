/*
 * Shows the quick-charge service settings screen: one ServiceSettingWidget per channel and a grid
 * of weekly work-time slots. On view creation it requests the settings, and onSuccess routes each
 * response by URL path, parsing its "datas" into QuickBean, ConfigItem or range lists that refresh
 * widgets, adapters or dialogs. Each user action first records its context in the fields channel,
 * rangeType, selectedValue or selectedTimeIndex and then sends a request, and the response
 * handlers read those fields back, so they must not change before the reply arrives. Some error
 * codes open confirm dialogs that resend the request with a confirm flag.
 */
package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.adapter.TimeLeftAdapter
import com.zenmerix.doctor.adapter.TimeOptAdapter
import com.zenmerix.doctor.databinding.FragmentQuickSettingBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.QuickBean
import com.zenmerix.doctor.models.ServiceSettingXLQuickPriceBean
import com.zenmerix.doctor.models.WorkTime
import com.zenmerix.doctor.utils.CallPhoneUtils
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.adapter.dialog.DialogXLQuickPriceAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.ServiceSettingWidget
import com.zhy.http.okhttp.OkHttpUtils
import kotlin.properties.Delegates
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil

class QuickSettingFragment : BaseFragment() {

    /**
     * Set by requestChooseRange and read back when a range or price item is picked, where it is
     * sent as the "type" parameter.
     */
    private var rangeType : Int = 0;
    /**
     * Grid position of the last tapped work-time slot; both the work-time success handler and the
     * code-1095 confirm dialog index workTimes with it.
     */
    private var selectedTimeIndex : Int = 0;
    private var dataDialog: DialogDataUtil? = null
    private var helperDialog: DialogHelper? = null

    val gson = Gson()
    /**
     * Filled from the showQuickChargeService response; the explain-image touch handler reads its
     * links, so it may still be null when a tap arrives before that response.
     */
    private var quickBean : QuickBean? = null

    private lateinit var timeLeftAdapter : TimeLeftAdapter
    private lateinit var timeOptAdapter : TimeOptAdapter

    private var _binding: FragmentQuickSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    lateinit var strCancel : String//取消
    lateinit var strIKnow : String//我知道了
    lateinit var strConfirm : String//确认

    var list = mutableListOf<String>()
    /**
     * Current value of the widget item last clicked, handed to DialogStringAdapter when the range
     * list opens.
     */
    private var selectedValue:String = ""
    /**
     * Channel of the widget last clicked or switched; every editQuickService call and every switch
     * update uses it.
     */
    private var channel:String = ""

    var colorBlue:Int by Delegates.notNull()

    companion object {
        fun newInstance() =   QuickSettingFragment()
    }



    /**
     * Backs TimeLeftAdapter with one label per entry of weekWorkTimeList; cleared and refilled in
     * place so the adapter keeps the same list.
     */
    private val timeLeftTexts = mutableListOf<String>()
    /**
     * Flattened slots of all weeks in order, so a grid position indexes straight into this list.
     */
    private val workTimes = mutableListOf<WorkTime>()


    /**
     * Opens a list of plain string ranges; choosing one sends it as "content" with the stored
     * channel and rangeType.
     */
    fun showRangeDialog(tip:String, chooseRangeItem:List<String>){
        dataDialog = DialogDataUtil.Builder(mContext).
                setStrLeft(strCancel).
                setStrTip(tip).
                setHeightPercentage(if(chooseRangeItem.size  >= 8)0.8 else 0.0).
                setAdapter(DialogStringAdapter(chooseRangeItem, selectedValue)).


                setItemClickListener { item, position ->
                    dataDialog?.dismiss()
                    val value = item as String;

                    editQuickService(channel, content=value, type=rangeType.toString())

                }.create()
        dataDialog?.show()
    }

    /**
     * Same flow as showRangeDialog, but the items are price beans and the request carries the
     * chosen bean's pid as content.
     */
    fun showPriceDialog(tip:String,  chooseRangeItem:List<ServiceSettingXLQuickPriceBean>){
        dataDialog = DialogDataUtil.Builder(mContext).
        setStrLeft(strCancel).
        setStrTip(tip).
        setTipColor(resources.getColor(com.zenmerix.im.R.color.cool_grey)).
        setHeightPercentage(if(chooseRangeItem.size  >= 8)0.8 else 0.0).
        setAdapter(DialogXLQuickPriceAdapter(chooseRangeItem)).


            setItemClickListener { item, position ->
                dataDialog?.dismiss()
                val value = item as ServiceSettingXLQuickPriceBean;

                editQuickService(channel, content=value.pid, type=rangeType.toString())

            }.create()
        dataDialog?.show()
    }

    /**
     * Shown for error code 1096; the link text inside the dialog opens webUrl, and the right
     * button resends the switch-on request with confirm "1".
     */
    fun showServiceDialog(title:String, content:String, linkText:String, webUrl:String){
        helperDialog = DialogHelper.Builder(mContext).
        setLayoutId(R.layout.dialog_quick_service).
        setLeftStr(strCancel).
        setRightStr("已阅，开启服务").
        setTitle(title).
        setContent(content).
        setShowTitle(true).
                setCustomListener { contentView ->
                    val tvLink = contentView.findViewById<TextView>(R.id.tv_link)

                    tvLink.text = SpannableUtil.setClickSpan(tvLink, linkText) {
                        BaseWebViewActivity.jumpIntent(mContext, webUrl)

                    }


                }.
        setRightClickListener{
            editQuickService(channel, quickChargeSwitch="1", confirm="1")
            helperDialog?.dismiss()
        }.
        create().show()
    }

    /**
     * Every parameter is always sent, with an empty string for any that are not given, so callers
     * set only the fields their action needs.
     */
    fun editQuickService(channel:String, quickChargeSwitch:String="", confirm:String="", type:String="",
    content:String=""){
        val params : MutableMap<String, String> = hashMapOf()
        params["channel"] = channel
        params["quickChargeSwitch"] = quickChargeSwitch
        params["type"] = type
        params["content"] = content
        params["confirm"] = confirm

        DoctorAPI.editQuickService(params, stringCallback)
        showProgressDialog()
    }

    /**
     * Flips a slot: status 2 is sent as 1, and any other status, for example 1, is sent as 2. The
     * new status is applied only when the response arrives.
     */
    fun toggleWorkTime(time: WorkTime) {
        DoctorAPI.editQuickChargeWorkTime(time.week, time.periodId, if (time.status == 2) 1 else 2,
        "", stringCallback)
        showProgressDialog()
    }

    /**
     * Stores the type before the request, because the dialog opened from the response reads
     * rangeType back.
     */
    fun requestChooseRange(type : Int){
        this.rangeType = type;
        DoctorAPI.getChooseRange(type, stringCallback)
        showProgressDialog()
    }

    /**
     * No progress dialog here, unlike the other requests; it is the first load, issued from
     * onCreateView.
     */
    fun requestQuickChargeService(){
        DoctorAPI.showQuickChargeService(stringCallback)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        //左侧时间
        timeLeftAdapter = TimeLeftAdapter(timeLeftTexts, mContext)

        //右侧可点击时间
        timeOptAdapter = TimeOptAdapter(workTimes, mContext)

        binding.listviewTimeLeft.adapter = timeLeftAdapter
        binding.gridviewTimeRight.adapter = timeOptAdapter

        // The position is saved before the request so that onSuccess and onError can find the same
        // slot again.
        binding.gridviewTimeRight.setOnItemClickListener { adapterView, view, position, id ->
            val workTime =  workTimes.get(position);
            this.selectedTimeIndex = position
            toggleWorkTime(workTime);


        };

        // Maps taps on the explain image to links: a lift inside the bottom-right 400 by 200 px
        // area opens the service description link, and other areas are tested against a second
        // range for the order-handling link.
        binding.imgExplain.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        val x = event.x
                        val y = event.y
                        val height = view.height.toFloat()
                        val width = view.width.toFloat()
                        val jump_height = 200
                        val jump_width = 400
                        if (width - jump_width <= x && x <= width && height - jump_height <= y && y <= height) {
                            BaseWebViewActivity.jumpIntent(mContext,
                                   quickBean?.serviceDescriptionLink)
                        } else if (0F <= x && x <= width && y <= height - jump_height && height - jump_width <= y) {
                            BaseWebViewActivity.jumpIntent(mContext, quickBean?.howToDealOrderLink)
                        }
                    }
                }
                // Returning true consumes ACTION_DOWN as well, which Android requires before it
                // delivers the later ACTION_UP to this listener.
                return true
            }

        })
    }

    /**
     * Stops at the first widget whose updateSwitch accepts the current channel, so at most one
     * widget is changed.
     */
    fun updateChannelSwitch(){
        val layoutGroup = binding.layoutServiceGroup;
        for (view in layoutGroup.children) {
            if(view is ServiceSettingWidget){
                if (view.updateSwitch(channel)){
                    break;
                }
            }
        }

    }

    fun setChannelSwitch(isOn : Boolean){
        val layoutGroup = binding.layoutServiceGroup;
        for (view in layoutGroup.children) {
            if(view is ServiceSettingWidget){
                if (view.updateSwitch(channel, isOn)){
                    break;
                }
            }
        }
    }

    /**
     * A null bean does nothing; otherwise the first widget that accepts the item ends the loop.
     */
    fun applyConfigItem(bean : ConfigItem?){
        if (bean != null){
            val layoutGroup = binding.layoutServiceGroup;
            for (view in layoutGroup.children) {
                if(view is ServiceSettingWidget){
                    if (view.updateConfigItem(bean)){
                        break
                    }
                }
            }
        }

    }

    /**
     * The message text makes the support phone number clickable to dial it; the only button
     * finishes the host activity through mContext.
     */
    fun showErrorDialog(message : String){
        DialogHelper.Builder(mContext)
                .setContent(message, arrayOf(getString(R.string.TELENUM))) { _ ->
                    CallPhoneUtils.callPhone(mContext, getString(R.string.TELENUM))
                }
                .setLeftStr(strIKnow)
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setShowClosedBtn(true)
                .setLeftClickListener{
                    mContext.finish()
                }
                .create().show()
    }

    /**
     * temCheck is a local captured by both listeners, so the checkbox-like content state lasts
     * only for this dialog.
     */
    fun showCloseDialog(){
        var temCheck = false

        DialogHelper.Builder(mContext)
                .setLeftStr(this.strCancel)
                .setRightStr(this.strConfirm)
                .setShowTitle(true)
                .setLayoutId(R.layout.dialog_quick_service_close)
                .setCustomListener { contentView ->
                    val tvContent = contentView.findViewById<TextView>(R.id.tv_content)

                    tvContent.setOnClickListener {
                        // Each tap toggles the selected state, and the confirm button reads the
                        // last value.
                        tvContent.isSelected = !tvContent.isSelected
                        temCheck = tvContent.isSelected
                    }

                }
                .setRightClickListener{
                    // Checked sends switch value "4" and unchecked sends "0".
                    editQuickService(this.channel, quickChargeSwitch= if(temCheck)"4" else "0")
                }
                .setCloseClickRight(true)
                .create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loaded at attach time so the lateinit strings are set before any dialog can be built.
        strCancel = resources.getString(R.string.cancel)
        strIKnow = resources.getString(R.string.IKnow)
        strConfirm = resources.getString(R.string.confirm)
        colorBlue = resources.getColor(com.zenmerix.im.R.color.soft_blue_three)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        _binding = FragmentQuickSettingBinding.inflate(inflater, container, false)

        initViews()

        // The settings request is sent only after initViews, because its success handler uses the
        // adapters created there.
        this.requestQuickChargeService()

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels pending requests under these four paths before the binding is cleared, since
        // their success handlers reach the view through binding.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showQuickChargeService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editQuickChargeService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editQuickChargeWorkTime")

        _binding = null
        super.onDestroyView()
    }



    override fun onError(response: JSONObject?, url: String) {
        response?.run {
            val code = optString("code")
            // Codes 1097 and 1100 skip the per-URL handling and show the server message in the
            // closing error dialog.
            if(code != "1097" && code != "1100"){
                if(url.contains("v2p7/doctor/setting/editQuickChargeWorkTime")){
                    if(code == "1095"){
                        System.out.println(response);
                        // Without a "datas" object the error is dropped silently, and neither a
                        // dialog nor super.onError runs.
                        val datas = optJSONObject("datas")?: return
                        val content = datas.optString("content")
                        val title = datas.optString("title")
                        DialogHelper.Builder(mContext)
                                .setTitle(title).setShowTitle(true)

                                .setContent(content).setLeftStr("暂不修改")
                                .setRightStr("确认").setRightClickListener{
                                    // Resends the request for the slot saved in selectedTimeIndex,
                                    // with status 2 and confirm "1".
                                    DoctorAPI.editQuickChargeWorkTime(workTimes[selectedTimeIndex].week,
                                            workTimes[selectedTimeIndex].periodId, 2, "1", stringCallback)
                                    showProgressDialog()
                                }.setCloseClickRight(true).create().show()
                    }else{
                        super.onError(response, url)
                    }
                }else if(url.contains("v2p7/doctor/setting/editQuickChargeService")){
                   if(code == "1096"){
                       val datas = optJSONObject("datas")?: return
                       val linkText = datas.optString("tip")
                       val webUrl = datas.optString("tipUrl")
                       val title = datas.optString("title")
                       val content = datas.optString("content")
                       showServiceDialog(title, content, linkText, webUrl)
                   }else{
                       super.onError(response, url)
                   }
                }else{
                    super.onError(response, url)
                }
            }else{
                val message = optString("message")
                showErrorDialog(message)
            }
        }
    }



    override fun onSuccess(response: JSONObject?, url: String) {
        super.onSuccess(response, url)
        response?.run {
            url.run {
                if(contains("v2p7/doctor/setting/showQuickChargeService")){
                    optJSONObject("datas")?.run{
                        quickBean = gson.fromJson(this.toString(), QuickBean::class.java)
                        renderQuickBean()
                    }

                }else if(contains("v2p7/doctor/setting/editQuickChargeWorkTime")){
                    optJSONObject("datas")?.run {
                        // Stores the server's status into the slot recorded at tap time and
                        // redraws the grid.
                        workTimes.get(selectedTimeIndex).status = optInt("status")
                        timeOptAdapter.notifyDataSetChanged()
                    }

                }else if(contains("v2p7/doctor/setting/editQuickChargeService")){
                    // A "datas" object with at least one key is parsed as a ConfigItem; a missing
                    // or empty "datas" falls through the elvis operator to updateChannelSwitch
                    // instead.
                    optJSONObject("datas")?.takeIf { it.keys().hasNext() }?.run {
                        val item = gson.fromJson(this.toString(),
                            ConfigItem::class.java);
                        applyConfigItem(item)
                        // A switch value of 0 in the returned item also turns the channel's switch
                        // off.
                        if (item.switch == 0) {
                            setChannelSwitch(false)
                        }
                    } ?: this@QuickSettingFragment.updateChannelSwitch()
                }else if (contains("v2p7/doctor/setting/getChooseRange")) {
                    optJSONObject("datas")?.run {
                        val tip = optString("tipMsg")
                        optJSONArray("rangeList")?.run{
                            // The first element decides the format: a JSON object means price
                            // beans, anything else, including null from an empty array, parses as
                            // a string list, so an empty array opens an empty range dialog.
                            val itemString = opt(0)
                            if(itemString is JSONObject){
                                val type = object : TypeToken<List<ServiceSettingXLQuickPriceBean>>() {};

                                val priceList = gson.fromJson<List<ServiceSettingXLQuickPriceBean>>(this.toString(), type.type)
                                showPriceDialog(tip, priceList)

                            }else{
                                val type = object : TypeToken<List<String>>() {};

                                val rangeList = gson.fromJson<List<String>>(this.toString(), type.type)
                                showRangeDialog(tip, rangeList);
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Loads the help image and tip text, adds one widget per channel config, then fills both
     * work-time adapters from weekWorkTimeList.
     */
    private fun renderQuickBean() {
        quickBean?.run {
            ImgLoadUtil.loadDefaultSquare(mContext, helperImgUrl, binding.imgExplain)

            val arrayBuilder: SpannableUtil.Builder = SpannableUtil.getArrayBuilder()
            arrayBuilder.setDefaultColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
            this@QuickSettingFragment.binding.tvWorkTip.text = arrayBuilder.regular(this.workTimeHelperText)

            //每个渠道
            this.subServiceConfigList.forEach { config ->
                val widget = ServiceSettingWidget(mContext);
                widget.setData(config);
                widget.setClickListener(object : ServiceSettingWidget.ClickListener{
                    // Saves the channel and the current value before requesting ranges; type must
                    // be a numeric string, or toInt throws NumberFormatException.
                    override fun itemClick(channel: String, type : String, value: String) {
                        this@QuickSettingFragment.channel = channel;
                        this@QuickSettingFragment.selectedValue = value
                        requestChooseRange(type.toInt())

                    }

                    override fun switchClick(channel: String, chargeSwitch: Int) {
                        this@QuickSettingFragment.channel = channel;
                        // Switching to 0 first asks for confirmation through showCloseDialog,
                        // while any other value is sent at once as the switch value.
                        if(chargeSwitch == 0){
                            this@QuickSettingFragment.showCloseDialog();
                        }else{
                            this@QuickSettingFragment.editQuickService(channel, chargeSwitch.toString())
                        }
                    }

                });
                this@QuickSettingFragment.binding.layoutServiceGroup.addView(widget)
            }

            this.weekWorkTimeList?.run {
                timeLeftTexts.clear()
                timeLeftTexts.addAll(map { week -> week.workTimeText })
                timeLeftAdapter.notifyDataSetChanged()
            }

            // Flattens every week's slots in order. For example, weeks with 3 and 2 slots give 5
            // cells, and positions 0 to 2 belong to the first week.
            this.weekWorkTimeList?.run {
                val list  : MutableList<WorkTime> = mutableListOf();
                forEach { week ->
                    list.addAll(week.workTimeList)

                }

                workTimes.clear()
                workTimes.addAll(list)
                timeOptAdapter.notifyDataSetChanged()


            }
        }
    }




}
