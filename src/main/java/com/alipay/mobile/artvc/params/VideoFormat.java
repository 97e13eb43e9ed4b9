/*
 * Turns a VideoProfile into a width, height, frame rate and bitrate in Kbps, and can re-derive the
 * bitrate from a resolution and frame rate. The constructor takes fixed values from per-resolution
 * base rates, doubling most of them at 30 fps. The two screen profiles instead read the display
 * size through getDisplayMetrics. setMaxBitrateFromResolution rewrites only videoBitrate, so it
 * can adjust the rate after construction without touching the stored dimensions.
 */
package com.alipay.mobile.artvc.params;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;

/**
 * 视频格式
 */
public class VideoFormat {
    private static final String TAG = "VideoFormat";

    /**
     * Base bitrates in Kbps for 15 fps at each resolution; most 30 fps cases use twice these
     * values.
     */
    private static final int BPS_90P = 100;
    private static final int BPS_180P = 200;
    private static final int BPS_360P = 400;
    private static final int BPS_480P = 500;
    private static final int BPS_540P = 800;
    private static final int BPS_720P = 1750;
    private static final int BPS_1080P = 2500;

    /**
     * Used by setMaxBitrateFromResolution when the size matches none of its known resolutions,
     * giving 500.
     */
    private static final int BPS_DEFAULT = BPS_480P;

    /**
     * Divisor applied to both display sides when the shorter side is above MAX_WIDTH.
     */
    private static final double BPS_FACTOR = 2.0;
    private static final int MAX_WIDTH = 1080;

    @TargetApi(17)
    public static DisplayMetrics getDisplayMetrics() {
        // Reads the full display size including system bars, and halves both sides when the
        // shorter one exceeds 1080. Example: 1440 by 3200 becomes 720 by 1600, while 1080 by 2400
        // is kept. The compound division by a double truncates back to int, so a side of 1441
        // becomes 720. Any exception is logged, and the metrics object is returned as it stood at
        // that point.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            WindowManager wm = (WindowManager) ContextUtility.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
            int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            if (min > MAX_WIDTH) {
                displayMetrics.widthPixels /= BPS_FACTOR;
                displayMetrics.heightPixels /= BPS_FACTOR;
            }
        } catch (Exception e) {
            Log.E(TAG, "getDisplayMetrics failed, " + e.getMessage());
        }

