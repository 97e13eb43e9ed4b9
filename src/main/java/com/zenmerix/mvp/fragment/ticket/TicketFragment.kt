/*
 * Builds a coupon-issuing screen from a TicketBean passed in the fragment arguments: one numeric
 * input row per bean button, a numbered reminder list and a send button. Each input's text is
 * stored in inputValues under its button id, and every edit recomputes whether the send button
 * shows as selected. A tap on send validates inputValues again, then either submits at once (share
 * mode) or asks through sendDialog first. srShareCoupon posts the values and finishes the hosting
 * Activity once a non-null result arrives. newInstance supplies the argument keys that the lazy
 * properties read.
 */
package com.zenmerix.mvp.fragment.ticket

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.InputNoZero
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentTicketBinding
import com.zenmerix.doctor.databinding.ItemTicketEditBinding
import com.zenmerix.doctor.databinding.TvNumBg14Binding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.mvp.bean.ticket.TicketBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.processor.ShareProcessor

class TicketFragment : BaseFragment() {
    private var binding: FragmentTicketBinding? = null
    private val from: String by lazy { arguments?.getString("from").orEmpty() }
    private val patientId: String by lazy { arguments?.getString("patientId").orEmpty() }
    /**
     * The !! makes the first access throw when no "ticketBean" argument was set, and that first
     * access happens in initUI during onCreateView.
     */
    private val ticketBean: TicketBean by lazy { arguments?.getParcelable("ticketBean")!! }
    /**
     * Keys are button ids, and srShareCoupon reads ids 1, 2 and 3. A value that is empty or "0"
     * counts as invalid in both checks below.
     */
    private val inputValues: MutableMap<Int, String> = mutableMapOf() //用于记录每个编辑框状态
    /**
     * Built on first use, which is a send tap outside share mode. Its confirm button calls
     * srShareCoupon.
     */
    private val sendDialog by lazy {
        DialogBuilder(context).setShowClosedBtn(true)
            .setContent("是否发送亲友券？")
            .setContentSize(resources.getDimension(com.zenmerix.amap.R.dimen.x19))
            .setLeftStr("取消").setRightStr("确定")
            .setCloseClickRight(true).setRightClickListener {
                srShareCoupon()
            }.create()
    }

    private fun getBinding(): FragmentTicketBinding {
        // Valid only between onCreateView and onDestroyView, because binding is null outside that
        // window.
        return binding!!
    }

    fun changeSendStatus(enable: Boolean) {
        getBinding().tvSend.isSelected = enable
    }

    fun initUI() {
        getBinding().tvTip.text = ticketBean.labelTip
        getBinding().tvBtmTip.text = ticketBean.sendTip
        getBinding().tvSend.text = if (from == "share") "分享" else "发送"
        val icon = when (ticketBean.key) {
            "0" -> R.drawable.ic_ticket_minus //满减券
            "1" -> R.drawable.ic_ticket_discount //折扣券
            else -> R.drawable.ic_ticket_free //赠药券
        }
        getBinding().ivTicket.setImageResource(icon)

        //按钮初始化
        ticketBean.buttons.forEach {
            val itemBinding = ItemTicketEditBinding.inflate(layoutInflater, getBinding().llBtn, false)
            itemBinding.tvTitle.text = it.left
            itemBinding.tvUnit.text = it.right
            val edit = itemBinding.etNum
            // Id 3 is the discount field, which the extra length filter below limits to a single
            // digit.
            val tip = if (it.id == 3) "仅可输入1-9折的折扣" else "${it.left}不可为0${it.right}"
            // The layout's existing filters are copied first, so the appended filters are added to
            // them rather than replacing them.
            val filter = edit.filters.toMutableList()
            //折扣输入框额外限制长度
            if (it.id == 3) {
                filter.add(filter.size, InputFilterLength(edit.context, 1, false))
            }
            filter.add(filter.size, InputNoZero(edit.context, true, tip))
            edit.filters = filter.toTypedArray()
            //输入监听
            edit.afterTextChanged { str ->
                //update状态
                inputValues[it.id] = str
                // An empty field gets the smaller x15 text size and turns send off. Otherwise send
                // is on only if every stored value is non-empty and not "0". For example, with
                // {1:"5", 2:""}, typing "3" into field 2 leaves no errors and selects send.
                if (str.isEmpty()) {
                    itemBinding.etNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, edit.resources.getDimension(com.zenmerix.amap.R.dimen.x15))
                    changeSendStatus(false)
                } else {
                    itemBinding.etNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, edit.resources.getDimension(com.zenmerix.amap.R.dimen.x20))
                    val errors = inputValues.filter { v ->
                        v.value.isEmpty() || v.value == "0"
                    }
                    //输入框非空即可点击
                    changeSendStatus(errors.isEmpty())
                    if (str == "0") {
                        changeSendStatus(false)
                    }
                }
            }

