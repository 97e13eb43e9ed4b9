/*
 * Shows whether the app's notifications are allowed and lets the user toggle sound and vibration
 * preferences and pick a ringtone channel. onCreate reads the stored channel alias from
 * NotificationSettingProvider, resolves it to a channel id, and hides the ringtone rows when
 * privilegeType is "2" or on VIVO and OPPO. onResume queries the channel state again on every
 * return to the foreground, so the status text, tip, enabled flags and arrow icon follow changes
 * made in system settings. onActivityResult accepts a channel chosen in RingActivity and replaces
 * both fields and the stored alias.
 */
package com.zenmerix.mvp.activity.setting.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmerix.doctor.R
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityNotificationSettingBinding
import com.zenmerix.doctor.provider.NotificationSettingProvider
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.EnumMsgChannel
import com.zenmerix.mvp.util.NotificationChannelUtil
import com.zenmerix.basemodule.utils.DeviceKit

class NotificationSettingActivity : ToolbarBaseActivity() {

    /**
     * Both are set in onCreate before any listener is attached, and are replaced together in
     * onActivityResult, so the id always matches the alias.
     */
    private lateinit var channelAlias: String
    private lateinit var channelId: String
    private lateinit var binding: ActivityNotificationSettingBinding

    companion object {
        fun jump(context: Context) {
            val intent = Intent(context, NotificationSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * On VIVO and OPPO the notification row opens the selected channel's settings; elsewhere it
     * passes the empty id that onResume's first check also uses.
     */
    private fun bindClicks() {
        binding.tvNotification.setOnClickListener {
            if (DeviceKit.isVIVO || DeviceKit.isOPPO) {
                NotificationChannelUtil.jumpToChannelSetting(this, channelId)
            } else {
                NotificationChannelUtil.jumpToChannelSetting(this, "")
            }
        }
        binding.tvSoundSwitch.setOnClickListener {
            // The view's selected flag is the switch state: it is flipped first and the new value
            // is stored, and onResume reloads it from the provider.
            it.isSelected = !it.isSelected
            NotificationSettingProvider.getInstance(this).changeSound(it.isSelected)
        }

        binding.tvVibrationSwitch.setOnClickListener {
            it.isSelected = !it.isSelected
            NotificationSettingProvider.getInstance(this).changeVibrator(it.isSelected)
        }

        binding.tvSound.setOnClickListener {
            RingActivity.jump(this, channelAlias)
        }

        // Unlike the row above, this long click opens the selected channel's settings on every
        // device, and returning true consumes the event.
        binding.tvStSwitch.setOnLongClickListener {
            NotificationChannelUtil.jumpToChannelSetting(this, channelId)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result is handled, and the returned intent must carry a "channel" parcelable.
        if (resultCode == Activity.RESULT_OK) {
            val data = data!!.getParcelableExtra<EnumMsgChannel>("channel")
            channelId = data!!.getChannelId()
            channelAlias = data!!.getChannelAlias()
            // Persisting the alias lets the next launch resolve the same channel at creation.
            NotificationSettingProvider.getInstance(this).changeChannelAlias(channelAlias)
            binding.tvSoundContent.text = data!!.getRingName()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The alias must be read first because the channel id is looked up from it.
        channelAlias = NotificationSettingProvider.getInstance(this).channelAlias
        channelId = NotificationSettingProvider.getInstance(this).getChannelByAlias(channelAlias).getChannelId()
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindClicks()
        val channel = NotificationSettingProvider.getInstance(this).getChannelByAlias(channelAlias)
        binding.tvSoundContent.text = channel.getRingName()

        // The three checks run independently and hide the same three ringtone views; VIVO also
        // replaces the tip text.
        if (BaseConfigration.privilegeType == "2") {
            binding.tvSound.visibility = View.GONE
            binding.tvStSound.visibility = View.GONE
            binding.tvSoundContent.visibility = View.GONE
        }

        if (DeviceKit.isVIVO) {
            binding.tvSound.visibility = View.GONE
            binding.tvStSound.visibility = View.GONE
            binding.tvSoundContent.visibility = View.GONE
            binding.tvTip1.text = resources.getString(R.string.notificationTip6)
        }

        if (DeviceKit.isOPPO) {
            binding.tvSound.visibility = View.GONE
            binding.tvStSound.visibility = View.GONE
            binding.tvSoundContent.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        var tipId = ""
        // Off VIVO and OPPO, tipId stays empty, so channel1 and channel2 query the same thing.
        if (DeviceKit.isVIVO || DeviceKit.isOPPO) {
            tipId = channelId
        }
        val channel1 = NotificationChannelUtil.isChannelOpen(this, "")
        val channel2 = NotificationChannelUtil.isChannelOpen(this, tipId)

        // An open channel disables the row and switch because there is nothing to turn on; a
        // closed one leaves them enabled so the user can open settings. layoutOpen depends only on
        // channel1.
        binding.tvNotificationSwitch.text = if (channel2) "已开启" else "未开启"
        binding.tvNotificationSwitch.isEnabled = !channel2
        binding.tvNotification.isEnabled = !channel2
        binding.layoutOpen.visibility = if (channel1) View.VISIBLE else View.GONE
        binding.tvTip1.visibility = if (channel2) View.GONE else View.VISIBLE

        // OPPO replaces the generic status with sound and vibration detail. For example, an open
        // channel with sound off and vibration on gives notificationTip4 and keeps the row
        // enabled. With both on, tips is empty, which hides tvTip1 and disables the row. With both
        // off it gives notificationTip5, and a closed channel gives notificationTip1.
        if (DeviceKit.isOPPO) {
            val tips: String
            if (channel2) {
                if (NotificationChannelUtil.isSound(this, channelId) || NotificationChannelUtil.isVibration(this, channelId)) {
                    if (!NotificationChannelUtil.isSound(this, channelId)) {
                        tips = resources.getString(R.string.notificationTip4)
                        binding.tvNotificationSwitch.text = "铃声未开启"
                        binding.tvNotification.isEnabled = true
                        binding.tvNotificationSwitch.isEnabled = true
                    } else if (!NotificationChannelUtil.isVibration(this, channelId)) {
                        tips = resources.getString(R.string.notificationTip3)
                        binding.tvNotificationSwitch.text = "振动未开启"
                        binding.tvNotification.isEnabled = true
                        binding.tvNotificationSwitch.isEnabled = true
                    } else {
                        tips = ""
                        binding.tvNotificationSwitch.text = "已开启"
                        binding.tvNotification.isEnabled = false
                        binding.tvNotificationSwitch.isEnabled = false
                    }
                } else {
                    tips = resources.getString(R.string.notificationTip5)
                    binding.tvNotificationSwitch.text = "铃声、振动未开启"
                    binding.tvNotification.isEnabled = true
                    binding.tvNotificationSwitch.isEnabled = true
                }
            } else {
                tips = resources.getString(R.string.notificationTip1)
                binding.tvNotificationSwitch.text = "未开启"
            }
            binding.tvTip1.visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE
            binding.tvTip1.text = tips
        }

        if (DeviceKit.isVIVO) {
            // On VIVO, an importance below 3 marks the channel as not enabled even when channel2
            // is true, overriding the text, enabled flags and tip visibility set above.
            if (NotificationChannelUtil.getImportance(this, channelId) < 3) {
                binding.tvNotificationSwitch.text = "未开启"
                binding.tvNotificationSwitch.isEnabled = true
                binding.tvNotification.isEnabled = true
                binding.tvTip1.visibility = View.VISIBLE
            }
        }

        // The switches are reloaded from the provider on each resume rather than kept from the
        // last click.
        binding.tvVibrationSwitch.isSelected = NotificationSettingProvider.getInstance(this).isVibrator()
        binding.tvSoundSwitch.isSelected = NotificationSettingProvider.getInstance(this).isSound()

        // The arrow appears only while the status row is enabled. setBounds is required because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        if (binding.tvNotificationSwitch.isEnabled) {
            val rightIcon = ContextCompat.getDrawable(this, com.zenmerix.im.R.drawable.ic_right)
            rightIcon?.setBounds(0, 0, rightIcon.minimumWidth, rightIcon.minimumHeight)
            binding.tvNotificationSwitch.setCompoundDrawables(null, null, rightIcon, null)
        } else {
            binding.tvNotificationSwitch.setCompoundDrawables(null, null, null, null)
        }
    }
}