        return displayMetrics;
    }


    /**
     * 分辨率宽
     */
    public int videoWidth = 640;
    /**
     * 分辨率高
     */
    public int videoHeight = 360;
    /**
     * 帧率
     */
    public int fps = 15;
    /**
     * 码率
     */
    public int videoBitrate = BPS_360P;

    /**
     * 初始化
     */
    public VideoFormat(VideoProfile videoProfile) {
        // Switching on a null profile throws NullPointerException. Profiles not listed reach
        // default and keep the field defaults of 640 by 360 at 15 fps and 400 Kbps.
        switch (videoProfile) {

            case PROFILE_90_160P_15:
                videoWidth = 160;
                videoHeight = 90;
                fps = 15;
                // fps / 15 is integer division, so the factor is 1 at 15 fps and 2 at 30 fps. That
                // gives 100 Kbps here and 200 Kbps in the 30 fps case.
                videoBitrate = BPS_90P * (fps / 15);
                break;
            case PROFILE_90_160P_30:
                videoWidth = 160;
                videoHeight = 90;
                fps = 30;
                videoBitrate = BPS_90P * (fps / 15);
                break;
            case PROFILE_180_320P_15:
                videoWidth = 320;
                videoHeight = 180;
                fps = 15;
                videoBitrate = BPS_180P * (fps / 15);
                break;
            case PROFILE_180_320P_30:
                videoWidth = 320;
                videoHeight = 180;
                fps = 30;
                videoBitrate = BPS_180P * (fps / 15);
                break;
            case PROFILE_360_640P_15:
            // The default profile shares the 640 by 360 at 15 fps settings.
            case PROFILE_DEFAULT:
                videoWidth = 640;
                videoHeight = 360;
                fps = 15;
                videoBitrate = BPS_360P;
                break;
            case PROFILE_360_640P_30:
                videoWidth = 640;
                videoHeight = 360;
                fps = 30;
                // 800 Kbps, which equals twice the 360p base rate.
                videoBitrate = BPS_540P;
                break;
            case PROFILE_480_640P_15:
                videoWidth = 640;
                videoHeight = 480;
                fps = 15;
                videoBitrate = BPS_480P;
                break;
            case PROFILE_480_640P_30:
                videoWidth = 640;
                videoHeight = 480;
                fps = 30;
                videoBitrate = BPS_480P * 2;
                break;
            case PROFILE_540_960P_15:
                videoWidth = 960;
                videoHeight = 540;
                fps = 15;
                videoBitrate = BPS_540P;
                break;
            case PROFILE_540_960P_30:
                videoWidth = 960;
                videoHeight = 540;
                fps = 30;
                videoBitrate = BPS_540P * 2;
                break;
            case PROFILE_720_1280P_15:
                videoWidth = 1280;
                videoHeight = 720;
                fps = 15;
                videoBitrate = BPS_720P;
                break;
            case PROFILE_720_1280P_30:
                videoWidth = 1280;
                videoHeight = 720;
                fps = 30;
                videoBitrate = BPS_720P * 2;
                break;
            case PROFILE_1080_1920P_15:
                videoWidth = 1920;
                videoHeight = 1080;
                fps = 15;
                videoBitrate = BPS_1080P;
                break;
            case PROFILE_1080_1920P_30:
                videoWidth = 1920;
                videoHeight = 1080;
                fps = 30;
                videoBitrate = BPS_1080P * 2;
                break;
            case PROFILE_SCREEN_15: {
                // Screen profiles take their size from the display, possibly halved, and use a
                // fixed 1200 Kbps at either frame rate.
                DisplayMetrics displayMetrics = getDisplayMetrics();
                videoWidth = displayMetrics.widthPixels;
                videoHeight = displayMetrics.heightPixels;
                fps = 15;
                videoBitrate = 1200;
                break;
            }
            case PROFILE_SCREEN_30: {
                DisplayMetrics displayMetrics = getDisplayMetrics();
                videoWidth = displayMetrics.widthPixels;
                videoHeight = displayMetrics.heightPixels;
                fps = 30;
                videoBitrate = 1200;
                break;
            }
            default:
                break;
        }
    }


    /**
     * Sets only videoBitrate; the parameters shadow the fields of the same names, so the stored
     * width, height and fps stay unchanged. Each known resolution matches in either order. A frame
     * rate of exactly 15 gives the base rate, and any other value, such as 10, 24 or 60, gives
     * double. Example: 960 by 540 at 25 fps gives 1600 Kbps, and 800 by 600 gives 500.
     */
    public void setMaxBitrateFromResolution(int videoWidth, int videoHeight, int fps) {
        //根据分辨率和fps计算码率
        if (((videoWidth == 360) && (videoHeight == 640)) || ((videoWidth == 640) && (videoHeight == 360))) //此方法分辨率640*360；15帧码率为400，30帧码率为800
        {
            if (fps == 15) {
                this.videoBitrate = BPS_360P;//Kbps
            } else {
                this.videoBitrate = BPS_360P * 2;//Kbps
            }
        } else if (((videoWidth == 540) && (videoHeight == 960)) || ((videoWidth == 960) && (videoHeight == 540))) //此方法分辨率960*540；15帧码率为800，30帧码率为1600
        {
            if (fps == 15) {
                this.videoBitrate = BPS_540P;//Kbps
            } else {
                this.videoBitrate = BPS_540P * 2;//Kbps
            }
        } else if (((videoWidth == 720) && (videoHeight == 1280)) || ((videoWidth == 1280) && (videoHeight == 720))) //此方法分辨率1280*720；15帧码率为1750，30帧码率为3500
        {
            if (fps == 15) {
                this.videoBitrate = BPS_720P;//Kbps
            } else {
                this.videoBitrate = BPS_720P * 2;//Kbps
            }
        } else if (((videoWidth == 1080) && (videoHeight == 1920)) || ((videoWidth == 1920) && (videoHeight == 1080))) //此方法分辨率1920*1080，15帧码率为2500，30帧码率为5000
        {
            if (fps == 15) {
                this.videoBitrate = BPS_1080P;//Kbps
            } else {
                this.videoBitrate = BPS_1080P * 2;//Kbps
            }
        } else if (((videoWidth == 480) && (videoHeight == 640)) || ((videoWidth == 640) && (videoHeight == 480))) //此方法分辨率640*480，15帧码率为500，30帧码率为1000
        {
            if (fps == 15) {
                this.videoBitrate = BPS_480P;//Kbps
            } else {
                this.videoBitrate = BPS_480P * 2;//Kbps
            }
        } else {
            this.videoBitrate = BPS_DEFAULT;//Kbps

        }
    }

}
