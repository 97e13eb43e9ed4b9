/*
 * Account closure screen. The close button opens a confirmation dialog, and only its "确认注销" button
 * sends the closure request. The cancel button fires "closeAccountManager" through MsgCenter so
 * AccountManagerActivity finishes, then finishes this screen as well.
 */
package com.zenmerix.mvp.activity.setting

import android.os.Bundle
import android.view.View
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.databinding.ActivityCloseAccountBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.basemodule.utils.DialogHelper

/**
 * name：CloseAccountActivity
 *
 */
open class CloseAccountActivity : ToolbarBaseActivity() {

    fun showCloseConfirm(view: View) {
        // Only the left button's listener calls closeAccount; the right one sends no request.
        DialogHelper.Builder(this)
            .setContent("账号注销后将无法恢复，您申请后将有审核人员联系您")
            .setLeftStr("确认注销").setRightStr("我再想想")
            .setLeftClickListener { closeAccount() }
            .setCloseClickRight(true)
            .create().show()
    }

    fun closeAccount() { // 通知服务端注销
        // okHttpCallback is not declared in this class, so the server's reply is handled outside
        // it.
        DoctorAPI.closeAccount(okHttpCallback)
    }

    fun onCancelClick(view: View) {
        MsgCenter.fireNull("closeAccountManager")
        // 通知关闭，同时关闭自己
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCloseAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvClose.setOnClickListener {
            showCloseConfirm(it)
        }
        binding.tvCloseNot.setOnClickListener {
            onCancelClick(it)
        }
    }
}
