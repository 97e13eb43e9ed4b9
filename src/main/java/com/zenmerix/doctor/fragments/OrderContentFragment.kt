/*
 * Renders the detail screen for one prescription order: patient info, herbs, usage text, advice
 * rows and a fee breakdown. Data arrives by one of two paths. Either an OrderCommon and a typed
 * prescription model are read from the argument Bundle at view creation, or, when isMultiPresc is
 * set, a showPrescDetail request is sent and onSuccess parses the JSON response. Both paths
 * dispatch on the prescription type string to a show* renderer. Each renderer calls
 * showCommonPresc for the shared audit, pharmacy and fee views, fills its type-specific views, and
 * adds advice rows to a list bound to scrollViewMedicine at the end. Two Bundle permission flags
 * decide which fee rows and totals survive.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.loadCircle
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.AgeUtil
import com.zenmerix.basemodule.utils.DensityUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DetailTcmppAdapter
import com.zenmerix.doctor.adapter.StrStrAdapter
import com.zenmerix.doctor.databinding.EachPrescDetailBinding
import com.zenmerix.doctor.databinding.LayoutExternalPrescFeeBinding
import com.zenmerix.doctor.models.CutCentra
import com.zenmerix.doctor.models.CutExternal
import com.zenmerix.doctor.models.CutHerbPaste
import com.zenmerix.doctor.models.CutHerbPresc
import com.zenmerix.doctor.models.CutParent
import com.zenmerix.doctor.models.CutPill
import com.zenmerix.doctor.models.CutPowder
import com.zenmerix.doctor.models.CutTcmpp
import com.zenmerix.doctor.models.EnumUserType
import com.zenmerix.doctor.models.OrderCommon
import com.zenmerix.doctor.models.StrStr
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.ShowUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import org.json.JSONObject

/**
 * mContext, used for inflation and resources throughout, is not declared here and comes from
 * BaseFragment, as do the onClick and onSuccess hooks this class overrides.
 */
class OrderContentFragment : BaseFragment() {
    /**
     * Replaced by a fresh adapter on every showPatientInfo call, so the patient section always
     * reflects the current orderCommon.
     */
    private var patientInfoAdapter: StrStrAdapter? = null
    /**
     * Holds the advice rows (taboos, dosing time, supplement) that the type renderers append to
     * the shared met list before it is bound.
     */
    private var medicineAdapter: StrStrAdapter? = null
    /**
     * Null until it is read from the "unPay" Bundle entry or parsed from the response. While it is
     * null, the patient list is empty, the audit block is skipped and the fee breakdown branch is
     * not taken, because hideDetailFee then compares as null rather than 0.
     */
    private var orderCommon: OrderCommon? = null
    private var withdraw = false//可撤回
    /**
     * Switches the follow-up fee to the external presentation in showCommonPresc and showOtherFee.
     * It comes from the Bundle key "isExternal" or from the response field "externalPatient".
     */
    private var isExternal = false
    /**
     * Together with dataLoaded and requestPending, this decides whether onResume sends a request:
     * only in multi mode, only while no success has been recorded, and only while no request is
     * flagged as in flight.
     */
    private var isMultiPresc = false // 多处方，数据从接口获取
    private var dataLoaded = false // 是否已加载数据(多处方时)
    private var requestPending = false // 是否正在请求

    /**
     * Assigned in onCreateView before any bind call. Every renderer writes into it, and the
     * request is only sent after it exists, so onSuccess can use it.
     */
    private lateinit var binding: EachPrescDetailBinding

    /**
     * Parses the response "datas" object into OrderCommon and each prescInfos entry into the Cut*
     * model that matches its prescType.
     */
    private val gson = Gson()
    /**
     * The fee labels also act as keys: addFeeItem compares its left argument against strMaking,
     * strClinicFee, strFujia, strConsultFee, strYaofei, strSolid and strMakingFeeAcce by string
     * equality. Labels with the same text, such as strSolid and strMakingFeeAcce, therefore pass
     * the same filters.
     */
    private val noSeeYaofangStr by lazy { "不可看药方：" }
    private val consultFeeStr by lazy { "诊查费：" }
    private val strYaofei by lazy { "药费：" }
    private val strFujia by lazy { "复诊费：" }
    private val strConsultFee by lazy { "诊查费：" }
    private val strClinicFee by lazy { "诊所费：" }
    private val strClinicTips by lazy { "各地收取标准不同" }
    private val strMaking by lazy { "加工费：" }
    private val strSolid by lazy { "代煎费：" }
    private val strMakingFeeAcce by lazy { "代煎费：" }

    /**
     * tipTotal goes into tvTotalTip for herb and external prescriptions, and tipTotal2 for paste,
     * pill, tcmpp and powder. The concentrated branch sets neither, so tvTotalTip keeps its layout
     * text there.
     */
    private val tipTotal by lazy { "共 " }
    private val tipTotal2 by lazy { "服用剂量：每日 " }
    /**
     * Fragments of the external usage sentence assembled in showExternalPresc. The plain or "3"
     * variant is chosen by isSpecialUse, and the "Three" variants continue with a total count
     * closed by externalTakeFour.
     */
    private val externalTakeOne by lazy { "将【" }
    private val externalTakeTwo by lazy { "】撒于敷料胶布上，每日更换2~3次。" }
    private val externalTakeTwo3 by lazy { "】撒于敷料胶布上，毎3~4日更换1次。*仅供参考医嘱。具体换药次数请遵医嘱。" }
    private val externalTakeThree by lazy { "】撒于敷料胶布上，每日更换2~3次。總共 " }
    private val externalTakeThree2 by lazy { "】撒于敷料胶布上，毎3~4日更换1次。*仅供参考医嘱。具体换药次数请遵医嘱。總共 " }
    private val externalTakeFour by lazy { " 剂。" }
    /**
     * Takes three %s slots: unit price, day count and total. For example, price 30.0, take "7" and
     * a product t format as "¥ 30.0 x 7剂 = ¥ t".
     */
    private val strHerbExternalPrice by lazy { "¥ %s x %s剂 = ¥ %s" }
    private val TTFollowupExternal by lazy { "复诊费" }
    private val strExternalPrescTitle by lazy { "外治费" }

    /**
     * gray colours the fixed wording and orange the numbers in the herb and external usage spans.
     */
    private val gray by lazy { Color.parseColor("#999999") }
    private val orange by lazy { Color.parseColor("#FF8800") }

    /**
     * The type currently being rendered. Besides choosing the dispatch branch, it is also the
     * Bundle key of the model, decides whether lollipop accessory processing joins the drug fee,
     * and sets the 片/克 unit in buildPasteDosage. In multi mode each prescInfos entry overwrites
     * it.
     */
    private var prescType: String = ""
    /**
     * Read once, lazily. It defaults to true when there are no arguments or the key is missing.
     */
    private val showExpand by lazy { arguments?.getBoolean("showExpand", true) ?: true }
    /**
     * Only sent with the expand and collapse tracking events in onClick. It is filled from the
     * Bundle or from the response datas.
     */
    private var diagnosisId = ""

    /**
     * Shown in tvConvertTips, which is hidden whenever the tip is empty.
     */
    private var granuleConvertTip = ""
    // 收益权限参数
    private val withRevenuePermission by lazy {
        // Defaults to true when absent. The Bundle-based newInstance never writes this key, so
        // that path keeps revenue views unless the caller's Bundle carries the flag.
        arguments?.getBoolean("withRevenuePermission", true) ?: true
    }

    //金额是否展示的权限参数
    private val withHerbPricePermission by lazy {
        // Defaults to true when absent, like the revenue flag. When false, addFeeItem drops drug,
        // decoction and processing rows, and showCommonPresc hides the total.
        arguments?.getBoolean("withHerbPricePermission", true) ?: true
    }

