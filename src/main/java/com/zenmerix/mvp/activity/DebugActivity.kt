/*
 * Debug tools opened from the settings page: look up app versions of a doctor's devices and
 * mirror (log in as) an account for troubleshooting.
 */
package com.zenmerix.mvp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenmerix.doctor.databinding.ActivityDebugBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.jarvis.MirrorActivity
import com.zenmerix.mvp.activity.setting.GetVersionAct

class DebugActivity : ToolbarBaseActivity() {

    companion object {
        @JvmStatic
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, DebugActivity::class.java))
        }
    }

    lateinit var binding: ActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGetVersion.setOnClickListener { GetVersionAct.jumpIntent(this) }
        binding.btnGuise.setOnClickListener { MirrorActivity.jumpIntent(this) }
    }
}
