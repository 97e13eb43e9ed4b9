package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test of its own (StartApp runs it): starts the launcher activity that the manifest
 * declares, follows the activities it starts, and prints the screen reached with the texts it
 * shows; writes a PNG of each screen to target/screens/. The system property "steps" takes
 * actions separated by ';': "id=text" types into the view with that id name, "click:id" clicks
 * it, "wait:ms" runs the main looper for that long (the answers of the server's replacement
 * arrive on it); after each click and wait the started activity, if any, is followed, and a
 * screen that finished gives way to the one it was started from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartScreen {
  private int shots;
  private final Deque<Activity> back = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(main, 0);
    String launcher = launchers.get(0).activityInfo.name;
    Activity activity = follow(start(main.setComponent(new ComponentName(
        RuntimeEnvironment.getApplication(), launcher))));
    String steps = System.getProperty("steps", "");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) {
        continue;
      }
      if (step.startsWith("wait:")) {
        System.out.println("> wait " + step.substring(5) + " ms");
        long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
        while (System.currentTimeMillis() < end) {
          shadowOf(Looper.getMainLooper()).idle();
          Thread.sleep(50);
        }
        activity = follow(activity);
      } else if (step.startsWith("click:")) {
        View view = find(activity, step.substring(6));
        System.out.println("> click " + step.substring(6));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity = follow(activity);
      } else {
        int eq = step.indexOf('=');
        System.out.println("> type " + step);
        ((EditText) find(activity, step.substring(0, eq))).setText(step.substring(eq + 1));
      }
    }
    print(activity);
  }

  private Activity start(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Follows the chain of started activities, printing each screen that is left behind. */
  private Activity follow(Activity activity) throws Exception {
    Intent next;
    while ((next = shadowOf(activity).getNextStartedActivity()) != null
        && next.getComponent() != null) {
      print(activity);
      back.push(activity);
      activity = start(next);
    }
    while (activity.isFinishing() && !back.isEmpty() && !back.peek().isFinishing()) {
      print(activity);
      activity = back.pop();
    }
    return activity;
  }

  private static View find(Activity activity, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    if (view == null) {
      throw new IllegalArgumentException("no view with id " + idName + " on "
          + activity.getClass().getName());
    }
    return view;
  }

  private void print(Activity activity) throws Exception {
    View decor = activity.getWindow().getDecorView();
    System.out.println("== screen: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : ""));
    texts(decor, "  ");
    File dir = new File("target/screens");
    dir.mkdirs();
    int w = decor.getWidth() > 0 ? decor.getWidth() : 720;
    int h = decor.getHeight() > 0 ? decor.getHeight() : 1280;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File png = new File(dir, (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   png: " + png.getPath());
  }

  private static void texts(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView tv = (TextView) view;
      String id = view.getId() > 0 ? name(view) : "";
      CharSequence hint = tv.getHint();
      if (tv.length() > 0 || hint != null) {
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
            + ": " + tv.getText() + (hint != null && tv.length() == 0 ? " [hint: " + hint + "]" : ""));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        texts(group.getChildAt(i), indent);
      }
    }
  }

  private static String name(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }
}