    /**
     * The order matters. The binding is inflated first because every bind step writes to it.
     * bindPrescriptionArgs runs before showPatientInfo so that orderCommon is loaded from "unPay"
     * in Bundle mode. In multi mode orderCommon is still null here, so the patient section stays
     * empty until onSuccess calls showPatientInfo again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EachPrescDetailBinding.inflate(inflater, container, false)
        bindPrescriptionArgs()
        showPatientInfo()
        initView()
        return binding.root
    }

    /**
     * On first display bindPrescriptionArgs has already set requestPending, so this check skips.
     * It only re-sends after onPause has cleared the flag and no response has yet set dataLoaded.
     */
    override fun onResume() {
        super.onResume()
        if (!requestPending && !dataLoaded && isMultiPresc) {
            val args = arguments
            val patientId = args?.getString("patientId", "") ?: ""
            val photoId = args?.getString("photoPrescId", "") ?: ""
            val diagnosisId = args?.getString("diagnosisId", "") ?: ""
            // The request id comes from ReportDataSingle under the same statistic name that is
            // passed along with it. The response is routed to onSuccess through stringCallback.
            val reqId = ReportDataSingle.getInstance().getReqId("Statistic_showPrescDetail")
            DoctorAPI.showPrescDetail(reqId, "Statistic_showPrescDetail", photoId, diagnosisId, patientId, stringCallback, diagnosisId)
        }
    }

    /**
     * Clearing the flag means that if the fragment pauses before the response arrives, the next
     * onResume sends the request again.
     */
    override fun onPause() {
        super.onPause()
        requestPending = false
    }

    //region 绑定数据
    private fun bindPrescriptionArgs() {
        // Handles two modes: multi mode sends the request and defers all prescription rendering,
        // while Bundle mode renders immediately from serialized models.
        val args = arguments
        isMultiPresc = args?.getBoolean("isMultiPresc", false) ?: false
        // 从接口获取数据
        if (isMultiPresc) {
            val patientId = args?.getString("patientId", "") ?: ""
            val photoId = args?.getString("photoPrescId", "") ?: ""
            val diagnosisId = args?.getString("diagnosisId", "") ?: ""
            // Rendering for this mode happens in onSuccess. The early return skips all Bundle
            // reads, since this Bundle carries only ids and flags.
            val reqId = ReportDataSingle.getInstance().getReqId("Statistic_showPrescDetail")
            DoctorAPI.showPrescDetail(reqId, "Statistic_showPrescDetail", photoId, diagnosisId, patientId, stringCallback, diagnosisId)
            // Set after the call so that the onResume running right after view creation does not
            // send a duplicate request.
            requestPending = true
            return
        }
        // The non-null assertion makes arguments a precondition in Bundle mode. run makes the
        // getString and getSerializable calls below read from that Bundle.
        args!!.run {
            prescType = getString("type") ?: ""
            isExternal = getBoolean("isExternal")

            diagnosisId = getString("diagnosisId") ?: ""

            // The defaulted getString overload returns "" when the key is missing, so the tip is
            // never null.
            granuleConvertTip = getString("granuleConvertTip", "")

            // An empty type skips every prescription view, including the shared finishing steps,
            // so only the patient info is filled.
            if (prescType.isNotEmpty()) {
                val met = ArrayList<StrStr>()
                // The non-null cast requires an OrderCommon under "unPay" whenever a type is
                // given; a missing entry makes this line throw.
                orderCommon = getSerializable("unPay") as OrderCommon
                withdraw = getBoolean("withdraw")
                // Each branch reads the model stored under the key equal to prescType. A missing
                // model, or a bind* helper returning true, leaves run early and skips the adapter
                // binding and the expand setup below.
                when (prescType) {
                    "herbalPasteSlice", "herbalPastePresc", "herbalPasteLollipop" -> {
                        // The nullable cast plus elvis means an absent entry exits run, while an
                        // entry of another class still fails the cast.
                        val paste = getSerializable(prescType) as CutHerbPaste? ?: return@run
                        showHerbPaste(met, paste)
                        binding.tvTotalTip.text = tipTotal2
                    }
                    "littleHoneyPresc", "honeyedPresc", "waterPresc" -> {
                        val pill = getSerializable(prescType) as CutPill? ?: return@run
                        showPill(met, pill, prescType)
                        binding.tvTotalTip.text = tipTotal2
                    }
                    "externalPresc" -> {
                        // bindExternalPresc returns true only when no model is stored, which is
                        // the signal to stop.
                        if (bindExternalPresc(this)) return@run
                    }
                    "tcmppPresc" -> {
                        val tcmPre = getSerializable("tcmppPresc") as CutTcmpp? ?: return@run
                        showTcmpp(met, tcmPre)
                        binding.tvTotalTip.text = tipTotal2
                    }
                    "powderPresc" -> {
                        val powder = getSerializable(prescType) as CutPowder? ?: return@run
                        showPowder(met, powder)
                        binding.tvTotalTip.text = tipTotal2
                    }
                    "concentratedPresc" -> {
                        val centra = getSerializable(prescType) as CutCentra? ?: return@run
                        showConcentrated(met, centra)
                    }
                    "herbPresc" -> {
                        if (bindHerbPresc(this, met)) return@run
                    }
                    "customGranulePresc" -> {
                        // The same Bundle entry is read here as CutParent and then again as
                        // CutExternal or CutHerbPresc. The stored object must therefore be an
                        // instance of whichever subtype XLUtil.extDiag selects.
                        val parent = getSerializable(prescType) as CutParent?
                                ?: return@run
                        // 外用
                        if (XLUtil.extDiag(prescType, parent.useMethod)) {
                            // extDiag, given the type and the model's useMethod, routes the entry
                            // to the external renderer; otherwise it falls through to the herb
                            // renderer.
                            if (bindExternalPresc(this)) return@run
                        } else {
                            // 自定义
                            if (bindHerbPresc(this, met)) return@run
                        }
                    }
                }
                // The advice header is shown only when a renderer added at least one taboo,
                // dosing-time or supplement row.
                binding.tvAdvice.visibility = if (met.size == 0) View.GONE else View.VISIBLE
                binding.tvConvertTips.text = granuleConvertTip
                binding.tvConvertTips.visibility = if (granuleConvertTip.isEmpty()) View.GONE else View.VISIBLE
                // The adapter is bound only after the branches run, because the renderers fill met
                // as a side effect.
                medicineAdapter = StrStrAdapter(met, mContext)
                binding.scrollViewMedicine.adapter = medicineAdapter
                // tcmpp lists its herbs in listViewMed and showTcmpp hid the flow layout, so it is
                // left hidden here.
                if (prescType != "tcmppPresc") {
                    binding.layoutFlowMed.visibility = View.VISIBLE
                }
                binding.layoutDynamicMedicine.visibility = View.VISIBLE
                // hideEmptyOptional reads the visibilities the renderers just set, so it has to
                // run last.
                showExpandLayout()
                hideEmptyOptional()
            }
        }
    }

    /**
     * 外用
     */
    private fun bindExternalPrescJson(jsonObj: JSONObject): Boolean {
        // Returns true only when Gson yields null, which tells onSuccess to stop processing.
        // Otherwise it renders the entry and sets the herb-style total tip.
        val be = gson.fromJson<CutExternal>(jsonObj.toString(), CutExternal::class.java)
                ?: return true
        showExternalPresc(be)
        binding.tvTotalTip.text = tipTotal
        return false
    }

    /**
     * 显示诊查费
     */
    private fun showConsultFee(cutParent: CutParent) =
            with(cutParent) {
                // The consult line needs three things: the model's show flag, revenue permission
                // and a non-empty fee. Otherwise it is removed with gone().
                val show = isConsultFeeShow
                if (show && hasRevenuePermission && !TextUtils.isEmpty(consultFee)) {
                    binding.tvConsultFee.text = "${consultFeeStr}¥ $consultFee"
                    binding.tvConsultFee.show()
                } else {
                    binding.tvConsultFee.gone()
                }
            }

    /**
     * 外用
     */
    private fun bindExternalPresc(bundle: Bundle): Boolean {
        // Bundle counterpart of bindExternalPrescJson, with the same true-means-abort contract.
        val externalPresc = bundle.getSerializable(prescType) as CutExternal? ?: return true
        showExternalPresc(externalPresc)
        binding.tvTotalTip.text = tipTotal
        return false
    }

    /**
     * 绑定中药处方
     */
    private fun bindHerbPrescJson(jsonObj: JSONObject, met: ArrayList<StrStr>): Boolean {
        // JSON counterpart of bindHerbPresc. The met list it fills is the one onSuccess binds
        // after the branch.
        val bp = gson.fromJson<CutHerbPresc>(jsonObj.toString(), CutHerbPresc::class.java) ?: return true
        showHerbPresc(met, bp)
        binding.tvTotalTip.text = tipTotal
        return false
    }

