/*
 * Static helpers for an audio/video publishing module: they probe by reflection whether optional
 * framework and plugin classes are on the classpath, read voice-call stream volume, map publish
 * sources to flags or from strings, scale 16-bit PCM samples, and check that callers run on a
 * given handler's looper thread. The class holds no mutable state; every method works only on its
 * arguments or on the context from ContextUtility. The presence checks all go through
 * isClassPresent and log their result, so each call repeats the class lookup.
 */
package com.alipay.mobile.artvc.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.RequiresApi;

import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;

import java.util.Arrays;

public class ToolSet {

    public static final String TAG = "ToolSet";

    /**
     * Fully qualified names of optional classes; each is checked by its own is...Exists method
     * below, which lets the module adapt when that dependency is absent from the build.
     */
    public static final String fgbgClassName = "com.alipay.mobile.common.fgbg.ProcessFgBgWatcher";
    public static final String mindalgoClassName = "com.alipay.mobile.mindalgo.plugin.MindAudioProcPlugin";
    public static final String socketcraftClassName = "com.alipay.android.phone.mobilesdk.socketcraft.api.DefaultWebSocketClient";
    public static final String loggerFactoryClassName = "com.alipay.mobile.common.logging.api.LoggerFactory";
    public static final String bundleContextClassName = "com.alipay.mobile.framework.BundleContext";
    public static final String launcherApplicationAgentClassName = "com.alipay.mobile.framework.LauncherApplicationAgent";

