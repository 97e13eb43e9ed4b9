/*
 * Shows a paged list of finished video consultation orders and lets the doctor open the
 * prescription flow or refund an order. srGetList sends a list request through the shared
 * stringCallback. The inherited onSuccess and onError callbacks tell replies apart by request URL.
 * They clear isLoading, then either replace the list (startId 0) or append a page. Scrolling to
 * the last row asks for the next page, using the current list size as the offset, and every resume
 * reloads from the start. A refund reply also triggers a reload. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogVideoDiagnosisBinding
import com.zenmerix.doctor.databinding.FragmentVideoOrderFinishedBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.adapter.video.order.VideoOrderDiagnosisRecordAdapter
import com.zenmerix.mvp.adapter.video.order.VideoOrderFinishedAdapter
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.bean.video.VideoOrderFinishItemBean
import com.zenmerix.mvp.bean.video.VideoOrderFinishedBean
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import com.zhy.http.okhttp.OkHttpUtils
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

/**
 * Passed to the adapter twice, as its item and view click listener and as its refund listener.
 */
class VideoOrderFinishedFragment : BaseFragment(), RecyclerOnItemAndOnClickListener, VideoOrderFinishedAdapter.RefundListener {

    private var binding: FragmentVideoOrderFinishedBinding? = null
    /**
     * Set by srGetList and cleared only by a list reply or list error; while it is set the scroll
     * listener requests no further page.
     */
    private var isLoading: Boolean = false
    /**
     * Offset of the last requested page; 0 means a fresh load, which decides whether onSuccess
     * replaces or appends and whether the empty view may show.
     */
    private var startId = 0
    private var diagnosisDialog: DialogBindUtil<DialogVideoDiagnosisBinding>? = null
    private var refundDialog: DialogHelper? = null
    private val orderList = arrayListOf<VideoOrderFinishItemBean>()
    /**
     * Lazy because requireContext needs an attached fragment; built over orderList, so changing
     * orderList and notifying the adapter refreshes the rows.
     */
    private val adapter by lazy {
        VideoOrderFinishedAdapter(
            requireContext(), orderList, this, this
        )
    }
    private val orderAdapter: VideoOrderFinishedAdapter
        get() = adapter
    /**
     * Order id of the last clicked row.
     */
    private var selectedOrderId = ""
    private val gson = Gson()
    /**
     * Non-null access to binding; throws if used outside the onCreateView to onDestroyView window.
     */
    private val _binding: FragmentVideoOrderFinishedBinding
        get() = binding!!

    /**
     * Stores the order and patient ids on the VideoSingle instance before routing, then hands
     * DiagRouter.againCallback a block that opens the diagnosis with the chosen diagnosisId, the
     * order's topic and the video entrance value.
     */
    private fun goToDiagnosis(data: VideoOrderFinishItemBean, diagnosisId: String) {
        VideoSingle.getInstance().orderId = data.detail.orderId
        VideoSingle.getInstance().diagPatientId = data.detail.patientId
        val enumEntrance = EnumEntrance.ENTRANCE_VIDEO
        DiagRouter.againCallback(mContext, data.detail.patientId) {
            DiagRouter.getDiagnosisInfo(
                mContext, DiagRouter.paramsDiagnosis(data.detail.patientId, "", "", true, diagnosisId, ""),
                data.detail.topicId, -1, enumEntrance.value, "视频问诊-去开方"
            )
        }
    }

