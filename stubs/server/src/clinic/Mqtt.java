/*
 * Part of the stand-in for the app's server (see Main): publishes to the MQTT broker (Debian's
 * mosquitto on port 51883) what the app's MQTTHelper subscribes to, "XLYYDOCTOR_" + the
 * doctor's euid, as the JSON MessageMqtt.convert reads.
 */
package clinic;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

final class Mqtt {
  private final String url;
  private MqttClient client;

  Mqtt(String url) {
    this.url = url;
  }

  /** Publishes with QoS 1; a broker that can't be reached is reported, not thrown. */
  synchronized boolean publish(String topic, String payload) {
    try {
      if (client == null || !client.isConnected()) {
        client = new MqttClient(url, "clinic_server", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(5);
        client.connect(options);
      }
      MqttMessage message = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
      message.setQos(1);
      client.publish(topic, message);
      System.out.println("mqtt " + topic + " " + payload);
      return true;
    } catch (MqttException e) {
      System.out.println("mqtt " + url + " unreachable: " + e);
      return false;
    }
  }
}
