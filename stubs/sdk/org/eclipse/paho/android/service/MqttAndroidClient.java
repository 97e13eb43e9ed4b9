// Stand-in for Paho's Android service client (org.eclipse.paho.android.service). The served one
// runs the connection inside an Android Service reached through bindService and the old support
// library's LocalBroadcastManager, neither of which runs here. This one hands the work on to the
// served Paho Java client (MqttAsyncClient, in memory) and, like the service client, calls the
// app's callbacks and listeners on the main thread. Only the members the app calls.
package org.eclipse.paho.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
  private final MqttAsyncClient client;
  private final Handler main = new Handler(Looper.getMainLooper());
  private volatile MqttCallback callback;

  public MqttAndroidClient(Context context, String serverURI, String clientId) {
    try {
      client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
    } catch (MqttException e) {
      throw new IllegalArgumentException(e);
    }
    client.setCallback(new MqttCallbackExtended() {
      @Override
      public void connectComplete(boolean reconnect, String serverURI) {
        MqttCallback c = callback;
        if (c instanceof MqttCallbackExtended) {
          main.post(() -> ((MqttCallbackExtended) c).connectComplete(reconnect, serverURI));
        }
      }

      @Override
      public void connectionLost(Throwable cause) {
        MqttCallback c = callback;
        if (c != null) {
          main.post(() -> c.connectionLost(cause));
        }
      }

      @Override
      public void messageArrived(String topic, MqttMessage message) {
        MqttCallback c = callback;
        if (c != null) {
          main.post(() -> {
            try {
              c.messageArrived(topic, message);
            } catch (Exception e) {
              c.connectionLost(e);
            }
          });
        }
      }

      @Override
      public void deliveryComplete(IMqttDeliveryToken token) {
        MqttCallback c = callback;
        if (c != null) {
          main.post(() -> c.deliveryComplete(token));
        }
      }
    });
  }

  public void setCallback(MqttCallback callback) {
    this.callback = callback;
  }

  public boolean isConnected() {
    return client.isConnected();
  }

  public IMqttToken connect(MqttConnectOptions options, Object userContext,
      IMqttActionListener listener) throws MqttException {
    try {
      return client.connect(options, userContext, onMain(listener));
    } catch (MqttException e) {
      // The service's connection returns at once from a connect while one is in progress.
      if (e.getReasonCode() == MqttException.REASON_CODE_CONNECT_IN_PROGRESS) {
        return null;
      }
      throw e;
    }
  }

  public IMqttToken disconnect(long quiesceTimeout, Object userContext,
      IMqttActionListener listener) throws MqttException {
    return client.disconnect(quiesceTimeout, userContext, onMain(listener));
  }

  public IMqttToken disconnect(Object userContext, IMqttActionListener listener)
      throws MqttException {
    return client.disconnect(userContext, onMain(listener));
  }

  public IMqttToken subscribe(String topic, int qos, Object userContext,
      IMqttActionListener listener) throws MqttException {
    return client.subscribe(topic, qos, userContext, onMain(listener));
  }

  public IMqttToken unsubscribe(String topic) throws MqttException {
    return client.unsubscribe(topic);
  }

  public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
    return client.publish(topic, message);
  }

  /** The service client holds receivers to let go of; this one has none. */
  public void unregisterResources() {
  }

  public void close() {
    try {
      client.close();
    } catch (MqttException e) {
      // already closed or still connected: the service client ignores this too
    }
  }

  private IMqttActionListener onMain(IMqttActionListener listener) {
    if (listener == null) {
      return null;
    }
    return new IMqttActionListener() {
      @Override
      public void onSuccess(IMqttToken token) {
        main.post(() -> listener.onSuccess(token));
      }

      @Override
      public void onFailure(IMqttToken token, Throwable exception) {
        main.post(() -> listener.onFailure(token, exception));
      }
    };
  }
}
