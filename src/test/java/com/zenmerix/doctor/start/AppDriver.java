package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.zenmerix.doctor.push.PushReceiveService;
import com.zenmerix.doctor.wheelview.WheelView;
import com.zenmerix.mvp.MQTTHelper;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowSettings;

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
  /**
   * Each started screen's controller (a screen that a new one covers is paused and stopped, and
   * restarted and resumed when it comes back; one that closes is paused, stopped and destroyed).
   */
  private final Map<Activity, ActivityController<? extends Activity>> controllers =
      new IdentityHashMap<>();
  /** The screens stopped under another one. */
  private final Set<Activity> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
  /**
   * The windows of the screens started and those that were over a screen when it closed (they may
   * stay in the window list, and are not over the screen now shown).
   */
  private final Set<View> screens = Collections.newSetFromMap(new IdentityHashMap<>());
  /** The permission requests answered (the system asks the user once a request). */
  private final Set<PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
  /** The entries of the wheels that the last tap's search found: their wheel and index. */
  private final Map<View, Object[]> wheelEntries = new IdentityHashMap<>();
  /** Called with each screen that is left behind (StartScreen prints it). */
  public Consumer<Activity> onLeave = a -> { };
  /** Called with what the system or the user says beyond the screens (StartScreen prints it). */
  public Consumer<String> say = s -> { };
  public Activity current;

  /** A step's view or text that does not show (or takes no tap): the step fails. */
  public static final class NotFound extends IllegalArgumentException {
    NotFound(String message) {
      super(message);
    }
  }

  /** Starts the launcher activity and follows what it starts. */
  public Activity launch() {
    // Android creates the providers the manifest declares as the app starts; Robolectric only on
    // first use (the call kit's ServiceInitializer keeps the context that RtcEngine.call reads).
    try {
      for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
          .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
              PackageManager.GET_PROVIDERS).providers) {
        Robolectric.setupContentProvider(
            Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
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
    return click(idName, 1);
  }

  /**
   * Clicks the n-th (from 1) view with that id name as a finger does: through its nearest clickable
   * ancestor (or as its list row's item), if none the view itself; a disabled one refuses it.
   */
  public Activity click(String idName, int n) {
    View view = find(idName, n);
    bringIntoView(view);
    press(view, idName, false);
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  public void type(String idName, String text) {
    type(idName, 1, text);
  }

  /** Types into the n-th (from 1) field with that id name. */
  public void type(String idName, int n, String text) {
    View field = find(idName, n);
    bringIntoView(field);
    // The finger that types taps the field first: it takes the focus (the field left posts its value).
    field.requestFocus();
    ((EditText) field).setText(text);
  }

  /**
   * Scrolls the n-th (from 1) view with that id name, or the nearest one holding it that scrolls,
   * on by its own height (down, else to the right): a list or a page by a screen.
   */
  public Activity scroll(String idName, int n) {
    View view = find(idName, n);
    while (!view.canScrollVertically(1) && !view.canScrollHorizontally(1)
        && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    if (!scrollOn(view, true)) {
      say.accept(idName + " scrolls no further");
    }
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  /**
   * Scrolls a list or page on by its height (sideways too when asked); false at its end or when it
   * has no height (a text view laid out empty would never move on).
   */
  private static boolean scrollOn(View view, boolean sideways) {
    if (view.getHeight() > 0 && view.canScrollVertically(1)) {
      if (view instanceof AbsListView) {
        ((AbsListView) view).scrollListBy(view.getHeight());
      } else {
        view.scrollBy(0, view.getHeight());
      }
      return true;
    }
    if (sideways && view.canScrollHorizontally(1)) {
      view.scrollBy(view.getWidth(), 0);
      return true;
    }
    return false;
  }

  /**
   * The n views search finds, scrolling the lists and pages of the windows (top first) on by a
   * screen at a time while it finds fewer, as a user looks for a row further down; after each
   * screen it looks again for up to settle ms (some rows set their texts a moment later).
   */
  private List<View> seek(Supplier<List<View>> search, int n, long settle) {
    // A screen shows what the server answers only when the answer comes, late on a loaded machine:
    // it is looked for up to 10 s in all.
    long end = System.currentTimeMillis() + 10000;
    List<View> found = scrolled(search, n, settle, end);
    while (found.size() < n && System.currentTimeMillis() < end) {
      runLooper(250, false);
      found = scrolled(search, n, settle, end);
    }
    return found;
  }

  private List<View> scrolled(Supplier<List<View>> search, int n, long settle, long end) {
    List<View> found = search.get();
    List<View> lists = new ArrayList<>();
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      scrollables(roots.get(i), lists);
    }
    for (View list : lists) {
      // A list that runs on without end (a carousel) is given up after some screens.
      for (int screens = 0; found.size() < n && screens < 50 && scrollOn(list, false); screens++) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long ms = 0; (found = search.get()).size() < n && ms < settle
            && System.currentTimeMillis() < end; ms += 50) {
          runLooper(50, false);
        }
      }
    }
    return found;
  }

  private static void scrollables(View view, List<View> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        scrollables(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  /** Scrolls the lists and pages holding the view until it shows whole on the screen. */
  private static void bringIntoView(View view) {
    Rect shown = new Rect();
    if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
        && (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()
        || shown.width() < view.getWidth())) {
      view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }
  }

  /**
   * Presses the view as a finger does: its nearest clickable ancestor takes the click (a disabled
   * one none, as on a phone), or its row of a list the item click. With none of these, a tap
   * (strict) fails and a click clicks the view itself.
   */
  private void press(View target, String what, boolean strict) {
    for (View view = target; ; view = (View) view.getParent()) {
      if (touchedFirst(view)) {
        return;
      }
      if (view.isClickable()) {
        if (view.isEnabled()) {
          view.performClick();
        } else {
          say.accept(what + " is disabled: nothing happens");
        }
        return;
      }
      if (view.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        return;
      }
      if (!(view.getParent() instanceof View)) {
        if (strict) {
          throw new NotFound("nothing takes a tap on " + what);
        }
        target.performClick();
        return;
      }
    }
  }

  /**
   * A finger's touch reaches the view's touch listener before its click (a field that acts on
   * touch alone, 处方费用): the listener gets the press and the lift, true when it took them.
   */
  private static boolean touchedFirst(View view) {
    try {
      Field info = View.class.getDeclaredField("mListenerInfo");
      info.setAccessible(true);
      Object listeners = info.get(view);
      if (listeners == null) {
        return false;
      }
      Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
      touch.setAccessible(true);
      View.OnTouchListener listener = (View.OnTouchListener) touch.get(listeners);
      if (listener == null || !view.isEnabled()) {
        return false;
      }
      long time = android.os.SystemClock.uptimeMillis();
      float x = view.getWidth() / 2f;
      float y = view.getHeight() / 2f;
      MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
      MotionEvent up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0);
      boolean took = listener.onTouch(view, down) | listener.onTouch(view, up);
      down.recycle();
      up.recycle();
      return took;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Taps the n-th (from 1) view showing text (the same text, else one holding it; a field's hint
   * when it is empty; on screen before scrolled away; a wheel's entry), searched in the windows
   * over the current screen from the top down and then in the screen, scrolling their lists and
   * pages on while it is not found and bringing it into view: through its nearest clickable
   * ancestor, or as its row of a list (an AdapterView's item click); a wheel is turned to the entry.
   */
  public Activity tap(String text, int n) {
    List<View> found = seek(() -> {
      List<View> roots = windows();
      List<View> shown = new ArrayList<>();
      wheelEntries.clear();
      for (int exact = 1; exact >= 0 && shown.isEmpty(); exact--) {
        for (int i = roots.size() - 1; i >= 0; i--) {
          collect(roots.get(i), text, exact == 1, shown);
        }
      }
      shown.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
      return shown;
    }, n, 1000);
    if (found.size() < n) {
      throw new NotFound(found.size() + " views show " + text + " on "
          + current.getClass().getName() + " (looked for 10 s)");
    }
    View view = found.get(n - 1);
    Object[] entry = wheelEntries.get(view);
    if (entry != null) {
      say.accept("the wheel is turned to " + text);
      turn((WheelView) entry[0], (Integer) entry[1]);
    } else {
      bringIntoView(view);
      press(view, text, true);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return follow(current);
  }

  /**
   * Turns the wheel to the entry as a finger does: presses it, drags it a pixel at a time (slowly,
   * so it does not fling) until the entry stands in the middle, and lets go there.
   */
  private static void turn(WheelView wheel, int index) {
    int step = index > wheel.getCurrentItem() ? -1 : 1;
    float x = wheel.getWidth() / 2f;
    float y = wheel.getHeight() / 2f;
    long time = android.os.SystemClock.uptimeMillis();
    long down = time;
    touch(wheel, down, time, MotionEvent.ACTION_DOWN, x, y);
    for (int moved = 0; wheel.getCurrentItem() != index; moved++) {
      if (moved > 100000) {
        throw new IllegalStateException("the wheel does not turn (not laid out yet?)");
      }
      y += step;
      time += 100;
      touch(wheel, down, time, MotionEvent.ACTION_MOVE, x, y);
    }
    touch(wheel, down, time + 1000, MotionEvent.ACTION_MOVE, x, y);
    touch(wheel, down, time + 1000, MotionEvent.ACTION_UP, x, y);
  }

  private static void touch(View view, long down, long time, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private void collect(View view, String text, boolean exact, List<View> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof WheelView && ((WheelView) view).getViewAdapter() != null) {
      WheelView wheel = (WheelView) view;
      for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
        List<View> shown = new ArrayList<>();
        View item = wheel.getViewAdapter().getItem(i, null, (ViewGroup) wheel.getParent());
        collect(item, text, exact, shown);
        if (!shown.isEmpty()) {
          found.add(item);
          wheelEntries.put(item, new Object[] {wheel, i});
        }
      }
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
    runLooper(ms, clock);
    return follow(current);
  }

  private static void runLooper(long ms, boolean clock) {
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
  }

  /** The view with that id name in the windows over the current screen (top first) or in it. */
  public View find(String idName) {
    return find(idName, 1);
  }

  /**
   * The n-th (from 1) view with that id name in the windows over the current screen (top first)
   * and in it, each in the order of its views; the lists and pages are scrolled on while fewer
   * show.
   */
  public View find(String idName, int n) {
    Activity activity = current;
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    List<View> found = seek(() -> {
      List<View> roots = windows();
      List<View> views = new ArrayList<>();
      for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
        withId(roots.get(i), id, views);
      }
      return views;
    }, n, 0);
    if (found.size() < n) {
      throw new NotFound("no view with id " + idName + (n > 1 ? "#" + n : "")
          + " on " + activity.getClass().getName() + " (looked for 10 s)");
    }
    return found.get(n - 1);
  }

  private static void withId(View view, int id, List<View> found) {
    if (view.getId() == id) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        withId(((ViewGroup) view).getChildAt(i), id, found);
      }
    }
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
   * Follows the chain of started activities and answers the system's permission requests; as the
   * system does, a screen that a new one covers is paused and stopped, and a finished screen gives
   * way to its caller (restarted and resumed) and is paused, stopped and destroyed.
   */
  private Activity follow(Activity activity) {
    current = activity;
    do {
      IntentForResult next;
      while ((next = shadowOf(current).getNextStartedActivityForResult()) != null) {
        if (next.intent.getComponent() == null && !ownScreen(next.intent)) {
          overlaySettings(next.intent);
          continue;
        }
        onLeave.accept(current);
        Activity open = reordered(next.intent);
        ActivityController<? extends Activity> covered = controllers.get(current);
        boolean pausing = covered != null && stopped.add(current);
        if (pausing) {
          covered.pause();
        }
        back.push(current);
        if (open != null) {
          back.remove(open);
          current = open;
          controllers.get(open).newIntent(next.intent);
          if (stopped.remove(open)) {
            controllers.get(open).restart().resume();
          }
        } else {
          start(next.intent);
          if (next.requestCode >= 0) {
            forResult.put(current, next);
          }
        }
        if (pausing) {
          covered.stop();
        }
      }
      goBack();
    } while (answerPermissions());
    return current;
  }

  /**
   * The open screen that an intent with FLAG_ACTIVITY_REORDER_TO_FRONT brings back to the front
   * (it gets the intent as a new one, as the system does), or null.
   */
  private Activity reordered(Intent intent) {
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0) {
      return null;
    }
    for (Activity open : back) {
      if (!open.isFinishing()
          && open.getClass().getName().equals(intent.getComponent().getClassName())) {
        return open;
      }
    }
    return null;
  }

  /**
   * The system's answer to each new permission request of an open screen, as a user who allows
   * it gives: the permissions the manifest declares are granted, the others denied (Android
   * grants none that the manifest does not declare).
   */
  private boolean answerPermissions() {
    boolean any = false;
    for (Activity asker : new ArrayList<>(controllers.keySet())) {
      PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
      if (request == null || !answered.add(request)) {
        continue;
      }
      any = true;
      String[] asked = request.requestedPermissions;
      int[] results = new int[asked.length];
      List<String> granted = new ArrayList<>();
      List<String> denied = new ArrayList<>();
      for (int i = 0; i < asked.length; i++) {
        if (declared(asked[i])) {
          shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
          granted.add(asked[i]);
        } else {
          results[i] = PackageManager.PERMISSION_DENIED;
          denied.add(asked[i]);
        }
      }
      say.accept("permission request from " + asker.getClass().getSimpleName() + ": "
          + String.join(", ", asked) + "; the user allows " + (granted.isEmpty() ? "-" : granted)
          + (denied.isEmpty() ? "" : "; the system refuses " + denied
          + " (the manifest does not declare them)"));
      asker.onRequestPermissionsResult(request.requestCode, asked, results);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return any;
  }

  /**
   * Whether an intent that names no screen (the call kit's CALL_SCREEN action) is answered by one
   * of the app's own, as the system resolves it; it then names that screen.
   */
  private static boolean ownScreen(Intent intent) {
    ResolveInfo own = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (own == null || !own.activityInfo.packageName
        .equals(RuntimeEnvironment.getApplication().getPackageName())) {
      return false;
    }
    intent.setClassName(own.activityInfo.packageName, own.activityInfo.name);
    return true;
  }

  /**
   * The system's page for drawing over other apps, opened for this app: a user who allows it
   * turns it on (when the manifest declares it) and comes back.
   */
  private void overlaySettings(Intent intent) {
    if (!Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
      return;
    }
    boolean allowed = declared(android.Manifest.permission.SYSTEM_ALERT_WINDOW);
    if (allowed) {
      ShadowSettings.setCanDrawOverlays(true);
    }
    say.accept("the system's settings page asks the user to let the app draw over other apps: "
        + (allowed ? "turned on" : "it can't be turned on (the manifest does not declare "
        + "SYSTEM_ALERT_WINDOW)"));
  }

  private static boolean declared(String permission) {
    try {
      String[] declared = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
          RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS)
          .requestedPermissions;
      return declared != null && Arrays.asList(declared).contains(permission);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * A finished screen gives way to the one below it; callers that finished too are passed (a
   * result is handed on through them, as the pharmacy page does when the timeliness page closes
   * it) until a screen still open is reached. As Android does, the screens that closed are stopped
   * and destroyed only once that screen is back (restarted and resumed), so the app never seems to
   * go to the background between them.
   */
  private void goBack() {
    List<ActivityController<? extends Activity>> toStop = new ArrayList<>();
    List<ActivityController<? extends Activity>> closedOnes = new ArrayList<>();
    while (current.isFinishing() && back.stream().anyMatch(a -> !a.isFinishing())) {
      onLeave.accept(current);
      screens.addAll(windowsOnTop());
      IntentForResult request = forResult.remove(current);
      Activity done = current;
      ActivityController<? extends Activity> closed = controllers.remove(done);
      boolean wasStopped = stopped.remove(done);
      if (closed != null && !wasStopped) {
        closed.pause();
      }
      current = back.pop();
      // The screen come back to is restarted, gets the result and is resumed (one that finished
      // while covered only hands the result on).
      ActivityController<? extends Activity> shown = controllers.get(current);
      boolean comesBack = shown != null && !current.isFinishing() && stopped.remove(current);
      if (comesBack) {
        shown.restart();
      }
      if (request != null) {
        shadowOf(current).receiveResult(request.intent, shadowOf(done).getResultCode(),
            shadowOf(done).getResultIntent());
      }
      if (comesBack) {
        shown.resume();
      }
      if (closed != null) {
        if (!wasStopped) {
          toStop.add(closed);
        }
        closedOnes.add(closed);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    toStop.forEach(ActivityController::stop);
    closedOnes.forEach(ActivityController::destroy);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
