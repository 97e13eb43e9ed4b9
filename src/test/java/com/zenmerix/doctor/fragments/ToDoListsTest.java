/*
 * Drives the consultation tab's to-do entries end to end through AppDriver. Each test signs in,
 * which resets the server's seed data, then adds server state for one patient and switches to the
 * consult tab. It opens an entry, checks which activity it reached and a text on it, and finishes
 * screens to get back to the tab. shows looks for an exact text in a view tree, and open and back
 * pair a click or finish with a run of the main looper.
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultChatTest;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.FilterConsultsActivity;
import com.zenmerix.doctor.activities.OrdersTest;
import com.zenmerix.doctor.activities.UndoneListActivity;
import com.zenmerix.doctor.activities.UngeneratedActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.activity.im.PendingDiagActivity;
import com.zenmerix.mvp.activity.im.PendingReplyActivity;
import com.zenmerix.mvp.activity.im.RepeatConsultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The to-do lists the consultation tab opens, each loaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ToDoListsTest {
  /**
   * Depth-first search that returns true at the first TextView whose whole text equals text.
   * contentEquals compares the full CharSequence, so a name inside a longer label or split over
   * two views does not match; views that are neither a TextView nor a ViewGroup give false.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * app.click already follows any activity started. The extra second runs the main looper so the
   * new screen exists before its exact class is compared; a subclass would fail the assertEquals.
   */
  private static void open(AppDriver app, String button, Class<?> screen) {
    app.click(button);
    app.waitFor(1000);
    assertEquals(screen, app.current.getClass());
  }

  /**
   * finish() only marks the screen as finishing. waitFor ends in AppDriver.follow, whose goBack
   * returns to the caller and stops and destroys the closed screen.
   */
  private static void back(AppDriver app) {
    app.current.finish();
    app.waitFor(300);
  }

  @Test
  public void pendingRepliesDiagnosesAndRepeatConsultations() {
    AppDriver app = new AppDriver();
    app.signIn();
    // Creates an unpaid prescription for patient 50001 before the tab loads, so the to-buy list
    // has a row.
    OrdersTest.sendPrescription("50001");
    app.click("consult_fragment_select");

    // 待购药: the patient with a prescription not paid yet; his reminder opens his chat.
    open(app, "layout_to_buy", FilterConsultsActivity.class);
    ListView herb = (ListView) app.find("listview");
    assertTrue(shows(herb, "王芳"));
    // getChildAt(0) is the first row currently laid out. Clicking its member_click view opens that
    // patient's chat.
    herb.getChildAt(0).findViewById(R.id.member_click).performClick();
    app.waitFor(1000);
    assertEquals(DoctorConsultIMActivity.class, app.current.getClass());
    // Two backs: first the chat, then the filtered list, leaving the consult tab in front.
    back(app);
    back(app);

    open(app, "layout_pending_reply", PendingReplyActivity.class);
    View decor = app.current.getWindow().getDecorView();
    assertTrue("the stored topic waiting for a reply", shows(decor, "张伟"));
    back(app);

    open(app, "layout_to_diag", PendingDiagActivity.class);
    // An empty list shows as a GONE list view, so the test checks visibility rather than counting
    // rows.
    assertEquals("none waits for a diagnosis", View.GONE, app.find("listview_consult").getVisibility());
    back(app);

    open(app, "layout_repeat_consult", RepeatConsultActivity.class);
    assertTrue(shows(app.current.getWindow().getDecorView(), "待续问患者"));
  }

  @Test
  public void undoneListOpensItsRow() {
    AppDriver app = new AppDriver();
    app.signIn();
    // Runs after signIn's reset, so patient 50002's purchase is the only change from the seed. The
    // tab is opened afterwards, and the 1.5 s wait lets its counts reload.
    AppDriver.admin("patientBuysConsult?patientId=50002");
    app.click("consult_fragment_select");
    app.waitFor(1500);

    open(app, "layout_to_confirm", UndoneListActivity.class);
    View decor = app.current.getWindow().getDecorView();
    assertTrue("the stored photo prescription", shows(decor, "张伟"));
    assertTrue(shows(decor, "拍方待确认"));

    ListView rows = (ListView) app.find("listview");
    // Calls the ListView's item click directly on the first laid-out row at position 0, the same
    // path a tapped row takes.
    rows.performItemClick(rows.getChildAt(0), 0, 0);
    app.waitFor(1500);
    assertEquals("the row opens its detail", UngeneratedActivity.class, app.current.getClass());
    // The whole text must match exactly, so the detail header has to hold name, sex and age in one
    // TextView.
    assertTrue(shows(app.current.getWindow().getDecorView(), "张伟 男 52岁"));
    back(app);
    back(app);

    // His chat's banner of the waiting prescription opens his list.
    ConsultChatTest.openFromList(app, "张伟");
    // getText returns a CharSequence, which String.valueOf turns into a String so assertEquals can
    // compare it.
    assertEquals("拍方待确认", String.valueOf(((TextView) app.find("tv_warning_status")).getText()));
    open(app, "layout_warning", UndoneListActivity.class);
    assertTrue(shows(app.current.getWindow().getDecorView(), "张伟"));
  }
}
