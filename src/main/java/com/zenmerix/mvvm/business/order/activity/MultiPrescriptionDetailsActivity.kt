/*
 * Shows all prescriptions under one diagnosis in a list, loaded through OrderModel's LiveData and
 * rendered by PrescriptionAdapter over a list that the activity owns and edits in place. onCreate
 * sets up the binding, registers with EventBus, then initView reads diagnosisId from the launch
 * URI and creates orderMenu before initDataObserver issues the first request, so both exist before
 * any data or click arrives. Row buttons and herb-menu options are forwarded to OrderMenuUtil. QR
 * responses come back through onSuccess and onError, while EventBus messages either drop an order
 * locally or trigger a delayed reload.
 */
package com.zenmerix.mvvm.business.order.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityMultiPrescriptionDetailsBinding
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.models.PrescribedListBean
import com.zenmerix.doctor.models.PrescribedListPage
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.OrderMenuUtil
import com.zenmerix.doctor.utils.XLRouter
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.order.adapter.PrescriptionAdapter
import com.zenmerix.mvvm.business.order.model.OrderModel
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MultiPrescriptionDetailsActivity: BaseActivity(),View.OnClickListener, HerbMenuUtil.HerbMenuInterface {
    lateinit var mBinding: ActivityMultiPrescriptionDetailsBinding
    /**
     * Backing list shared with the adapter; it is only cleared, refilled or trimmed in place,
     * followed by notifyDataSetChanged, so the adapter keeps the same list instance.
     */
    val prescribedList = mutableListOf<PrescribedListBean>()
    private val prescriptionAdapter by lazy {
        // The click callback hands over both the row's parent bean and the clicked
        // sub-prescription, which openOrderDetail needs to pick between whole-order and
        // single-prescription screens.
        PrescriptionAdapter(this, 0, prescribedList) { parent, item ->
            openOrderDetail(parent, item)
        }
    }
    private val orderModelLazy by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(OrderModel::class.java)
    }

    /**
     * Starts as "" and is overwritten by the URI query parameter in initView, which becomes null
     * when that parameter is absent; either value is passed unchanged to the model.
     */
    var diagnosisId: String? = ""
    private fun refreshOrderList() {
        getOrderModel().showMultiPrescribedPage(diagnosisId = diagnosisId)
    }

    /**
     * Runs on the main thread, so list edits and adapter updates here stay on the UI thread;
     * actions other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delOrder(event: MessageEvent<String>) {
        if (event.action == "DEL_ORDER_ID") {
            removeOrderById(event.t)
        } else if (event.action == "UPDATE_ORDER_LIST") {
            // The reload is deferred by 500 ms rather than issued at once, and no progress dialog
            // is shown for it.
            Handler().postDelayed({ refreshOrderList() }, 500)
        }
    }

    fun getLayoutBinding(): ActivityMultiPrescriptionDetailsBinding {
        return ActivityMultiPrescriptionDetailsBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The view's tag must be a HerbMenuBean or the cast throws; unknown optionIds do nothing, and
     * every branch is skipped while orderMenu is null.
     */
    override fun herbMenuClick(view: View?) {
        if(view ==null) return
        val tag = view.tag as HerbMenuBean
        when(tag.optionId){
            "scanToBuy"->{
                orderMenu?.sendQRCode(okHttpCallback)
            }
            "sendToWeChat"->{
                orderMenu?.sendToWeChat(null, "订单列表页-发到微信")
            }
            "buyForPatient"->{
                orderMenu?.buyForPatient()
            }
            "delOrder"->{
                orderMenu?.delOrder()
            }
            "viewChat"->{
                orderMenu?.viewChat()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initDataObserver() {
        // Every emission hides the progress dialog, including success payloads that are not an
        // PrescribedListPage, which leave the list untouched.
        getOrderModel().showMultiPrescribedPageData.observe(this) { bean: Any? ->
            hideProgressDialog()
            val successAction = { t: Any? ->
                if (t is PrescribedListPage) {
                    prescribedList.clear()
                    // A null prescribedList replaces the rows with an empty list rather than
                    // keeping the old ones.
                    prescribedList.addAll(t.prescribedList?: mutableListOf())
                    getAdapter().notifyDataSetChanged()
                }
                Unit
            }
            when (bean) {
                is StateBean.SuccessState<*> -> {
                    successAction(bean.t)
                }
                is StateBean.ErrorState<*> -> {
                    bean.msg.toastLong()
                }
            }
        }
        // The dialog shown here is only dismissed by the observer above, so the observer must be
        // registered before this request.
        showProgressDialog()
        getOrderModel().showMultiPrescribedPage(diagnosisId = diagnosisId)
    }

    fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = getAdapter()
        mBinding.toolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        orderMenu = OrderMenuUtil(this)
        intent?.data?.let {
            this.diagnosisId = it.getQueryParameter("diagnosisId")
        }
    }

    fun getAdapter(): PrescriptionAdapter {
        return prescriptionAdapter
    }

    fun getOrderModel(): OrderModel {
        return orderModelLazy
    }

    @JvmField
    var orderMenu: OrderMenuUtil? = null

    /**
     * The tv_diag_again branch acts only when the view is selected; a tag that is not a Prescribed
     * gives a null patientId to tracking.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_diag_again -> {
                if(!v!!.isSelected){
                    return
                }
                val prescribed = v.tag as? Prescribed
                DiagnosisTrack.makePrescription("开方数-再次开方",prescribed?.patientId)
                orderMenu?.goDiagAgain(v, "开方数-再次开方")
            }
            R.id.tv_send_wechat -> orderMenu?.sendToWeChat(v, "订单列表页-发到微信")
            R.id.tv_recall -> orderMenu?.recallDialog(v, okHttpCallback)
            R.id.tv_more -> orderMenu?.menuClickPage(v, this)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the binding must exist before setContentView and initView, and initView
        // must run before initDataObserver so diagnosisId is set for the first request.
        mBinding = getLayoutBinding()
        setContentView(mBinding.root)
        EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onError(json: JSONObject, url: String) {
        super.onError(json, url)
        // Matched by substring, so any URL containing this path is treated as the QR request.
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            orderMenu?.error()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            val datas = json.optJSONObject("datas")
            orderMenu?.showQrDialog(datas)
        }
    }

    /**
     * Example: bean status ToBuy with sub-statuses [ToBuy, ToBuy], or a null sub-list, gives
     * firstOrNull null and opens the whole order; one sub-status Paid makes it non-null, so only
     * the clicked prescription opens.
     */
    fun openOrderDetail(bean: PrescribedListBean, prescribed: Prescribed) {
        val isOrderPay: Boolean = bean.status == "ToBuy"
        val isConfirmSign =
            bean.subPrescribedList?.firstOrNull{
                it.status != "ToBuy"
            }

        val isOrderPayMore: Boolean =
            bean.status == "ToConfirm"
        val isConfirmSignMore =
            bean.subPrescribedList?.firstOrNull{
                it.status != "ToConfirm"
            }
        val isEncryption= bean.showSecret


        // The whole order is opened while every sub-prescription still shares the order's pending status
        if (((isOrderPay && isConfirmSign==null) || (isOrderPayMore && isConfirmSignMore==null))) {
            // Student orders go through XLRouter instead; the last argument is true here for the
            // whole order and false in the single-prescription branch.
            if(bean.operationType=="student"){
                XLRouter.goToUngenerated(bean.studentDiagnosisId,bean.patientId,bean.topicId?:"",this,"online",true)
            }else{
                DiagRouter.goOrderDetail(this, bean)
            }
        } else {
            if(prescribed.operationType == "student"){
                XLRouter.goToUngenerated(prescribed.studentDiagnosisId,prescribed.patientId,prescribed.topicId?:"",this,"online",false)
            }else{
                DiagRouter.goOrderDetailOne(this,prescribed)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeOrderById(s: String?) {
        // Only the first row whose diagnosisId equals s is removed; no match (-1), including a
        // null s that matches no row, changes nothing.
        prescribedList.indexOfFirst { item->
            item.diagnosisId==s
        }.takeIf { it!= -1}?.let {
            prescribedList.removeAt(it)
            prescriptionAdapter.notifyDataSetChanged()

        }

    }

}
