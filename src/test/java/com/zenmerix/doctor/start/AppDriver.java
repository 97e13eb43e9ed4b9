package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.zenmerix.doctor.push.PushReceiveService;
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
 * activity the app starts (as the system would), types and clicks by view id name or taps a shown
 * text, and runs the main looper while the server's replacement answers.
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
  /**
   * The windows of the screens started and those that were over a screen when it closed (they may
   * stay in the window list, and are not over the screen now shown).
   */
  private final Set<View> screens = Collections.newSetFromMap(new IdentityHashMap<>());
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

  /**
   * Taps the n-th (from 1) view showing text (the same text, else one holding it; a field's hint
   * when it is empty; on screen before scrolled away), searched in the windows over the current
   * screen from the top down and then in the screen: through its nearest clickable ancestor, or
   * as its row of a list (an AdapterView's item click).
   */
  public Activity tap(String text, int n) {
    List<View> roots = windows();
    List<View> found = new ArrayList<>();
    for (int exact = 1; exact >= 0 && found.isEmpty(); exact--) {
      for (int i = roots.size() - 1; i >= 0; i--) {
        collect(roots.get(i), text, exact == 1, found);
      }
    }
    found.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
    if (found.size() < n) {
      throw new IllegalArgumentException(found.size() + " views show " + text + " on "
          + current.getClass().getName());
    }
    for (View view = found.get(n - 1); ; view = (View) view.getParent()) {
      if (view.isClickable()) {
        view.performClick();
        break;
      }
      if (view.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        break;
      }
      if (!(view.getParent() instanceof View)) {
        throw new IllegalArgumentException("nothing takes a tap on " + text);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  private static void collect(View view, String text, boolean exact, List<View> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && !(view instanceof EditText)) {
      TextView tv = (TextView) view;
      String shown = String.valueOf(tv.length() > 0 ? tv.getText() : tv.getHint()).trim();
      if (exact ? shown.equals(text) : shown.contains(text)) {
        found.add(view);
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), text, exact, found);
      }
    }
  }

  /** The windows shown over the current screen (dialogs, popups), the top one last. */
  public List<View> windowsOnTop() {
    List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
    int screen = roots.indexOf(current.getWindow().getDecorView());
    List<View> top = new ArrayList<>(roots.subList(screen + 1, screen < 0 ? 0 : roots.size()));
    top.removeIf(root -> root.getVisibility() != View.VISIBLE || screens.contains(root));
    return top;
  }

  /** The current screen's window and those over it, the top one last. */
  private List<View> windows() {
    List<View> roots = windowsOnTop();
    roots.add(0, current.getWindow().getDecorView());
    return roots;
  }

  /** Presses the keyboard's action key (its editor action) on the text field with that id name. */
  public Activity enter(String idName) {
    TextView field = (TextView) find(idName);
    int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
    field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE
        : action);
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  /** Presses the back key: on the top window over the screen, else on the screen. */
  public Activity back() {
    List<View> roots = windows();
    View root = roots.get(roots.size() - 1);
    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  /**
   * Hands the push SDK's CLICK intent with the payload to the push service the manifest names, as
   * the SDK does when its notification is tapped.
   */
  public Activity push(String payload) {
    Intent click = new Intent("com.evrovan.pushservice.action.message.CLICK")
        .putExtra("payload", payload);
    Robolectric.buildService(PushReceiveService.class, click).create().startCommand(0, 1);
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  /** Runs the main looper for ms milliseconds (the server's answers arrive on it). */
  public Activity waitFor(long ms) {
    return waitFor(ms, false);
  }

  /**
   * As waitFor, and moves the app's clock on by ms as well, as time passes on a phone: what the
   * code posts with a delay runs.
   */
  public Activity passTime(long ms) {
    return waitFor(ms, true);
  }

  private Activity waitFor(long ms, boolean clock) {
    long start = System.currentTimeMillis();
    long moved = 0;
    while (System.currentTimeMillis() < start + ms) {
      long due = clock ? Math.min(ms, System.currentTimeMillis() - start) - moved : 0;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due));
      moved += due;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock ? ms - moved : 0));
    return follow(current);
  }

  /** The view with that id name in the windows over the current screen (top first) or in it. */
  public View find(String idName) {
    Activity activity = current;
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    List<View> roots = windows();
    View view = null;
    for (int i = roots.size() - 1; i >= 0 && view == null && id != 0; i--) {
      view = roots.get(i).findViewById(id);
    }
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
      screens.add(current.getWindow().getDecorView());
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
      screens.addAll(windowsOnTop());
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
