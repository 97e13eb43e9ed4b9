/*
 * Shows one or more prescription details for an order in a pager and offers a share-to-WeChat
 * action. onCreate reads the order, patient id, photo prescription id and an optional
 * multi-prescription bean from the launching extras. showPrescDetails then builds one
 * OrderContentFragment per prescription, or a single fragment from the raw extras when the bean is
 * absent. The share click runs a chain of guard checks on the order before handing off to XLUtil.
 * The activity registers on EventBus in onCreate, unregisters in onDestroy, and closes itself when
 * an order-detail update reports "ToSend".
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.OrderContentAdapter
import com.zenmerix.doctor.databinding.LayoutOrderContentShareBinding
import com.zenmerix.doctor.databinding.LayoutTabPresDetailBinding
import com.zenmerix.doctor.fragments.OrderContentFragment
import com.zenmerix.doctor.models.OrderCommon
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.EnumFuncType
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class OrderContentShareAct : ToolbarBaseActivity() {

    private lateinit var binding: LayoutOrderContentShareBinding

    //订单信息
    private lateinit var orderCommon: OrderCommon
    /**
     * Defaults to an empty string when the extra is missing; it is passed to every
     * per-prescription fragment.
     */
    private var patientId: String = ""
    /**
     * Same empty-string default as patientId; it is also forwarded to each fragment.
     */
    private var photoPrescId: String = ""

    //当前就诊的处方详情数据
    private var multiPrescDetail: MultiPrescDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = LayoutOrderContentShareBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Paired with the unregister call in onDestroy, so the bus does not keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this)

        // Extras must be present and "unPay" must hold an OrderCommon, otherwise the `!!` or the
        // cast throws and the page fails to open; jumpIntent passes its Bundle straight through,
        // so callers must supply these keys.
        val extras = intent.extras!!
        orderCommon = extras.getSerializable("unPay") as OrderCommon
        patientId = extras.getString("patientId", "") ?: ""
        photoPrescId = extras.getString("photoPrescId", "") ?: ""
        multiPrescDetail = extras.getParcelable<MultiPrescDetailBean>("multiPrescriptDetailBean")

        initData()
        // Runs after the binding is inflated because it sets adapters and tabs on the bound views.
        showPrescDetails(multiPrescDetail)
        with(binding) {

            // Each check returns true when sharing must stop, and the first true result aborts.
            // Robot patients and recalled prescriptions each get their own toast before the later
            // checks run.
            tvShareWechat.onClick {
                if (checkRobotPatient()) return@onClick
                if (checkRecallDisabled()) return@onClick
                if (XLUtil.ifOnlyConsult()) return@onClick
                if (checkForbidden(EnumFuncType.SEND.getKey())) return@onClick
                XLUtil.showShareNoWechatDialog(
                    this@OrderContentShareAct, orderCommon.diagnosisId,
                    orderCommon.patientInfo.patientName ?: "",
                    orderCommon.patientInfo.patientSex ?: "",
                    orderCommon.patientInfo.patientAge ?: "",
                    ResKit.s(R.string.toSendUpdate), orderCommon.patientInfo.patientId, "处方详情页-分享至微信"
                )
            }


        }
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    private fun initData() {
    }

    private fun checkRecallDisabled(): Boolean {
        // Both "Withdraw" and "ToSendWithdraw" count as recalled; any other status, including
        // null, passes the check.
        if (orderCommon.prescStatus == "Withdraw" || orderCommon.prescStatus == "ToSendWithdraw") {
            ToastUtil.t(ResKit.s(R.string.recall_cant))
            return true
        }
        return false
    }

    /**
     * Passes the patient's forbidBit and forbidToast to XLUtil.channelLimitToast, and a true
     * result blocks the action identified by funcKey.
     */
    fun checkForbidden(funcKey: Int): Boolean {
        val forbidBit = orderCommon.patientInfo.forbidBit
        val forbidToast = orderCommon.patientInfo.forbidToast
        return XLUtil.channelLimitToast(forbidBit, funcKey, forbidToast)
    }

    private fun checkRobotPatient(): Boolean {
        if (orderCommon.isRobot()) {
            ToastUtil.t(ResKit.s(R.string.robot_cant))
            return true
        }
        return false
    }


    /**
     * 处方详情数据处理
     */
    private fun showPrescDetails(prescDetails: MultiPrescDetailBean?) {
        // Filled by exactly one of the two branches, then handed to OrderContentAdapter so that
        // fragment i maps to page i.
        val fragments: ArrayList<OrderContentFragment> = ArrayList<OrderContentFragment>()
        //为null时不显示tab，显示为单个处方详情
        if (prescDetails == null) {
            with(binding) {
                presTabLayout.visibility = View.GONE
                viewDivider.visibility = View.INVISIBLE
                intent.extras?.let {
                    // The single fragment receives the whole extras Bundle, so it reads the same
                    // keys this activity was launched with.
                    val fragment = OrderContentFragment.newInstance(false, it)
                    fragments.add(fragment)
                }
                val adapter: OrderContentAdapter = OrderContentAdapter(
                    fragments,
                    supportFragmentManager
                )
                presViewpager.adapter = adapter
            }
        } else {
            //获取全部处方详情
            prescDetails?.prescribeDetailList?.run {
                run {
                    for (i in this.indices) {
                        intent.extras?.let {
                            // Every fragment shares the ids and the two permission flags from the
                            // bean and differs only by its item's diagnosisId; a list of 3 items
                            // yields 3 fragments and 3 tabs.
                            val fragment = OrderContentFragment.newInstance(
                                false, photoPrescId,
                                patientId, this.get(i).diagnosisId, prescDetails.withRevenuePermission, prescDetails.withHerbPricePermission
                            )
                            fragments.add(fragment)
                        }
                    }

                }
                val adapter: OrderContentAdapter = OrderContentAdapter(
                    fragments,
                    supportFragmentManager
                )
                binding.presViewpager.adapter = adapter
                // setupWithViewPager creates the tabs from the adapter, so it must run after the
                // adapter is assigned; the loop below then gives tab i a custom view.
                binding.presTabLayout.setupWithViewPager(binding.presViewpager)

                for (i in this.indices) {
                    val viewBinding = LayoutTabPresDetailBinding.inflate(layoutInflater)
                    val tab = binding.presTabLayout.getTabAt(i)
                    // Falls back to an empty title when the item or its title is null.
                    viewBinding.tvTab.text = prescDetails.prescribeDetailList?.get(i)?.title ?: ""
                    tab?.customView = viewBinding.root

                }
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread. Only action
     * "update_order_detail" with payload "ToSend" closes the page; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<String?>) {
        when (event.action) {
            "update_order_detail" -> when (event.t) {
                "ToSend" -> {
                    finish()
                }
            }
        }
    }


    override fun onSuccess(responseObject: JSONObject?, subUrl: String?) {
        super.onSuccess(responseObject, subUrl)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    companion object {

        /**
         * Copies args into the intent unchanged; args must contain "unPay" as required by
         * onCreate.
         */
        fun jumpIntent(context: Context, args: Bundle) {
            val intent = Intent(context, OrderContentShareAct::class.java)
            intent.putExtras(args)
            context.startActivity(intent)

        }
    }
}
