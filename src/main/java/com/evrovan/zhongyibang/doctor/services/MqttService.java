/*
 * Keeps a Paho MQTT connection open for the signed-in doctor and turns what arrives on it into
 * local state and notifications. onCreate builds the client, connects on a worker thread and
 * schedules a connect check every 10 seconds. Connect results go to the main-thread MqttHandler;
 * on success it starts a metadata request handled by a PollCallback that holds this service as its
 * subscribe callback. subscribeCallBack then subscribes topics and pulls missed messages, system
 * messages and comments over HTTP. Incoming MQTT messages are routed by topic into user, system or
 * broadcast kinds, with a notification first when the app is in the background.
 */
package com.evrovan.zhongyibang.doctor.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.evrovan.zhongyibang.doctor.callback.PollCallback;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.MessageManager;
import com.evrovan.zhongyibang.doctor.models.SysMsgManager;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttService extends Service implements PollCallback.MqttSubScribeCallback {
    private MqttClient client;
    private MqttConnectOptions options;

    /**
     * Moves connection events and received payloads from Paho and worker threads onto the looper
     * it was created on, which is the main thread because onCreate builds it, and hands each what
     * code to the matching service method.
     */
    private static class MqttHandler extends Handler {
        private MqttService mqttService;
        public MqttHandler(MqttService mqttService) {
            this.mqttService = mqttService;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Every successful connect starts a metadata refresh. With a clean session the
                // broker keeps no subscriptions across connections, so topics have to be
                // subscribed again after each connect.
                case CONNECT_SUCCESS:
                    mqttService.refreshFromServer();
                    break;
                // Nothing is done here; the task scheduled by startReconnect calls connect again
                // within 10 seconds.
                case CONNECT_FAILED:
                    break;
                // Sent from connectionLost. The disconnect is moved to its own thread because the
                // blocking client's disconnect waits up to its quiesce time.
                case DISCONNECTED:
                    mqttService.asyncDisconnect();
                    break;
                // msg.obj holds the raw payload string that messageArrived put there; the three
                // payload cases differ only in which processing method receives it.
                case USERMSG:
                    String userBody = (String) msg.obj;
                    mqttService.processMsg(userBody);
                    break;
                case SYSMSG:
                    String sysBody = (String) msg.obj;
                    mqttService.processSysMsg(sysBody);
                    break;
                case BROADCASTMSG:
                    String broadcastBody = (String) msg.obj;
                    mqttService.processBroadCastMsg(broadcastBody);
                    break;
            }
        }
    }

    /**
     * Built once in onCreate with this service and passed to every HTTP request's
     * MSZYResponseCallBack, so all poll and metadata responses go through this one object.
     */
    private PollCallback pollCallback;

    /**
     * Subscribes the server's topic list, then the shared broadcast topic, then this user's system
     * topic, and only after that starts the three HTTP polls. For UID "42" the system topic is
     * "MSZYDOCTOR42", which messageArrived maps to SYSMSG. Any topic requested while the client is
     * disconnected is skipped by subScribe without an error.
     */
    @Override
    public void subscribeCallBack(ArrayList<String> topiclist) {
        for (String topic : topiclist) {
            subScribe(topic);
        }
        /*
         * 订阅广播类消息<org>
         */
        subScribe("MSZYDOCTOR");
        /*
         * 订阅系统消息<ormqtt_id>
         */
        subScribe("MSZYDOCTOR" + BaseConfigration.UID);
        /*
         * 拉取消息
         */
        pollUnreadMsg();
        /*
         * 拉取系统消息
         */
        pollUnreadSysMsg();
        /*
         * 拉取评论
         */
        pollUnreadComment();
    }

    /**
     * Single-topic form of the callback. Like the list form, it has no effect unless the client is
     * connected at that moment.
     */
    @Override
    public void subscribeCallBack(String topic) {
        subScribe(topic);
    }

    private Handler handler;
    private ScheduledExecutorService executorService;
    /**
     * Each field holds the latest request of its kind, so that a new poll can flag the previous
     * one with setStopped(true). Both pollUnreadComment overloads share pollCommentTask.
     */
    private AsyncNetWorkTask pollCommentTask;
    private AsyncNetWorkTask pollOldMsgTask;
    private AsyncNetWorkTask pollSysMsgTask;


    /**
     * Paho reads both values as seconds: a 10 s connect timeout and a 20 s keep-alive interval.
     */
    public static final int CONNECTTIMEOUT = 10;
    public static final int KEEPALIVETIME = 20;

    /**
     * what codes that the MqttHandler switch dispatches on.
     */
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_FAILED  = 2;
    public static final int DISCONNECTED    = 3;
    public static final int USERMSG         = 4;
    public static final int SYSMSG          = 5;
    public static final int BROADCASTMSG    = 6;
    /**
     * Intent extra key for the order id that the POLL_COMM action reads.
     */
    public static final String ORDER        = "order";


    /**
     * Action strings that onStartCommand compares against the incoming intent's action.
     */
    public static final String CONN         = "com.evrovan.zhongyibang.doctor.conn";
    public static final String POLL_OLD_MSG  = "com.evrovan.zhongyibang.polloldmsg";
    public static final String POLL_COMM    = "com.evrovan.zhongyibang.pollcomm";
    public static final String SUBSCRIBE    = "com.evrovan.zhongyibang.doctor.subscribe";
    public static final String POLL_META    = "com.evrovan.zhongyibang.pollmeta";
    /**
     * Evaluates to 10 * 1500 = 15000.
     */
    public static final int WAITTIMEOUT     = CONNECTTIMEOUT * 1500 ;
    
    /**
     * Evaluated once, when the class is initialized, so a later change to BaseConfigration.MID
     * does not alter it. init uses it as the MQTT client id.
     */
    public static String CLIENTID = "doctor_" + BaseConfigration.MID;
    /**
     * Fixed id passed to NotificationManager.notify, so each new notification replaces the one
     * shown instead of adding another.
     */
    public static int Notification_userMgs_Flag = 1;

    /**
     * Order matters here. handler and pollCallback must exist before init's callbacks or a connect
     * result can use them. init must create client and options before asyncConnect reads them. The
     * reconnect schedule makes its first check 10 seconds after start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        handler = new MqttHandler(this);
        pollCallback = new PollCallback(this);
        init();
        asyncConnect();
        startReconnect();
    }

    /**
     * Uses in-memory persistence, so no in-flight message state outlives the process. If the
     * constructor throws, client stays null, and connect and subScribe then do nothing. The user
     * name is "doctor_" + EUID, and the client id is CLIENTID.
     */
    private void init() {
        try {
            client = new MqttClient(BaseConfigration.MQTT_SERVER, CLIENTID, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable throwable) {
                    // Runs on a Paho thread and only posts DISCONNECTED to the handler, leaving
                    // the actual cleanup to the main-thread dispatch.
                    handler.sendEmptyMessage(DISCONNECTED);
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                    // MqttMessage.toString returns the payload bytes as a string.
                    String body = mqttMessage.toString();
                    Message msg = new Message();
                    msg.obj = body;
                    // The background check runs before routing and applies to all three topic
                    // kinds. showNotification reads only msg.obj, which is why msg.what can still
                    // be set afterwards.
                    if (isBackground(getApplicationContext())){
                        showNotification(msg);
                    }
                    // Topics are matched by exact string: the personal topic first, then the bare
                    // broadcast topic. Any other topic, such as those from subscribeCallBack's
                    // list, counts as a user message. For example, with UID "42", "MSZYDOCTOR42"
                    // gives SYSMSG, "MSZYDOCTOR" gives BROADCASTMSG, and anything else gives
                    // USERMSG.
                    if (("MSZYDOCTOR" + BaseConfigration.UID).equals(s)) {
                        msg.what = SYSMSG;

                    } else if ("MSZYDOCTOR".equals(s)) {
                        msg.what = BROADCASTMSG;
                        Log.d("zenmerix_d_dingdan","1");

                    } else {
                        msg.what = USERMSG;

                    }
                    // Posting to the handler moves the SharedPreferences writes and manager calls
                    // off Paho's callback thread and onto the main thread.
                    handler.sendMessage(msg);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
        options = new MqttConnectOptions();
        options.setUserName("doctor_" + BaseConfigration.EUID);
        options.setPassword(BaseConfigration.MID.toCharArray());
        // With a clean session the broker drops subscriptions and queued messages when the
        // connection ends, so subscriptions are rebuilt through the metadata refresh after each
        // connect.
        options.setCleanSession(true);
        options.setConnectionTimeout(CONNECTTIMEOUT);
        options.setKeepAliveInterval(KEEPALIVETIME);
    }

    /**
     * Dispatches on the intent action. Because the service returns START_STICKY, a restart can
     * arrive with a null intent, which the outer check skips. SUBSCRIBE without a "topic" extra is
     * ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action.equals(SUBSCRIBE)) {
                String topic = intent.getStringExtra("topic");
                if (topic != null) {
                    subScribe(topic);
                }
            } else if (action.equals(POLL_COMM)) {
                String orderId = intent.getStringExtra(ORDER);
                pollUnreadComment(orderId);
            } else if (action.equals(POLL_META)) {
                refreshFromServer();
            } else if (action.equals(POLL_OLD_MSG)) {
                String topic = intent.getStringExtra("topic");
                // Missing extras fall back to the current time and 10, so a bare request asks for
                // 10 messages with oldest_stamp set to now.
                long timestamp = intent.getLongExtra("timestamp", System.currentTimeMillis());
                int num = intent.getIntExtra("num", 10);
                pollOldMsg(topic, timestamp, num);
            }
        }
        return START_STICKY;
    }

    /**
     * The reconnect schedule is stopped first so that it cannot start a new connect on the client
     * that asyncClose is closing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopReconnect();
        asyncClose();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Returns at once when client is null or already connected, which is what lets the 10-second
     * scheduler call it repeatedly. The connect call blocks; in this class it runs only on
     * asyncConnect's thread or the scheduler thread. The outcome reaches the main thread as
     * CONNECT_SUCCESS or CONNECT_FAILED.
     */
    public void connect() {
        if (client != null && !client.isConnected()) {
            try {
                client.connect(options);
                handler.sendEmptyMessage(CONNECT_SUCCESS);
            } catch (MqttException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(CONNECT_FAILED);
            }
        }
    }

    public void asyncConnect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }).start();
    }

    /**
     * Subscriptions requested while disconnected are dropped, not queued; a subscribe error is
     * only printed.
     */
    public void subScribe(String topic) {
        if (client != null && client.isConnected()) {
            try {
                client.subscribe(topic);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests METALINK with "&uid=" + UID, and the response goes to pollCallback. The trailing
     * number passed to AsyncNetWorkTask differs by request kind in this class: 0 here, 1 unread
     * messages, 2 comments, 3 new consult metadata, 4 system messages, 5 older messages.
     */
    public void refreshFromServer() {
        AsyncNetWorkTask asyncNetWorkTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.METALINK + "&uid=" + BaseConfigration.UID, 0, 0);
        asyncNetWorkTask.execute();
        Log.d("ChooseService", BaseConfigration.METALINK + "&uid=" + BaseConfigration.UID);
    }

    /**
     * The first run comes after 10000 ms and then every 10000 ms. Because connect does nothing
     * while connected, this single schedule serves both as the retry after a failed connect and as
     * the recovery after connectionLost.
     */
    public void startReconnect() {
        executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, 10000, 10000, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdown stops further scheduled runs, but a connect already in progress runs to its end.
     */
    private void stopReconnect() {
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Disconnects with a 1000 ms quiesce but keeps the client open, so a later connect from the
     * scheduler can reuse it.
     */
    private void asyncDisconnect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (client != null) {
                    try {
                        if (client.isConnected()) {
                            client.disconnect(1000);
                        }
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Unlike asyncDisconnect, this also closes the client, after which it cannot connect again; it
     * is used only from onDestroy.
     */
    private void asyncClose() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (client != null) {
                    try {
                        if (client.isConnected()) {
                            client.disconnect(1000);
                        }
                        client.close();
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Increments "unreadnum" in the preferences file "unreadmsg" + UID before handing the payload
     * to MessageManager; a stored 3 becomes 4. commit writes synchronously on the main thread.
     */
    private void processMsg(String msg) {
        if (msg != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("unreadmsg" + BaseConfigration.UID, MODE_PRIVATE);
            int count = sharedPreferences.getInt("unreadnum", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("unreadnum", ++count);
            editor.commit();
           MessageManager.processOriginalPushMessage(msg);
        }
    }


    /**
     * Only the msg_type values NotifyNewConsult and NotifySystem lead to any action; every other
     * type is ignored. Catching Throwable means malformed JSON or a missing field is only printed.
     * NotifyNewConsult fetches metadata for msg_payload.order_topic_id using kind 3. For
     * NotifySystem, the order_id is read from the top-level object, not from msg_payload, and
     * SysMsgManager receives the whole object even when msg_payload is absent.
     */
    private void processSysMsg(String sysMsg) {
        if (sysMsg != null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(sysMsg);
                JsonObject obj = element.getAsJsonObject();
                String msg_type_original = obj.get("msg_type").getAsString();
                if ("NotifyNewConsult".equals(msg_type_original)) {
                    String topicId = obj.get("msg_payload").getAsJsonObject().get("order_topic_id").getAsString();
                    AsyncNetWorkTask asyncNetWorkTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.METALINK + "&uid=" + BaseConfigration.UID + "&id=" + topicId, 0, 3);
                    asyncNetWorkTask.execute();
                }
                if ("NotifySystem".equals(msg_type_original)) {
                    JsonObject payloadObj = DefaultGsonUtil.getAsJsonObject(obj, "msg_payload", null);
                    if (payloadObj != null) {
                        String typeinPayload = DefaultGsonUtil.getAsString(payloadObj, "type", "");
                        if (typeinPayload.indexOf("comment") != -1) {
                            String orderId = DefaultGsonUtil.getAsString(obj, "order_id", null);
                            if (orderId != null) {
                                pollUnreadComment(orderId);
                            }
                        }
                    }
                    SysMsgManager.processPushOriginalSysMsg(obj);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void processBroadCastMsg(String broadcastMsg) {

    }

    /**
     * The stamp comes from the preferences file named by the UID alone, which is a different file
     * from "unreadmsg" + UID. A stored 0 means there has been no earlier sync, so last_stamps is
     * left out. UID "42" with stamp 12345 gives "&uid=42&last_stamps=12345". No task field is kept
     * for this request.
     */
    private void pollUnreadMsg() {
        String msgsuffix = "&uid=" + BaseConfigration.UID;
        long laststamp = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, MODE_PRIVATE).getLong("lastmsgtimestamp", 0);
        if (laststamp != 0) {
            msgsuffix = msgsuffix + "&last_stamps=" + laststamp;
        }
        AsyncNetWorkTask asyncNetWorkTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.MSGLINK + msgsuffix, 0, 1);
        asyncNetWorkTask.execute();
    }

    /**
     * Flags any earlier older-message request before starting a new one. For example, topic "t1",
     * timestamp 5000 and num 10 with UID "42" give "&uid=42&id=t1&oldest_stamp=5000&num=10".
     */
    private void pollOldMsg(String topicId, long timestamp, int num) {
        if (pollOldMsgTask != null) {
            pollOldMsgTask.setStopped(true);
        }
        String msgsuffix = "&uid=" + BaseConfigration.UID + "&id=" + topicId + "&oldest_stamp=" + timestamp
                + "&num=" + num;
        pollOldMsgTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.OLDMSGLINK + msgsuffix, 0, 5);
        pollOldMsgTask.execute();
    }

    /**
     * Fetches comments for a single order. It shares pollCommentTask with the no-argument
     * overload, so a call to either one flags the other's pending request.
     */
    private void pollUnreadComment(String orderId) {
        if (pollCommentTask != null) {
            pollCommentTask.setStopped(true);
        }
        String commSuffix = "&uid=" + BaseConfigration.UID + "&id=" + orderId;
        pollCommentTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.COMMLINK + commSuffix, 0, 2);
        pollCommentTask.execute();
    }

    /**
     * Same pattern as pollUnreadMsg, but it reads "lastcommenttimestamp", uses COMMLINK and passes
     * kind 2.
     */
    private void pollUnreadComment() {
        if (pollCommentTask != null) {
            pollCommentTask.setStopped(true);
        }
        String commSuffix = "&uid=" + BaseConfigration.UID;
        long laststamp = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE).getLong("lastcommenttimestamp", 0);
        if (laststamp != 0) {
            commSuffix = commSuffix + "&last_stamps=" + laststamp;
        }
        pollCommentTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.COMMLINK + commSuffix, 0, 2);
        pollCommentTask.execute();
    }

    /**
     * Same pattern, but it reads "lastsysmsgtimestamp", uses SYSMSGLINK with kind 4, and keeps the
     * request in pollSysMsgTask.
     */
    private void pollUnreadSysMsg() {
        if (pollSysMsgTask != null) {
            pollSysMsgTask.setStopped(true);
        }
        String commSuffix = "&uid=" + BaseConfigration.UID;
        long laststamp = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE).getLong("lastsysmsgtimestamp", 0);
        if (laststamp != 0) {
            commSuffix = commSuffix + "&last_stamps=" + laststamp;
        }
        pollSysMsgTask = new AsyncNetWorkTask(new MSZYResponseCallBack(pollCallback), BaseConfigration.SYSMSGLINK + commSuffix, 0, 4);
        pollSysMsgTask.execute();
    }
    /**
     * 通过进程重要性判断
     * @param context
     * @return 用户是否处于后台
     */
    public static boolean isBackground(Context context) {

        // flag starts as false, so when no process carries exactly the package name the app counts
        // as foreground and messageArrived shows no notification.
        boolean flag=false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                // Any importance other than IMPORTANCE_FOREGROUND, for example a visible or
                // service importance, counts as background.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName() + "iiii", "处于后台"
                            + appProcess.processName);
                    flag=true;
                } else {
                    Log.i(context.getPackageName() + "iiii", "处于前台"
                            + appProcess.processName);
                    flag=false;
                }
                // The loop stops at the first exact name match, so only the app's main process is
                // ever checked.
                break;
            }
        }
        return flag;
    }

    /**
     * Expects the payload to be a JSON object with string fields msg_title, msg_desc and msg_type,
     * where msg_title serves as the sender. Tapping the notification opens DoctorEntryActivity.
     * FLAG_CANCEL_CURRENT with request code 0 replaces the PendingIntent from the previous
     * notification.
     */
    public void showNotification(Message msg) {
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(msg.obj.toString());
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        String from = jsonObject.get("msg_title").getAsString();
        String content = jsonObject.get("msg_desc").getAsString();
        String type = jsonObject.get("msg_type").getAsString();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, DoctorEntryActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0,intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification   newevent_notification = new Notification();
        newevent_notification.icon=R.drawable.icon_notification;
        newevent_notification.when=System.currentTimeMillis();

        // The text depends on msg_type. For example, MsgPic with title "A" gives "A:[图片]". A type
        // not listed here sets no text, but the notification is still posted with the settings
        // below.
        switch (type) {
            case "MsgText":
                newevent_notification.tickerText=from+":" + content;
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from+":" + content, pi);
                break;
            case "MsgPic":
                newevent_notification.tickerText=from + ":[图片]";
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from + ":[图片]",pi);
                break;
            case "MsgSound":
                newevent_notification.tickerText=from + ":[语音]";
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from + ":[语音]",pi);
                break;
            case "MsgComment":
                newevent_notification.tickerText=from + "评价了您:" + content;
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from+"评价了您:" + content,pi);
                break;
            case "NotifyBroadcast":
                newevent_notification.tickerText=from + ":" + content;
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from + ":" + content,pi);
                break;
            case "NotifySystem":
                newevent_notification.tickerText=from + ":" + content;
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        from + ":" + content,pi);
                break;
            case "NotifyNewConsult":
                newevent_notification.tickerText="您有1张新问诊单，期待您尽快回复。";
                newevent_notification.setLatestEventInfo(this, "小鹿医生版",
                        "您有1张新问诊单，期待您尽快回复。",pi
                );

                break;
        }
        // Every notification shows count 1, uses the default sound and vibration, and is cleared
        // when tapped. The fixed id makes it replace the previous one.
        newevent_notification.number=1;
        newevent_notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        newevent_notification.flags |= Notification.FLAG_AUTO_CANCEL;
        manager.notify(Notification_userMgs_Flag,newevent_notification);
    }

}
