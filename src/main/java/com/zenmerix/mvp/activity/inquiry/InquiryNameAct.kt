/*
 * A dialog-styled activity where the user enters or edits an inquiry form's name of up to 10
 * characters. jumpIntent starts it with the current name, form id and version as extras. An empty
 * id means a new form; otherwise the title is being edited. On confirm, the title is wrapped as
 * JSON and saved through the presenter's inquirySave. On success, a new form opens its detail
 * screen, while an edit posts an EventBus refresh event carrying the form id.
 */
package com.zenmerix.mvp.activity.inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.DialogInquiryNameBinding
import com.zenmerix.doctor.widgets.EMOJISpaceFilter
import com.zenmerix.doctor.widgets.SymbolFilter
import com.zenmerix.mvp.bean.enumBean.SaveActionEnum
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryDetailPresenter
import org.greenrobot.eventbus.EventBus

class InquiryNameAct : BaseActivity() {

    /**
     * The presenter is created lazily on first access, which only happens in the confirm click
     * handler.
     */
    private val presenter: InquiryDetailPresenter by lazy {
        InquiryDetailPresenter(this)
    }

    private val name: String by lazy {
        intent.getStringExtra("name") ?: ""
    }

    /**
     * This becomes an empty string when the extra is missing. That emptiness decides the dialog
     * title, the save action type and what happens after a save.
     */
    val inquiryId: String by lazy {
        intent.getStringExtra("intentInquiryId") ?: ""
    }

    private val inquiryVersion: String by lazy {
        intent.getStringExtra("inquiryVersion") ?: ""
    }

    private lateinit var binding: DialogInquiryNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInquiryNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutRoot.setOnClickListener { finish() }
        // This empty listener takes clicks on the content panel, so they do not reach the root's
        // listener and close the dialog.
        binding.layoutContent.setOnClickListener { }
        if (!TextUtils.isEmpty(inquiryId)) {
            binding.tvDialogTitle.text = "编辑问诊单名称"
        } else {
            binding.tvDialogTitle.text = "输入问诊单名称"
        }
        val emojiFilter = EMOJISpaceFilter()
        val symbolFilter = SymbolFilter()
        // The filters run in order: emoji and space filtering, then symbol filtering, then a
        // length limit of 10 matching the counter shown below.
        binding.etName.filters = arrayOf(emojiFilter, symbolFilter, InputFilterLength(this, 10, false, ""))
        binding.etName.setText(name)
        // The cursor is moved to the end of the prefilled name.
        binding.etName.setSelection(binding.etName.text.toString().length)

        // The counter is set here because afterTextChanged only fires on later edits. For example,
        // a prefilled name of two characters shows "2/10".
        binding.tvLimit.text = "${binding.etName.text.toString().length}/10"
        binding.etName.afterTextChanged { s ->
            binding.tvLimit.text = "${s.length}/10"
        }

        binding.tvOk.onClick {
            val s = binding.etName.text.toString()
            if (TextUtils.isEmpty(s)) {
                ToastUtil.t("请输入问诊单名称")
                return@onClick
            }
            val map = HashMap<String, String>()
            map["title"] = s
            // The same empty-id test as the title picks either the edit-title action or the
            // new-inquiry action.
            val type =
                if (!TextUtils.isEmpty(inquiryId)) SaveActionEnum.INQUIRY_TITLE_EDIT.actionType else SaveActionEnum.INQUIRY_NEW.actionType
            // The callback's second argument is the resulting inquiry id. For a new form, that id
            // is the one used to open the detail screen.
            presenter.inquirySave(
                inquiryId, "configuration", Gson().toJson(map), inquiryVersion, false, type,
                { _, endInquiryId ->
                    if (type == SaveActionEnum.INQUIRY_NEW.actionType) {
                        finish()
                        InquiryDetailActivity.jumpIntent(this, endInquiryId)
                    } else {
                        finish()
                        // An edit posts a MessageEvent tagged with the refresh_inquiry_detail
                        // string and the id, so subscribers can reload that form.
                        EventBus.getDefault().post(
                            MessageEvent(
                                ResKit.s(R.string.refresh_inquiry_detail), endInquiryId
                            )
                        )
                    }
                }
            )
        }

        binding.imgClose.setOnClickListener { finish() }

        // 打开软件盘光标展示在最后
        binding.etName.requestFocus()
        // 默认展示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

    }

    /**
     * Sets a transparent status bar with light mode.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightMode(this)
    }

    companion object {
        fun jumpIntent(context: Context, name: String, inquiryId: String, inquiryVersion: String) {
            val intent = Intent(context, InquiryNameAct::class.java).apply {
                putExtra("name", name)
                putExtra("inquiryVersion", inquiryVersion)
                putExtra("intentInquiryId", inquiryId)
            }
            // The context must be an Activity; any other Context makes this cast throw.
            val activity = context as Activity
            activity.startActivity(intent)
            // The dialog slides in from the bottom while the previous screen fades out.
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out)
        }
    }
}
