/*
 * Handles the result of an ability check made before joining a group call, and passes the outcome
 * to a callback that runs on the main thread. A Boolean true moves on to the enclosing engine's
 * inviter status check. A Boolean false ends the attempt with ERROR_PACKAGE_NOT_SUPPORTED. Any
 * other value is only logged. A failure of the check itself is logged and forwarded unchanged.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;
import com.tencent.qcloud.tuikit.tuicallengine.utils.ICallback;

public class TUICallEngineImpl$5$1 implements TUICommonDefine.ValueCallback {
    /**
     * Enclosing anonymous instance, kept so onSuccess can reach the engine through outer.this$0.
     */
    public final TUICallEngineImpl$5 outer;
    /**
     * Receives the final success or error of the join attempt.
     */
    public final ICallback val$mainThreadCallback;

    public TUICallEngineImpl$5$1(TUICallEngineImpl$5 outer, ICallback callback) {
        this.outer = outer;
        this.val$mainThreadCallback = callback;
    }

    @Override // com.tencent.qcloud.tuikit.TUICommonDefine.ValueCallback
    public void onSuccess(Object data) {
        // A null result also lands here, because instanceof is false for null.
        if (!(data instanceof Boolean)) {
            TUILog.e("TUICallEngineImpl", "joinInGroupCall, internal error");
        } else if (!((Boolean) data).booleanValue()) {
            TUILog.e("TUICallEngineImpl", "joinInGroupCall failed, errorCode: " + TUICallDefine.ERROR_PACKAGE_NOT_SUPPORTED + ", The package you purchased does not support this ability. You can refer to \"Service Activation\" to purchase: https://buy.cloud.tencent.com/avc");
            this.val$mainThreadCallback.onError(TUICallDefine.ERROR_PACKAGE_NOT_SUPPORTED, "The package you purchased does not support this ability. You can refer to \"Service Activation\" to purchase: https://buy.cloud.tencent.com/avc");
        } else {
            // Passes this instance so the nested callback can still reach val$mainThreadCallback
            // and the engine once the status check returns.
            this.outer.this$0.checkInviterUserStatus(new TUICallEngineImpl$5$1$1(this));
        }
    }

    @Override // com.tencent.qcloud.tuikit.TUICommonDefine.ValueCallback
    public void onError(int errorCode, String errorMessage) {
        TUILog.e("TUICallEngineImpl", "joinInCall failed, errCode: " + errorCode + " , errMsg: " + errorMessage);
        this.val$mainThreadCallback.onError(errorCode, errorMessage);
    }
}
