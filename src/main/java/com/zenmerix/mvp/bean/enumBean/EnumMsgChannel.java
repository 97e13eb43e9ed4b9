package com.zenmerix.mvp.bean.enumBean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenmerix.doctor.BuildConfig;

/**
 * The rings a patient's message may sound with. Each ring has its own notification channel,
 * since a channel's sound can't change once made; the alias names the ring in the server's audio
 * list and its sound file in res/raw. Passed between screens by its name (see Creator).
 */
public enum EnumMsgChannel implements Parcelable {
    CHANNEL_XLSYSTEM("xlsystem", "101", "系统默认");

    public static final com.zenmerix.mvp.bean.enumBean.Creator CREATOR = new com.zenmerix.mvp.bean.enumBean.Creator();

    private final String channelAlias;
    private final String channelId;
    private final String ringName;

    EnumMsgChannel(String channelAlias, String channelId, String ringName) {
        this.channelAlias = channelAlias;
        this.channelId = channelId;
        this.ringName = ringName;
    }

    public String getChannelAlias() {
        return channelAlias;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getRingName() {
        return ringName;
    }

    public Uri getResUri() {
        return Uri.parse("android.resource://" + BuildConfig.APPLICATION_ID + "/raw/" + channelAlias);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
