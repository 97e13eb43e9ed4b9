package com.zenmerix.doctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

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
 * actions separated by ';': "id=text" types into the view with that id name, "click:id" clicks
 * it, "tap:text" taps the view showing that text ("tap:text#2" the second such; in a dialog or
 * popup over the screen first, a list's row as its item), "enter:id" presses the keyboard's
 * action key on that field, "back" the back key, "push:payload" hands the push SDK's tapped
 * notification with that payload to the app, "wait:ms" runs the main looper for that long (the
 * answers of the server's replacement arrive on it) and moves the app's clock on as much; after
 * each step the started activity, if any, is followed, a screen that finished gives way to the
 * one it was started from, and new toasts and the dialogs or popups shown are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartScreen {
  private int shots;
  private int toasts;

  @Test
  public void start() throws Exception {
    // A phone's external storage is mounted (the app keeps its data files there).
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    AppDriver app = new AppDriver();
    app.onLeave = this::print;
    app.launch();
    String steps = System.getProperty("steps", "");
    try {
      for (String step : steps.split(";")) {
        step = step.trim();
        if (step.isEmpty()) {
          continue;
        }
        System.out.println("> " + step);
        if (step.startsWith("wait:")) {
          app.passTime(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("click:")) {
          app.click(step.substring(6));
        } else if (step.startsWith("tap:")) {
          int hash = step.lastIndexOf('#');
          app.tap(step.substring(4, hash < 0 ? step.length() : hash),
              hash < 0 ? 1 : Integer.parseInt(step.substring(hash + 1)));
        } else if (step.startsWith("enter:")) {
          app.enter(step.substring(6));
        } else if (step.equals("back")) {
          app.back();
        } else if (step.startsWith("push:")) {
          app.push(step.substring(5));
        } else {
          int eq = step.indexOf('=');
          app.type(step.substring(0, eq), step.substring(eq + 1));
        }
        printShown(app);
      }
    } finally {
      print(app.current);
    }
  }

  /** Prints the toasts shown since the last step and the windows over the current screen. */
  private void printShown(AppDriver app) {
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toasts < shown.size(); toasts++) {
      View view = shown.get(toasts).getView();
      System.out.println("== toast" + (view == null ? ": " + ShadowToast.getTextOfLatestToast() : ""));
      if (view != null) {
        texts(view, "  ");
      }
    }
    for (View window : app.windowsOnTop()) {
      String name = "popup";
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        name = dialog.getWindow().getDecorView() == window ? dialog.getClass().getName() : name;
      }
      print(window, "window over " + app.current.getClass().getSimpleName() + ": " + name,
          "window");
    }
  }

  private void print(Activity activity) {
    print(activity.getWindow().getDecorView(), "screen: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : ""), activity.getClass().getSimpleName());
  }

  private void print(View decor, String title, String file) {
    System.out.println("== " + title);
    texts(decor, "  ");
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
