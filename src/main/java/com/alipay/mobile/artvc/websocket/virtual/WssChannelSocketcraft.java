/*
 * Implements the channel on the Socketcraft DefaultWebSocketClient. The constructor only stores
 * the callback and address and builds a logging adapter. connect parses the address, records the
 * QUIC flag in the global room statistics, asks createSocketcraft for a client, and then connects
 * plainly or with SSL depending on the scheme. An anonymous WebSocketCallback forwards client
 * events to the WssCallbackInterface. The fields are public so the QUIC subclass can set
 * enableQuic, rewrite mServerAddr and replace the client. send and disconnect rely on connect
 * having created the client.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilesdk.socketcraft.api.DefaultWebSocketClient;
import com.alipay.android.phone.mobilesdk.socketcraft.api.WebSocketCallback;
import com.alipay.android.phone.mobilesdk.socketcraft.platform.logcat.SCLogCatInterface;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/*
 * 云平台环境，接口实现类
 */
public class WssChannelSocketcraft implements IWebSocketChannelInterface {

    private final String TAG = "WssChannelSocketcraft";

    private SCLogCatInterface logcatImpl;
    /**
     * Receives the forwarded client events and the -1005 errors that connect reports.
     */
    public WssCallbackInterface wssCallbackInterface;
    public DefaultWebSocketClient alipayWebSocketChannel = null;
    @NonNull
    public String mServerAddr;
    /**
     * False in this class; the QUIC subclass sets it to true in its constructor, before connect
     * reads it.
     */
    public boolean enableQuic = false;
    public WssChannelSocketcraft(@NonNull WssLogcatInterface finalLogcatImpl, @NonNull WssCallbackInterface finalWssCallbackInterface, @NonNull String finalServerUri)
    {
        //初始化入参，保存对应的值
        logcatImpl = getLogcatImpl(finalLogcatImpl);
        wssCallbackInterface = finalWssCallbackInterface;
        mServerAddr = finalServerUri;

        Log.I(TAG,"alipayWebSocketChannel new");
    }

    /*
    callback的get接口
     */
    private WebSocketCallback getCallbackImpl(WssCallbackInterface finalWssCallbackInterface)
    {
        return new WebSocketCallback() {
            @Override
            public void onSocketMessage(String message) {
                finalWssCallbackInterface.onSocketMessage(message);
            }

            @Override
            public void onSocketMessage(ByteBuffer bytes) {
                finalWssCallbackInterface.onSocketMessage(bytes);
            }

            @Override
            public void onSocketOpen() {
                finalWssCallbackInterface.onSocketConnected();
            }

            @Override
            public void onSocketClose() {
                // This close carries no code, so it is always reported as NORMAL with a fixed
                // reason text.
                finalWssCallbackInterface.onSocketClose(WssCloseReasonType.NORMAL,"socket close");
            }

            @Override
            public void onSocketError(String msg) {
                finalWssCallbackInterface.onSocketError(msg);
            }
        };
    }

    /*
    logcat的get接口
     */
    private SCLogCatInterface getLogcatImpl(WssLogcatInterface finalLogcatImpl)
    {
        // Each logging method forwards its tag, message and throwable unchanged to the
        // WssLogcatInterface passed in.
        return new SCLogCatInterface() {
            @Override
            public void error(String tag, Throwable t) {
                finalLogcatImpl.error(tag, t);
            }

            @Override
            public void error(String tag, String msg) {
                finalLogcatImpl.error(tag, msg);
            }

            @Override
            public void error(String tag, String msg, Throwable t) {
                finalLogcatImpl.error(tag, msg, t);
            }

            @Override
            public void warn(String tag, Throwable t) {
                finalLogcatImpl.warn(tag, t);
            }

            @Override
            public void warn(String tag, String msg) {
                finalLogcatImpl.warn(tag, msg);
            }

            @Override
            public void warn(String tag, String msg, Throwable t) {
                finalLogcatImpl.warn(tag, msg, t);
            }

            @Override
            public void info(String tag, String msg) {
                finalLogcatImpl.info(tag, msg);
            }

            @Override
            public void debug(String tag, String msg) {
                finalLogcatImpl.debug(tag, msg);
            }

            @Override
            public void verbose(String tag, String msg) {
                finalLogcatImpl.verbose(tag, msg);
            }

            @Override
            public void printError(String tag, Throwable t)
            {
                finalLogcatImpl.printError(tag, t);
            }

            @Override
            public void printInfo(String tag, String msg)
            {
                finalLogcatImpl.printInfo(tag, msg);
            }
        };
    }

