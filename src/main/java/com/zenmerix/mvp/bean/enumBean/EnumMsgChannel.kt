package com.zenmerix.mvp.bean.enumBean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenmerix.doctor.BuildConfig

/**
 * The rings a patient's message may sound with. Each ring has its own notification channel,
 * since a channel's sound can't change once made; the alias names the ring in the server's audio
 * list and its sound file in res/raw. Passed between screens by its name (see Creator).
 */
enum class EnumMsgChannel(val channelAlias: String, val channelId: String, val ringName: String) : Parcelable {
    CHANNEL_XLSYSTEM("xlsystem", "101", "系统默认");

    val resUri: Uri
        get() = Uri.parse("android.resource://" + BuildConfig.APPLICATION_ID + "/raw/" + channelAlias)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
