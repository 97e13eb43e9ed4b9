package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.zenmerix.mvp.MQTTHelper;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Drives the app as a user does, for the tests and StartScreen: starts the launcher activity that
 * the manifest declares, signs in from a fresh copy of the server's seed data, follows each
 * activity the app starts (as the system would), types and clicks by view id name, and runs the
 * main looper while the server's replacement answers.
 */
public class AppDriver {
  /** The doctor that stubs/server/seed.json holds. */
  public static final String PHONE = "13800000001";
  public static final String PASSWORD = "doctor123";
  /**
   * Key in System.getProperties() of a Runnable that ends the MQTT client of the test that signed
   * in last. Every test signs in as the same doctor, so the app's client (MQTTHelper: client id from
   * BaseConfig.MID, automatic reconnect on) has one id in all; a client left alive (its Paho threads
   * outlive its test and its sandbox) reconnects, kicks the current one off and takes its messages.
   * The bootstrap loader holds System's properties, so every sandbox sees the key.
   */
  private static final String MQTT_CLOSER = AppDriver.class.getName() + ".closeMqtt";

  private final Deque<Activity> back = new ArrayDeque<>();
  /** The Intent each screen was started for a result with (its result goes back to its caller). */
  private final Map<Activity, IntentForResult> forResult = new IdentityHashMap<>();
  /** Each started screen's controller (a screen that closes is paused, stopped and destroyed). */
  private final Map<Activity, ActivityController<? extends Activity>> controllers =
      new IdentityHashMap<>();
  /** Called with each screen that is left behind (StartScreen prints it). */
  public Consumer<Activity> onLeave = a -> { };
  public Activity current;

  /** Starts the launcher activity and follows what it starts. */
  public Activity launch() {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(main, 0);
    String launcher = launchers.get(0).activityInfo.name;
    return follow(start(main.setComponent(new ComponentName(
        RuntimeEnvironment.getApplication(), launcher))));
  }

  /**
   * From a fresh start: points the app at the server's replacement through the login screen's
   * service switch (the door), signs in with the phone and password, and returns the screen
   * reached (DoctorEntryActivity when the server took them).
   */
  public Activity signIn(String phone, String password) {
    resetServer();
    return signInAsStored(phone, password);
  }

  /** As signIn, on the server's data as they stand (a test has changed them after resetServer). */
  public Activity signInAsStored(String phone, String password) {
    takeOverMqtt();
    launch();
    click("tv_door");
    type("ed_custom", "local");
    click("tv_complete");
    type("et_phonenum", phone);
    type("et_pwd", password);
    click("layout_protocol");
    click("layout_login");
    return waitFor(3000);
  }

  public Activity signIn() {
    return signIn(PHONE, PASSWORD);
  }

  /** Puts the server's replacement back to its seed data, so each test starts from the same. */
  public static void resetServer() {
    admin("reset");
  }

  /**
   * A call to the server's /admin/ side (a patient, a clinic or the back office acting, as
   * stubs/server/run.sh does): PATH names what and takes its query; returns the server's answer.
   */
  public static String admin(String path) {
    try (InputStream in = new URL("https://local.clinic.example/admin/" + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException("the server's replacement does not answer", e);
    }
  }

  /**
   * Ends the MQTT client an earlier test left, gives this test's application a helper of its own
   * (in one sandbox MQTTHelper.instance is static, so onCreate got the earlier test's) and leaves
   * the closer of this sandbox's client for the next test.
   */
  private static void takeOverMqtt() {
    Object earlier = System.getProperties().remove(MQTT_CLOSER);
    if (earlier instanceof Runnable) {
      ((Runnable) earlier).run();
    }
    MQTTHelper.init(RuntimeEnvironment.getApplication());
    System.getProperties().put(MQTT_CLOSER, (Runnable) AppDriver::closeMqtt);
  }

  /**
   * Drops this sandbox's MQTT helper (its application's polling then finds none to start) and
   * closes its Paho client forcibly: no automatic reconnect follows, and nothing goes through the
   * main looper, which no one runs once its test is over. A connect under way is waited out.
   */
  private static void closeMqtt() {
    MQTTHelper helper = MQTTHelper.instance;
    MQTTHelper.instance = null;
    if (helper == null || helper.client == null) {
      return;
    }
    helper.client.setCallback(null);
    try {
      Field field = MqttAndroidClient.class.getDeclaredField("client");
      field.setAccessible(true);
      MqttAsyncClient paho = (MqttAsyncClient) field.get(helper.client);
      for (int i = 0; i < 100; i++) {
        try {
          if (paho.isConnected()) {
            paho.disconnectForcibly(0, 1000);
          }
          paho.close(true);
          return;
        } catch (MqttException e) {
          Thread.sleep(50);
        }
      }
    } catch (ReflectiveOperationException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Builds and resumes the activity the intent names, then follows what it starts. */
  public Activity open(Intent intent) {
    return follow(start(intent));
  }

  public Activity click(String idName) {
    find(idName).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  public void type(String idName, String text) {
    ((EditText) find(idName)).setText(text);
  }

  /** Runs the main looper for ms milliseconds (the server's answers arrive on it). */
  public Activity waitFor(long ms) {
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    return follow(current);
  }

  public View find(String idName) {
    Activity activity = current;
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    if (view == null) {
      throw new IllegalArgumentException("no view with id " + idName + " on "
          + activity.getClass().getName());
    }
    return view;
  }

  private Activity start(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
      current = controller.setup().get();
      controllers.put(current, controller);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return current;
  }

  /**
   * Follows the chain of started activities; a finished screen gives way to its caller and, as
   * the system does, is paused, stopped and destroyed.
   */
  private Activity follow(Activity activity) {
    current = activity;
    IntentForResult next;
    while ((next = shadowOf(current).getNextStartedActivityForResult()) != null
        && next.intent.getComponent() != null) {
      onLeave.accept(current);
      back.push(current);
      start(next.intent);
      if (next.requestCode >= 0) {
        forResult.put(current, next);
      }
    }
    // A caller finishing too goes on back only when it was started for a result (it hands its own
    // result on to its caller, as the pharmacy page does when the timeliness page closes it).
    while (current.isFinishing() && !back.isEmpty()
        && (!back.peek().isFinishing() || forResult.containsKey(back.peek()))) {
      onLeave.accept(current);
      IntentForResult request = forResult.remove(current);
      Activity done = current;
      ActivityController<? extends Activity> closed = controllers.remove(done);
      if (closed != null) {
        closed.pause();
      }
      current = back.pop();
      if (request != null) {
        shadowOf(current).receiveResult(request.intent, shadowOf(done).getResultCode(),
            shadowOf(done).getResultIntent());
      }
      if (closed != null) {
        closed.stop().destroy();
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    return current;
  }
}