    /**
     * 绑定中药处方
     */
    private fun bindHerbPresc(bundle: Bundle, met: ArrayList<StrStr>): Boolean {
        // Returns true when no CutHerbPresc is stored under prescType; otherwise it renders it and
        // sets tipTotal.
        val bp = bundle.getSerializable(prescType) as CutHerbPresc? ?: return true
        showHerbPresc(met, bp)
        binding.tvTotalTip.text = tipTotal
        return false
    }

    /**
     * Shared by every type renderer. It fills solid herbs, the pharmacy message, the audit block,
     * the follow-up fee, the decocting line, the consult line and the breakdown rows, then the
     * total, and finally hides totals and details by permission. Rows are only added to
     * layoutFees, never cleared, so each call appends to whatever an earlier call left there.
     */
    @SuppressLint("SetTextI18n")
    private fun showCommonPresc(cutParent: CutParent) {
        showSolidHerbs(cutParent)
        showPharmacyMsg(cutParent)
        showAuditInfo()
        // The follow-up fee block is shown only when detail fees are not hidden and the patient
        // source is not the EnumUserType.USER_BAIDU source.
        if (orderCommon?.hideDetailFee == 0 && EnumUserType.USER_BAIDU.source != orderCommon?.patientInfo?.patientSource) {
            showOtherFee(cutParent.prescFee, cutParent.followupTreatDetail, cutParent.isFollowupTreatSwitch, cutParent)
        } else {
            binding.layoutOtherFee.visibility = View.GONE
        }

        // Shown only when a decocting setting exists, with the setting after a bracketed label.
        if (!TextUtils.isEmpty(cutParent.decocting)) {
            binding.tvDecoct.text = "【代煎设置】${cutParent.decocting}"
            binding.tvDecoct.show()
        } else {
            binding.tvDecoct.gone()
        }
        showConsultFee(cutParent)
        val cost = cutParent.costDetail
        // With a null orderCommon, hideDetailFee is null and not 0, so the breakdown is skipped
        // and the divider hidden.
        if (orderCommon?.hideDetailFee == 0) {
            // 隐藏加工费时，加工费并入药费
            if (cost.isHideProcessingCost && cost.processingCost.toDouble() > 0) {
                val hf = DoubleUtil.add(cost.herbCost, cost.processingCost)
                val processingCost = if (prescType == "herbalPasteLollipop") {
                    DoubleUtil.add(hf.toString(), cost.accessoryProcessingCost)
                } else {
                    hf
                }
                addFeeItem(strYaofei, "", processingCost.toString())
            } else {
                addFeeItem(strYaofei, "", cost.herbCost)
            }
            // The decoction row is added only when a solid cost string is present.
            if (!TextUtils.isEmpty(cost.solidCost)) addFeeItem(strSolid, "", cost.solidCost)
            // 是否显示加工费
            if (!cost.isHideProcessingCost) {
                // 棒棒糖膏方另计辅料加工费
                if ("herbalPasteLollipop" == prescType) {
                    // Lollipop pastes get a separate accessory processing row ahead of the regular
                    // processing row.
                    addFeeItem(strMakingFeeAcce, "", cost.accessoryProcessingCost)
                }
                // A processing fee of 0 is dropped inside addFeeItem. The discount tip, when
                // present, is shown struck through beside the label.
                addFeeItem(strMaking, cost.processingCostTip, cost.processingCost, cost.discountTipMap?.processingCost)
            }
            // 是否展示复诊费
            if (orderCommon != null && orderCommon!!.isPrescCanAddFee && cutParent.isFollowupTreatSwitch) {
                // Follow-up rows need isPrescCanAddFee and the switch. With detail, external
                // orders get the external-fee row (only with revenue permission), non-external
                // orders with levelId 0 get no row, and other levels get the regular row. Without
                // detail, the regular row is always added.
                if (cutParent.followupTreatDetail != null) {
                    // 外用
                    if (isExternal) {
                        if (hasRevenuePermission)
                            addExternalFee(strExternalPrescTitle, cost.prescFeeTip, cost.getPrescFeeX())
                    } else if (cutParent.followupTreatDetail.levelId != 0) {
                        addFeeItem(strFujia, "", cost.getPrescFeeX())
                    }
                } else {
                    addFeeItem(strFujia, "", cost.getPrescFeeX())
                }

            }

            // Consult and clinic rows also pass through the permission filter in addFeeItem. A
            // clinic fee of 0 or an empty clinic fee never produces a row.
            if (cutParent.isConsultFeeShow) addFeeItem(strConsultFee, "", cost.consultFee)
            addFeeItem(strClinicFee, strClinicTips, cost.clinicCost)

            // The appointment row uses the server-supplied name as its label, so no label-based
            // permission filter in addFeeItem applies to it.
            if (!TextUtils.isEmpty(cost.consultAppointmentName)) {
                addFeeItem(cost.consultAppointmentName, "", cost.consultAppointmentFee)
            }
            // The divider is visible only when the breakdown branch ran.
            binding.viewXu.visibility = View.VISIBLE
        } else {
            binding.viewXu.visibility = View.GONE
        }
        // The total text is always set from totalCost, even when the permission checks below hide
        // it.
        binding.tvPriceTotal.text = "¥" + cost.totalCost
        if (!TextUtils.isEmpty(cost.consultAppointmentName)) {
            binding.tvFurtherAppointment.text = "【${cost.consultAppointmentName}】¥${cost.consultAppointmentFee}"
            binding.tvFurtherAppointment.visibility = View.VISIBLE
        } else {
            binding.tvFurtherAppointment.visibility = View.GONE
        }
        // Missing either permission hides the divider and total. The details block is removed only
        // if no row survived filtering; for example, with revenue but no price permission, clinic
        // and follow-up rows can still keep it visible.
        if (!hasRevenuePermission || !hasHerbPricePermission) {
            // 缺少任一权限时不显示总金额
            binding.viewXu.gone()
            binding.llPriceTotal.gone()
            if (binding.layoutFees.childCount <= 0) {
                binding.llCostDetails.gone()
            }
        }
        // 无收益权限且无药价权限，不展示费用明细
        if (!hasRevenuePermission && !hasHerbPricePermission) {
            // With both permissions missing, the details block is hidden no matter how many rows
            // were added.
            binding.llCostDetails.gone()
        }
    }

    /**
     * 展示配套辅料
     */
    private fun buildAccessoryText(paste: CutHerbPaste): String {
        // Builds "title（#weight g#）" items joined by "，". A weight of "0" is replaced by the
        // appropriate-amount resource string and loses the g suffix. For example, additions A "10"
        // and B "0" give "A（#10g#），B（#<appropriate>#）" before regular is applied.
        val text = buildString {
            paste.addition?.let {
                for (index in it.indices) {
                    val bean = it[index]
                    var weight = bean.weight
                    if (weight == "0") {
                        weight = mContext.resources.getString(R.string.appropriate)
                    }
                    append("${bean.title}（#$weight")
                    if (index != it.size - 1) {
                        if (weight == mContext.resources.getString(R.string.appropriate)) {
                            append("#），")
                        } else {
                            append("g#），")
                        }
                    } else {
                        if (weight == mContext.resources.getString(R.string.appropriate)) {
                            append("#）")
                        } else {
                            append("g#）")
                        }
                    }
                }
            }
        }
        val accessoryText = regular(text)
        // An empty result after regular falls back to the not-yet-filled label, so the accessory
        // line always has text.
        return if (!TextUtils.isEmpty(accessoryText.toString())) {
            "辅料：$accessoryText"
        } else {
            "辅料：暂未填写"
        }
    }

