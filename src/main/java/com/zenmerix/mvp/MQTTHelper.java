/*
 * Keeps one MQTT push connection through the Eclipse Paho Android client. startMQTT builds the
 * client on first use and connects, connectComplete subscribes to the per-user topic, and each
 * arriving message passes through a Handler to MessageManager. After connecting, and before a
 * normal disconnect, the helper publishes a status message (1, then 0) to the service topic, and
 * it reports state changes on EventBus under "actionMQTT". Failures go to retryConnect, which,
 * while the app is in the foreground, tears the client down and reconnects up to five times. The
 * client field is shared mutable state: several paths set it to null, and connect rebuilds it
 * through initClient.
 */
package com.zenmerix.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.NetUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.bean.push.MsgToService;
import com.zenmerix.mvp.db.MessageManager;

import com.zenmerix.basemodule.config.BaseConfig;

import java.io.EOFException;
import java.util.Objects;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

import com.zenmerix.basemodule.utils.ToastUtil;

public class MQTTHelper {

    public static final String TAG = "MQTTHelper";
    /**
     * Set only by init; getInstance throws until init has run.
     */
    public static MQTTHelper instance;
    public final Context context;
    /**
     * Read from a string resource in initClient; it prefixes the client id, the user name and the
     * status sender id, so it is null before the first initClient.
     */
    public String channelPrefix;

    /**
     * Null until connect calls initClient. resetAndReconnect and the disconnectClient listeners
     * set it back to null, after which connect builds a fresh one.
     */
    public MqttAndroidClient client;
    public final Gson gson = new Gson();
    public MqttConnectOptions connectOptions;

    //已重试次数
    public int retryCount = 0;

    public MQTTHelper(Context context) {
        this.context = context;
    }

