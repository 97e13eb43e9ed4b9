package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test of its own (StartApp runs it): starts the launcher activity that the manifest
 * declares, follows the activities it starts, and prints the screen reached with the texts it
 * shows; writes a PNG of each screen to target/screens/. The system property "steps" takes
 * actions separated by ';': "id=text" types into the view with that id name ("id#2=text" the
 * second such), "click:id" clicks it ("click:id#2" the second such; a disabled one is refused),
 * "tap:text" taps the view showing that text ("tap:text#2" the second such; in a dialog or popup
 * over the screen first, a list's row as its item, a wheel's entry by turning the wheel to it;
 * lists are scrolled on until it shows), "scroll:id" scrolls that list or page on by a screen,
 * "enter:id" presses the keyboard's action key on that field, "back" the back key,
 * "push:payload" hands the push SDK's tapped notification with that payload to the app,
 * "wait:ms" runs the main looper for that long (the answers of the server's replacement arrive
 * on it) and moves the app's clock on as much; a step whose view or text does not show within
 * 10 s fails, says so and the run goes on; after each step the started activity, if any, is
 * followed (the screen it covers paused and stopped), a screen that finished gives way to the one
 * it was started from (or below, past those that finished too; restarted and resumed), the system's permission requests are answered as by a user who
 * allows them, and the services started (the system is not asked to run them), new toasts, the
 * current screen's texts that changed and the dialogs or popups shown are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartScreen {
  private int shots;
  private int toasts;
  private int services;
  /** Each screen's texts as last printed. */
  private final Map<Activity, List<String>> printed = new IdentityHashMap<>();
  /** The screen current after the last step. */
  private Activity shownLast;

  @Test
  public void start() throws Exception {
    // A phone's external storage is mounted (the app keeps its data files there).
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    AppDriver app = new AppDriver();
    app.onLeave = a -> print(a, false);
    app.say = s -> System.out.println("== " + s);
    app.launch();
    String steps = System.getProperty("steps", "");
    try {
      for (String step : steps.split(";")) {
        step = step.trim();
        if (step.isEmpty()) {
          continue;
        }
        System.out.println("> " + step);
        try {
          if (step.startsWith("wait:")) {
            app.passTime(Long.parseLong(step.substring(5)));
          } else if (step.startsWith("click:")) {
            app.click(name(step.substring(6)), nth(step.substring(6)));
          } else if (step.startsWith("scroll:")) {
            app.scroll(name(step.substring(7)), nth(step.substring(7)));
          } else if (step.startsWith("tap:")) {
            app.tap(name(step.substring(4)), nth(step.substring(4)));
          } else if (step.startsWith("enter:")) {
            app.enter(step.substring(6));
          } else if (step.equals("back")) {
            app.back();
          } else if (step.startsWith("push:")) {
            app.push(step.substring(5));
          } else {
            int eq = step.indexOf('=');
            String field = step.substring(0, eq);
            app.type(name(field), nth(field), step.substring(eq + 1));
          }
        } catch (AppDriver.NotFound e) {
          // The step fails (nothing shows to act on, or nothing takes the tap) and the run goes on.
          System.out.println("== the step fails: " + e.getMessage());
        }
        printShown(app);
      }
    } finally {
      printed.remove(app.current);
      print(app.current, false);
    }
  }

  /** What a step names, less its "#n". */
  private static String name(String target) {
    int hash = target.lastIndexOf('#');
    return hash < 0 ? target : target.substring(0, hash);
  }

  /** The n of a step's "#n", else 1. */
  private static int nth(String target) {
    int hash = target.lastIndexOf('#');
    return hash < 0 ? 1 : Integer.parseInt(target.substring(hash + 1));
  }

  /**
   * Prints the services and toasts started and shown since the last step, the current screen's
   * texts that changed and the windows over the current screen.
   */
  private void printShown(AppDriver app) {
    List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
    for (services = Math.min(services, started.size()); services < started.size(); services++) {
      Intent service = started.get(services);
      System.out.println("== service started: " + (service.getComponent() == null
          ? service.getAction() : service.getComponent().getClassName()));
    }
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toasts < shown.size(); toasts++) {
      View view = shown.get(toasts).getView();
      System.out.println("== toast" + (view == null ? ": " + ShadowToast.getTextOfLatestToast() : ""));
      if (view != null) {
        texts(view).forEach(System.out::println);
      }
    }
    // A screen newly come back to is named even when its texts are as they were.
    print(app.current, app.current == shownLast);
    shownLast = app.current;
    for (View window : app.windowsOnTop()) {
      String name = "popup";
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        name = dialog.getWindow().getDecorView() == window ? dialog.getClass().getName() : name;
      }
      print(window, "window over " + app.current.getClass().getSimpleName() + ": " + name,
          "window");
    }
  }

  /**
   * Prints the screen with its texts the first time, later with those that changed since (when
   * only changes count, nothing if none did).
   */
  private void print(Activity activity, boolean changesOnly) {
    View decor = activity.getWindow().getDecorView();
    List<String> now = texts(decor);
    List<String> before = printed.put(activity, now);
    List<String> changed = new ArrayList<>(now);
    if (before != null) {
      for (String line : before) {
        changed.remove(line);
      }
      if (changed.isEmpty() && changesOnly) {
        return;
      }
    }
    print(decor, changed, "screen: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : "")
        + (before == null ? "" : changed.isEmpty() ? " (unchanged)" : " (texts that changed)"),
        activity.getClass().getSimpleName());
  }

  private void print(View decor, String title, String file) {
    print(decor, texts(decor), title, file);
  }

  private void print(View decor, List<String> lines, String title, String file) {
    System.out.println("== " + title);
    lines.forEach(System.out::println);
    File dir = new File("target/screens");
    dir.mkdirs();
    int w = decor.getWidth() > 0 ? decor.getWidth() : 720;
    int h = decor.getHeight() > 0 ? decor.getHeight() : 1280;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File png = new File(dir, (++shots) + "-" + file + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    System.out.println("   png: " + png.getPath());
  }

  /** The lines of the texts the view shows. */
  private static List<String> texts(View view) {
    List<String> lines = new ArrayList<>();
    texts(view, lines);
    return lines;
  }

  private static void texts(View view, List<String> lines) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView tv = (TextView) view;
      String id = view.getId() > 0 ? name(view) : "";
      CharSequence hint = tv.getHint();
      if (tv.length() > 0 || hint != null) {
        lines.add("  " + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
            + ": " + tv.getText() + (hint != null && tv.length() == 0 ? " [hint: " + hint + "]" : ""));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        texts(group.getChildAt(i), lines);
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