    /**
     * 展示其他费用（复诊费）
     * levelId 为 0 且非外用时不显示
     *
     * @param prescFee 费用
     */
    private fun showOtherFee(prescFee: String, bean: ConsultInfo.FollowupTreatDetailBean?, isFollowupTreatSwitch: Boolean, cutParent: CutParent) {
        // Nothing is shown when the follow-up switch is off or the fee string is empty, whatever
        // the detail bean holds.
        if (!isFollowupTreatSwitch || prescFee.isEmpty()) {
            binding.layoutOtherFee.visibility = View.GONE
            return
        }
        // The external title replaces tvPrescTitle only when a detail bean exists.
        if (bean != null) {
            //外用复诊费title
            if (isExternal) {
                binding.tvPrescTitle.text = TTFollowupExternal
            }
            // Level 0 hides the block for non-external orders only; external orders are shown at
            // any level.
            if (bean.levelId == 0 && !isExternal) {
                binding.layoutOtherFee.visibility = View.GONE
            } else {
                val spanStr = SpannableStringUtils.getBuilder("")
                // Only service types 0, 1 and 2 write tvOtherFee. For a null or other type the
                // text is left unchanged while the layout is still made visible.
                val servType = orderCommon?.followupServiceDoctorType
                when (servType) {
                    0, 1 -> {
                        var unitPrice = bean.unitPrice
                        if (unitPrice.toDouble() < 0) {
                            unitPrice = "0" //防止单价为负
                        }
                        val price = unitPrice.toDouble()
                        // takeDays is kept as text for display and as a Double for the product.
                        // For example, unitPrice "30" and takeDays 7 print "30.0" and "7", with
                        // DoubleUtil.multiply's result as the total.
                        val take = bean.takeDays.toString()
                        val takeDays = take.toDouble()
                        val total = DoubleUtil.multiply(takeDays, price, 2)
                        if (!TextUtils.isEmpty(bean.name)) {
                            spanStr.append(bean.name + "  ").setForegroundColor(mContext.resources.getColor(R.color.cool_grey))
                        }
                        // 单价 x 天数 = 总价
                        binding.tvOtherFee.text = spanStr.append(strHerbExternalPrice.format(price, take, total)).create()
                    }

                    2 -> {
                        // Type 2 shows "<days>天" in grey followed by the currency symbol and the
                        // raw prescFee, with no unit-price arithmetic.
                        binding.tvOtherFee.text = spanStr.append("${bean.takeDays}天  ").setForegroundColor(mContext.resources.getColor(R.color.cool_grey)).append("${mContext.resources.getString(R.string.rmb)}$prescFee").create()
                    }

                }
                binding.layoutOtherFee.visibility = View.VISIBLE
            }
        } else {
            // Without a detail bean, the raw fee is shown on its own.
            binding.layoutOtherFee.visibility = View.VISIBLE
            binding.tvOtherFee.text = "¥ $prescFee"
        }
        // Revenue permission overrides every branch above, because this runs last.
        if (!hasRevenuePermission) {
            binding.layoutOtherFee.gone()
        }
    }

    /**
     * 外用复诊费
     */
    private fun addExternalFee(title: String, tip: String, content: String) {
        // Inflated with attachToRoot true, so the row is already inside layoutFees and no addView
        // follows.
        val infoFee = LayoutExternalPrescFeeBinding.inflate(LayoutInflater.from(mContext), binding.layoutFees, true)

        infoFee.run {
            with(tvTitle) {
                text = title
            }
            // The tip label is hidden when empty, so only the title and the content amount remain.
            if (!TextUtils.isEmpty(tip)) {
                tvTip.visibility = View.VISIBLE
                tvTip.text = tip
            } else {
                tvTip.visibility = View.GONE
            }
            tvContent.text = "¥ $content"
        }
    }

    /**
     * 添加费用明细项，可带减免提示
     */
    private fun addFeeItem(left: String, tip: String, fee: String, discountTip: String? = "") {
        if (TextUtils.isEmpty(fee)) {
            return
        }
        if (left == strMaking && fee.toDouble() == 0.0) {
            return
        }
        if (left == strClinicFee && (TextUtils.isEmpty(fee) || fee.toDouble() == 0.0)) {
            return
        }
        if (!hasRevenuePermission && (left == strFujia || left == strConsultFee || left == strClinicFee)) {
            return
        }
        if (!hasHerbPricePermission && (left == strYaofei || left == strSolid || left == strMaking || left == strMakingFeeAcce)) {
            return
        }
        // Inflated without a parent and then added to layoutFees, so each call appends one row.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_preview_fee, null)

        val tvLeft = itemView.findViewById<TextView>(R.id.tv_left)
        val tvLeftTip = itemView.findViewById<TextView>(R.id.tv_left_tip)
        val tvLeftTip2 = itemView.findViewById<TextView>(R.id.tv_left_tip2)
        val tvLeftTip3 = itemView.findViewById<TextView>(R.id.tv_left_tip3)
        val tvFee = itemView.findViewById<TextView>(R.id.tv_fee)

        tvLeft.text = left
        if (!TextUtils.isEmpty(tip)) {
            // The tip is wrapped in parentheses. It moves to tvLeftTip3 below when a discount tip
            // is present.
            tvLeftTip.text = "($tip)"
            tvLeftTip.visibility = View.VISIBLE
        } else {
            tvLeftTip.visibility = View.GONE
        }

        //添加减免费用提示
        if (!TextUtils.isEmpty(discountTip)) {
            // Assigning paintFlags replaces the existing flags with strike-through alone. The
            // discount text is the crossed-out value shown next to the label.
            tvLeftTip2.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvLeftTip2.text = discountTip
            tvLeftTip2.visibility = View.VISIBLE

            // With a discount present, the tip moves after the struck-through text by showing
            // tvLeftTip3 and hiding tvLeftTip.
            if (!TextUtils.isEmpty(tip)) {
                tvLeftTip3.text = "($tip)"
                tvLeftTip3.visibility = View.VISIBLE
                tvLeftTip.visibility = View.GONE
            } else {
                tvLeftTip3.visibility = View.GONE
            }

        } else {
            tvLeftTip2.visibility = View.GONE
        }


        // The fee is shown as given, prefixed with the currency sign, without reformatting.
        tvFee.text = "¥ $fee"
        binding.layoutFees.addView(itemView)
    }

    /**
     * 显示药房留言
     */
    private fun showPharmacyMsg(cutParent: CutParent) {
        // The pharmacy message block is visible only when a message exists; its text is set either
        // way.
        binding.clPharmacyMsg.showOrNot(!TextUtils.isEmpty(cutParent.pharmacyMessage))
        binding.tvPharmacyMsg.text = cutParent.pharmacyMessage
    }

    /**
     * 显示药方审核信息
     */
    private fun showAuditInfo() {
        // Returns before touching any view when the order or its audit info is null, so clAudit
        // keeps whatever visibility the layout gives it.
        orderCommon ?: return
        orderCommon!!.auditInfo ?: return
        binding.tvAuditDoctor.showOrNot(!orderCommon!!.auditInfo!!.auditDoctor.isNullOrEmpty())
        // The doctor's time row follows the auditDoctor presence and the pharmacist's time row
        // follows auditor. Both rows show the same auditTime.
        binding.tvAuditTime.showOrNot(!orderCommon!!.auditInfo!!.auditDoctor.isNullOrEmpty())
        binding.tvAudioPharmacist.showOrNot(!orderCommon!!.auditInfo!!.auditor.isNullOrEmpty())
        binding.tvPharmacistTime.showOrNot(!orderCommon!!.auditInfo!!.auditor.isNullOrEmpty())
        binding.tvDoctorName.showOrNot(!orderCommon!!.auditInfo!!.doctorName.isNullOrEmpty())
        binding.tvAuditDoctor.text = "【审方医生】${orderCommon!!.auditInfo!!.auditDoctor}"
        binding.tvAudioPharmacist.text = "【审方药师】${orderCommon!!.auditInfo!!.auditor}"
        binding.tvDoctorName.text = "【医生签名】${orderCommon!!.auditInfo!!.doctorName}"
        binding.tvAuditTime.text = orderCommon!!.auditInfo!!.auditTime
        binding.tvPharmacistTime.text = orderCommon!!.auditInfo!!.auditTime
        // The signature image is loaded as a circle and is visible only when a URL string is
        // present.
        binding.ivAuditSign.loadCircle(orderCommon!!.auditInfo!!.auditSignImg)
        binding.ivAuditSign.showOrNot(!orderCommon!!.auditInfo!!.auditSignImg.isNullOrEmpty())
        // Shown unconditionally once auditInfo exists, even if every field inside is empty.
        binding.clAudit.showOrNot(true)
    }