    fun initView() {
        val recyclerView: RecyclerView = _binding.rvOrder
        var layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        val itemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.decoraction_12_trans)!!)
        recyclerView.addItemDecoration(itemDecoration)

        var adapter = orderAdapter
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling stops with the last row visible, the next page is requested
                    // at offset orderList.size; with 20 orders loaded, startId becomes 20.
                    RecyclerView.SCROLL_STATE_IDLE -> if (!isLoading && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        srGetList(orderList.size)
                    }
                    // The same check while dragging or settling starts the fetch before the list
                    // comes to rest; isLoading keeps these repeated callbacks from sending
                    // duplicate requests.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> if (!isLoading && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        srGetList(orderList.size)
                    }
                }
            }
        })

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoOrderFinishedBinding.inflate(layoutInflater, container, false)

        initView()

        return _binding.root
    }

    override fun onDestroyView() {
        binding = null
        // Cancels the pending list request by its tag; a late reply would otherwise reach
        // onSuccess, which reads _binding after it was set to null.
        OkHttpUtils.getInstance().cancelTag("v4p0/video/listVideoOrder")
        super.onDestroyView()
    }

    override fun onError(jsonObj: JSONObject?, url: String) {
        super.onError(jsonObj, url)
        // Only list failures reset isLoading; otherwise paging would stay blocked after a failed
        // request.
        if (url.contains("v4p0/video/listVideoOrder")) {
            isLoading = false
        }
    }

    override fun onItemClick(itemView: View?, pos: Int) {
        selectedOrderId = orderList[pos].detail.orderId
    }

    override fun onPause() {
        super.onPause()
        XLLog.d("fragment_lifecycle_finished", "onpause")
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from offset 0, so the whole list is replaced; the cast assumes the
        // host is VideoOrderListActivity.
        srGetList()
        val activity: VideoOrderListActivity? = context as VideoOrderListActivity?
        activity?.hideFinishedRedIcon()
        XLLog.d("fragment_lifecycle_finished", "onresume")
    }

    override fun onSuccess(jsonObj: JSONObject?, url: String) {
        super.onSuccess(jsonObj, url)
        if (null == jsonObj) return

        if (url.contains("v4p0/video/listVideoOrder")) {
            isLoading = false
            val jo = jsonObj.optJSONObject("datas")
            // Parses the "datas" object and requires it to be present.
            val data = gson.fromJson(jo!!.toString(), VideoOrderFinishedBean::class.java)
            // The empty view shows only when a fresh load reports no orders; an empty later page
            // appends nothing and leaves the list as it is.
            if (data.totalCount <= 0 && startId == 0) {
                _binding.rvOrder.visibility = View.GONE
                _binding.emptyView.visibility = View.VISIBLE
            } else {
                // On a fresh load any open row menu is closed and old rows are cleared before
                // adding; later pages are appended.
                if (startId == 0) {
                    _binding.rvOrder.visibility = View.VISIBLE
                    _binding.emptyView.visibility = View.GONE
                    orderAdapter.missMenu()
                    orderList.clear()
                }
                orderList.addAll(data.list)
                orderAdapter.notifyDataSetChanged()
                // Jumps to the top only on a fresh load, so appending a page keeps the scroll
                // position.
                if (startId == 0) {
                    _binding.rvOrder.scrollToPosition(0)
                }
            }

        } else if (url.contains("v4p0/video/videoDoOperation")) {
            // After the refund operation replies, the list reloads from the start so the order
            // shows its new state.
            srGetList()
        }
    }

    override fun onViewClick(itemView: View) {
        val id = itemView.id
        if (id == R.id.tv_diagnosis) {
            // Expects the clicked view's tag to hold its order.
            var data = itemView.tag as VideoOrderFinishItemBean
            //数据埋点
            DiagnosisTrack.makePrescription(
                "视频问诊-去开方",
                data.detail.patientId
            )
            // More than one diagnosis opens the choice dialog; exactly one goes straight to it;
            // none goes on with an empty diagnosisId.
            if (data.diagnosis.isNotEmpty() && data.diagnosis.size > 1) {
                showDialogRecord(data)
            } else {
                goToDiagnosis(data, if (data.diagnosis.isNotEmpty()) data.diagnosis[0].diagnosisId else "")
            }
        }
    }

    override fun refundClick(data: VideoOrderFinishItemBean) {
        showDialogRefund(data)
    }

    private fun showDialogRecord(data: VideoOrderFinishItemBean) {
        // Returns if the record dialog is already showing, so a second tap does not stack another
        // one.
        diagnosisDialog?.let {
            if (it.dialog != null && it.dialog!!.isShowing) {
                return
            }
        }
        //1.创建实例
        for (diag in data.diagnosis) {
            // Clears earlier choices so a previous selection does not carry into the new dialog.
            diag.selected = false
        }

        var dataBinding = DialogVideoDiagnosisBinding.inflate(LayoutInflater.from(context))

        val adapter = VideoOrderDiagnosisRecordAdapter(data.diagnosis)
        val layoutManager = LinearLayoutManager(context)
        diagnosisDialog = DialogBindUtil(context, dataBinding)
        //不可以点击外层区域消失dialog
        diagnosisDialog!!.dialog.setCancelable(false)
        // Only cancel, the close icon or a valid confirm can close the dialog.
        diagnosisDialog!!.dialog.setCanceledOnTouchOutside(false)

        //2.设置监听
        dataBinding.tvCancel.setOnClickListener { view ->
            diagnosisDialog!!.dismiss()
        }
        // Confirm takes the first diagnosis marked selected; with none selected it shows a toast
        // and the dialog stays open.
        dataBinding.tvConfirm.setOnClickListener { view ->
            var selectedId: String? = null
            for (diag in data.diagnosis) {
                if (diag.selected) {
                    selectedId = diag.diagnosisId
                    break
                }
            }
            if (selectedId != null) {
                diagnosisDialog?.dismiss()
                goToDiagnosis(data, selectedId)
            } else {
                ToastUtil.showCenter(context, "请您选择调理方案")
            }
        }
        //叉号
        dataBinding.ivBack.setOnClickListener { view ->
            diagnosisDialog!!.dismiss()
        }

        val rv = dataBinding.rvRecord
        val itemCommonDecoration = DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL)
        itemCommonDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.decoraction_16_trans)!!)
        rv.addItemDecoration(itemCommonDecoration)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        // Runs once after the first layout and then removes itself. It caps the list at 0.413 of
        // screen height: on a 2000px screen the cap is 826px, so a list measuring 1000px shrinks
        // to 826px, while a 600px list is left alone.
        dataBinding.rvRecord.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.rvRecord.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val totalMeasuredHeight = dataBinding.rvRecord.measuredHeight
                val layoutParams = dataBinding.rvRecord.layoutParams as RelativeLayout.LayoutParams
                val maxHeight = 0.413 * resources.displayMetrics.heightPixels
                if (totalMeasuredHeight > maxHeight) {
                    layoutParams.height = maxHeight.toInt()
                    dataBinding.rvRecord.layoutParams = layoutParams
                }
            }
        })
        diagnosisDialog!!.showCustomDialog(0.9)
    }

    /**
     * With a positive startTime, read as epoch milliseconds, the prompt names the month/day,
     * weekday number and HH:mm and asks to refund. Otherwise, as with startTime 0, it asks to end
     * the order. Either way, confirming calls srRefund.
     */
    fun showDialogRefund(data: VideoOrderFinishItemBean) {
        var startTime = data.startTime

        val dialogMsg: String
        if (startTime > 0) {
            var start = DateTime(startTime)
            var msg = "${start.toString(DateTimeFormat.forPattern("MM月dd日"))} " +
                    "周${CalKit.getNumOfWeek(Date(startTime))}" +
                    "${start.toString(DateTimeFormat.forPattern("HH:mm"))}"
            dialogMsg = "您确认要给${msg}${" ${data.detail.name}"}患者的视频问诊退款吗？"
        } else {
            dialogMsg = "您确认要结束${data.detail.name}患者的视频问诊订单吗？"
        }
        // The right button runs srRefund; a close button is also shown.
        refundDialog = DialogBuilder(context).setShowClosedBtn(true).setContent(dialogMsg)
            .setLeftStr("取消").setRightStr("确定")
            .setRightClickListener {
                srRefund(data)
            }
            .setCloseClickRight(true).create().show()
    }

    /**
     * The default offset 0 means a full reload. startId is stored before the request so onSuccess
     * knows whether to replace or append.
     */
    fun srGetList(startId: Int = 0) {
        this.startId = startId
        isLoading = true
        val map: HashMap<String, String> = HashMap()
        map["videoType"] = "3"
        map["startId"] = startId.toString()
        DoctorAPI.getOrderList(map, stringCallback)
        showProgressDialog()
    }

    /**
     * Sends the refund operation for this order id through stringCallback; its reply matches the
     * videoDoOperation branch of onSuccess.
     */
    fun srRefund(data: VideoOrderFinishItemBean) {
        DoctorAPI.videoOperation(
            data.detail.orderId,
            EnumVideoOperation.VIDEO_OPERATION_REFUND.index,
            "",
            "",
            null,
            null,
            stringCallback
        )
        showProgressDialog()
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read.
     */
    companion object {
        @JvmStatic
        fun newInstance(): VideoOrderFinishedFragment {
            return VideoOrderFinishedFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