    /**
     * Class.forName also initializes the class; any Throwable (not found, linkage or initializer
     * failure) is logged as a warning and reported as false, so callers never see an exception.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        }catch (Throwable throwable) {
            Log.W(TAG, className + " not found with Class.forName exception");
            return false;
        }
    }

    public static boolean isAlipayFrameworkClassExists() {
        Log.I(TAG, "isAlipayFrameworkClassExists in ===");
        // Both classes must load; && short-circuits, so the second lookup is skipped when the
        // first fails.
        final boolean result = isClassPresent(bundleContextClassName) && isClassPresent(launcherApplicationAgentClassName);
        Log.I(TAG, "isAlipayFrameworkClassExists=" + result);
        return result;
    }

    public static boolean isLauncherApplicationAgentExists() {
        Log.I(TAG, "isLauncherApplicationAgentExists in ===");
        final boolean result = isClassPresent(launcherApplicationAgentClassName);
        Log.I(TAG, "isLauncherApplicationAgentExists=" + result);
        return result;
    }

    public static boolean isProcessFgBgWatcherExists() {
        Log.I(TAG, "isProcessFgBgWatcherExists in ===");
        final boolean result = isClassPresent(fgbgClassName);
        Log.I(TAG, "isProcessFgBgWatcherExists=" + result);
        return result;
    }

    public static boolean isMindalgoClassExists() {
        Log.I(TAG, "isMindalgoClassExists in ===");
        final boolean result = isClassPresent(mindalgoClassName);
        Log.I(TAG, "isMindalgoClassExists=" + result);
        return result;
    }

    public static boolean isSocketcraftExists() {
        Log.I(TAG, "isSocketcraftExists in ===");
        final boolean result = isClassPresent(socketcraftClassName);
        Log.I(TAG, "isSocketcraftExists=" + result);
        return result;
    }

    public static boolean isLoggerFactoryClassExists() {
        Log.I(TAG, "isLoggerFactoryClassExists in ===");
        final boolean result = isClassPresent(loggerFactoryClassName);
        Log.I(TAG, "isLoggerFactoryClassExists=" + result);
        return result;
    }

    public static boolean isAndroidGE12() {
        Log.I(TAG, "Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        return false;
    }

    /**
     * Checks the permission for this process's own pid and uid rather than a calling process.
     */
    private static boolean hasPermission(Context mContext, String permission) {
        return mContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isBtConnectPermissionExist() {
        Log.I(TAG, "isBtConnectPermissionExist");
        if (!isAndroidGE12()) {
            return false;
        }
        try {
            // The whole lookup is wrapped in a catch of Throwable, so any failure reading the
            // context or checking the permission also yields false.
            final Context context = ContextUtility.getContext();
            if (context != null) {
                boolean ret = hasPermission(context, "android.permission.BLUETOOTH_CONNECT");
                Log.I(TAG,"isBtConnectPermissionExist ret=" + ret);
                return ret;
            } else {
                Log.E(TAG, "context is null, context = " + context);
            }
        } catch (Throwable t) {
            Log.E(TAG," check permission failed:" + t);
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void requesetPermission(String[] permission,int requestCode){
        for (String s:permission){
            Log.I(TAG, "requesetPermission, " + s + ", code = " + requestCode);
        }
        Context context = ContextUtility.getContext();
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.requestPermissions(permission, requestCode);
        } else {
            Log.E(TAG, "Request permission failed, with context is not activity, context = " + context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void requestBtConnectPermission() {
    }

    /**
     * Returns -1 when am is null, a value no real stream volume takes, so callers can tell "no
     * AudioManager" from a volume level.
     */
    public static int getMaxVolume(final AudioManager am) {
        if ( am != null ) {
            return am.getStreamMaxVolume( AudioManager.STREAM_VOICE_CALL );
        }
        return -1;
    }

    public static int getVolume(final AudioManager am) {
        if ( am != null ) {
            return am.getStreamVolume( AudioManager.STREAM_VOICE_CALL );
        }
        return -1;
    }

    public static boolean isAudioEnabled(PublishAudioSource audioSource) {
        return audioSource != PublishAudioSource.AUDIO_SOURCE_NULL;
    }

    /**
     * Both null and "" count as empty; a string of spaces does not.
     */
    public static boolean isStrEmpty(String str) {
        if(str == null || "".equals(str)) {
            return true;
        }
        return false;
    }

    //whether it is not the null video source
    public static boolean isVideoEnabled(PublishVideoSource videoSource) {
        return videoSource != PublishVideoSource.VIDEO_SOURCE_NULL;
    }

    //whether it is not the null video source
    public static boolean isVideo(final PublishVideoSource mediaSource) {
        if( mediaSource != PublishVideoSource.VIDEO_SOURCE_NULL ) return true;
        return false;
    }

    /**
     * Matches against each constant's string form built by concatenation; returns null both for
     * null input and for any unmatched text, so callers must null-check the result.
     */
    public static PublishVideoSource StringToVideoSource(String mediaSource) {
        PublishVideoSource videoSource = null;
        if(mediaSource == null) {
            Log.W(TAG, "invalid mediaSource=" + mediaSource);
            return videoSource;
        }
        if(mediaSource.equals(PublishVideoSource.VIDEO_SOURCE_CAMERA + "")) {
            videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;
        } else if(mediaSource.equals(PublishVideoSource.VIDEO_SOURCE_CUSTOM + "")) {
            videoSource = PublishVideoSource.VIDEO_SOURCE_CUSTOM;
        } else if(mediaSource.equals(PublishVideoSource.VIDEO_SOURCE_SCREEN + "")) {
            videoSource = PublishVideoSource.VIDEO_SOURCE_SCREEN;
        } else if(mediaSource.equals(PublishVideoSource.VIDEO_SOURCE_NULL + "")) {
            videoSource = PublishVideoSource.VIDEO_SOURCE_NULL;
        } else {
            Log.E(TAG, "invalid mediaSource=" + mediaSource);
        }

        return videoSource;
    }

    // 按指数曲线调整16位PCM音量，
    // volume为0时静音，100时为原音，其余为中间档
    public static boolean adjust16BitPcmVolume( byte[] in, byte[] out, int inPos, int outPos, int length, int volume ) {
        // Preconditions: both arrays must hold length bytes from their start positions, and length
        // must be even so that every sample has its two bytes; otherwise nothing is written and
        // false is returned.
        if ( in.length - inPos < length    // 长度不够
             || out.length - outPos < length
             || (length & 1) != 0 ) {    // 一般音频是16位的，所以需要对齐
            android.util.Log.e(TAG, "[error]调整音量：长度不对" + length);
            return false;
        }

        // At 100 the gain is 1, so it returns at once and out is written only when volume differs
        // from 100.
        if(volume == 100){
            return true;
        }
        if(volume != 0){
            // Gain is 10^((volume-100)/100); for example volume 50 gives 10^-0.5 ≈ 0.316, volume 0
            // is handled below, and volume 200 gives 10.
            double x = Math.pow(10D,(volume - 100) / 100.0);//音量系数
            // 每次处理一个小端序16位采样点，结果超出范围时取边界值
            int end=inPos+length;
            int uvolumePCMbyte;
            int take;
            while(inPos<end){
                // The low byte is masked to 0..255 while the high byte stays signed, so the shift
                // keeps the sign; bytes 0x10,0x27 give 16+9984=10000, and bytes 0x00,0xFF give
                // -256.
                take=((in[inPos] & 0xFF)+(in[(inPos+1)]<<8));//take为pcm帧中的点的表示
                // The cast truncates toward zero: 10000 at volume 50 becomes 3162, while 10000 at
                // volume 200 becomes 100000 and is clamped to 32767 below.
                uvolumePCMbyte=(int)(take*x);//与要调整音量的系数相乘
                if(uvolumePCMbyte>32767)uvolumePCMbyte=32767; //防止越界
                else if(uvolumePCMbyte<-32768) uvolumePCMbyte=-32768;
                out[outPos]=(byte) (uvolumePCMbyte & 0xFF);//转为8bit放回
                // Masking with 0xFF00 and shifting right stores the high byte; the byte cast also
                // handles negative samples, since -256 gives bytes 0x00,0xFF again.
                out[(outPos+1)]=(byte)((uvolumePCMbyte & 0x0000FF00) >> 8);
                inPos+=2;//指针偏移
                outPos+=2;
            }
            return true;
        }else{//静音
            Arrays.fill(out, outPos, outPos + length, (byte) 0);
            return true;
        }
    }

    /**
     * Only logs and prints a stack trace to stderr; it never throws, so execution continues after
     * a failed check.
     */
    public static void assertTrue( boolean expression, final String message ) {
        if ( !expression ) {
            Log.E(TAG, "assertTrue fail:" + message);
            Throwable throwable = new Throwable();
            throwable.printStackTrace();
        }
    }

    /**
     * True only when the current thread is the one that owns the wrapped handler's looper;
     * handlerWrapper and its handler must be non-null.
     */
    public static boolean isOnHandlerThread( HandlerWrapper handlerWrapper ) {
        if ( Thread.currentThread() == handlerWrapper.getHandler().getLooper().getThread() )
            return true;
        else
            return false;
    }

    public static void checkOnHandlerThread( HandlerWrapper handlerWrapper ) {
        // Used as a soft guard: being on the wrong thread is logged with a stack trace but not
        // stopped.
        assertTrue( isOnHandlerThread( handlerWrapper ), "[Error]isOnWorkThread false" );
    }
}
