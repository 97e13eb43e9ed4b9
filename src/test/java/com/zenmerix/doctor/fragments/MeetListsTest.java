/*
 * Robolectric tests that drive the signed-in app through the studio's meeting list and its
 * calendar, checking what the rows show and how the options dialog, the tag filters and the
 * cashier change them. Each test builds its own AppDriver and signs in, then opens the list;
 * today() does this the way the home page's to-do item does, with every type and status. Fixed
 * waits after each action let server replies and view updates land before anything is asserted.
 * Rows are located by their text through row(), and dialog buttons through find().
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.MeetCashierAct;
import com.zenmerix.doctor.activities.MeetListActivity;
import com.zenmerix.doctor.adapter.MeetTodayAdapter;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday;
import com.zenmerix.mvp.bean.enumBean.EnumMeetType;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The offline studio's meetings: today's list and the calendar (MeetListActivity's tabs). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class MeetListsTest {
  private static View row(AppDriver app, String text) {
    return com.zenmerix.mvvm.business.home.activity.ToDoListActivityTest.row(
        app.current.getWindow().getDecorView(), text);
  }

  /**
   * Depth-first pre-order search that returns the first TextView whose text equals text exactly;
   * contentEquals compares characters, so a spanned text matches too. Returns null when nothing
   * matches, which the tests use to mean the button is absent.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    // Only a ViewGroup has children to search; any other view that did not match ends that branch.
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static AppDriver today() {
    AppDriver app = new AppDriver();
    app.signIn();
    // As the home page's to-do item "meetToday" opens it.
    MeetListActivity.Companion.jumpIntent(app.current, 0, EnumMeetType.ALL.getMeetStatus(),
        EnumMeetToday.ALL.getMeetStatus(), "");
    // Gives the list's request time to answer and the rows time to bind before they are searched.
    app.waitFor(1500);
    return app;
  }

  @Test
  public void todaysSignedPatientIsMarkedDiagnosed() {
    AppDriver app = today();
    View wang = row(app, "王芳");
    // Only a diagnosed row has rl_split, so its absence shows the patient starts out waiting.
    assertNull("waiting", wang.findViewById(R.id.rl_split));
    wang.findViewById(R.id.tv_option).performClick();
    app.waitFor(1000);

    // getLatestDialog returns the most recently shown dialog, which here is the options menu that
    // tv_option opened during the wait.
    Dialog options = ShadowDialog.getLatestDialog();
    View mark = find(options.getWindow().getDecorView(), "标记已面诊");
    mark.performClick();
    app.waitFor(1500);
    // Reads the adapter's data instead of the screen so the order and view types can be checked
    // directly. After marking, the patient still waiting sorts to index 0 and the marked one moves
    // to index 1, with view type 1.
    MeetTodayAdapter rows = (MeetTodayAdapter) ((RecyclerView) app.find("recycler_view")).getAdapter();
    assertEquals("the waiting patient comes first", "张伟", rows.getData().get(0).getPatientName());
    assertEquals("王芳", rows.getData().get(1).getPatientName());
    assertEquals("shown as diagnosed", 1, rows.getItemViewType(1));
  }

  @Test
  public void tagsFilterAndExcludeTheirOpposite() {
    AppDriver app = today();
    // Keeps the "已签到" tag so its selected state can be checked after the opposite tag is tapped.
    View signed = find(app.find("flowlayout"), "已签到");
    signed.performClick();
    app.waitFor(1000);
    assertNotNull(row(app, "王芳"));
    assertNull("not signed in", row(app, "张伟"));

    // The two tags exclude each other: choosing "未签到" must deselect "已签到" and swap which patient
    // is listed.
    find(app.find("flowlayout"), "未签到").performClick();
    app.waitFor(1000);
    assertTrue("the opposite tag is dropped", !signed.isSelected());
    assertNull(row(app, "王芳"));
    assertNotNull(row(app, "张伟"));
  }

  @Test
  public void homePageOpensPendingListThenCalendar() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_meet_record");
    assertEquals(MeetListActivity.class, app.current.getClass());
    app.waitFor(1000);
    // Opened from tv_meet_record, the ViewPager starts on page index 2, the pending list, not on
    // its first page.
    assertEquals("the pending list", 2, ((ViewPager) app.find("viewPager")).getCurrentItem());
    assertNotNull(row(app, "王芳"));
    ((ViewPager) app.find("viewPager")).setCurrentItem(1);
    app.waitFor(1500);
    // The expected title is built from the same clock the app reads. Month numbers are not
    // zero-padded, so March ends in "3月".
    LocalDate now = LocalDate.now();
    TextView title = (TextView) app.find("tv_month_title");
    assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", title.getText().toString());
    assertNotNull("the studio's room", row(app, "杏林中医馆诊室"));

    // One step forward reaches next month, and the right arrow then goes GONE, so the calendar
    // offers at most one month ahead.
    app.click("img_right_click");
    LocalDate next = now.plusMonths(1);
    assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", title.getText().toString());
    assertEquals("no month after the next", View.GONE, app.find("img_right_click").getVisibility());
  }

  @Test
  public void todaysPatientIsChargedOnceFromTheCashier() {
    AppDriver app = today();
    row(app, "王芳").findViewById(R.id.tv_option).performClick();
    app.waitFor(1000);
    // "收费" opens the cashier. The short wait is for the activity switch and the next one is for
    // its charge types to load.
    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收费").performClick();
    app.waitFor(500);
    assertEquals(MeetCashierAct.class, app.current.getClass());
    app.waitFor(1000);
    assertEquals("the first charge type", "诊疗费", ((TextView) app.find("tv_choose_type")).getText().toString());
    app.type("et_price", "80");
    app.click("tv_send_fee");
    app.waitFor(1500);
    // After sending the fee the cashier is no longer the current activity.
    assertTrue("sent and left", !(app.current instanceof MeetCashierAct));

    // Reopens today's list the same way today() does, from whatever activity is current now.
    MeetListActivity.Companion.jumpIntent(app.current, 0, EnumMeetType.ALL.getMeetStatus(),
        EnumMeetToday.ALL.getMeetStatus(), "");
    app.waitFor(1500);
    row(app, "王芳").findViewById(R.id.tv_option).performClick();
    app.waitFor(1000);
    // Once the patient has been charged, the options dialog no longer offers "收费", so find returns
    // null.
    assertNull("charged already", find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收费"));
  }
}
