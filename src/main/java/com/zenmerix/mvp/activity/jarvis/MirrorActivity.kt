/*
 * Collects a server, uid, euid, mid and a derived vkey, stores uid, mid and euid in BaseConfig,
 * passes the server and a parameter map to BaseConfigration.mirror, then opens DoctorEntryActivity
 * with mirror set to true. The fields are prefilled from the extras sent by the five-argument
 * jumpIntent, or typed by hand after the no-argument one. vkey is computed as the MD5 of mid, a
 * fixed salt and uid, and two text watchers recompute it as the ids are edited.
 */
package com.zenmerix.mvp.activity.jarvis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityMirrorBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity

import com.zenmerix.basemodule.config.BaseConfig

import java.util.HashMap

import com.zenmerix.basemodule.utils.DoctorUtil

class MirrorActivity : ToolbarBaseActivity() {
    companion object {
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, MirrorActivity::class.java))
        }

        /**
         * Each extra key here must match the one onCreate reads, or that field opens empty.
         */
        fun jumpIntent(context: Context, uid: String, euid: String, mid: String, server: String) {
            val intent = Intent(context, MirrorActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("euid", euid)
            intent.putExtra("mid", mid)
            intent.putExtra("server", server)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMirrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMirrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 带数据打开
        val uid = intent.getStringExtra("uid") ?: ""
        val euid = intent.getStringExtra("euid") ?: ""
        val mid = intent.getStringExtra("mid") ?: ""
        val host = intent.getStringExtra("server") ?: ""

        // Prefill runs only when a uid extra is present; other missing extras become empty
        // strings.
        if (!TextUtils.isEmpty(uid)) {
            binding.etServer.setText(host)
            binding.etUid.setText(uid)
            binding.etEuid.setText(euid)
            binding.etMid.setText(mid)
            // The order is mid, salt, uid, the same order both watchers use, so prefilled and
            // edited keys agree.
            binding.etVkey.setText(DoctorUtil.getMD5(mid + "MIRROR_VKEY_SALT_PLACEHOLDER" + uid))

            // When the passed server and the current server both start with b in any case, the
            // current one wins, e.g. passed b1 and current B2 fills B2.
            if (host.lowercase().startsWith("b") && BaseConfigration.currentServ.startsWith("b", ignoreCase = true)) {
                binding.etServer.setText(BaseConfigration.currentServ)
                binding.tvTip.text = "当前服务器为${BaseConfigration.currentServ}，已默认填入"
            }
        }

        binding.etUid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //监听变化，设置vkey
                val uid = binding.etUid.text.toString().trim()
                val mid = binding.etMid.text.toString().trim()
                if (mid.isNotEmpty()) {
                    binding.etVkey.setText(DoctorUtil.getMD5(mid + "MIRROR_VKEY_SALT_PLACEHOLDER" + uid))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etMid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //监听变化，设置vkey
                val uid = binding.etUid.text.toString().trim()
                val mid = binding.etMid.text.toString().trim()
                // Here uid must be set while mid may be empty, so clearing mid still rewrites
                // vkey.
                if (uid.isNotEmpty()) {
                    binding.etVkey.setText(DoctorUtil.getMD5(mid + "MIRROR_VKEY_SALT_PLACEHOLDER" + uid))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvBegin.setOnClickListener {
            // Every field must be non-blank after trimming; otherwise the click does nothing and
            // shows no message.
            if (binding.etMid.text.toString().trim().isEmpty() ||
                binding.etUid.text.toString().trim().isEmpty() ||
                binding.etVkey.text.toString().trim().isEmpty() ||
                binding.etEuid.text.toString().trim().isEmpty() ||
                binding.etServer.text.toString().trim().isEmpty()) {
                return@setOnClickListener
            }

            val paramsToAdd = HashMap<String, String>()
            // BaseConfig is written before mirror runs; euid is stored there but not placed in
            // paramsToAdd.
            BaseConfig.UID = binding.etUid.text.toString()
            BaseConfig.MID = binding.etMid.text.toString()
            BaseConfig.EUID = binding.etEuid.text.toString()
            paramsToAdd["uid"] = BaseConfig.UID
            paramsToAdd["mid"] = BaseConfig.MID
            paramsToAdd["vkey"] = binding.etVkey.text.toString().trim()

            BaseConfigration.mirror(this, binding.etServer.text.toString().trim(), paramsToAdd)
            jumpToEntry()
        }
    }

    private fun jumpToEntry() {
        val intent = Intent(this, DoctorEntryActivity::class.java)
        // This activity is not finished, so it stays on the back stack under the entry screen.
        intent.putExtra("mirror", true)
        startActivity(intent)
    }
}
