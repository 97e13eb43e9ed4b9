/*
 * Keeps the user's notification ring choice and the sound and vibration switches in shared
 * preferences, and maps ring aliases and ids to EnumMsgChannel values. The available rings come
 * from a locally cached JSON map whose keys are aliases. When that cache is blank, a version check
 * is started and every enum value is offered. Lookups fall back to CHANNEL_XLSYSTEM when no
 * available ring matches.
 */
package com.zenmerix.doctor.provider

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.bean.enumBean.EnumMsgChannel
import com.zenmerix.mvp.function.versionCheck.FileCachePresenter
import com.zenmerix.mvp.single.SingletonHolder
import com.zenmerix.mvp.util.FileUtil
import com.zenmerix.mvp.util.NotificationChannelUtil

class NotificationSettingProvider private constructor(val context: Context) {
    companion object : SingletonHolder<NotificationSettingProvider, Context>(::NotificationSettingProvider)

    private val vibratorSwitchKey: String = "vibratorSwitch"
    private val soundSwitchKey: String = "soundSwitch"
    private val msgChannelAliasKey: String = "msgChannelAlias"

    /**
     * The getter reads preferences only while the field is empty. It does not store what it read,
     * so each get repeats the lookup until the setter runs. With nothing saved, it yields the
     * CHANNEL_XLSYSTEM alias.
     */
    var channelAlias: String = ""
        get() {
            if (field.isEmpty()) {
                val oneSharedElement =
                    SharedPreferencesUtil.getOneSharedElement(context, msgChannelAliasKey)
                if (oneSharedElement.isNotEmpty()) {
                    return oneSharedElement
                }else{
                    return EnumMsgChannel.CHANNEL_XLSYSTEM.channelAlias
                }
            } else {
                return field
            }
        }
        set(value) {
            field = value
        }

    /**
     * 加载来自文件的可用铃声，不从网络拉取
     */
    fun loadAudioList(context: Context): String {
        return FileUtil.loadCacheJsonFromFile(context, "Native", "audioList")
    }

    fun changeChannelAlias(channelAlias: String) {
        // getChannelId() here still resolves the previously stored alias, because the field is
        // assigned only on the next line.
        NotificationChannelUtil.createNotificationChannel(
            context, getChannelByAlias(channelAlias), getChannelId()
        );
        this.channelAlias = channelAlias;
        SharedPreferencesUtil.editSharedPreference(context, msgChannelAliasKey, channelAlias);
    }

    fun changeSound(sound: Boolean) {
        SharedPreferencesUtil.editBooleanSharedPreference(context, soundSwitchKey, sound);
    }

    fun changeVibrator(vibrator: Boolean) {
        SharedPreferencesUtil.editBooleanSharedPreference(context, vibratorSwitchKey, vibrator);
    }

    fun getChannelByAlias(channelAlias: String): EnumMsgChannel {
        // The search runs only among enableRings, which re-reads the cache file on every call. An
        // alias missing from the cache resolves to CHANNEL_XLSYSTEM.
        return enableRings.firstOrNull { it.channelAlias == channelAlias } ?: EnumMsgChannel.CHANNEL_XLSYSTEM
    }

    fun getChannelById(channelId: String): EnumMsgChannel {
        return enableRings.firstOrNull { it.channelId == channelId } ?: EnumMsgChannel.CHANNEL_XLSYSTEM
    }

    fun getChannelId(): String {
        return getChannelByAlias(channelAlias).channelId;
    }

    /**
     * 获取所有可用的铃声
     */
    val enableRings: List<EnumMsgChannel>
        get() {
        val cacheData = loadAudioList(context)
        val rings = EnumMsgChannel.values()
        if (cacheData.isBlank()) {
            // While the cache is blank, each read starts a new version check.
            FileCachePresenter(context).versionChecker()
            return rings.toList()
        }
        // Only the JSON keys matter and the values are ignored. For example, {"a":"x"} keeps just
        // the channel whose channelAlias is "a", in enum declaration order.
        val json: Set<String> = Gson().fromJson<HashMap<String, String>>(
            cacheData, object : TypeToken<HashMap<String, String>>() {}.type
        ).keys
        return rings.filter { json.contains(it.channelAlias) }
        }

    /**
     * 获取所有可用铃声的名字
     */
    fun getRingNameList(): List<String> {
        return enableRings.map { it.ringName }
    }

    fun isSound(): Boolean {
        // Both switches read as true until a value has been saved.
        return SharedPreferencesUtil.getOneBooleanSharedElement(context, soundSwitchKey, true);
    }

    fun isVibrator(): Boolean {
        return SharedPreferencesUtil.getOneBooleanSharedElement(context, vibratorSwitchKey, true);
    }
}