    @Override
    public void connect() {
        Log.D(TAG, "connect");
        Log.I(TAG,"isOverQuic:" + (enableQuic ? 1 : 0));
        // A URISyntaxException leaves uri null. That case is reported below as a retryable -1005
        // and ends the call without creating a client.
        URI uri = null;
        try {
            uri = new URI(mServerAddr);
        } catch (URISyntaxException e) {
            Log.E(TAG,"serverUri invalid, " + e.getMessage());
        }
        if(uri == null)
        {
            if(wssCallbackInterface != null){
                wssCallbackInterface.onError(-1005, "server addr invalid, " + mServerAddr,WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);
            }
            return;
        }

        // Recorded before the client is built, so the room statistics show the transport even when
        // connecting then fails.
        StatsGlobalReportManager.getInstance().roomReporter.isOverQuic = enableQuic;
        //构造alipayWebSocketChannel，按协议头选择连接方式
        try {
            // Subclasses may override this hook. A false result means the hook has already
            // reported the failure, so connect simply returns.
            if (!createSocketcraft(uri))
            {
                return;
            }

            if (mServerAddr.startsWith("ws://")){
                alipayWebSocketChannel.connect();

            }else if (mServerAddr.startsWith("wss://")){
                alipayWebSocketChannel.connectWithSSL();
            }else{
                if(wssCallbackInterface != null){
                    wssCallbackInterface.onError(-1005, "url error, not ws::// or wss://, url = " + mServerAddr,WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);

                }
            }

        } catch (Exception e) {
            // Exceptions thrown while building or starting the client become a retryable -1005
            // that carries the exception message.
            if(wssCallbackInterface != null){
                wssCallbackInterface.onError(-1005, "connect error, " + e.getMessage(),WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);

            }
        }

        // These log lines run after every attempt that got past URI parsing and the
        // createSocketcraft check, whatever the outcome.
        Log.W("stats|Quic", enableQuic + "");
        Log.W("debug", "enableQuic:" + enableQuic);
    }

    /*
     创建socketcraft
     */
    public boolean createSocketcraft(URI finalUri) {
        // The header map starts empty, and the callback adapter is bound to whatever
        // wssCallbackInterface holds at this moment.
        alipayWebSocketChannel = new DefaultWebSocketClient(finalUri,
                new HashMap<String,String>(1),getCallbackImpl(wssCallbackInterface));
        return true;
    }

    @Override
    public void disconnect() {
        alipayWebSocketChannel.close();
    }

    @Override
    public boolean sendMessage(String message) {
        // A send is refused with false while the client is not open. A send that throws is logged
        // and also yields false, so true means only that send returned normally.
        if(alipayWebSocketChannel.isOpen() == false){
            Log.W(TAG,"aWss isOpen == false");
            return false;
        }
        try{
            alipayWebSocketChannel.send(message);
            return true;
        }catch(Exception e){
            Log.W(TAG,e.getMessage());
        }
        return false;
    }

    @Override
    public boolean sendByteMessage(byte[] data) {
        // Follows the same rules as sendMessage, but for binary frames.
        if(alipayWebSocketChannel.isOpen() == false){
            Log.W(TAG,"aWss isOpen == false");
            return false;
        }
        try{
            alipayWebSocketChannel.send(data);
            return true;

        }catch(Exception e){
            Log.W(TAG,e.getMessage());
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Adds the QUIC flag to Object's default description, so log lines show which transport an
        // instance uses.
        return super.toString() + "/" +  "enableQuic=" + enableQuic;
    }
}
