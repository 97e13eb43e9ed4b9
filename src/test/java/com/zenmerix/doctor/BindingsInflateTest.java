package com.zenmerix.doctor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.mvp.interfaces.PermissionExceptionCallback;
import com.zenmerix.mvp.widgets.XLToolbar;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding that is compiled inflates its own layout through its own inflate(...), so each
 * layout holds every view its binding requires, with the type the binding casts it to. Where two
 * modules bind one layout name with other types, one layout stands for both and one of the pair
 * inflating is enough.
 */
@RunWith(RobolectricTestRunner.class)

public class BindingsInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    // Views that load settings build their requests against the host the service switch gives.
    BaseConfigration.chooseService("local");
    Context context = Robolectric.buildActivity(ToolbarHost.class).create().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File dir = new File(entry);
      if (dir.isDirectory()) {
        collect(dir, dir, names);
      }
    }
    assertTrue("no binding classes found on the class path", names.size() > 0);

    List<String> failures = new ArrayList<>();
    Set<String> inflated = new HashSet<>();
    for (String name : names) {
      Class<?> binding = Class.forName(name, true, getClass().getClassLoader());
      try {
        Method inflate = find(binding, LayoutInflater.class);
        if (inflate != null) {
          inflate.invoke(null, inflater);
        } else {
          // A <merge> layout: its binding inflates into a parent it is given.
          inflate = find(binding, LayoutInflater.class, ViewGroup.class);
          if (inflate == null) {
            failures.add(name + ": no inflate method");
            continue;
          }
          inflate.invoke(null, inflater, new FrameLayout(context));
        }
        inflated.add(binding.getSimpleName());
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null && cause.getCause() != cause) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + cause);
      }
    }
    failures.removeIf(f -> inflated.contains(f.substring(f.lastIndexOf('.', f.indexOf(':')) + 1,
        f.indexOf(':'))));
    if (!failures.isEmpty()) {
      fail(failures.size() + " of " + names.size() + " bindings do not inflate:\n"
          + String.join("\n", failures));
    }
  }

  /**
   * XLToolbar takes its click listener, and the camera views their activity and permission callback,
   * from the screen they sit in, as the app's screens give them.
   */
  public static final class ToolbarHost extends Activity
      implements XLToolbar.ToolbarInterface, PermissionExceptionCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }

    @Override
    public void leftOption() {
    }

    @Override
    public void rightOption(View v) {
    }

    @Override
    public void requestPermisson(String permisson) {
    }
  }

  private static Method find(Class<?> binding, Class<?>... parameters) {
    try {
      return binding.getMethod("inflate", parameters);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private static void collect(File root, File dir, List<String> names) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File f : files) {
      if (f.isDirectory()) {
        collect(root, f, names);
      } else if (f.getName().endsWith("Binding.class")
          && f.getParentFile().getName().equals("databinding")) {
        String path = root.toURI().relativize(f.toURI()).getPath();
        names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
      }
    }
  }
}