    public static MQTTHelper getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("MQTTHelper must be initialized before use & " +
                    "it's better to init in the application");
        } else {
            return instance;
        }
    }

    public static MQTTHelper init(Context context) {
        if (instance == null) {
            instance = new MQTTHelper(context);
        }

        return instance;
    }

    /**
     * 开启mqtt
     */
    public void startMQTT() {
        // If privilegeType is "1" or "3" no connection is made; any other value connects.
        if (BaseConfigration.privilegeType.equals("1") || BaseConfigration.privilegeType.equals("3")) {
            return;
        }
        connect();
    }

    /**
     * 停止mqtt
     */
    public void stopMQTT() {
        disconnect();
    }

    /**
     * Publishes status 0 while still connected, so it reaches the server before the link closes;
     * the disconnect then allows up to 1000 ms for in-flight work. A null or disconnected client
     * makes this do nothing.
     */
    public final void disconnect() {
        if (client != null) {
            try {
                if (client.isConnected()) {
                    publishMessage(new MsgToService(channelPrefix + BaseConfig.MID,
                            BaseConfigration.mqttUserName, 0));
                    client.disconnect(1000, context, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {

                            Log.d(TAG, " 断开连接 - 成功");
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                            Log.d(TAG, " 断开连接 - 失败" + (exception == null || TextUtils.isEmpty(exception.getMessage())
                                    ? "" : exception.getMessage()));
                        }
                    });

                }
            } catch (MqttException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException is only logged here, and the client field is left
                // untouched.
                Log.d(TAG, "disconnect - invalid clientHandle");
            }
        }
    }

    public final void initClient() {
        Log.d(TAG, "initClient");
        // The MID is used twice: after channelPrefix as the client id, and on its own as the
        // password.
        channelPrefix = context.getApplicationContext().getResources().
                getString(R.string.MQTTChannel);
        String clientId = BaseConfig.MID;
        client = new MqttAndroidClient(context, BaseConfigration.MQTT_SERVER,
                channelPrefix + clientId);
        connectOptions = new MqttConnectOptions();
        // With automatic reconnect on, connectionLost leaves recovery to Paho. With a clean
        // session no subscription survives a connection, which is why connectComplete subscribes
        // on every connect and reconnect.
        connectOptions.setAutomaticReconnect(true);
        connectOptions.setCleanSession(true);
        connectOptions.setUserName(channelPrefix + BaseConfigration.mqttUserName);
        connectOptions.setPassword(clientId.toCharArray());
        connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        // The callback must be set before connect, or connectComplete would not run and nothing
        // would subscribe.
        client.setCallback(callback);
        Log.d(TAG, String.valueOf(client.hashCode()));
    }

    /**
     * 连接
     */
    public final void connect() {
        // The first connect, and any connect after client was cleared, builds a new client and new
        // options.
        if (client == null) {
            initClient();
        }
        try {
            // If the client is already connected, or there is no network, the method returns
            // without scheduling any retry.
            if (!client.isConnected() && NetUtil.networkIsAvailable(context)) {
                Log.d(TAG, " MQTT开始连接 ");
                EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "statusConnecting"));
                // The result arrives asynchronously in connectListener; connectComplete in
                // callback then subscribes.
                client.connect(connectOptions, context, connectListener);
            }
        } catch (MqttException e) {
            logException("连接异常", e);
            retryConnect();
        } catch (IllegalArgumentException exception) {
            if (!TextUtils.isEmpty(exception.getMessage())) {
                if (Objects.equals(exception.getMessage(), "Invalid ClientHandle")) {
                    Log.d(TAG, " 连接异常 Invalid ClientHandle");
                    retryConnect();
                }
            }
        } catch (IllegalStateException e) {
            retryConnect();
        }
    }

    /**
     * 连接状态监听
     */
    public final IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            // A successful connect restores the full retry budget, so later failures get five
            // fresh attempts.
            retryCount = 0;
            Log.d(TAG, " 连接成功 ");
            // Status 1 is published as soon as the link is up, mirroring the status 0 that
            // disconnect publishes.
            publishMessage(new MsgToService(channelPrefix + BaseConfig.MID, BaseConfigration.mqttUserName, 1));
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "statusConnectSuccess"));
        }

        @SuppressLint("SwitchIntDef")
        @Override
        public void onFailure(IMqttToken arg0, Throwable exception) {
            Log.d(TAG, "连接失败 " + (exception == null || TextUtils.isEmpty(exception.getMessage()) ? ""
                    : exception.getMessage()));
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "statusConnectFail"));
            if (exception instanceof MqttException) {
                int code = ((MqttException) exception).getReasonCode();
                Log.d(TAG, "连接失败code: " + code);
                // Client-exception and client-closed codes discard the client and retry. A failed
                // authentication logs the user out and does not retry. Any other code only logs
                // and posts the failure event.
                switch (code) {
                    case MqttException.REASON_CODE_CLIENT_EXCEPTION:
                        disconnectClient();
                        retryConnect();
                        break;
                    case MqttException.REASON_CODE_FAILED_AUTHENTICATION:
                        //退出登录
                        ZhongYiBangUtil.logOut(context, "MQTTHelper");
                        break;
                    case MqttException.REASON_CODE_CLIENT_CLOSED:
                        ToastUtil.showCenterDebug(context, "客户机关闭");
                        disconnectClient();
                        retryConnect();
                        break;
                    default:
                }
            } else if (exception instanceof EOFException) {
                ToastUtil.showCenterDebug(context, "EOFException");
                retryConnect();
            }
        }
    };

    /**
     * 清空client并重连
     */
    public final void resetAndReconnect() {
        //重置client，然后连接
        try {
            // Expects client to be set. A failed disconnect is only logged, so the teardown below
            // still runs.
            if (client.isConnected()) {
                client.disconnect(context, null);
            }
        } catch (MqttException | IllegalArgumentException e) {
            Log.d(TAG, "resetAndReconnect disconnect" + (!TextUtils.isEmpty(e.getMessage())
                    ? e.getMessage() : ""));
        }
        // The callback is detached before the reference is dropped, so the old client's events no
        // longer reach this helper; connect then builds a new client through initClient.
        client.setCallback(null);
        client.unregisterResources();
        client = null;
        connect();
    }

    /**
     * 断开连接，清空
     */
    public final void disconnectClient() {
        if (client != null) {
            try {
                // Unsubscribes before disconnecting. client is cleared only when a listener runs,
                // so it may still be set when this method returns, and cleanAndReconnect checks
                // for that.
                unsubscribe();
                client.disconnect(this, new IMqttActionListener() {

                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        client.setCallback(null);
                        client.unregisterResources();
                        client = null;
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        // On failure the client is also closed, which the success path does not
                        // do.
                        client.unregisterResources();
                        client.close();
                        client = null;
                    }
                });
                Log.d(TAG, " cleanMQTTClient ");
            } catch (MqttException | IllegalArgumentException ex) {
                Log.d(TAG, " cleanMQTTClient 异常" + (!TextUtils.isEmpty(ex.getMessage())
                        ? ex.getMessage() : ""));
            } catch (NullPointerException exception) {
                Log.d(TAG, "" + (!TextUtils.isEmpty(exception.getMessage())
                        ? exception.getMessage() : ""));
            } catch (Exception ex) {
                Log.d(TAG, "cleanException" + (!TextUtils.isEmpty(ex.getMessage())
                        ? ex.getMessage() : ""));
            }
        }
    }

    /**
     * 重连
     */
    public final void retryConnect() {
        // Retries happen only while the app is in the foreground; in the background a failure is
        // dropped and retryCount is left as it is.
        if (ZhongYiBangApplication.getInstance().isForeground()) {
            // Starting from 0, the fifth failure sets retryCount to 5 and reconnects. The sixth
            // logs the limit and resets the count to 0, so the next failure starts a new series of
            // five.
            if (retryCount < 5) {
                retryCount++;
                Log.d(TAG, "retry:" + retryCount);
                resetAndReconnect();
            } else {
                Log.d(TAG, "retry到达上线");
                retryCount = 0;
            }
        }
    }

    public final void subscribe() {
        try {
            if (client != null) {
                // Subscribes at QoS 1 to "XLYYDOCTOR_" followed by the EUID. Any subscribe failure
                // forces a full client reset through retryConnect.
                client.subscribe("XLYYDOCTOR_" + BaseConfig.EUID, 1, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.d(TAG, " 订阅 - 成功");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Log.d(TAG, " 订阅 - 失败");
                        if (exception instanceof MqttException) {
                            int code = ((MqttException) exception).getReasonCode();
                            Log.d(TAG, "订阅失败code: " + code);
                        }
                        retryConnect();
                    }
                });
            }
        } catch (MqttException e) {
            logException("订阅异常", e);
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "subscribeFail"));
            retryConnect();
        } catch (NullPointerException exception) {
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "subscribeFail"));
            retryConnect();
        } catch (IllegalArgumentException exception) {
            if (!TextUtils.isEmpty(exception.getMessage())) {
                if (Objects.equals(exception.getMessage(), "Invalid ClientHandle")) {
                    Log.d(TAG, " 连接异常 Invalid ClientHandle");
                    retryConnect();
                }
            }
        }
    }

    public final void unsubscribe() {
        try {
            if (client != null) {
                // Must use the same topic string as subscribe, or the existing subscription stays
                // in place.
                client.unsubscribe("XLYYDOCTOR_" + BaseConfig.EUID);
            }
        } catch (MqttException e) {
            logException("订阅异常", e);
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "subscribeFail"));
        } catch (NullPointerException exception) {

        }
    }

    public final MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectionLost(Throwable arg0) {
            Log.d(TAG, "连接丢失 - " + (arg0 == null ? "arg0 == null" : !TextUtils.isEmpty(arg0.getMessage())
                    ? arg0.getMessage() : ""));
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "statusConnectLost"));
            // With the options from initClient, automatic reconnect is on, so this only posts the
            // event; retryConnect runs only if that option is off.
            if (!connectOptions.isAutomaticReconnect()) {
                retryConnect();
            }
        }

        @Override
        public void messageArrived(String topicName, MqttMessage message) {
            Log.d(TAG, "新消息 - " + message.toString());
            // The payload is passed as a string to handler, so MessageManager runs on the thread
            // whose Looper the handler was bound to when this helper was built, not on the
            // client's callback thread.
            Message handlerMsg = new Message();
            handlerMsg.obj = message.toString();
            handlerMsg.what = 0;
            handler.sendMessage(handlerMsg);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken arg0) {

        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // Runs on the first connect and on every automatic reconnect; because the session is
            // clean, it must subscribe each time.
            Log.d(TAG, "连接完成 - " + (reconnect ? "重新连接" : ""));
            EventBus.getDefault().post(new MessageEvent<>("actionMQTT", "statusConnectSuccess"));
            subscribe();
        }
    };

    /**
     * 处理推送消息
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // Only what 0, the value messageArrived sets, is processed; any other message is
            // ignored.
            if (msg.what == 0) {
                MessageManager.processPushMessage(context, msg.obj.toString());
            }
        }

    };

    public final void logException(String tip, MqttException e) {
        Log.d(TAG, "MQTTException: " + tip + "  code - " +
                e.getReasonCode() + "  reason - " +
                (TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage()));

    }

    public void release() {
        Log.d(TAG, " release ");
        // Tears the client down without publishing status 0, unlike disconnect.
        disconnectClient();
    }

    /**
     * 发布消息
     *
     * @param msg 要发送的状态消息
     */
    public final void publishMessage(MsgToService msg) {
        try {
            MqttMessage message = new MqttMessage();
            // The status object is serialized to JSON with Gson and published as bytes to the
            // fixed service topic at MqttMessage's default QoS.
            message.setPayload(gson.toJson(msg).getBytes());
            if (client != null) {
                client.publish("XLYYDOCTOR_SERVICE", message);
                Log.d(TAG, "发送当前状态给后台:  " + msg.log());
            } else {
                Log.d(TAG, "发送当前状态给后台:  client null");
            }
        } catch (MqttException e) {
            Log.d(TAG, "发送当前状态给后台失败： " + e.getMessage());
            e.printStackTrace();
        } catch (IllegalArgumentException | NullPointerException e) {
            // An IllegalArgumentException or NullPointerException from publish leads to a full
            // teardown and reconnect, while an MqttException is only logged.
            cleanAndReconnect();
        }
    }

    /**
     * 清除并重连
     */
    public final void cleanAndReconnect() {
        Log.d(TAG, " cleanAndReconnect ");
        disconnectClient();
        // disconnectClient clears client asynchronously. If client is still set here,
        // resetAndReconnect drops it synchronously before connecting; otherwise connect builds a
        // new one.
        if (client != null) {
            resetAndReconnect();
        } else {
            connect();
        }
    }
}
