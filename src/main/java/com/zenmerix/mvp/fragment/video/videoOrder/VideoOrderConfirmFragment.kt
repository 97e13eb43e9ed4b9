/*
 * Shows the doctor's video orders of type "2" that still need a confirmed time, and keeps a local
 * sorted list in step with the server. The full list loads when the view is created, when the app
 * returns to the foreground and when the network comes back. EventBus "videoOperation" events add,
 * drop or refresh single orders. onSuccess routes each server response by URL. Clicking an order
 * stores its id, fetches the patient's calendar and opens the time picker, whose result updates
 * that order in place; a refund goes through a confirm dialog and then removes the order.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentVideoOrderConfirmBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.mvp.activity.video.VideoConfirmTimeActivity
import com.zenmerix.mvp.adapter.video.order.VideoOrderConfirmAdapter
import com.zenmerix.mvp.bean.enumBean.EnumVideoListOperation
import com.zenmerix.mvp.bean.video.VideoCalendarBean
import com.zenmerix.mvp.bean.video.VideoOrderConfirmBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zhy.http.okhttp.OkHttpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.Date

class VideoOrderConfirmFragment : BaseFragment(), RecyclerOnItemAndOnClickListener,
    VideoOrderConfirmAdapter.RefundListener {

    private var _binding: FragmentVideoOrderConfirmBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so requireContext is first called from initView, once the fragment is attached. The
     * adapter holds this same orders list, so every change below only needs notifyDataSetChanged.
     */
    private val adapter by lazy { VideoOrderConfirmAdapter(requireContext(), orders, this, this) }
    private val orders = ArrayList<VideoOrderConfirmBean>()

    /**
     * Set in onItemClick and read both when opening the time picker and when its result returns.
     */
    private var currentOrderId: String = ""
    /**
     * Kept from srRefund so the videoDoOperation response in onSuccess knows which order to
     * remove.
     */
    private var refundOrderId: String = ""
    private var msgListener: MsgListener? = null

    private val gson = Gson()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoOrderConfirmBinding.inflate(layoutInflater, container, false)
        
        // initView must run first so the adapter is attached before any response arrives; EventBus
        // registration comes last and is undone in onDestroyView.
        initView()
        initMsgCenter()
        srGetList()
        EventBus.getDefault().register(this)
        
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Cancels pending list and detail requests by these tags, since their handlers write to
        // the binding that is cleared just below.
        OkHttpUtils.getInstance().cancelTag("v4p0/video/listVideoOrder")
        OkHttpUtils.getInstance().cancelTag("v4p0/video/cardDetail")
        MsgCenter.remove(msgListener)
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIM(messageEvent: MessageEvent<*>) {
        when (messageEvent.action) {
            "videoOperation" -> {
                val msg = messageEvent.msg
                // msg must hold the order id, then the video type, both as Strings; any other type
                // makes these casts throw.
                val orderId = msg[0] as String
                val videoType = msg[1] as String
                when (messageEvent.t as EnumVideoListOperation) {
                    EnumVideoListOperation.ADD -> {
                        // Only type "2" orders belong here. An empty list shows the empty view, so
                        // it is reloaded whole; otherwise only the new order's detail is fetched
                        // and merged.
                        if (videoType == "2") {
                            if (orders.isEmpty()) srGetList() else srGetDetailById(orderId)
                            EventBus.getDefault()
                                .post(MessageEvent<Any>("videoUpdateTab"))
                        }
                    }
                    EnumVideoListOperation.REMOVE -> {
                        removeItem(orderId)
                    }
                    // Orders not already in the list are ignored, so no request is made for them.
                    EnumVideoListOperation.UPDATE,
                    EnumVideoListOperation.FAKE_CHAT_MSG -> {
                        val item = getOrderById(orderId)
                        if (null != item) {
                            srGetDetailById(orderId)
                            EventBus.getDefault()
                                .post(MessageEvent<Any>("videoUpdateTab"))
                        }
                    }
                    else -> {}
                }
            }
            "netWorkWorking" -> {
                srGetList()
            }
        }
    }

    fun getOrderById(orderId: String): VideoOrderConfirmBean? {
        return orders.find { it.detail.orderId == orderId }
    }
    
    fun requestCalendar(patientId: String) {
        val map = HashMap<String, Any>()
        map["patientId"] = patientId
        // The untyped response is turned into a JSON tree and then into VideoCalendarBean, which
        // is passed on with currentOrderId.
        BeforeApi.beforeRequest(requireContext(), "GET", "v4p0/video/getCalendarByMode2", map, Any::class.java, true, false, null) {
            val jsonDatas = gson.toJsonTree(it).asJsonObject
            
            val bean = gson.fromJson(jsonDatas.toString(), VideoCalendarBean::class.java)
            VideoConfirmTimeActivity.jump(requireContext(), bean, currentOrderId)
        }
    }

    fun initMsgCenter() {
        // Only "appFront" triggers a reload; the listener is kept in a field so onDestroyView can
        // remove the same instance.
        msgListener = MsgListener { _, action, _ ->
            when (action) {
                "appFront" -> {
                    srGetList()
                }
            }
        }
        MsgCenter.addListener(msgListener, "appFront")
    }

    fun initView() {
        binding.rvOrder.run {
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.decoraction_12_trans)
            // Throws if the divider drawable cannot be loaded.
            decoration.setDrawable(drawable!!)
            addItemDecoration(decoration)
            // The qualifier is needed because inside run, adapter means the RecyclerView's own
            // property.
            adapter = this@VideoOrderConfirmFragment.adapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            5004 -> {
                // With no "time" extra the order still becomes type 3 and gets a new
                // sortTimeMillis, but its showText and startTime stay as they were.
                val time = data?.getStringExtra("time") ?: ""
                val bean = orders.find { it.detail.orderId == currentOrderId }
                bean?.run {
                    // Type 3 is the case that showDialogRefund treats as "time chosen, patient not
                    // yet confirmed".
                    type = 3
                    sortTimeMillis = System.currentTimeMillis()
                    if (time.isNotEmpty()) {
                        // The yyyyMMddHHmm value is reformatted as month, day and 24-hour time for
                        // the display text; the same string is parsed again to get startTime in
                        // milliseconds.
                        val str0 = CalKit.transformDateString(time,
                            "yyyyMMddHHmm", "M月d日 H:mm")
                        showText = "您为患者选择视频时间为${str0}"
                        val date = DateTimeFormat.forPattern("yyyyMMddHHmm").parseDateTime(time)
                        startTime = date.millis
                    }
                    orders.sort()
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                }
            }
        }
    }

    override fun onSuccess(jsonDatas: JSONObject?, url: String) {
        super.onSuccess(jsonDatas, url)
        if (null == jsonDatas) return
        if (url.contains("v4p0/video/listVideoOrder")) {
            // Throws if the response has no "datas" object or no "list" array.
            val datas = jsonDatas.optJSONObject("datas")!!
            val list = datas.optJSONArray("list")!!
            val lists = gson.fromJson<ArrayList<VideoOrderConfirmBean>>(list.toString(), object :
                TypeToken<ArrayList<VideoOrderConfirmBean?>?>() {}.type)
            // An empty result clears the local list and swaps in the empty view; otherwise the
            // list is replaced with the server's orders.
            if (lists.isEmpty()) {
                orders.clear()
                adapter.notifyDataSetChanged()
                binding.rvOrder.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                // Sorted by VideoOrderConfirmBean's own ordering before replacing the contents, so
                // the adapter never sees unsorted data.
                lists.sort()
                orders.clear()
                orders.addAll(lists)
                adapter.notifyDataSetChanged()
                binding.rvOrder.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
        } else if (url.contains("v4p0/video/cardDetail")) {
            val datas = jsonDatas.optJSONObject("datas")!!
            val detail = gson.fromJson<VideoOrderConfirmBean>(datas.toString(), VideoOrderConfirmBean::class.java)
            // An existing order is replaced where it sits and an unknown one goes to the front;
            // the sort that follows settles its final place either way.
            val index = orders.indexOfFirst { it.detail.orderId == detail.detail.orderId }
            if (index > -1) orders[index] = detail else orders.add(0, detail)
            orders.sort()
            adapter.notifyDataSetChanged()
        } else if (url.contains("v4p0/video/videoDoOperation")) {
            // The response carries nothing used here, so the id saved by srRefund picks the order.
            removeItem(refundOrderId)
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Position maps straight into orders because the adapter draws this same list.
        currentOrderId = orders[position].detail.orderId
        requestCalendar(orders[position].detail.patientId)
    }

    override fun onViewClick(view: View?) {}

    override fun refundClick(bean: VideoOrderConfirmBean) {
        showDialogRefund(bean)
    }

    /**
     * Returns false, posting nothing, when the id is not in the list. When the last order goes,
     * the empty view is shown.
     */
    fun removeItem(orderId: String): Boolean {
        val index = orders.indexOfFirst { it.detail.orderId == orderId }
        if (index > -1) {
            orders.removeAt(index)
            adapter.notifyDataSetChanged()
            if (orders.isEmpty() && _binding != null) {
                binding.emptyView.visibility = View.VISIBLE
                binding.rvOrder.visibility = View.GONE
            }
            EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
            return true
        }
        return false
    }

    fun showDialogRefund(bean: VideoOrderConfirmBean) {
        val startTime = bean.startTime
        val type = bean.type
        // Type 1 and unknown types get fixed texts. Type 3 formats startTime as month and day, the
        // weekday number from CalKit, then HH:mm.
        var str = when (type) {
            1 -> "您目前未给患者重新选择视频时间，您确认给患者退款吗？"
            3 -> {
                val dateTime = DateTime(startTime)
                val subTitleI00 = dateTime.toString(DateTimeFormat.forPattern(
                    "M月d日")) + " 周${CalKit.getNumOfWeek(Date(startTime))}" +
                        dateTime.toString(DateTimeFormat.forPattern("HH:mm"))
                "您已确认视频时间为${subTitleI00}，患者未确认，您确认给患者退款吗？"
            }
            else -> "您目前未给患者选择视频时间，您确认给患者退款吗？"
        }
        DialogBuilder(context)
            .setShowClosedBtn(true)
            .setContent(str)
            .setLeftStr("取消")
            .setRightStr("确定")
            .setRightClickListener {
                // The refund request is sent only when the right button is pressed.
                srRefund(bean)
            }
            .setCloseClickRight(true).create().show()
    }

    fun srGetDetailById(orderId: String) {
        DoctorAPI.getVideoOrderById(orderId, stringCallback)
    }

    fun srGetList() {
        // Same type "2" filter that the ADD event checks for.
        val map = mapOf("videoType" to "2")
        DoctorAPI.getOrderList(map, stringCallback)
    }

    fun srRefund(bean: VideoOrderConfirmBean) {
        // Stored before the request so the reply can find the order. The progress dialog opens
        // after the call is queued.
        refundOrderId = bean.detail.orderId
        DoctorAPI.videoOperation(refundOrderId, EnumVideoOperation.VIDEO_OPERATION_REFUND.index, "", "", null, null, stringCallback)
        showProgressDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoOrderConfirmFragment {
            // The arguments bundle is always empty.
            val fragment = VideoOrderConfirmFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
