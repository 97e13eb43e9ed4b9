package com.zenmerix.doctor.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

  @Test
  public void start() throws Exception {
    AppDriver app = new AppDriver();
    app.onLeave = this::print;
    app.launch();
    String steps = System.getProperty("steps", "");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) {
        continue;
      }
      System.out.println("> " + step);
      if (step.startsWith("wait:")) {
        app.waitFor(Long.parseLong(step.substring(5)));
      } else if (step.startsWith("click:")) {
        app.click(step.substring(6));
      } else {
        int eq = step.indexOf('=');
        app.type(step.substring(0, eq), step.substring(eq + 1));
      }
    }
    print(app.current);
  }

  private void print(Activity activity) {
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
