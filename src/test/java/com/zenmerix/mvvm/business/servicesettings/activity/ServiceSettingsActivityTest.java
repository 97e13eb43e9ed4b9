/*
 * Opens the picture-consult service settings page with the menu name "SettingPictureConsult" and
 * works its switches and rows by their visible titles. openPage and settle give every step the
 * same fixed wait plus main-looper idle. switchOf and find locate controls by their text. The
 * tests check that a switch survives a reopen, that the page rebuilds after a picker, and that
 * closing the service goes through a confirmation dialog.
 */
package com.zenmerix.mvvm.business.servicesettings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The picture-consult service page, opened as the to-do list and the new home open it
 * (ServiceSettingsActivity.open with the service's menu name), against the server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ServiceSettingsActivityTest {

  private Activity openPage(AppDriver app, Activity from) {
    // open starts the activity, and it only becomes current after settle runs the looper.
    ServiceSettingsActivity.Companion.open(from, "SettingPictureConsult");
    return settle(app);
  }

  /** Lets the server answer and the list lay its rows out (frames need the clock to move). */
  static Activity settle(AppDriver app) {
    app.waitFor(1500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // Returns whatever is current, so callers assert its type themselves.
    return app.current;
  }

  /** The row (the view holding iv_check) whose title is the text given. */
  static View switchOf(View root, String title) {
    // Despite the doc comment, the result is the iv_check view itself, not the row that holds it.
    TextView t = find(root, title);
    assertNotNull("no row " + title, t);
    // Walks up from the title, searching each ancestor's subtree. The nearest ancestor that
    // contains any iv_check wins, so title and switch must share their closest common parent.
    for (View v = t; v != null; v = (View) v.getParent()) {
      View check = v.findViewById(R.id.iv_check);
      if (check != null) {
        return check;
      }
    }
    throw new AssertionError("no switch for " + title);
  }

  /**
   * Exact-text depth-first search; it returns null when nothing in the subtree matches.
   */
  static TextView find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  @Test
  public void switchIsSavedAndShownOnReopen() {
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = openPage(app, entry);
    assertTrue(String.valueOf(page), page instanceof ServiceSettingsActivity);
    View root = page.getWindow().getDecorView();
    assertNotNull(find(root, "在线问诊价格"));
    View check = switchOf(root, "允许患者选择时段");
    // The starting state is recorded so the reopened page can be expected to show its opposite.
    boolean before = check.isSelected();
    check.performClick();
    app.waitFor(1500);

    // Finishing first makes the next openPage build a fresh instance, which reads the setting back
    // from the server.
    page.finish();
    Activity again = openPage(app, entry);
    assertEquals(!before, switchOf(again.getWindow().getDecorView(), "允许患者选择时段").isSelected());
  }

  /** A price row's picker was opened; the page rebuilt (rotated) shows its rows again. */
  @Test
  public void pageRebuiltAfterAPickerStillShows() {
    AppDriver app = new AppDriver();
    Activity page = openPage(app, app.signIn());
    ((View) find(page.getWindow().getDecorView(), "在线问诊价格").getParent()).performClick();
    app.waitFor(1500);
    // recreate replaces the instance, so the resumed activity is found through the lifecycle
    // monitor. iterator().next() throws when none is resumed.
    page.recreate();
    app.waitFor(1500);
    Activity again = ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.RESUMED).iterator().next();
    assertTrue(String.valueOf(again), again instanceof ServiceSettingsActivity && again != page);
    assertNotNull(find(again.getWindow().getDecorView(), "在线问诊价格"));
  }

  /** Turning the service off asks first (1152); only the confirmed request closes it. */
  @Test
  public void closingTheServiceNeedsConfirmation() {
    AppDriver app = new AppDriver();
    Activity page = openPage(app, app.signIn());
    View main = switchOf(page.getWindow().getDecorView(), "开启图文问诊");
    // The switch is first made to be on. It is then looked up again, since the list may rebind its
    // rows.
    if (!main.isSelected()) { // opening it needs no confirmation
      main.performClick();
      app.waitFor(1500);
      main = switchOf(page.getWindow().getDecorView(), "开启图文问诊");
    }
    assertTrue(main.isSelected());
    main.performClick();
    app.waitFor(1500);

    // The confirmation is the most recently shown dialog. Its confirm text is clicked, and the
    // switch must then read as off.
    Dialog ask = ShadowDialog.getLatestDialog();
    assertNotNull(ask);
    View askRoot = ask.getWindow().getDecorView();
    assertNotNull(find(askRoot, "关闭后患者将无法向您发起图文问诊，确定关闭吗？"));
    find(askRoot, "关闭服务").performClick();
    app.waitFor(1500);
    assertFalse(switchOf(page.getWindow().getDecorView(), "开启图文问诊").isSelected());
  }
}
