/*
 * Handles each start intent by its action string. A bind result carries a client ID, which is
 * stored in the shared static BaseConfigration.CLIENTID field, passed to PushUtil.notifyClientId
 * and then saved through PushUtil.savePushServiceClientId. A message click hands the payload to
 * PushMsgKit with a wrapped context that opens screens in a new task. A received message is first
 * reported to PushManager.clickPayload with its app and message IDs, and then its payload goes to
 * PushUtil.handlePayloadMsg. Any other action is copied into a new intent by newIntent.
 */
package com.zenmerix.doctor.push;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;

import com.evrovan.udp.push.PushManager;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.utils.PushUtil;
import com.zenmerix.doctor.utils.PushMsgKit;

public class PushReceiveService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so this service only runs when it is started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            String action = intent.getAction();
            if(action.equals("com.evrovan.pushservice.action.bind.RECEIVE")){
                String clientId = intent.getStringExtra("clientid");
                // The static field makes the client ID readable by other code before the saved
                // copy is loaded.
                BaseConfigration.CLIENTID = clientId;
                PushUtil.notifyClientId(clientId);
                PushUtil.savePushServiceClientId(clientId);
            }else if(action.equals("com.evrovan.pushservice.action.message.CLICK")){
                //点击消息
                intent.getStringExtra("title");
                intent.getStringExtra("text");
                String payload = intent.getStringExtra("payload");
                // A service has no task of its own: the screens the push opens start in a new one.
                PushMsgKit.Companion.solveMsg(new ContextWrapper(this) {
                    @Override
                    public void startActivity(Intent intent) {
                        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }, payload);

                //在这里处理出来点击事件
            }else if(action.equals("com.evrovan.pushservice.action.message.RECEIVE")){
                String app_id = intent.getStringExtra("app_id");
                String message_id = intent.getStringExtra("message_id");
                String payload = intent.getStringExtra("payload");
                // The app and message IDs are reported before the payload is handled.
                PushManager.clickPayload(this, app_id, message_id);
                //在这里处理接受到的消息
                PushUtil.handlePayloadMsg(this, payload);

            }else{
                Intent tIntent = newIntent(intent);
                tIntent.setPackage(getPackageName());
                tIntent.putExtra("type", action);
            }
        }
        // START_STICKY lets Android restart the service after it is killed; the restart can
        // deliver a null intent, which the check above covers.
        return START_STICKY;
    }

    private Intent newIntent(Intent i){
        // Copies the source action into "type" and each named string extra; an extra the source
        // lacks is put as null.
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