    /**
     * 显示代煎药材
     */
    private fun showSolidHerbs(cutParent: CutParent) {
        // A null or empty list hides both the label and the flow layout. Otherwise ShowUtil fills
        // flSolid with no unit suffix.
        val list = cutParent.solidHerbInfo
        if (list.isNullOrEmpty()) {
            binding.tvSolid.gone()
            binding.flSolid.gone()
            return
        }
        // The empty unit string means solid herbs are listed without a unit.
        ShowUtil().initHerbOnOrder(list, "", binding.flSolid, mContext)
        binding.tvSolid.show()
        binding.flSolid.show()
    }

    /**
     * 中药处方
     */
    private fun showHerbPresc(met: ArrayList<StrStr>, bp: CutHerbPresc) {
        // The shared fee and audit views are filled first. The herbs go into flowLayoutMedicine
        // using the model's unit.
        showCommonPresc(bp)
        showHerbs(bp.herbInfos, bp.herbUnit, binding.flowLayoutMedicine)

        // The decoction line is only ever made visible here, never hidden, so it keeps its layout
        // visibility when empty.
        if (!TextUtils.isEmpty(bp.decoction)) {  // 煎药说明
            binding.tvDecoction.visibility = View.VISIBLE
            binding.tvDecoction.text = "【煎药说明】" + bp.decoction
        }
        if (!TextUtils.isEmpty(bp.taboos)) {
            met.add(StrStr("用药禁忌", bp.taboos))
        }
        if (!TextUtils.isEmpty(bp.`when`)) {
            met.add(StrStr("服药时间", bp.`when`))
        }
        if (!TextUtils.isEmpty(bp.supplement)) {
            met.add(StrStr("补充说明", bp.supplement))
        }
        // The count fields are compared as strings against "0".
        var totalNum = bp.totalNum
        var times = bp.times
        var dailyNum = bp.dailyNum
        // All three equal to "0" means the dosage was never filled. For example, totalNum "7",
        // dailyNum "1", times "2" reads "共 7 剂，每日 1 剂，1剂分 2 次服用。" in the normal case.
        if (totalNum == "0" && dailyNum == "0" && times == "0") {
            binding.tvRightMed.text = "暂未填写"
        } else {
            // In special use the middle number is a number of days rather than doses per day, so
            // the same values read "共 7 剂，共服 1 日，每日分 2 次服用。".
            if (bp.isSpecialUse) {
                binding.tvRightMed.text = SpannableStringUtils.getBuilder("共 ")
                        .setForegroundColor(gray)
                        .append(totalNum).setForegroundColor(orange)
                        .append(" 剂，共服 ").setForegroundColor(gray)
                        .append(dailyNum).setForegroundColor(orange)
                        .append(" 日，每日分 ").setForegroundColor(gray)
                        .append(times).setForegroundColor(orange)
                        .append(" 次服用。").setForegroundColor(gray)
                        .create()
            } else { //一般
                binding.tvRightMed.text = SpannableStringUtils.getBuilder("共 ")
                        .setForegroundColor(gray)
                        .append(totalNum).setForegroundColor(orange)
                        .append(" 剂，每日 ").setForegroundColor(gray)
                        .append(dailyNum).setForegroundColor(orange)
                        .append(" 剂，1剂分 ").setForegroundColor(gray)
                        .append(times).setForegroundColor(orange)
                        .append(" 次服用。").setForegroundColor(gray)
                        .create()
            }
        }
        // The footer joins the prescription label and the pharmacy name with a middle dot.
        binding.tvHerbPharmacy.text = "${bp.prescLabel} · ${bp.pharmacyName}"
    }

    /**
     * 显示药材
     */
    private fun showHerbs(herbInfos: List<CutHerbPresc.HerbInfosBean>, herbUnit: String,
                          flowLayout: FlowLayout) {
        ShowUtil().initHerbOnOrder(herbInfos, herbUnit, flowLayout, mContext)
    }

    /**
     * 显示外用
     */
    private fun showExternalPresc(externalPresc: CutExternal) = with(externalPresc) {
        // Inside with(), bare names refer to CutExternal fields; the local vals below shadow them
        // with String copies.
        showCommonPresc(externalPresc)
        showHerbs(herbInfos, herbUnit, binding.flowLayoutMedicine)
        if (!TextUtils.isEmpty(decoction)) {  // 煎药说明
            binding.tvDecoction.visibility = View.VISIBLE
            binding.tvDecoction.text = "【煎药说明】$decoction"
        }

        val totalNum = totalNum.toString()
        val dailyNum = dailyNum.toString()
        val supplement = supplement.toString()
        val times = times
        // Only the total and daily counts decide the not-filled case; times is optional.
        if (totalNum == "0" && dailyNum == "0") {
            binding.tvRightMed.text = "暂未填写"
        } else {
            // The sentence starts with externalTakeOne, then a spaced total in orange, then the
            // Two variant and the daily count.
            val strBuilder = SpannableStringUtils.getBuilder(externalTakeOne)

            // Special use always appends externalTakeThree2 and times, without checking whether
            // times is empty.
            if (isSpecialUse) {
                strBuilder.setForegroundColor(gray).append(" $totalNum ").setForegroundColor(orange)
                        .append(externalTakeTwo3)
                        .setForegroundColor(gray).append(" $dailyNum ").setForegroundColor(orange)
                strBuilder.append(externalTakeThree2).setForegroundColor(gray)
                        .append(" $times ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray)
            } else {
                strBuilder.setForegroundColor(gray).append(" $totalNum ").setForegroundColor(orange)
                        .append(externalTakeTwo).setForegroundColor(gray).append(" $dailyNum ").setForegroundColor(orange)
                // 换药次数选填
                if (!TextUtils.isEmpty(times)) {
                    // Normal use appends the Three text and times only when times is non-empty.
                    // Otherwise the sentence is closed with "剂。".
                    strBuilder.append(externalTakeThree).setForegroundColor(gray)
                            .append(" $times ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray)
                } else {
                    strBuilder.append("剂。").setForegroundColor(gray)
                }
            }
            // The supplement goes on a new line only when present; an empty string is appended
            // otherwise.
            strBuilder.append(
                    if (TextUtils.isEmpty(supplement)) "" else "\n用药说明：$supplement"
            )
                    .setForegroundColor(gray)
            binding.tvRightMed.text = strBuilder.create()
        }
        // Same label-dot-pharmacy footer as the other renderers.
        binding.tvHerbPharmacy.text = "$prescLabel" + " · " + "$pharmacyName"
    }

    /**
     * 丸剂
     */
    private fun showPill(met: ArrayList<StrStr>, pill: CutPill, type: String) {
        // Pills have no decoction line; the advice rows follow the same three checks as the herb
        // renderer.
        showCommonPresc(pill)
        showHerbs(pill.herbInfos, pill.herbUnit, binding.flowLayoutMedicine)
        if (!TextUtils.isEmpty(pill.taboos)) {
            met.add(StrStr("用药禁忌", pill.taboos))
        }
        if (!TextUtils.isEmpty(pill.`when`)) {
            met.add(StrStr("服药时间", pill.`when`))
        }
        if (!TextUtils.isEmpty(pill.supplement)) {
            met.add(StrStr("补充说明", pill.supplement))
        }

        var courseNum = pill.courseNum
        val courseNumCeiling = pill.courseNumCeiling
        val grmNum = pill.gramNum
        val dailyNum = pill.dailyNum
        // All three count strings equal to "0" means not filled.
        if (courseNum == "0" && grmNum == "0" && dailyNum == "0") {
            binding.tvRightMed.text = "暂未填写"
        } else {
            val graySolid = mContext.resources.getColor(R.color.slate_grey)
            val orangeSolid = mContext.resources.getColor(R.color.main_color_orange)

            // A differing ceiling turns the course into a range; for example, "10" and "15" become
            // "10-15".
            if (courseNum != courseNumCeiling) {
                courseNum = "$courseNum-$courseNumCeiling"
            }

            // Resource colours are used here rather than the gray and orange fields.
            val strBuilder = SpannableStringUtils.getBuilder("每日 ")
                    .setForegroundColor(graySolid).append(dailyNum).setForegroundColor(orangeSolid)
            // honeyedPresc counts pills per day and grams per pill; other pill types count doses
            // and grams per dose.
            if (type == "honeyedPresc") {
                strBuilder.append(" 丸，每丸 ").setForegroundColor(graySolid)
            } else {
                strBuilder.append(" 次，每次 ").setForegroundColor(graySolid)
            }
            strBuilder.append(grmNum).setForegroundColor(orangeSolid)
            if (type == "powderPresc") {
                strBuilder.append(" 克，约用 ").setForegroundColor(graySolid)
            } else if (type == "honeyedPresc" && !TextUtils.isEmpty(pill.times)) {
                // Honeyed pills with times add a split count, for example "…6 克，分 2 次服用，约服 10-15
                // 天".
                strBuilder.append(" 克，分 ").setForegroundColor(graySolid)
                        .append(pill.times.toString()).setForegroundColor(orangeSolid)
                        .append(" 次服用，约服 ").setForegroundColor(graySolid)
            } else {
                strBuilder.append(" 克，约服 ").setForegroundColor(graySolid)
            }
            // Ends with the course in orange and a grey "天".
            strBuilder.append(courseNum).setForegroundColor(orangeSolid).append(" 天").setForegroundColor(graySolid)
            binding.tvRightMed.text = strBuilder.create()
        }
        binding.tvHerbPharmacy.text = "${pill.prescLabel}" + " · " + "${pill.pharmacyName}"
    }

    /**
     * 浓缩方制法
     */
    private fun getConcentratedMakeMethod(concentrated: CutCentra): String {
        // Any makeMethod other than WATER or HONEY leaves the string empty.
        var makeMethodStr = ""
        if (concentrated.makeMethod == ConcentratedMethodEnum.WATER.getIdx()) {
            makeMethodStr = ConcentratedMethodEnum.WATER.getContent()
        } else if (concentrated.makeMethod == ConcentratedMethodEnum.HONEY.getIdx()) {
            makeMethodStr = ConcentratedMethodEnum.HONEY.getContent()
        }
        return makeMethodStr
    }

    /**
     * 浓缩方用量
     */
    private fun buildConcentratedDosage(concentrated: CutCentra): String {
        // trimIndent keeps the line break after "克，". Numbers are wrapped in # marks for the list
        // adapter. For example, daily 2 and gram 6 give "每日  #2#  次，每次  #6#  克，" and then the "约用"
        // line.
        val dosage = """
            每日  #${concentrated.dailyNum}#  次，每次  #${concentrated.gramNum}#  克，
            约用  #${concentrated.courseNum}
            """.trimIndent()

        // The ceiling is appended only when present and different; for example, course "10" and
        // ceiling "15" end "#10-15#  天".
        return if (!TextUtils.isEmpty(concentrated.courseNumCeiling) && concentrated.courseNum != concentrated.courseNumCeiling)
            "$dosage-${concentrated.courseNumCeiling}#  天"
        else
            "$dosage#  天"
    }

    /**
     * 显示浓缩方
     */
    private fun showConcentrated(met: ArrayList<StrStr>, concentrated: CutCentra) {
        // Concentrated prescriptions move usage out of tvRightMed and into listViewMed as labelled
        // rows.
        showCommonPresc(concentrated)
        showHerbs(concentrated.herbInfos.orEmpty(), concentrated.herbUnit, binding.flowLayoutMedicine)
        if (!TextUtils.isEmpty(concentrated.taboos)) {
            met.add(StrStr("用药禁忌", concentrated.taboos))
        }
        if (!TextUtils.isEmpty(concentrated.`when`)) {
            met.add(StrStr("服药时间", concentrated.`when`))
        }
        if (!TextUtils.isEmpty(concentrated.supplement)) {
            met.add(StrStr("补充说明", concentrated.supplement))
        }
        //不显示右侧的信息-移动到listView
        binding.tvRightMed.visibility = View.GONE
        binding.listViewMed.visibility = View.VISIBLE
        // This local list shadows the medicineAdapter field; the field itself is replaced later by
        // the caller's binding step.
        val medicineAdapter = ArrayList<StrStr>()
        val makeMethod = getConcentratedMakeMethod(concentrated)
        // The method text is wrapped in # even when empty, so an unknown method yields "##".
        medicineAdapter.add(StrStr("【制法】", "#$makeMethod#"))
        medicineAdapter.add(StrStr("【包装】", concentrated.packageIdLabel))
        val useDosage = buildConcentratedDosage(concentrated)
        medicineAdapter.add(StrStr("【用量】", useDosage))
        // Removing the divider makes the rows read as one block. The left padding is taken from
        // R.dimen.x3 in pixels.
        binding.listViewMed.setDivider(null)

        binding.listViewMed.adapter = StrStrAdapter(medicineAdapter, mContext, R.layout.item_strs)
        binding.listViewMed.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.x3), 0, 0, 0)
        binding.tvHerbPharmacy.text = "${concentrated.prescLabel}" + " · " + "${concentrated.pharmacyName}"
    }

