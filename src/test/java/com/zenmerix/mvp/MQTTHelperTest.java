package com.zenmerix.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.start.AppDriver;

import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The MQTT helper tells the service topic when the doctor's client goes off and on line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class MQTTHelperTest {

    @Test
    public void statusGoesToTheServiceTopicUnderTheClientIdOfTheSignedInDoctor() throws Exception {
        AppDriver app = new AppDriver();
        app.signIn();
        MQTTHelper helper = MQTTHelper.getInstance();

        LinkedBlockingQueue<JsonObject> service = new LinkedBlockingQueue<>();
        MqttClient watcher = new MqttClient(BaseConfigration.MQTT_SERVER, "watcher-" + System.nanoTime(), new MemoryPersistence());
        watcher.connect();
        watcher.subscribe("XLYYDOCTOR_SERVICE", 1, (topic, message) ->
                service.add(JsonParser.parseString(new String(message.getPayload(), "UTF-8")).getAsJsonObject()));
        try {
            // Connected once its online status went out (from this start or from the screen's);
            // under load that can take a while, so the test waits for the statuses themselves.
            helper.startMQTT();
            next(app, service, 1, 5000);

            helper.stopMQTT();
            JsonObject off = next(app, service, 0, 30000);
            helper.startMQTT();
            JsonObject on = next(app, service, 1, 30000);
            assertNotNull(off);
            assertNotNull(on);
            assertEquals(helper.channelPrefix + BaseConfig.MID, on.get("clientId").getAsString());
            assertEquals(BaseConfigration.mqttUserName, on.get("euid").getAsString());
        } finally {
            watcher.disconnect();
            watcher.close();
        }
    }

    /** The next status message with clientStatus status, or null after ms milliseconds. */
    private static JsonObject next(AppDriver app, LinkedBlockingQueue<JsonObject> queue, int status, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            JsonObject m = queue.poll();
            if (m == null) {
                app.waitFor(100);
            } else if (m.get("clientStatus").getAsInt() == status) {
                return m;
            }
        }
        return null;
    }
}
