/*
 * A Socketcraft channel variant that connects over QUIC by building an RtnWebSocketClient instead
 * of the default client. The constructor sets enableQuic, and connect forces a wss scheme before
 * running the parent's connect. The parent then calls the overridden createSocketcraft to build
 * the client. Events from that client reach the same WssCallbackInterface through an
 * RtnWebSocketCallback adapter.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilesdk.socketcraft.api.RtnWebSocketCallback;
import com.alipay.android.phone.mobilesdk.socketcraft.api.RtnWebSocketClient;
import com.alipay.mobile.artvc.log.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;

/*
 * quic环境，接口实现类
 */
public class WssChannelRtnSocketcraft extends WssChannelSocketcraft {
    private final String TAG = "WssChannelRtnSocketcraft";

    public WssChannelRtnSocketcraft(@NonNull WssLogcatInterface finalLogcatImpl, @NonNull WssCallbackInterface finalWssCallbackInterface, @NonNull String finalServerUri) {
        super(finalLogcatImpl, finalWssCallbackInterface, finalServerUri);
        // Set here, before any connect, so the parent's connect records QUIC in its statistics and
        // logs.
        enableQuic = true;
    }

    public RtnWebSocketCallback rtnWebSocketCallback;

    private RtnWebSocketCallback getRtnCallbackImpl(WssCallbackInterface finalWssCallbackInterface) {
        return new RtnWebSocketCallback() {

            @Override
            public void onSocketMessage(ByteBuffer bytes) {
                finalWssCallbackInterface.onSocketMessage(bytes); // 收到二进制包
            }

            @Override
            public void onSocketMessage(String message) {
                finalWssCallbackInterface.onSocketMessage(message);  // 收到文本消息包
            }

            @Override
            public void onSocketOpen() {

                finalWssCallbackInterface.onSocketConnected(); // 连接成功
            }

            @Override
            public void onSocketClose() {
                // The close without a code is only logged and is not forwarded.
                Log.W("debug", "quic关闭" + ":");
            }

            @Override
            public void onSocketClose(int code, String msg) {
                // Every close that carries a code is reported as NORMAL, with the numeric code and
                // the message packed into the reason text.
                finalWssCallbackInterface.onSocketClose(WssCloseReasonType.NORMAL, "code=" + code + ",msg=" + msg);// 连接关闭
            }

            @Override
            public void onSocketError(String s) {
                finalWssCallbackInterface.onSocketError(s);// 连接发生错误
                Log.W("debug", "quic断开" + ":" + s );

            }
        };
    }

    @Override
    public void connect()
    {
        if (mServerAddr.startsWith("ws://")){
            wssCallbackInterface.onError(-1005, "eanbleQuic is true, trun ws to wss Automatically！",
                    WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);
            mServerAddr = "wss" + mServerAddr.substring(2);
        }
        super.connect();

    }

    /*
     创建socketcraft
     */
    @Override
    public boolean createSocketcraft(URI finalUri) {

        // If construction throws an Exception, this reports a retryable -1004 and returns false,
        // which makes the parent's connect return before connecting.
        try {
            //构造enable quic的alipayWebSocketChannel
            alipayWebSocketChannel = new RtnWebSocketClient(finalUri,
                    new HashMap<String, String>(1), getRtnCallbackImpl(wssCallbackInterface), null);
        } catch (Exception  e) {
            wssCallbackInterface.onError(-1004, "enable quic error：" + e.getMessage(),
                    WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);
            e.printStackTrace();
            return false;
        } catch (Throwable e)
        {
            wssCallbackInterface.onSocketError( "enable quic fatal：" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
