/*
 * Shows a pending-confirmation screen for a multi-prescription. It loads the detail through
 * OrderModel, embeds it in a child MultiPrescriptDetailFragment, and offers delete, modify, send
 * and recall actions. Sending calls DoctorAPI.sendPrescribe with confirmation flags read from
 * SignHerbSingle. onError maps server codes on that request to dialogs whose confirm action sets
 * one flag and clicks tvNextStep again, so each retry carries one more confirmation. Two codes
 * open IssueSolveKit dialogs, and onEvent acts on their EventBus "pageCallback" answers only while
 * awaitingAlertCallback is set.
 */
package com.zenmerix.mvvm.business.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentMultiPrescriptConfirmBinding
import com.zenmerix.doctor.fragments.BackHandledFragment
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.bean.prescribe.SlicePasteErrorBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.fragment.prescNew.CommonTemplateFragment
import com.zenmerix.mvp.single.DiagInfoSingle
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean
import com.zenmerix.mvvm.business.order.model.OrderModel
import com.zenmerix.mvvm.datatrack.DiagFullTrack
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MultiPrescriptConfirmFragment : BackHandledFragment(){
    /**
     * Scoped to this fragment through ViewModelProvider(this) and built on first access; NONE
     * skips locking, so access must stay on one thread.
     */
    private val orderModel: OrderModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(OrderModel::class.java)
    }

    /**
     * Filled from the "from" argument. Only "studentDiagnosisConfirm" enables send and modify
     * routing; any other value makes parseArguments finish the activity.
     */
    private var fromSource = ""
    private var patientId = ""
    private var topicId = ""
    private var photoPrescId = ""
    private var lastNextStepClickTime: Long = 0
    /**
     * Set to true just before codes 1187 or 1186 open an IssueSolveKit dialog, and cleared by the
     * first matching pageCallback event, so callbacks arriving without a pending dialog are
     * ignored.
     */
    private var awaitingAlertCallback = false
    override fun getPageName(): String {
        return "prescDetail_needConfirm_page"
    }

    /**
     * Returning false leaves back handling to the host.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    lateinit var mBinding: FragmentMultiPrescriptConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMultiPrescriptConfirmBinding.inflate(inflater, container, false)
        // Must run before initView and initDataObserver, which read fromSource, photoPrescId and
        // patientId.
        parseArguments()
        initView()
        initEvents()
        initDataObserver()
        // Paired with unregister in onDestroyView, so events are delivered only while this view
        // exists.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dispatches on a substring of the request URL; a null URL becomes "" and matches no branch.
     */
    override fun onSuccess(json: JSONObject?, url: String?) {
        val tag = url ?: ""
        // After a delete: close the page, notify unfinished-prescription listeners and ask order
        // lists to refresh.
        if (tag.contains("v2p7/doctor/presc/delStudentDiagnosis")) {
            mContext.finish()
            MsgCenter.fireNull("MsgPaifangUnfinishNotice")
            EventBus.getDefault().post(MessageEvent<Any>("UPDATE_ORDER_LIST"))
        } else if (tag.contains("v2p7/doctor/presc/prescribeSend")) {
            EventBus.getDefault().post(MessageEvent<Any>("UPDATE_ORDER_LIST"))
            MsgCenter.fireNull("MsgPaifangUnfinishNotice")
            // Resets the shared holder after a successful send; the dialogs in onError write their
            // confirmation flags into it.
            SignHerbSingle.getInstance().setInstanceNull()
            // There are three exits. The no-patient marker or an empty topicId closes the page
            // with a toast and fires CLOSE_DIRECT; otherwise the page closes and the conversation
            // for topicId opens.
            if (patientId == EnumRemoteType.NOPATIENT.type) {
                mContext.finish()
                MsgCenter.fireNull("CLOSE_DIRECT")
                ToastUtil.showCenter(
                    mContext.applicationContext, getString(R.string.send_ok_toast)
                )
            } else {
                if (TextUtils.isEmpty(topicId)) {
                    mContext.finish()
                    MsgCenter.fireNull("CLOSE_DIRECT")
                    ToastUtil.showCenter(
                        mContext.applicationContext, getString(R.string.send_ok_toast)
                    )
                } else {
                    mContext.finish()
                    TopicManager.getInstance(mContext)
                        .enterTopicById(mContext, topicId, "已开处方-查看对话")
                }
            }
        } else if (tag.contains("v2/doctor/presc/recallStudentDiagnosis")) {
            mContext.finish()
        }
    }

    /**
     * Only prescribeSend failures are handled here; every other URL goes to the base handler
     * unchanged.
     */
    override fun onError(json: JSONObject, url: String) {
        val code = json.optString("code")
        val message = json.optString("message")
        val dataObj = json.optJSONObject("datas")
        if (!url.contains("v2p7/doctor/presc/prescribeSend")) {
            super.onError(json, url)
            return
        }

        // Each known code picks a dialog; unknown codes only toast the message. For example, code
        // "1038" opens showOptionConfirmDialog with "sign", and confirming sets signConfirmed and
        // resends.
        when (code ?: "") {
            "1187" -> {
                // Without "datas" no dialog opens and awaitingAlertCallback stays unchanged.
                if (dataObj == null) {
                    return
                }
                awaitingAlertCallback = true
                IssueSolveKit.multiCheckHerbDialog(mContext, dataObj, buildTrackParams())
            }

            "1027" -> showOptionErrorDialog(message)
            "1046" -> showSendConfirmDialog(message)
            "1038" -> showOptionConfirmDialog(message, "sign")
            "1103" -> showOptionConfirmDialog(message, "dosage")
            "1071" -> showStopDialog(message)
            "1189" -> showAdjustDialog(message)
            "1132" -> {
                // This code ends the flow: toast, refresh order lists, close the page.
                ToastUtil.showCenter(mContext, message)
                EventBus.getDefault().post(MessageEvent<Any>("UPDATE_ORDER_LIST"))
                mContext.finish()
            }

            "1166" -> {
                // The right button copies the nested error code, message and data into
                // DiagInfoSingle, then routes to editing with initDiagnosisId.
                DialogBuilder(mContext).setContent(message)
                    .setLeftStr(ResKit.s(com.zenmerix.amap.R.string.cancel))
                    .setRightStr("去修改").setShowClosedBtn(true).setCloseClickRight(true)
                    .setRightClickListener {
                        if (dataObj == null) return@setRightClickListener
                        val initDiagnosisId = dataObj.optString("initDiagnosisId")
                        DiagInfoSingle.getInstance().errorCode = dataObj.optString("code")
                        DiagInfoSingle.getInstance().errorMsg = dataObj.optString("message")
                        // A parse failure of the inner "datas" is swallowed. Routing still
                        // happens, and errorData keeps whatever it held before.
                        try {
                            if (dataObj.has("datas")) {
                                val datasInnerObj = dataObj.optJSONObject("datas")
                                val errorData =
                                    JsonParser.parseString(datasInnerObj?.toString()).asJsonObject
                                DiagInfoSingle.getInstance().errorData = errorData
                            }
                        } catch (_: Exception) {
                        }
                        DiagRouter.jumpFromStuDiag(
                            patientId, topicId, photoPrescId, mContext,
                            "处方待确认页-修改处方", initDiagnosisId
                        )
                    }.create().show()
            }

            "1180", "1181", "1182", "1183" -> showSlicePasteErrorDialog(
                message,
                json
            ) {
                // Routes to editing only in the student flow; elsewhere the button just dismisses.
                if ("studentDiagnosisConfirm" == fromSource) {
                    jumpToModifyPrescription()
                }
            }

            "1186" -> {
                if (dataObj == null) {
                    return
                }
                awaitingAlertCallback = true
                // Same gating as 1187, but with the multi-sign dialog; its answer arrives as a
                // PrescErrorSpecialHerbSign callback in onEvent.
                IssueSolveKit.multiSignDialog(mContext, dataObj, buildTrackParams())
            }

            "1167" -> showModifyConfirmDialog(message)
            "1121" -> IssueSolveKit.exitDialog(mContext, message) {
                // Closing the page is the only action this exit dialog triggers here.
                mContext.finish()
            }

            else -> {
                // Unmapped codes only toast the message.
                ToastUtil.showCenter(mContext.applicationContext, message)
            }
        }
    }

    /**
     * A missing bundle or key leaves the field as "". Any source other than the student flow
     * finishes the activity, though onCreateView still completes its remaining setup.
     */
    private fun parseArguments() {
        val bundle = this.arguments
        if (bundle != null) {
            topicId = bundle.getString("topicId") ?: ""
            patientId = bundle.getString("patientId") ?: ""
            fromSource = bundle.getString("from") ?: ""
            photoPrescId = bundle.getString("photoPrescId") ?: ""
        }
        if ("studentDiagnosisConfirm" != fromSource) {
            mContext.finish()
        }
    }

    /**
     * Shared by the dialogs and the modify button; does nothing outside the student flow.
     */
    private fun modifyPrescriptionIfStudent() {
        if ("studentDiagnosisConfirm" == fromSource) {
            jumpToModifyPrescription()
        }
    }

    /**
     * Built fresh per call, so helper_id comes from DiagFullTrack.genHelperId() at the moment each
     * dialog opens.
     */
    private fun buildTrackParams(): HashMap<String, Any> {
        val trackMap = HashMap<String, Any>()
        trackMap["outpatient_id"] = patientId
        trackMap["helper_id"] = DiagFullTrack.genHelperId()
        trackMap["doctor_id"] = BaseConfig.EUID
        trackMap["pageName"] = getPageName()
        return trackMap
    }

    /**
     * 处方调整
     */
    fun showAdjustDialog(msg: String) {
        // The first lambda carries the adjust routing, limited to the student flow; the trailing
        // lambda is empty.
        DialogUtil(
            mContext,
            msg,
            mContext.resources.getString(R.string.cancle),
            mContext.resources.getString(R.string.to_adjust),
            {
                if ("studentDiagnosisConfirm" == fromSource) {
                    jumpToModifyPrescription()
                }
            }
        ) {

        }.showCustomDialog()
    }

    /**
     * Unlike modifyPrescriptionIfStudent, this does not check fromSource; showStopDialog calls it
     * directly.
     */
    private fun jumpToModifyPrescription() {
        DiagRouter.jumpFromStuDiag(
            patientId, topicId, photoPrescId, mContext, "处方待确认页-修改处方"
        )
    }

    private fun showSlicePasteErrorDialog(
        msg: String, obj: Any,
        listener: CommonTemplateFragment.SlicePasteErrorCodeListener?
    ) {
        // Round-trips obj through Gson into SlicePasteErrorBean; a null result shows no dialog at
        // all.
        val mErrorBean = Gson().fromJson(
            if (obj is JSONObject) obj.toString() else Gson().toJson(obj),
            SlicePasteErrorBean::class.java
        ) ?: return
        val mDialogBuilder = DialogBuilder(mContext).setShowClosedBtn(true).setContent(msg)
            .setShowLeftBtn(false)
        // The title and button text replace the defaults only when the bean provides non-empty
        // values.
        if (!TextUtils.isEmpty(mErrorBean.title)) {
            mDialogBuilder.setTitle(mErrorBean.title)
            mDialogBuilder.setShowTitle(true)
        }
        if (!TextUtils.isEmpty(mErrorBean.btn)) {
            mDialogBuilder.setRightStr(mErrorBean.btn)
        }
        // The listener runs before the dialog is dismissed; a null listener just dismisses.
        mDialogBuilder.setRightClickListener {
            listener?.btnClick(mErrorBean)
            mDialogBuilder.dismiss()
        }
        mDialogBuilder.create().show()
    }

    /**
     * Confirming resends with the flags unchanged, through the same click handler as the send
     * button.
     */
    fun showModifyConfirmDialog(content: String?) {
        DialogBuilder(mContext).setShowClosedBtn(true).setContent(content).setLeftStr("取消")
            .setRightStr("确定")
            .setRightClickListener { mBinding.tvNextStep.performClick() }
            .setCloseClickRight(true)
            .create().show()
    }

    /**
     * A type of "sign" sets signConfirmed; any other value sets isDosageConfirmed. Either way the
     * send is retried with that flag now true.
     */
    private fun showOptionConfirmDialog(msg: String, type: String) {
        val modify = ResKit.s(R.string.modifyHerb)
        val dialogMsg = regular(msg)
        DialogUtil(mContext, dialogMsg, modify, ResKit.s(R.string.sureHerb), {
            if (type == "sign") {
                SignHerbSingle.getInstance().signConfirmed = true
            } else {
                SignHerbSingle.getInstance().isDosageConfirmed = true
            }
            mBinding.tvNextStep.performClick()
        }) {
            modifyPrescriptionIfStudent()
        }.showCustomDialog()
    }

    /**
     * "Go on" sets thinnestConfirmed and resends; the other button returns to editing in the
     * student flow.
     */
    private fun showOptionErrorDialog(msg: String) {
        val modify = ResKit.s(R.string.backToEdit)
        DialogUtil(mContext, msg, modify, getString(R.string.goOn), {
            SignHerbSingle.getInstance().thinnestConfirmed = true
            mBinding.tvNextStep.performClick()
        }) {
            modifyPrescriptionIfStudent()
        }.showCustomDialog()
    }

    /**
     * This path offers no resend: the single action always routes to editing, with no fromSource
     * check.
     */
    private fun showStopDialog(msg: String?) {
        val modify = ResKit.s(R.string.modifyHerb)
        val dialogMsg = regular(msg)
        DialogUtil(mContext, dialogMsg, modify) {
           jumpToModifyPrescription()
        }.showCustomDialog()
    }

    /**
     * Only the send button sets isDoctorAdviceConfirm and retries; the other button adds no
     * action.
     */
    fun showSendConfirmDialog(msg: String?) {
        val dialogBuilder = DialogBuilder(mContext).setContent(msg)
        dialogBuilder.setLeftStr(ResKit.s(R.string.noSendAtMoment))
            .setRightStr(ResKit.s(R.string.sendPrescribe))
            .setRightClickListener {
                SignHerbSingle.getInstance().isDoctorAdviceConfirm = true
                mBinding.tvNextStep.performClick()
            }
            .create().show()
    }

    private fun bindToastInfo(bean: MultiPrescDetailBean) {
        // The header fills only when toastInfo is present. The inner it shadows the outer one and
        // refers to the status list.
        bean.toastInfo?.let{
            mBinding.include.apply {
                tvPharmacistAlert.text = it.msgTip
                tvPharmacist.text = regular(it.msgStatus)
                bean.newHerbOrderStatsList?.let{
                    // The status list is set only when non-empty, so an empty list keeps the
                    // view's previous data.
                    if (it.isNotEmpty()){
                        orderStatus.setData(bean.newHerbOrderStatsList)
                    }
                }
                tvContact.visibility = View.GONE
                headerGenerated.visibility = View.VISIBLE
            }
        }
    }

    private fun showPrescriptDetail(data: MultiPrescDetailBean) {
        bindToastInfo(data)
        // The whole bean is passed as a Parcelable under "bean" for the child fragment to render.
        val fragment = MultiPrescriptDetailFragment().apply {
            val args = Bundle()
            args.putParcelable("bean", data)
            arguments = args
        }
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // risk of being lost on restore.
        childFragmentManager.beginTransaction().replace(
            R.id.fragments_container, fragment, MultiPrescriptConfirmFragment::class.java.name
        ).commitAllowingStateLoss()
    }

    private fun initDataObserver() {
        // Every emission hides the loading indicator shown below, whether success or error; a
        // success whose payload is not a MultiPrescDetailBean is ignored.
        orderModel.showMultiPrescDetailData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is StateBean.SuccessState<*> -> {
                    (it.t as? MultiPrescDetailBean)?.let { data ->
                        showPrescriptDetail(data)
                    }
                }

                is StateBean.ErrorState<*> -> {
                    it.msg.toastLong()
                }
            }
        }
        // Loads the first page of detail for this photoPrescId and patientId.
        showLoading()
        orderModel.showMultiPrescDetail(photoPrescId, patientId, 1)
    }

    private fun initEvents() {
        mBinding.tvDelDiag.onClick {
            DialogUtil(
                mContext,
                "是否确认删除该电子处方",
                "取消",
                "删除",
                {
                    // Success lands in onSuccess's delStudentDiagnosis branch, which closes the
                    // page.
                    DoctorAPI.delStudentDiag(photoPrescId, stringCallback)
                    showProgressDialog()
                }) {
            }.showCustomDialog()
        }

        mBinding.tvModifyDiag.onClick{
            DiagnosisTrack.makePrescription("处方待确认页-修改处方", patientId)
            modifyPrescriptionIfStudent()
        }

        // Also fired by performClick from the error dialogs, so each retry rereads all current
        // SignHerbSingle flags. Outside the student flow no request is sent.
        mBinding.tvNextStep.onClick{
            ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend")
            if ("studentDiagnosisConfirm" == fromSource) {
                DoctorAPI.sendPrescribe(
                    patientId,
                    "",
                    photoPrescId,
                    SignHerbSingle.getInstance().signConfirmed,
                    SignHerbSingle.getInstance().thinnestConfirmed,
                    "0",
                    SignHerbSingle.getInstance().isDoctorAdviceConfirm,
                    SignHerbSingle.getInstance().isDosageConfirmed,
                    SignHerbSingle.getInstance().isMultiSignConfirm,
                    stringCallback
                )
            }
            lastNextStepClickTime = System.currentTimeMillis()
        }

        mBinding.tvRecall.onClick{
            // The right button and the close button both recall; success closes the page in
            // onSuccess.
            DialogBuilder(mContext).setContent("处方撤回后，医生将不可进行确认，撤回后您可在对话页重新开方").setLeftStr("取消")
                .setRightStr("撤回处方").setShowClosedBtn(true).setCloseClickRight(true)
                .setRightClickListener {
                    DoctorAPI.studentReCallDiagnosis(photoPrescId, stringCallback)
                }.create().show()
        }
    }

    private fun initView() {
        // Assistant users see only the recall action; the bottom bar stays INVISIBLE, so it still
        // takes up space.
        if (BaseConfig.isAssis()) {
            mBinding.bottom.visibility = View.INVISIBLE
            mBinding.tvRecall.visibility = View.VISIBLE
        } else {
            // In the student flow the send button is relabelled and the delete and modify actions
            // are shown.
            if ("studentDiagnosisConfirm" == fromSource) {
                mBinding.tvNextStep.text = "发送给患者"
                mBinding.tvDelDiag.visibility = View.VISIBLE
                mBinding.tvModifyDiag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on the main thread. A payload that is not a String, or JSON that fails to parse, is
     * swallowed by the catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        try {
            if ("pageCallback" == event.getAction()) {
                val data = event.getT() as String
                if (data.contains("PrescErrorSpecialHerbSign")) {
                    if (!awaitingAlertCallback) {
                        return
                    }
                    // Cleared before parsing, so a malformed or data-less payload still consumes
                    // the pending wait.
                    awaitingAlertCallback = false
                    val mJO = JSONObject(data).optJSONObject("data") ?: return
                    val confirm: Boolean = mJO.optBoolean("isConfirm")
                    // A confirmation sets isMultiSignConfirm and resends; a refusal routes to
                    // editing in the student flow.
                    if (confirm) {
                        SignHerbSingle.getInstance().isMultiSignConfirm = true
                        mBinding.tvNextStep.performClick()
                    } else {
                        modifyPrescriptionIfStudent()
                    }
                } else if (data.contains("PrescErrorAlertCallBack")) {
                    if (!awaitingAlertCallback) {
                        return
                    }
                    awaitingAlertCallback = false
                    val mJO = JSONObject(data).optJSONObject("data") ?: return
                    val confirm: Boolean = mJO.optBoolean("isConfirm")
                    // For an alert callback, confirming means "go modify"; a refusal does nothing.
                    if (confirm) {
                        modifyPrescriptionIfStudent()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
