/*
 * Shows a paged list of prescriptions in a ListView, starting from rows passed in the arguments or
 * fetched by request. The `from` argument picks the source: FROM_ORDER requests showPrescList by
 * `type`, and FROM_SECRET_ORDER requests secretPaidOrderList by `secretId`. Both requests send
 * `lastSortId` as the paging cursor. Responses come back through onSuccess, onError and onFail,
 * matched by URL, and both list responses are parsed into rows here. EventBus events
 * remove rows, update push state or restart the list; the fragment registers in onStart and
 * unregisters in onDestroyView. Row and button clicks are handed to OrderMenuUtil and
 * PushOrderPresenter.
 */
package com.zenmerix.doctor.fragments

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.SecretPatientPayAdapter
import com.zenmerix.doctor.databinding.FragmentSecretPrescriptionBinding
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.models.OrderList
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.OrderMenuUtil
import com.zenmerix.doctor.utils.XLRouter
import com.zenmerix.mvp.function.pushOrder.PushOrderPresenter
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SecretPrescriptionFragment (): BaseFragment(),
    AdapterView.OnItemClickListener, HerbMenuUtil.HerbMenuInterface {
    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below relies on
     * that window.
     */
    private var binding: FragmentSecretPrescriptionBinding? = null // 绑定对象
    private var type: String? = null
    /**
     * Holds the last value given to setUserVisibleHint and gates the first load.
     */
    private var userVisible = false
    private val gson: Gson = Gson()
    private val prescribedList: java.util.ArrayList<Prescribed> = java.util.ArrayList()
    /**
     * Stays true from sending a request until a success, error or fail callback, so scrolling and
     * retry taps cannot stack requests.
     */
    private var loading = false
    private var requestTime: Long = 0

    /**
     * Paging cursor, set to the sortId of the last row received. Empty means the first page, and
     * error handling also uses empty to decide whether to show the retry layout.
     */
    private var lastSortId: String = ""
    private var from: String = ""
    private var secretId: String = ""

    /**
     * Stays -1 until initIntent reads the argument; the lazy adapter takes whatever value is set
     * when it is first accessed.
     */
    private var pushOrder = -1
    private var orderMenu: OrderMenuUtil? = null

    /**
     * Counts every switch to visible; clearRedPoint acts only when this reaches exactly 2.
     */
    private var visibleCount: Int = 0

    /**
     * Lazy, so it is built in onCreateView after initIntent has filled `from`, `pushOrder` and the
     * preloaded rows.
     */
    private val adapter : SecretPatientPayAdapter by lazy {
        SecretPatientPayAdapter(mContext, from, prescribedList, this, pushOrder)
    }

    private var remindCount = 0 //每个页面未拿药提醒个数

    /**
     * Reads the keys written by newInstance and runs from onCreate, so preloaded rows are in the
     * list before the view exists. A missing int key reads as 0.
     */
    private fun initIntent() {
        val bundle = arguments
        if (bundle != null) {
            type = bundle.getString("type")
            val data = bundle.getParcelableArrayList<Prescribed>(PARAM_DATA)
            from = bundle.getString("from")?:""
            secretId = bundle.getString(PARAM_SECRET_ID)?:""
            pushOrder = bundle.getInt(PARAM_PUSH_NUM)
            remindCount = bundle.getInt("remindCount")
            if (data != null && data.isNotEmpty()) {
                prescribedList.addAll(data)
            }
        }
    }

    /**
     * The footer marks the end of the data; checking the count keeps it to one footer, and its
     * presence also stops scroll-triggered loading.
     */
    private var footerView: View? = null

    private fun addFooter() {
        val footer: View = LayoutInflater.from(mContext).inflate(R.layout.listview_footer_end, null)
        if (binding!!.listPrescription.footerViewsCount == 0) {
            binding!!.listPrescription.addFooterView(footer)
            footerView = footer
        }
    }

    private fun loadIfVisible() {
        if (userVisible) {
            loadIfEmpty()
        }
    }

    /**
     * Used as EventBus action keys in resetData; lazy because it needs mContext.
     */
    private val pushOrderNumText: String by lazy{
        mContext.resources.getString(R.string.push_order_num)
    }

    private val pushOkText: String by lazy{
        mContext.resources.getString(R.string.push_status_ok)
    }


    private val pushOrderPresenter: PushOrderPresenter by lazy {
        return@lazy PushOrderPresenter(mContext)
    }

    /**
     * Preloaded rows suppress the first request.
     */
    private fun loadIfEmpty() {
        if (prescribedList.isEmpty()) {
            requestPrescriptions()
        }
    }

    /**
     * Pairs with the registration in onStart, so events stop reaching a fragment without a view.
     */
    override fun onDestroyView() {
        binding = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSecretPrescriptionBinding.inflate(inflater, container, false) // 初始化绑定
        orderMenu = OrderMenuUtil(mContext)
        setupListeners()
        // Paging continues after the preloaded rows by using the last row's sortId as the cursor
        // for the next request.
        if (prescribedList.isNotEmpty()){
            lastSortId = prescribedList.last().sortId
        }
        binding!!.listPrescription.adapter = adapter
        // Covers the case where the fragment was already visible before its view was created.
        loadIfVisible()
        return binding!!.root
    }

    private fun setupListeners() {
        binding!!.listPrescription.setOnItemClickListener(this)
        binding!!.listPrescription.adapter = adapter
        binding!!.listPrescription.setOnItemClickListener(this)
        binding!!.listPrescription.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Loads the next page when scrolling stops with the last item on screen, nothing
                // is in flight and no end footer is present. For example, with 20 rows and no
                // footer, count is 20 and lastVisiblePosition 19 triggers a request.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading
                    && view.lastVisiblePosition == view.count - 1
                    && binding!!.listPrescription.footerViewsCount <= 0
                ) {
                    requestPrescriptions()
                }
            }
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })

        // The empty layout acts as a retry button.
        binding!!.layoutEmpty.layout_2.setOnClickListener {
            requestPrescriptions()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The progress dialog and the loading flag are set only when a request is actually sent; any
     * other `from` value sends nothing.
     */
    private fun requestPrescriptions() {
        if (loading) return //加载中不重复请求
        if (from == FROM_ORDER){
            if (type == null || TextUtils.isEmpty(type)) {
                return
            }
            // The API type is set on the reporting singleton before the request id is taken for
            // the same key.
            ReportDataSingle.getInstance().setApiType("Statistic_showPrescList")
            DoctorAPI.showPrescList(ReportDataSingle.getInstance().getReqId("Statistic_showPrescList"),"Statistic_showPrescList",type,lastSortId,null,stringCallback)
            requestTime = System.currentTimeMillis()
            showProgressDialog()
            loading = true
        }else if (from == FROM_SECRET_ORDER){
            DoctorAPI.secretPaidOrderList(secretId,lastSortId,stringCallback)
            showProgressDialog()
            loading = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Fires "invisibility" with this tab's type and 0 only when a visible tab that still has
        // reminders is hidden.
        if (userVisible && remindCount > 0 && !isVisibleToUser) { //页面切换为不可见时，通知更新红点个数
            MsgCenter.fireNull("invisibility", type?:"",0)
        }
        userVisible = isVisibleToUser
        // Each switch to visible counts, loads if the list is empty, and then may clear reminder
        // flags.
        if (isVisibleToUser) {
            visibleCount++
            loadIfVisible()
            clearRedPoint()
        }
    }

    fun clearRedPoint(){
        // On the second visible switch every row's reminder flag is cleared; map is used here only
        // for its side effect.
        if (visibleCount == 2){
            prescribedList.map {
                it.unPackedRemind = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Dispatches on a URL substring. QR and recall results go to orderMenu, and the order and
     * paid-order list responses append a page.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v2p7/doctor/presc/prescDetailQR")){
            val datas = json.optJSONObject("datas")
            orderMenu?.showQrDialog(datas);
        }else if (url.contains("v2/doctor/presc/recallDiagnosis")){
            orderMenu?.recallOK()
        } else if (url.contains("v2/doctor/presc/showPrescribedPage")){
            // The order list's page: its rows are datas.prescribedList, appended as below.
            loading = false
            val b = binding ?: return
            b.layoutEmpty.layout_2.visibility = View.GONE
            val orderList = gson.fromJson(json.optJSONObject("datas").toString(), OrderList::class.java)
            if (orderList.prescribedList.isNotEmpty()){
                lastSortId = orderList.prescribedList.last().sortId
                prescribedList.addAll(orderList.prescribedList)
                adapter.notifyDataSetChanged()
            }else{
                addFooter()
            }
        } else if (url.contains("v4p0/doctor/secretPresc/paidOrderList")){
            loading = false
            val b = binding ?: return
            b.layoutEmpty.layout_2.visibility = View.GONE
            val datas0 = json.optJSONArray("datas")
            // A missing "datas" becomes the empty string, which Gson parses to null, so nothing
            // changes.
            val secretPrescList: ArrayList<Prescribed>? = gson.fromJson(
                (datas0?:"").toString(),
                object : TypeToken<ArrayList<Prescribed?>?>() {}.type
            )
            if (secretPrescList != null) {
                // A non-empty page moves the cursor and appends rows. An empty page means the end,
                // so the footer is added, which then stops scroll loading.
                if (secretPrescList.isNotEmpty()){
                    lastSortId = secretPrescList[secretPrescList.size - 1].sortId
                    prescribedList.addAll(secretPrescList)
                    adapter.notifyDataSetChanged()
                }else{
                    addFooter()
                }
            }
        }
    }

    override fun onError(json: JSONObject, url: String) {
        super.onError(json, url)
        if (url.contains("v2p7/doctor/presc/prescDetailQR")){
            orderMenu?.error()
        }else if (url.contains("v2/doctor/presc/recallDiagnosis")){
            orderMenu?.error()
        }else {
            // For list requests, the retry layout appears only if no page has loaded yet, meaning
            // the cursor is still empty.
            loading = false
            if ((lastSortId == "")) binding?.layoutEmpty?.layout_2?.visibility = View.VISIBLE
        }
    }

    override fun onFail(url: String) {
        super.onFail(url)
        // A network failure clears the flag and shows retry on the same rule as onError.
        loading = false
        if (lastSortId == "") binding?.layoutEmpty?.layout_2?.visibility = View.VISIBLE
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_push_order -> {
                // Only pushHerbOrderStatus 1 opens the push confirmation. Early returns call
                // trackViewOnClick themselves because they skip the shared call at the end.
                val prescribed = v.tag as Prescribed?
                if (prescribed!!.pushHerbOrderStatus != 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                pushOrderPresenter?.showConfirm( prescribed.diagnosisId)
            }

            R.id.tv_more -> {
                orderMenu?.menuClickPage(v, this)
            }

            R.id.tv_recall -> {
                orderMenu?.recallDialog(v, stringCallback)
            }

            R.id.tv_diag_again -> {
                // The selected state of the button decides whether a new prescription is allowed.
                if (!v.isSelected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val prescribed = v.tag as? Prescribed
                DiagnosisTrack.makePrescription("开方数-再次开方",prescribed?.patientId)
                orderMenu?.goDiagAgain(v,"开方数-再次开方")
            }
            R.id.tv_send_wechat -> {
                orderMenu?.sendToWeChat(v, "订单列表页-发到微信")
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Positions at or past the list size belong to the footer, so only tracking happens.
        if (position >= prescribedList.size) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            return
        }
        val prescribed = prescribedList[position]
        // Rows with operationType "student" open the ungenerated-diagnosis route; all others open
        // the order detail.
        if ("student" == prescribed.operationType) XLRouter.goToUngenerated(
            prescribed.studentDiagnosisId,
            prescribed.patientId, prescribed.topicId?:"",
            mContext,"online",false) else DiagRouter.goOrderDetailOne(mContext, prescribed)
        // Opening a reminded row clears its flag and decrements remindCount before sending it, so
        // a count of 3 sends 2.
        if (prescribed.unPackedRemind) {
            prescribed.unPackedRemind = false
            adapter.notifyDataSetChanged()
            MsgCenter.fireNull("updateTabRemind", --remindCount)
        }

        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

    override fun herbMenuClick(view: View?) {
        if (view == null){
            return
        }
        // The cast requires the clicked view's tag to be a HerbMenuBean; an unknown optionId does
        // nothing.
        val herbMenuBean: HerbMenuBean = view.tag as HerbMenuBean
        when (herbMenuBean.optionId) {
            "viewChat" -> {
                orderMenu?.viewChat()
            }
            "scanToBuy" -> {
                orderMenu?.sendQRCode(stringCallback)
            }
            "sendToWeChat" -> {
                orderMenu?.sendToWeChat(null,"订单列表页-发到微信")
            }
            "buyForPatient" -> {
                orderMenu?.buyForPatient()
            }
            "delOrder" -> {
                orderMenu?.delOrder()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun removeOrder(diagnosisId: String?) {
        // Removes only the first row with that diagnosisId; an id not in the list is ignored.
        val index = prescribedList.indexOfFirst { it.diagnosisId == diagnosisId }
        if (index != -1) {
            prescribedList.removeAt(index)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delOrder(messageEvent: MessageEvent<String>){
        when (messageEvent.action) {
            "DEL_ORDER_ID" -> removeOrder(messageEvent.t)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetData(messageEvent: MessageEvent<Any>) {
        when (messageEvent.action) {
            // Actions are matched against string resources. The push-count event must carry an Int
            // and the push-ok event a String diagnosisId, or the casts throw.
            pushOrderNumText -> {
                pushOrder = messageEvent.t as Int
                adapter.pushOrderNum = pushOrder
                adapter.notifyDataSetChanged()
            }
            pushOkText -> {
                val diagId = messageEvent.t as String
                val index = prescribedList.indexOfFirst { it.diagnosisId == diagId }
                if (index != -1) {
                    // Status 2 marks the row as pushed, so its push button no longer opens the
                    // confirmation, which needs status 1.
                    prescribedList[index].pushHerbOrderStatus = 2
                    adapter.notifyDataSetChanged()
                }
            }
            "UPDATE_ORDER_LIST" -> {
                //延时后从头刷新列表
                val handler = Handler()
                // After 500 ms the cursor is cleared and the first page is requested again.
                // Handler() binds to the main looper because this subscriber runs on MAIN.
                handler.postDelayed({
                    lastSortId = ""
                    prescribedList.clear()
                    adapter.notifyDataSetChanged()
                    footerView?.let { binding?.listPrescription?.removeFooterView(it) }
                    requestPrescriptions()
                }, 500)
            }
        }
    }

    /**
     * Syncs the reminder count from outside. A count of 0 clears every row's flag, but the list is
     * redrawn only if at least one flag was set.
     */
    fun updateRemindNum(remindCount: Int){
        this.remindCount = remindCount
        if (remindCount == 0){ //提醒数为0时，清除未拿药提醒
            val prescribed = prescribedList.find { it.unPackedRemind }
            if (prescribed != null) { //有未拿药的
                prescribedList.map {
                    it.unPackedRemind = false
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val PARAM_DATA = "data"
        const val PARAM_PUSH_NUM = "pushOrder"
        const val PARAM_SECRET_ID = "secretId"

        const val FROM_ORDER = "order"
        const val FROM_SECRET_ORDER = "secretOrder"

        /**
         * Defaults to an empty secretId and list and zero counts, and writes the same keys
         * initIntent reads.
         */
        fun newInstance(type: String?, from: String,secretId: String = "", prescribedList: ArrayList<Prescribed> = arrayListOf(), remindCount: Int = 0,
                        pushOrderNum:Int = 0): SecretPrescriptionFragment {
            val fragment = SecretPrescriptionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt(PARAM_PUSH_NUM,pushOrderNum)
            bundle.putString("from",from)
            bundle.putString(PARAM_SECRET_ID,secretId)
            bundle.putInt("remindCount",remindCount)
            bundle.putParcelableArrayList(PARAM_DATA, prescribedList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
