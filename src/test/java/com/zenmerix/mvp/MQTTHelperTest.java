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
            helper.startMQTT();
            app.waitFor(1500);
            service.clear();

            helper.stopMQTT();
            app.waitFor(1500);
            helper.startMQTT();
            app.waitFor(1500);

            JsonObject off = service.poll();
            JsonObject on = service.poll();
            assertNotNull(off);
            assertNotNull(on);
            assertEquals(0, off.get("clientStatus").getAsInt());
            assertEquals(1, on.get("clientStatus").getAsInt());
            assertEquals(helper.channelPrefix + BaseConfig.MID, on.get("clientId").getAsString());
            assertEquals(BaseConfigration.mqttUserName, on.get("euid").getAsString());
        } finally {
            watcher.disconnect();
            watcher.close();
        }
    }
}