            edit.hint = it.placeHolder
            // Seeds the map with the starting text (normally empty), so untouched fields still
            // fail the send check.
            inputValues[it.id] = itemBinding.etNum.text.toString()
            getBinding().llBtn.addView(itemBinding.root)
        }
        // With no input rows there is nothing to validate, so send starts enabled.
        if (ticketBean.buttons.isEmpty()) {
            changeSendStatus(true)
        }
        ticketBean.reminder.forEachIndexed { index, s ->
            val tvNum = TvNumBg14Binding.inflate(layoutInflater).run {
                // Numbers the reminders from one, so the second reminder gets the prefix "2. ".
                root.setText("${index + 1}. ", s)
                root
            }
            getBinding().llTip.addView(tvNum)
        }
        getBinding().tvSend.onClick {
            //非空校验
            val error = inputValues.filter { v ->
                v.value.isEmpty() || v.value == "0"
            }
            // The click handler does not read tvSend.isSelected, so the same empty-or-"0" check is
            // repeated here.
            if (error.isEmpty()) {
                when (from) {
                    "share" -> srShareCoupon()
                    else -> {
                        sendDialog.show()
                    }
                }
            } else {
                //哪个为空则提示哪个
                val btn = ticketBean.buttons.find { it.id == error.keys.first() }
                if (btn != null) {
                    if (error.values.first().isEmpty()) {
                        ToastUtil.t("请填写${btn.left}")
                    } else {
                        ToastUtil.t(if (btn.id == 3) "仅可输入1-9折的折扣" else "${btn.left}不可为0${btn.right}")
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketBinding.inflate(layoutInflater, container, false)
        initUI()
        return getBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideInputMethod()
    }

    /**
     * 发券
     */
    fun srShareCoupon() {
        val map = HashMap<String, Any>()
        map["type"] = ticketBean.key
        map["patientId"] = patientId
        map["source"] = if (from == "share") "0" else "1" //0：分享发券，1：发券
        // A missing id sends an empty string. For discount, id 1 is used if present, and id 3
        // otherwise.
        map["limitNum"] = inputValues[2].orEmpty()
        map["discount"] = inputValues[1] ?: inputValues[3] ?: ""
        // If the fragment has no context, no request is made.
        context?.let { ctx ->
            BeforeApi.beforeRequest(
                cxt = ctx,
                method = "POST",
                url = "v4p0/familycoupons/recordFamilyCoupons",
                params = map,
                clazz = HashMap::class.java,
                success = {
                    if (it != null) {
                        // In share mode the response must hold batchId as a String. The Activity
                        // finishes only after the share reports success.
                        if (from == "share") {
                            val batchId = it["batchId"] as String
                            val shareParams = hashMapOf<String, Any>("batchId" to batchId)
                            ShareProcessor.share(ctx, "4", null, shareParams, shareParams,
                                success = {
                                    (ctx as Activity).finish()
                                })
                        } else {
                            (ctx as Activity).finish()
                        }
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(from: String, ticketBean: TicketBean, patientId: String = ""): TicketFragment {
            // The arguments are set here before the fragment is attached, and the lazy properties
            // read them later.
            return TicketFragment().apply {
                arguments = Bundle().also {
                    it.putString("from", from)
                    it.putString("patientId", patientId)
                    it.putParcelable("ticketBean", ticketBean)
                }
            }
        }
    }
}