    /**
     * 膏方
     */
    private fun showHerbPaste(met: ArrayList<StrStr>, paste: CutHerbPaste) {
        // Pastes share the list-based usage layout of concentrated prescriptions and also show a
        // decoction line and an accessory line.
        showCommonPresc(paste)
        showHerbs(paste.herbInfos.orEmpty(), paste.herbUnit, binding.flowLayoutMedicine)
        if (!TextUtils.isEmpty(paste.decoction)) {  // 煎药说明
            binding.tvDecoction.visibility = View.VISIBLE
            binding.tvDecoction.text = "【煎药说明】" + paste.decoction
        }
        if (!TextUtils.isEmpty(paste.taboos)) {
            met.add(StrStr("用药禁忌", paste.taboos))
        }
        if (!TextUtils.isEmpty(paste.`when`)) {
            met.add(StrStr("服药时间", paste.`when`))
        }
        if (!TextUtils.isEmpty(paste.supplement)) {
            met.add(StrStr("补充说明", paste.supplement))
        }

        //不显示右侧的信息-移动到listView
        binding.tvRightMed.visibility = View.GONE
        // usage and packaging rows go into listViewMed, which replaces the tvRightMed line.
        binding.listViewMed.visibility = View.VISIBLE
        val medicineAdapter = ArrayList<StrStr>()
        //展示用量
        val pasteUsage = buildPasteDosage(paste)
        // buildPasteDosage always appends text, so the usage row is always added.
        if (!TextUtils.isEmpty(pasteUsage)) {
            medicineAdapter.add(StrStr("【用量】", pasteUsage))
        }
        if (!TextUtils.isEmpty(paste.packageIdLabel)) {
            medicineAdapter.add(StrStr("【包装】", paste.packageIdLabel))
        }

        binding.listViewMed.setDivider(null)
        binding.listViewMed.adapter = StrStrAdapter(medicineAdapter, mContext, R.layout.item_strs)
        binding.listViewMed.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.x3), 0, 0, 0)

        //展示辅料
        val accessoryText = buildAccessoryText(paste)
        // The accessory line is always shown, because buildAccessoryText falls back to the
        // not-filled label.
        binding.tvPasteAccessoryRight.text = accessoryText
        binding.tvPasteAccessoryRight.visibility = View.VISIBLE

        binding.tvHerbPharmacy.text = "${paste.prescLabel} · ${paste.pharmacyName}"
    }

    /**
     * 用量
     */
    private fun buildPasteDosage(paste: CutHerbPaste) = buildString {
        // Count fields are compared as strings. All three equal to "0" produces only the
        // not-filled text.
        val courseNum = paste.courseNum
        val courseNumCeiling = paste.courseNumCeiling
        val gramNum = paste.gramNum
        val dailyNum = paste.dailyNum
        if (courseNum == "0" && gramNum == "0" && dailyNum == "0") {
            append("暂未填写")
            return@buildString
        }

        // A differing ceiling makes a range; for example, courseNum "30" and ceiling "45" give
        // "30-45".
        val daySum = if (courseNum != courseNumCeiling) "$courseNum-$courseNumCeiling" else courseNum
        // The unit is 片 for herbalPasteSlice and 克 otherwise. For example, "每日 #2# 次，每次 #1# 片，约服
        // #30-45# 天".
        append("每日 ")
                .append("#").append(dailyNum).append("#")
                .append(" 次，每次 ").append("#").append(gramNum).append("#")
                .append(" ${if (prescType == "herbalPasteSlice") "片" else "克"}，约服 ")
                .append("#").append(daySum).append("#")
                .append(" 天")
    }

    /**
     * 显示 tcmpp 处方
     */
    private fun showTcmpp(met: ArrayList<StrStr>, tcmpp: CutTcmpp) {
        // tcmpp lists herbs through DetailTcmppAdapter in listViewMed instead of the flow layout,
        // and writes no usage sentence.
        showCommonPresc(tcmpp)
        binding.layoutFlowMed.visibility = View.GONE
        binding.listViewMed.visibility = View.VISIBLE

        val pr = DetailTcmppAdapter(tcmpp.herbInfos, mContext)
        binding.listViewMed.adapter = pr

        binding.tvHerbPharmacy.text = "${tcmpp.prescLabel}" + " · " + "${tcmpp.pharmacyName}"

        if (!TextUtils.isEmpty(tcmpp.taboos)) {
            met.add(StrStr("用药禁忌", tcmpp.taboos))
        }
        if (!TextUtils.isEmpty(tcmpp.`when`)) {
            met.add(StrStr("服药时间", tcmpp.`when`))
        }
        if (!TextUtils.isEmpty(tcmpp.supplement)) {
            met.add(StrStr("补充说明", tcmpp.supplement))
        }
    }

    /**
     * 显示散剂处方
     */
    private fun showPowder(met: ArrayList<StrStr>, powder: CutPowder?) {
        // Returns without rendering anything when the model is null.
        powder ?: return
        showCommonPresc(powder)
        showHerbs(powder.herbInfos.orEmpty(), powder.herbUnit, binding.flowLayoutMedicine)

        if (!TextUtils.isEmpty(powder.taboos)) {
            met.add(StrStr("用药禁忌", powder.taboos))
        }
        if (!TextUtils.isEmpty(powder.`when`)) {
            met.add(StrStr("服药时间", powder.`when`))
        }
        if (!TextUtils.isEmpty(powder.supplement)) {
            met.add(StrStr("补充说明", powder.supplement))
        }

        // 不显示右侧的信息-移动到listView
        binding.tvRightMed.visibility = View.GONE
        binding.tvHerbPharmacy.text = "${powder.prescLabel}" + " · " + "${powder.pharmacyName}"
        binding.listViewMed.visibility = View.VISIBLE
        // 用法
        val medicineAdapter = ArrayList<StrStr>()
        // Only "orally" and "external" map to a usage label. Other values leave the label empty,
        // and the usage row is then skipped.
        val useMethodTextLabel = when {
            !TextUtils.isEmpty(powder.useMethod) -> {
                when (powder.useMethod) {
                    "orally" -> "#" + mContext.resources.getString(R.string.usageOrally) + "#"
                    "external" -> "#" + mContext.resources.getString(R.string.usageExternal) + "#"
                    else -> ""
                }
            }
            else -> ""
        }
        if (!TextUtils.isEmpty(useMethodTextLabel)) {
            medicineAdapter.add(StrStr("【用法】", useMethodTextLabel))
        }
        // 制法
        if (!TextUtils.isEmpty(powder.makeMethodLabel)) {
            // The make-method row adds the mesh number, for example "#<label>，80目#".
            medicineAdapter.add(StrStr("【制法】", "#${powder.makeMethodLabel}，${powder.meshNumber}目#"))
        }
        // 包装
        if (!TextUtils.isEmpty(powder.packageIdLabel)) {
            medicineAdapter.add(StrStr("【包装】", powder.packageIdLabel))
        }
        // 用量
        val medicineUseAge = buildString {
            // The non-null assertion requires usageType. Types 1 to 4 produce text, and any other
            // value leaves the usage row empty. For example, type 2 with gram 3, daily 2, times 1
            // and course 7 gives "每包 #3# 克，每日 #2# 次，" then "每次 #1# 包，约用 #7# 天".
            when (powder.usageType!!) {
                1 -> {
                    append("每日  #").append(powder.dailyNum).append("#  次，每次  #").append(powder.gramNum).append("#  克，\n")
                    append("约用  #").append(powder.courseNum)
                    if (!TextUtils.isEmpty(powder.courseNumCeiling) && powder.courseNum != powder.courseNumCeiling)
                        append("-").append(powder.courseNumCeiling)
                    append("#  天")
                }
                2 -> {
                    append("每包  #").append(powder.gramNum).append("#  克，每日  #").append(powder.dailyNum).append("#  次，\n")
                    append("每次  #").append(powder.times).append("#  包，约用  #").append(powder.courseNum)
                    if (!TextUtils.isEmpty(powder.courseNumCeiling) && powder.courseNum != powder.courseNumCeiling)
                        append("-").append(powder.courseNumCeiling)
                    append("#  天")
                }
                3 -> {
                    append("每包  #").append(powder.gramNum).append("#  克")
                }
                4 -> {
                    append("每日  #").append(powder.dailyNum).append("#  次，每次  #").append(powder.gramNum).append("#  粒，\n")
                    append("约用  #").append(powder.courseNum)
                    if (!TextUtils.isEmpty(powder.courseNumCeiling) && powder.courseNum != powder.courseNumCeiling)
                        append("-").append(powder.courseNumCeiling)
                    append("#  天")
                }

            }
        }
        // The usage row is always added, even when its text is empty.
        medicineAdapter.add(StrStr("【用量】", medicineUseAge))

        binding.listViewMed.setDivider(null)
        // Same divider removal and left padding as the other list-based renderers.
        binding.listViewMed.adapter = StrStrAdapter(medicineAdapter, mContext, R.layout.item_strs)
        binding.listViewMed.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.x3), 0, 0, 0)
    }

    /**
     * 显示患者信息
     */
    private fun showPatientInfo() {
        // This line is always set. A null order reads as the visible case, and only hideWeight ==
        // 1 shows the hidden wording.
        binding.tvCant.text = "$noSeeYaofangStr${if (orderCommon != null && orderCommon!!.hideWeight == 1) "不可看" else "可看"}"
        // With a null orderCommon the list stays empty and the adapter shows no rows.
        val met = ArrayList<StrStr>()
        if (orderCommon != null) {
            if (orderCommon!!.patientInfo != null) {
                // Name, sex and age converted by AgeUtil are joined by spaces.
                val patient = "${orderCommon?.patientInfo?.patientName} ${orderCommon?.patientInfo?.patientSex} ${AgeUtil.convertAge(orderCommon?.patientInfo?.patientAge)}"
                met.add(StrStr("【患者信息】", patient))
                val phone = orderCommon?.patientInfo?.patientPhoneNumber
                if (!TextUtils.isEmpty(phone)) {
                    met.add(StrStr("【电话】", phone))
                }
                val complaint = orderCommon?.patientInfo?.chiefComplaint

                if (!TextUtils.isEmpty(complaint)) met.add(StrStr("【主诉】", complaint))
            }
            val desc = orderCommon?.patientInfo?.symptom
            // The diagnosis row is added whenever the order exists, even if symptom is empty.
            met.add(StrStr("【诊断】", desc))
            val thought = orderCommon?.patientInfo?.thought
            if (!TextUtils.isEmpty(thought)) {
                met.add(StrStr("【思路】", thought))
            }
        }
        patientInfoAdapter = StrStrAdapter(met, mContext, R.layout.item_strs_line6)
        binding.scrollViewDesc.adapter = patientInfoAdapter
    }

    //endregion 绑定数据

    private fun showExpandLayout() {
        // When expanding is disabled, only the bottom part shows. No click listeners are
        // registered, so onClick never fires.
        if (!showExpand) {
            binding.layoutExpand.gone()
            binding.layoutExpandBottom.show()
            binding.layoutCollapse.gone()
            return
        }
        // Without a status, both visibility and listeners are left as the layout defines them.
        if (orderCommon == null || TextUtils.isEmpty(orderCommon?.prescStatus)) return

        // Both branches currently set the same visibility: expand visible, bottom hidden.
        when (orderCommon!!.prescStatus) {
            "ToSend", "ToSendWithdraw"
            -> {
                binding.layoutExpand.visibility = View.VISIBLE
                binding.layoutExpandBottom.visibility = View.GONE
            }

            else -> {
                binding.layoutExpand.visibility = View.VISIBLE
                binding.layoutExpandBottom.visibility = View.GONE
            }
        }

        // The fragment is the click listener, so taps reach onClick below.
        binding.layoutExpand.setOnClickListener(this)
        binding.layoutCollapse.setOnClickListener(this)
    }

    /**
     * 隐藏空的展示
     */
    private fun hideEmptyOptional() {
        // Only hides: once hidden, layoutOptional is never shown again, even if a later render
        // makes a child visible.
        if (binding.layoutOtherFee.visibility == View.GONE
                && binding.tvConsultFee.visibility == View.GONE
                && binding.tvCant.visibility == View.GONE
                && binding.tvDecoction.visibility == View.GONE
                && binding.tvAdvice.visibility == View.GONE
                && binding.tvFurtherAppointment.visibility == View.GONE) {
            binding.layoutOptional.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Expanding shows the full body and the collapse control, then records a tracking
            // event.
            R.id.layout_expand -> {
                binding.layoutExpand.visibility = View.GONE
                binding.layoutExpandBottom.visibility = View.VISIBLE
                binding.layoutCollapse.visibility = View.VISIBLE
                DiagnosisTrack.clickOnPrescriptionPage(diagnosisId, "展开处方")
            }
            R.id.layout_collapse -> {
                binding.layoutCollapse.visibility = View.GONE
                binding.layoutExpandBottom.visibility = View.GONE
                binding.layoutExpand.visibility = View.VISIBLE
                // Collapsing asks MsgCenter listeners registered for "move_to_top" to react, then
                // records a tracking event.
                MsgCenter.fireNull("move_to_top")
                DiagnosisTrack.clickOnPrescriptionPage(diagnosisId, "收起处方")
            }
        }
    }

    private fun initView() {}

    /**
     * Only responses whose URL contains the showPrescDetail path are handled. Each prescInfos
     * entry is rendered into the same binding, so later entries overwrite text views and append
     * more fee rows.
     */
    override fun onSuccess(json: JSONObject?, url: String?) {
        super.onSuccess(json, url)
        when {
            url?.contains("v2p7/doctor/presc/showPrescDetail") == true -> {
                if (dataLoaded) return
                dataLoaded = true
                requestPending = false
                // Parsed before the loop so that showCommonPresc and showPatientInfo see the order
                // during every pass.
                orderCommon = gson.fromJson(
                        "${json?.optJSONObject("datas")}",
                        OrderCommon::class.java
                )

                val datas = json?.optJSONObject("datas")
                // A missing datas object or field gives false.
                isExternal = datas?.optBoolean("externalPatient") ?: false
                // The tip is read from the top-level object, not from datas. optString yields ""
                // when the field is missing.
                granuleConvertTip = json?.optString("granuleConvertTip") ?: ""
                val prescInfos = datas?.optJSONArray("prescInfos")
                // A missing or empty prescInfos array leaves the prescription views untouched;
                // only dataLoaded and the order are updated.
                if (prescInfos != null && prescInfos.length() > 0) {
                    for (i in 0 until prescInfos.length()) {
                        val jobj = prescInfos.optJSONObject(i)
                        // prescType is overwritten per entry because renderers such as
                        // buildPasteDosage and showCommonPresc read the field.
                        prescType = jobj.optString("prescType")
                        diagnosisId = datas?.optString("diagnosisId") ?: ""
                        // An empty type skips this entry. A null parse in the branches below
                        // returns from onSuccess and drops all remaining entries.
                        if (TextUtils.isEmpty(prescType)) continue
                        val met = ArrayList<StrStr>()

                        // Mirrors the Bundle dispatch in bindPrescriptionArgs, but each model is
                        // parsed from the entry's own JSON.
                        when (prescType) {
                            "herbalPasteSlice", "herbalPastePresc", "herbalPasteLollipop" -> {
                                val cp = gson.fromJson<CutHerbPaste>(
                                        jobj.toString(), CutHerbPaste::class.java
                                ) ?: return
                                showHerbPaste(met, cp)
                                binding.tvTotalTip.text = tipTotal2
                            }
                            "littleHoneyPresc", "honeyedPresc", "waterPresc" -> {
                                val cp = gson.fromJson<CutPill>(
                                        jobj.toString(), CutPill::class.java
                                ) ?: return

                                showPill(met, cp, prescType)
                                binding.tvTotalTip.text = tipTotal2
                            }
                            "externalPresc" -> {
                                if (bindExternalPrescJson(jobj)) return
                            }
                            "tcmppPresc" -> {
                                val cutTcmpp = gson.fromJson<CutTcmpp>(
                                        jobj.toString(),
                                        CutTcmpp::class.java
                                ) ?: return
                                showTcmpp(met, cutTcmpp)
                                binding.tvTotalTip.text = tipTotal2
                            }
                            "powderPresc" -> {
                                val cutPowder = gson.fromJson<CutPowder>(
                                        jobj.toString(),
                                        CutPowder::class.java
                                ) ?: return
                                showPowder(met, cutPowder)
                                binding.tvTotalTip.text = tipTotal2
                            }
                            "concentratedPresc" -> {
                                val concentrated = gson.fromJson<CutCentra>(
                                        jobj.toString(),
                                        CutCentra::class.java
                                ) ?: return

                                showConcentrated(met, concentrated)
                            }
                            "herbPresc" -> {
                                if (bindHerbPrescJson(jobj, met)) return
                            }
                            "customGranulePresc" -> {
                                val parent = gson.fromJson<CutParent>(
                                        jobj.toString(),
                                        CutParent::class.java
                                ) ?: return

                                // 外用
                                if (XLUtil.extDiag(prescType, parent.useMethod)) {
                                    // Both the external and herb paths re-parse the same entry
                                    // JSON into their own model class.
                                    if (bindExternalPrescJson(jobj)) return
                                } else if (bindHerbPrescJson(jobj, met)) return
                            }
                        }
                        // The same finishing steps as Bundle mode run after each entry, using that
                        // entry's met list.
                        binding.tvAdvice.visibility = if (met.size == 0) View.GONE else View.VISIBLE
                        binding.tvConvertTips.text = granuleConvertTip
                        binding.tvConvertTips.visibility = if (granuleConvertTip.isEmpty()) View.GONE else View.VISIBLE
                        medicineAdapter = StrStrAdapter(met, mContext)
                        binding.scrollViewMedicine.adapter = medicineAdapter
                        if (prescType != "tcmppPresc") {
                            binding.layoutFlowMed.visibility = View.VISIBLE
                        }
                        binding.layoutDynamicMedicine.visibility = View.VISIBLE
                        // Re-run now that orderCommon is populated, since the first call in
                        // onCreateView saw null.
                        showPatientInfo()
                        showExpandLayout()
                        hideEmptyOptional()
                    }
                }
            }
        }
    }

    /**
     * 收益权限检查
     */
    private val hasRevenuePermission: Boolean get() = withRevenuePermission

    /**
     * 药费权限检查
     */
    private val hasHerbPricePermission: Boolean get() = withHerbPricePermission

    /**
     * Two factories: one wraps a caller-built Bundle for direct rendering, the other builds a
     * multi-mode Bundle that triggers a network load.
     */
    companion object {
        /**
         * 通过参数 Bundle 创建
         */
        fun newInstance(showExpand: Boolean = true, args: Bundle): OrderContentFragment {
            return OrderContentFragment().apply {
                // Writes showExpand into the caller's Bundle itself, so the caller must also
                // supply "type", "unPay" and the model entry.
                arguments = args.apply {
                    putBoolean("showExpand", showExpand)
                }
            }
        }

        /**
         * 通过ID加载数据
         * @param showExpand 是否显示展开按钮
         * @param photoPrecId 照片处方单ID
         * @param patientId 患者ID
         * @param diagnosisId 诊断ID
         * @param withRevenuePermission 是否有收益权限
         * @param withHerbPricePermission 是否有药价权限
         */
        fun newInstance(
                showExpand: Boolean = true,
                photoPrecId: String?,
                patientId: String?,
                diagnosisId: String?,
                withRevenuePermission: Boolean = true,
                withHerbPricePermission: Boolean = true
        ): OrderContentFragment {
            // This factory always sets isMultiPresc to true, so the fragment requests its data
            // instead of reading models.
            return OrderContentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showExpand", showExpand)
                    // Null ids become empty strings, and the request is still sent with them.
                    putString("photoPrescId", photoPrecId.orEmpty())
                    putString("patientId", patientId.orEmpty())
                    putString("diagnosisId", diagnosisId.orEmpty())
                    putBoolean("isMultiPresc", true)
                    putBoolean("withRevenuePermission", withRevenuePermission)
                    putBoolean("withHerbPricePermission", withHerbPricePermission)
                }
            }
        }
    }
}
