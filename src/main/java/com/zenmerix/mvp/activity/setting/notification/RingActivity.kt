/*
 * Shows the notification sounds the user can pick from, plays a sample on each tap, and hands the
 * confirmed choice back to the screen that opened it. onCreate adds one text row per channel in
 * the provider's enableRings list, tags each row with its channel, and ticks the row whose alias
 * came in through jump. Tapping an unticked row stores that row in clickView and asks the
 * presenter to change the audio. Only successChangeAudio moves the tick and sets selectedChannel.
 * finish returns that channel as a result only when such a change went through.
 */
package com.zenmerix.mvp.activity.setting.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityRingBinding
import com.zenmerix.doctor.databinding.TvL12Binding
import com.zenmerix.doctor.provider.NotificationSettingProvider
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.EnumMsgChannel
import com.zenmerix.mvp.function.notification.INotificationView
import com.zenmerix.mvp.function.notification.NotificationPresenter
import com.zenmerix.mvp.util.NotificationChannelUtil
import java.util.HashMap

/**
 * description： 自定义提示音页面
 */
class RingActivity : ToolbarBaseActivity(), INotificationView {

    companion object {
        /**
         * The context is cast to Activity, so callers must pass an Activity; it is started for a
         * result so the chosen channel comes back under INTENT_CHANNEL.
         */
        fun jump(context: Context, channelAlias: String) {
            val intent = Intent(context, RingActivity::class.java)
            intent.putExtra("msgChannelAlias", channelAlias)
            (context as Activity).startActivityForResult(intent, 0x3E8)
        }

        /**
         * Extra key under which finish puts the chosen channel.
         */
        const val INTENT_CHANNEL = "channel"
    }

    private lateinit var viewBinding: ActivityRingBinding

    private val presenter by lazy { NotificationPresenter(this, this) }
    /**
     * Read once, on first use; if the extra is absent this is null and no row starts ticked.
     */
    private val channelAlias by lazy { intent.getStringExtra("msgChannelAlias") }
    /**
     * Set only after the presenter confirms a change, so it stays null if the user changes
     * nothing.
     */
    private var selectedChannel: EnumMsgChannel? = null
    /**
     * Must be assigned before changeAudio is called, because successChangeAudio reads it as the
     * row to tick.
     */
    private lateinit var clickView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        NotificationSettingProvider.getInstance(this).enableRings.forEach { channel ->
            TvL12Binding.inflate(layoutInflater).apply {
                viewBinding.layoutRing.addView(root.apply {
                    text = channel.ringName
                    // The tag carries the channel so successChangeAudio can recover it from
                    // clickView.
                    tag = channel
                    setOnClickListener { onRingClicked(channel, it) }
                    if (channelAlias == channel.channelAlias) {
                        // The starting tick is only drawn; selectedChannel is not set, so closing
                        // without a change returns no result.
                        setRingSelected(true, this@apply)
                    }
                })
            }
        }
    }

    private fun onRingClicked(channel: EnumMsgChannel, view: View) {
        // The sample plays before the guard below, so tapping the already ticked row still
        // previews its sound.
        NotificationChannelUtil.soundAlert(this, channel.resUri)
        if (view.isSelected) return
        clickView = view
        presenter.changeAudio(channel.channelAlias)
    }

    override fun successGetAudio(alias: HashMap<String, String>) {
        TODO("Not yet implemented")
    }

    override fun successChangeAudio() {
        // The old row is found through isSelected rather than a stored reference, and it is
        // cleared before the new one is set, so at most one row stays ticked.
        val oldView = viewBinding.layoutRing.children.firstOrNull { it.isSelected }
        oldView?.let { setRingSelected(false, it) }
        selectedChannel = clickView.tag as EnumMsgChannel
        setRingSelected(true, clickView)
    }

    /**
     * isSelected is the state that onRingClicked and successChangeAudio read; the view must be an
     * AppCompatTextView, as the rows built in onCreate are.
     */
    private fun setRingSelected(isChecked: Boolean, view: View) {
        view.isSelected = isChecked
        if (isChecked) {
            var drawable = ContextCompat.getDrawable(this, R.drawable.ic_icon_tick)
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            (view as AppCompatTextView).setCompoundDrawables(null, null, drawable, null)
        } else {
            (view as AppCompatTextView).setCompoundDrawables(null, null, null, null)
        }
    }

    override fun finish() {
        val intent = Intent()
        // With no confirmed change, no result is set and the caller gets the default
        // RESULT_CANCELED.
        selectedChannel?.let {
            intent.putExtra(INTENT_CHANNEL, selectedChannel as Parcelable)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

}
