/*
 * Activity for the assistant chat list. On creation it inflates its layout, unregisters the topic
 * callback on the TopicNoDaoKit instance and resets it, then adds a NoDaoConsultFragment into
 * frameLayout. When the account is an assistant, it also shows a watermark with the assistant name
 * over the screen.
 */
package com.zenmerix.mvp.activity.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.doctor.R
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.LayoutAssisChatListBinding
import com.zenmerix.doctor.fragments.NoDaoConsultFragment
import com.zenmerix.doctor.views.WaterMarkView
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.db.TopicNoDaoKit
import java.lang.ref.WeakReference

class AssistantChatListAct : ToolbarBaseActivity() {

    companion object {
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, AssistantChatListAct::class.java))
        }
    }

    private lateinit var binding: LayoutAssisChatListBinding

    /**
     * Only shown when BaseConfig.isAssis() is true; other accounts see no watermark.
     */
    private fun showWaterMark() {
        if (BaseConfig.isAssis()) {
            // Passing a WeakReference means the reference handed over does not itself keep the
            // activity reachable.
            WaterMarkView.setText(BaseConfigration.ASSISTANT_NAME).show(WeakReference(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAssisChatListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Both calls run before the fragment is added, so the fragment starts with the kit already
        // reset and with no topic callback registered.
        TopicNoDaoKit.getInstance(this).unRegisterTopicCallback()
        TopicNoDaoKit.getInstance(this).reset()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout, NoDaoConsultFragment())
        // Allows committing after state has been saved, accepting that the transaction may be
        // lost.
        fragmentTransaction.commitAllowingStateLoss()

        showWaterMark()
    }

}
