/*
 * Account settings screen with two entries: changing the password through ForgetPassWdActivity and
 * opening CloseAccountActivity. onCreate also registers a MsgCenter listener under
 * "closeAccountManager", so when CloseAccountActivity fires that key this screen finishes too, and
 * the user does not land back on it.
 */
package com.zenmerix.mvp.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.databinding.ActivityAccountManagerBinding
import com.zenmerix.doctor.login.ForgetPassWdActivity
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.basemodule.config.BaseConfig

/**
 * name：AccountManagerActivity
 *
 */
class AccountManagerActivity : ToolbarBaseActivity() {

    // 修改密码
    fun onForgetPasswordClick(view: View) {
        // This assigns the activity's own intent property, not a local, so getIntent() returns the
        // password-screen intent afterwards. The extras carry "from" = 1 and the current UID.
        intent = Intent(this, ForgetPassWdActivity::class.java)
        val rbundle = Bundle()
        rbundle.putInt("from", 1)
        rbundle.putString("uid", BaseConfig.UID)
        intent.putExtras(rbundle)
        startActivity(intent)
    }

    // 注销账号
    fun onCloseAccountClick(view: View) {
        jumpIntent(this, CloseAccountActivity::class.java)
    }

    /**
     * All three message arguments are ignored; any fire of the key closes this page.
     */
    fun onCloseAccountMessage(t: Any?, s: String?, objects: Array<Any>?) {
        // 关闭当前页面
        finish()
    }

    private lateinit var binding : ActivityAccountManagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvChangePwd.setOnClickListener {
            onForgetPasswordClick(it)
        }

        binding.tvCloseAccount.setOnClickListener {
            onCloseAccountClick(it)
        }

        MsgCenter.addListener({
            t, s, objects ->
            onCloseAccountMessage(t, s, objects)
        }, "closeAccountManager") // 由CloseAccountActivity 通知关闭本页面
    }
}
