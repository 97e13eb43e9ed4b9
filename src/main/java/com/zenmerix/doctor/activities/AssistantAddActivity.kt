/*
 * Lets the user add a team-member helper account by entering a name, phone number and SMS
 * verification code. Tapping send asks VerificationCodePresenter for a code and then shows a
 * 60-second countdown driven by RxTimerUtil. The countdown shares the timer with updateSendButton,
 * so the send button stays disabled until the timer is disposed. Tapping next checks the fields
 * and passes them to StudentPresenter.addHelper; on success it opens permission settings, posts a
 * list-refresh event and closes.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityAddAssistBinding
import com.zenmerix.doctor.utils.RxTimerUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.subAccount.HelperListUpdateEvent
import com.zenmerix.mvp.function.subAccount.StudentPresenter
import com.zenmerix.mvp.function.verificationCode.IVerificationCodeView
import com.zenmerix.mvp.function.verificationCode.VerificationCodePresenter
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class AssistantAddActivity : ToolbarBaseActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context?) {
            // A null context does nothing.
            context?.let { ctx ->
                ctx.startActivity(Intent(ctx, AssistantAddActivity::class.java))
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazies must only be first touched from the
     * main thread.
     */
    val studentPresenter: StudentPresenter by lazy(LazyThreadSafetyMode.NONE) { StudentPresenter(this) }
    val codePresenter: VerificationCodePresenter by lazy(LazyThreadSafetyMode.NONE) {
        VerificationCodePresenter(this, object : IVerificationCodeView {
            @SuppressLint("SetTextI18n")
            override fun successGetCode() {
                toast("已将验证码发送至团队成员账号，请注意查收")
                // Counts up once per second; after 60 ticks the send button can be used again
                timer.interval(1000L) { count ->
                    if (count < 60) {
                        binding.tvSend.text = "重新获取(${60 - count}s)"
                        binding.tvSend.setTextColor(resources.getColor(R.color.color_9a9ca5))
                    } else {
                        // cancel comes before updateSendButton, which only re-enables the button
                        // when timer.isDisposed() is true.
                        timer.cancel()
                        updateSendButton(binding.editPhone.text?.toString())
                        binding.tvSend.text = "重新获取"
                    }
                }
            }

            override fun errorGetCode() {
                // Only clickability is restored so the user can retry; the text colour is left
                // unchanged.
                binding.tvSend.isClickable = true
            }
        })
    }
    val timer by lazy { RxTimerUtil() }

    lateinit var binding: ActivityAddAssistBinding

    override fun getLayout(): Int = R.layout.activity_add_assist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from the view binding here, and every handler below reads its views
        // through it.
        binding = ActivityAddAssistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun initView() {
        SpannableString("请输入团队成员的真实姓名").also { hint ->
            hint.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.editName.hint = hint
        }
        SpannableString("请输入团队成员的手机号").also { hint ->
            hint.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.editPhone.hint = hint
        }
        SpannableString("请输入验证码").also { hint ->
            hint.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.editCode.hint = hint
        }

        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit toggles the clear icon and rechecks whether sending is allowed.
                binding.ivClear.visibility =
                    if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                updateSendButton(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.ivClear.setOnClickListener {
            binding.editPhone.setText("")
        }
        binding.tvSend.setOnClickListener {
            // Spaces are stripped before the empty check and before sending, so input of only
            // spaces counts as empty.
            val phone = binding.editPhone.text?.toString()?.replace(" ", "").toString()
            if (phone.isEmpty()) {
                toast("请输入团队成员手机")
                return@setOnClickListener
            }
            codePresenter.getVerificationCode("AddHelperAccount", phone)
            // Clicks are blocked once a request is sent; either errorGetCode or the end of the
            // countdown turns them back on.
            binding.tvSend.isClickable = false
        }

        binding.tvNext.setOnClickListener {
            val name = binding.editName.text?.toString()?.replace(" ", "").toString()
            val phone = binding.editPhone.text?.toString()?.replace(" ", "").toString()
            // Name, phone and code are checked in that order, and only the first missing field is
            // reported.
            if (name.isEmpty()) {
                toast("请输入团队成员姓名")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                toast("请输入团队成员手机")
                return@setOnClickListener
            }
            if (binding.editCode.text.isNullOrEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // The callback runs only when the presenter reports success, and its argument is
            // passed on to the permission-settings screen.
            studentPresenter.addHelper(name, phone, binding.editCode.text.toString()) {
                AssistantPermissionSettingActivity.open(this, it)
                // The event is posted before finish so that listeners can refresh the helper list.
                EventBus.getDefault().post(HelperListUpdateEvent())
                finish()
            }
        }
    }

    fun updateSendButton(s: String?) {
        // A null string leaves the button as it is.
        s?.let {
            val phone = s.replace(" ", "").length
            // Exactly 11 characters are needed after spaces are removed; for example "138 0013
            // 8000" becomes 13800138000, which is 11. The button also needs the timer to be
            // disposed.
            if (phone == 11 && timer.isDisposed()) {
                binding.tvSend.isClickable = true
                binding.tvSend.setTextColor(resources.getColor(R.color.soft_blue_ee))
            } else {
                binding.tvSend.isClickable = false
                binding.tvSend.setTextColor(resources.getColor(R.color.color_9a9ca5))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown callback from touching the binding after the activity is
        // destroyed.
        timer.cancel()
    }
}
