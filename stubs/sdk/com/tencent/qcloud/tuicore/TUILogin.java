/*
 * Stand-in for TUILogin of Tencent's TUICore (sign-in to Tencent's IM cloud, which can't be
 * reached here): a login with an app id, a user id and a signature is taken at once and kept, and
 * the login listeners hear that the connection succeeded; logout forgets it. Nothing is checked
 * against Tencent's service.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final List<TUILoginListener> listeners = new ArrayList<>();
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userId or userSig is empty");
            }
            return;
        }
        List<TUILoginListener> current;
        synchronized (TUILogin.class) {
            TUILogin.sdkAppId = sdkAppId;
            TUILogin.userId = userId;
            TUILogin.userSig = userSig;
            current = new ArrayList<>(listeners);
        }
        for (TUILoginListener listener : current) {
            listener.onConnectSuccess();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        synchronized (TUILogin.class) {
            userId = null;
            userSig = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized boolean isUserLogined() {
        return userId != null;
    }

    public static synchronized void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }
}
