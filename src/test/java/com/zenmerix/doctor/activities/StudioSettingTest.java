/*
 * End-to-end tests of the offline studio room's weekly schedule: each signs in, walks from the
 * home tab to the room's settings, then books a morning period through StudioAppointActivity. The
 * private helpers reach the settings screen, locate a day's morning cell by date arithmetic
 * against a grid that begins on a Monday, accept a picker dialog's default value, and search view
 * trees depth-first for text or for a WheelView. Each test relies on the server's seed state, such
 * as two patients already booked this morning, and on the waits between steps so that server
 * answers arrive before the next assertion.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.wheelview.WheelView;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvvm.business.home.activity.ToDoListActivityTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The offline studio room's settings (StudioSettingAct) and a period's booking (StudioAppointActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StudioSettingTest {
  /** From the home tab's 预约记录, the calendar tab, the room's 设置. */
  private static void openSettings(AppDriver app) {
    app.click("tv_meet_record");
    // Pages the calendar in only after the record screen has loaded; paging earlier could find no
    // viewPager.
    app.waitFor(1000);
    ((ViewPager) app.find("viewPager")).setCurrentItem(1);
    app.waitFor(1500);
    roomSettings(app);
  }

  /** The calendar's room row's 设置. */
  private static void roomSettings(AppDriver app) {
    // The row is found by the room's label, so a renamed seed room breaks every test in this
    // class.
    ToDoListActivityTest.row(app.current.getWindow().getDecorView(), "杏林中医馆诊室")
        .findViewById(R.id.tv_btn).performClick();
    app.waitFor(500);
    // Asserting before the long wait fails fast when the row's button opened some other screen.
    assertEquals(StudioSettingAct.class, app.current.getClass());
    app.waitFor(2000);
  }

  /** The morning cell of the day (the calendar shows this month in whole weeks from Monday). */
  private static TextView morning(AppDriver app, LocalDate day) {
    // The grid index is the day's distance in days from the Monday on or before the 1st. For a
    // month whose 1st is a Wednesday (value 3), monday steps back 2 days, so the 10th lands at 9 +
    // 2 = 11.
    RecyclerView grid = (RecyclerView) app.find("rc_right");
    LocalDate monday = LocalDate.now().withDayOfMonth(1);
    monday = monday.minusDays(monday.getDayOfWeek().getValue() - 1);
    int position = (int) (day.toEpochDay() - monday.toEpochDay());
    RecyclerView.Adapter adapter = grid.getAdapter();
    // A day past the grid's last whole week (for example next week, late in the month) fails here
    // instead of binding a wrong cell.
    assertTrue(position < adapter.getItemCount());
    // The cell as the calendar binds it (the plain layout leaves the grid unmeasured).
    RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
    adapter.bindViewHolder(cell, position);
    return cell.itemView.findViewById(R.id.tv_morning);
  }

  /**
   * Presses 确定 on the newest dialog without touching its wheels, so the picker's initial value is
   * the one taken.
   */
  private static void pickDefault(AppDriver app) {
    app.waitFor(1000);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    app.waitFor(1000);
  }

  /**
   * Pre-order depth-first search that returns the first TextView whose text contains the fragment,
   * or null when none does; a parent is checked before its children.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Same depth-first walk, returning the first WheelView met, so a multi-wheel picker yields its
   * leftmost or outermost wheel.
   */
  private static View firstWheel(View view) {
    if (view instanceof WheelView) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = firstWheel(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void periodSetForEveryWeekIsStoredAndShownOnReopen() {
    AppDriver app = new AppDriver();
    app.signIn();
    openSettings(app);
    LocalDate today = LocalDate.now();
    morning(app, today).performClick();
    app.waitFor(500);
    assertEquals(StudioAppointActivity.class, app.current.getClass());

    // Start time first, then capacity: the capacity picker's default depends on the start time
    // already chosen.
    app.click("tv_clinic_times");
    pickDefault(app);
    assertEquals("06:00", ((TextView) app.find("tv_clinic_times")).getText().toString());
    app.click("tv_support_num");
    pickDefault(app);
    assertEquals("the most that fit 06:00-12:00 at 15 minutes", "24",
        ((TextView) app.find("tv_support_num")).getText().toString());
    assertTrue("a new period repeats every week", app.find("tv_always_time").isSelected());
    app.click("tv_save");
    app.waitFor(1500);
    assertEquals(StudioSettingAct.class, app.current.getClass());
    // The update button is checked for being fully inside the window, so a layout pushing it below
    // 640 dp fails even though the click would still work.
    View update = app.find("tv_next_step");
    int[] at = new int[2];
    update.getLocationInWindow(at);
    assertTrue("更新信息 stands on the screen", update.getHeight() > 0
        && at[1] + update.getHeight() <= app.current.getWindow().getDecorView().getHeight());
    app.click("tv_next_step");
    app.waitFor(2000);
    // Today's morning has two patients booked (seed): the save asks to notify them.
    Dialog notice = ShadowDialog.getLatestDialog();
    // The notice is matched by a text fragment, so the count in it comes from the seed's two
    // bookings for today's morning.
    View asked = find(notice.getWindow().getDecorView(), "已有2位患者预约");
    assertTrue("the dialog lays its text out", asked.getHeight() > 0);
    notice.findViewById(R.id.tv_right).performClick();
    app.waitFor(1000);
    assertEquals("已向您的老患者发送公众号消息通知", Screens.toast());
    // The server's stored notice must list exactly the two seeded patient ids, in this order, as a
    // JSON array.
    assertEquals("[\"50001\",\"50002\"]", Screens.stored("meetNotices").get(0).getAsJsonObject()
        .get("patientIds").toString());

    ((StudioSettingAct) app.current).back();
    // The settings screen is reopened from the calendar, so the shown cell comes from freshly
    // loaded server data and not from the screen's memory.
    app.waitFor(500);
    roomSettings(app);
    // A cell reads as three lines: start time, 起, and capacity followed by 人.
    assertEquals("06:00\n起\n24人", morning(app, today).getText().toString());
    // The grid covers only this month, so next week's cell exists only while it stays in the same
    // month.
    if (today.plusWeeks(1).getMonth() == today.getMonth()) {
      assertEquals("every later week too", "06:00\n起\n24人",
          morning(app, today.plusWeeks(1)).getText().toString());
    }
  }

  @Test
  public void periodSetForEveryWeekFromNextMonthsFirstDay() {
    AppDriver app = new AppDriver();
    app.signIn();
    openSettings(app);
    // Moves the calendar to next month; the grid is then laid out from that month's first Monday.
    app.click("img_right_click");
    app.waitFor(500);
    // Next month's grid starts on the Monday of its first day's week; the first day's label is
    // "M.1".
    LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(1);
    RecyclerView grid = (RecyclerView) app.find("rc_right");
    RecyclerView.Adapter adapter = grid.getAdapter();
    RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
    // The 1st's position is its weekday value minus one; for a 1st that falls on a Thursday (value
    // 4) that is index 3.
    adapter.bindViewHolder(cell, first.getDayOfWeek().getValue() - 1);
    cell.itemView.findViewById(R.id.tv_morning).performClick();
    app.waitFor(500);
    assertEquals(StudioAppointActivity.class, app.current.getClass());
    app.click("tv_clinic_times");
    pickDefault(app);
    app.click("tv_support_num");
    pickDefault(app);
    assertTrue("a new period repeats every week", app.find("tv_always_time").isSelected());
    app.click("tv_save");
    app.waitFor(1500);
    assertEquals(StudioSettingAct.class, app.current.getClass());
    // Adding 7 gives the same weekday one row down. Rebinding the holder taken before the booking
    // reads what the adapter holds after the save.
    adapter.bindViewHolder(cell, first.getDayOfWeek().getValue() - 1 + 7);
    assertEquals("the week after too", "06:00\n起\n24人",
        ((TextView) cell.itemView.findViewById(R.id.tv_morning)).getText().toString());
  }

  @Test
  public void patientsRunningPastThePeriodAskBeforeTheStartIsTaken() {
    AppDriver app = new AppDriver();
    app.signIn();
    openSettings(app);
    morning(app, LocalDate.now()).performClick();
    app.waitFor(500);
    // Capacity is set before the start time here, so the later start is checked against 24
    // patients at 15 minutes each, which is 6 hours.
    app.click("tv_support_num");
    pickDefault(app);
    assertEquals("24 fit from 06:00", "24", ((TextView) app.find("tv_support_num")).getText().toString());
    app.click("tv_clinic_times");
    app.waitFor(1000);
    Dialog hours = ShadowDialog.getLatestDialog();
    ((WheelView) firstWheel(hours.getWindow().getDecorView())).setCurrentItem(5);
    hours.findViewById(R.id.tv_sure).performClick();
    app.waitFor(1000);

    // With 24 patients running 6 hours, the start shown below as 11:00 ends at 17:00, past the
    // morning. The app must ask before taking it.
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(find(ask.getWindow().getDecorView(), "预计结束时间为17:00，已超出上午时段") != null);
    // The field stays empty while the question is open: the chosen start is held back until the
    // doctor answers.
    assertEquals("not taken yet", "", ((TextView) app.find("tv_clinic_times")).getText().toString());
    // The right-hand button keeps the chosen start unchanged.
    ask.findViewById(R.id.tv_right).performClick();
    app.waitFor(500);
    assertEquals("taken as it is (无需修改)", "11:00",
        ((TextView) app.find("tv_clinic_times")).getText().toString());
  }

  @Test
  public void flexibleModeHidesTheCalendarAndLeavingUnsavedAsks() {
    AppDriver app = new AppDriver();
    app.signIn();
    openSettings(app);
    // The second mode removes the calendar entirely (GONE, not INVISIBLE), so nothing under it
    // takes space.
    app.click("layout_mode_2");
    assertEquals(View.GONE, app.find("layout_calendar").getVisibility());
    ((StudioSettingAct) app.current).back();
    app.waitFor(500);
    // With an unsaved mode change, back must not finish the screen; the confirmation dialog takes
    // over instead.
    assertFalse(app.current.isFinishing());
    assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定放弃本次编辑吗") != null);
  }
}
