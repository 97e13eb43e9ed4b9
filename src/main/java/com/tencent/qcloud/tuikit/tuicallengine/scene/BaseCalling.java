/*
 * Shared base for call scenes, holding the state that a concrete scene works on. Every call action
 * and every signaling or room event has an empty default, so a subclass overrides only the events
 * it handles and the rest are ignored. The constructor builds the offline push and room managers
 * from the context. The current CallingInfo, observer manager and reset callback are injected
 * later through setters. mListenerManager and mResetCallBack stay null until their setters run, so
 * those setters must be called before subclass code uses them.
 */
package com.tencent.qcloud.tuikit.tuicallengine.scene;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.CallingInfo;
import com.tencent.qcloud.tuikit.tuicallengine.impl.CallingObserverManager;
import com.tencent.qcloud.tuikit.tuicallengine.impl.CallingRoomManager;
import com.tencent.qcloud.tuikit.tuicallengine.impl.TUIInternalLogin;
import com.tencent.qcloud.tuikit.tuicallengine.offlinepush.CallingOfflinePushManager;

import java.util.List;

public abstract class BaseCalling {
    private static final String TAG = "BaseCalling";

    /**
     * Empty defaults: an action or event the subclass does not override does nothing, and its
     * callback argument is never invoked.
     */
    public void accept(TUICommonDefine.Callback callback) {}
    public void call(TUICommonDefine.Callback callback) {}
    public void hangup(TUICommonDefine.Callback callback) {}
    public void ignore(TUICommonDefine.Callback callback) {}
    public void invitationCancelled(String str, String str2, String str3) {}
    public void invitationTimeout(String str, List<String> list) {}
    public void inviteUser(List<String> list, TUICommonDefine.ValueCallback valueCallback) {}
    public void inviteeAccepted(String str, String str2, String str3) {}
    public void inviteeRejected(String str, String str2, String str3) {}
    public void lineBusy(String str, String str2, String str3, List<String> list, String str4) {}
    public void onEnterRoom(long j) {}
    public void onRemoteUserEnterRoom(String str) {}
    public void onRemoteUserLeaveRoom(String str, int i) {}
    public void onUserAudioAvailable(String str, boolean z) {}
    public void onUserVideoAvailable(String str, boolean z) {}
    public void receiveNewInvitation(String str, String str2, String str3, List<String> list, String str4) {}
    public void reject(TUICommonDefine.Callback callback) {}
    public void switchCallMediaType(TUICallDefine.MediaType mediaType) {}


    public final Context mContext;
    public boolean mEnableMultiDevice;
    /**
     * Starts as a fresh CallingInfo rather than null, so isMultiPlatformLogin can read
     * handleInDevice before setCallingInfo is ever called.
     */
    public CallingInfo mCurCallingInfo = new CallingInfo();
    public CallingObserverManager mListenerManager;
    /**
     * No code in this class reads or writes this field; it is left for subclasses.
     */
    public TUICommonDefine.Callback mCallbackAccept;
    public OnResetCallBack mResetCallBack;
    public CallingOfflinePushManager mOfflinePushManager;
    public CallingRoomManager mRoomManager;

    public interface OnResetCallBack {
        void onReset();
    }

    /**
     * Both managers are created once here, from the same context, and are never replaced by this
     * class.
     */
    public BaseCalling(Context context) {
        mContext = context;
        mOfflinePushManager = new CallingOfflinePushManager(mContext);
        mRoomManager = new CallingRoomManager(mContext);
    }

    public void enableMultiDeviceAbility(boolean enable) {
        mEnableMultiDevice = enable;
    }

    /**
     * True only when the call is not handled on this device and the sponsor is the logged-in user.
     * For example, sponsor "u1" with login user "u1" and handleInDevice false gives true. A null
     * or empty sponsor gives false, since TextUtils.isEmpty covers both.
     */
    public boolean isMultiPlatformLogin(String sponsor) {
        return !mCurCallingInfo.handleInDevice
                && !TextUtils.isEmpty(sponsor) && sponsor.equals(TUIInternalLogin.getLoginUser());
    }

    /**
     * Replaces the reference outright. Passing null makes the next isMultiPlatformLogin call throw
     * a NullPointerException.
     */
    public void setCallingInfo(CallingInfo callingInfo) {
        mCurCallingInfo = callingInfo;
    }

    public void setCallingObserverManager(CallingObserverManager manager) {
        mListenerManager = manager;
    }

    public void setResetCallCallBack(OnResetCallBack callBack) {
        mResetCallBack = callBack;
    }

}
