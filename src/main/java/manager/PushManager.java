/*
 * Registers the device with the Heytap push service and hands the resulting registration ID to
 * PushBaseManager, storing it with setToken and sending it with pushToken. registerPush must be
 * called first: it initialises the SDK, and it registers only when the device reports push
 * support. The static callback receives the SDK's asynchronous results. A code of 0 counts as
 * success, and every other outcome is only logged under the XLPush tag.
 */
package manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.zenmerix.push.manager.PushBaseManager;

public class PushManager extends PushBaseManager {

    public static void registerPush(Context context) {
        Log.d("XLPush", "registerPush");
        // Initialisation runs before the support check, so the SDK is set up even on devices that
        // then turn out not to support push.
        HeytapPushManager.init(context, true);

        try {
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", callback);

                //请在此处申请权限
                HeytapPushManager.requestNotificationPermission();
                // An ID can already exist from an earlier registration. It is stored and sent
                // right away instead of waiting for onRegister, so the same token can be pushed
                // twice, once here and once in the callback.
                if (!TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
                    PushBaseManager.setToken(HeytapPushManager.getRegisterID());
                    PushBaseManager.pushToken(HeytapPushManager.getRegisterID());
                }
            } else {
                Log.d("XLPush", "当前机型不支持oppoPush");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions whose message is null or empty get only a stack trace, because Log.e is
            // skipped for them.
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e("XLPush", e.getMessage());
            }
        }
    }

    /**
     * Shared by every registerPush call; register passes it to the SDK, which reports results
     * through these methods.
     */
    public static ICallBackResultService callback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String registerId) {
            if (code == 0) {
                Log.d("XLPush", "注册成功-registerId:" + registerId);
                PushBaseManager.setToken(registerId);
                PushBaseManager.pushToken(registerId);
            } else {
                // On failure the second argument is only logged as the message text and is never
                // stored as a token.
                Log.d("XLPush", "注册失败-code=" + code + ",msg=" + registerId);
            }
        }

        @Override
        public void onUnRegister(int code) {
            if (code == 0) {
                Log.d("XLPush", "注销成功-code=" + code);
            } else {
                Log.d("XLPush", "注销失败-code=" + code);
            }
        }

        @Override
        public void onGetPushStatus(int code, int status) {
            // The result is logged as normal only when both the call code and the status are 0.
            if (code== 0 && status == 0) {
                Log.d("XLPush", "Push状态正常code=" + code + ",status=" + status );
            } else {
                Log.d("XLPush", "Push状态错误code=" + code + ",status=" + status );
            }
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
            if (code== 0 && status == 0) {
                Log.d("XLPush", "通知状态正常code=" + code + ",status=" + status );
            } else {
                Log.d("XLPush", "通知状态错误code=" + code + ",status=" + status );
            }
        }

        @Override
        public void onSetPushTime(int code, String result) {
            Log.d("XLPush", "SetPushTimecode=" + code + ",result=" + result );
        }
    };

    public static void clearNotification(Context context){
    }

    public static void clearNotification(Context context,int notifyId){
    }

    public static void turnOnPush(Context context) {}

    public static void turnOffPush(Context context) {}

    public static void unRegisterPush(Context context) {}
}
