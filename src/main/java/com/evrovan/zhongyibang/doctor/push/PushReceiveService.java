/*
 * Started service that acts on push intents according to their action string. A bind result stores
 * the client id in BaseConfigration.CLIENTID, saves it and announces it through PushUtil. A
 * message click passes its payload to PushUtil.doClickAction. A received message is first reported
 * to PushManager.clickPayload with its app and message ids, and then its payload goes to
 * PushUtil.handlePayloadMsg. START_STICKY lets the system restart the service with a null intent,
 * which the null check absorbs.
 */
package com.evrovan.zhongyibang.doctor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evrovan.udp.push.PushManager;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.utils.PushUtil;

public class PushReceiveService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action.equals("com.evrovan.pushservice.action.bind.RECEIVE")) { // 绑定
                String clientId = intent.getStringExtra("clientid");
                // The static field is set before saving and notifying, so any code that reads
                // BaseConfigration.CLIENTID while those calls run already sees the new id.
                BaseConfigration.CLIENTID = clientId;
                PushUtil.savePushServiceClientId(clientId);
                PushUtil.notifyClientId(clientId);
            } else if (action.equals("com.evrovan.pushservice.action.message.CLICK")) { // 点击推送消息
                String title = intent.getStringExtra("title");
                String content = intent.getStringExtra("text");
                String payload = intent.getStringExtra("payload");
                PushUtil.doClickAction(this, payload);
            } else if (action.equals("com.evrovan.pushservice.action.message.RECEIVE")) { // 收到推送消息
                String appId = intent.getStringExtra("app_id");
                String msgId = intent.getStringExtra("message_id");
                String payload = intent.getStringExtra("payload");
                PushManager.clickPayload(this, appId, msgId);
                PushUtil.handlePayloadMsg(this, payload);
            } else {
                Intent tIntent = newIntent(intent);
                // 自定义包名时需要改成对应的包名
                tIntent.setPackage(this.getPackageName());
                tIntent.putExtra("type", action);
            }
        }
        return START_STICKY;
    }

    /**
     * Builds a new intent that carries the source action as "type" plus eight string extras copied
     * from the source; any extra missing from the source is stored as null under its key.
     */
    private Intent newIntent(Intent i) {
        Intent intent = new Intent("com.evrovan.test.action.message.RECEIVE");
        intent.putExtra("type", i.getAction());
        intent.putExtra("clientid", i.getStringExtra("clientid"));
        intent.putExtra("msg", i.getStringExtra("msg"));
        intent.putExtra("title", i.getStringExtra("title"));
        intent.putExtra("text", i.getStringExtra("text"));
        intent.putExtra("payload", i.getStringExtra("payload"));
        intent.putExtra("url", i.getStringExtra("url"));
        intent.putExtra("app_id", i.getStringExtra("app_id"));
        intent.putExtra("message_id", i.getStringExtra("message_id"));
        return intent;
    }
}
