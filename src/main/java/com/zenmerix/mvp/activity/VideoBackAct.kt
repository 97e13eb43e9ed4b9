/*
 * Screen for starting a video call by typed user id. It shows the current UniqueUid with a
 * copy-to-clipboard button, and on the call button it reads the entered id, rejects an empty one
 * with a toast, and otherwise passes the id to CallKit.callPatient.
 */
package com.zenmerix.mvp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActVideoBackBinding
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.video.CallKit

class VideoBackAct : BaseActivity() {

    companion object {
        @JvmStatic
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, VideoBackAct::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActVideoBackBinding.inflate(layoutInflater)
        // Keeps a reference to the activity for the click lambdas, where this would refer to
        // something else.
        val act = this
        setContentView(binding.root)
        binding.tvCurrent.text = BaseConfig.UniqueUid
        binding.tvCall.setOnClickListener {
            val targetUid = binding.etId.text.toString()

            // An empty field stops here, so CallKit never receives a blank id.
            if (TextUtils.isEmpty(targetUid)) {
                ToastUtil.t("空")
                return@setOnClickListener
            }
            CallKit.getInstance(act).callPatient(targetUid)
        }
        binding.tvCopy.setOnClickListener {
            // Copies the displayed text, which holds the current UniqueUid set above.
            ZhongYiBangUtil.goClipboard(act, binding.tvCurrent.text.toString())
        }

    }



}
