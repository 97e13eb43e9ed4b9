/*
 * Drives the signed-in app with AppDriver through the clinic list and checks each screen once the
 * server has answered. One test goes from the list to a clinic's settings and picks an afternoon
 * cell of its calendar. It saves that cell as visiting and then as not visiting, switches the
 * visit-time mode, and ends on the appointment records. The other test runs the add-clinic steps
 * twice for one institution: the first save opens the new clinic's settings and the second is
 * refused with a toast.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The clinics the doctor sits in (the home tab's 出诊 button), a clinic's
 * settings and its visit times, changed, stored by the server's replacement and shown again, and
 * the clinic's appointment records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class OrganListTest {

  private static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  /**
   * Throws if no view has that id or the view is not a TextView, which fails the test at that
   * step.
   */
  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  @Test
  public void clinicVisitTimesAreStoredAndRecordsLoad() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_booking");
    Activity list = app.waitFor(2000);
    assertTrue(String.valueOf(list), list instanceof OrganListActivity);
    assertTrue(Screens.shows(list.getWindow().getDecorView(), "杏林中医馆"));

    app.click("tv_edit");
    Activity setting = app.waitFor(2000);
    assertTrue(String.valueOf(setting), setting instanceof OrganSettingActivity);
    assertEquals("固定时段：上午 08:00-12:00 每15分钟；", text(setting, R.id.tv_time));

    // The calendar: the 下午 of the second day that can still be set (the n-th 下午 shown).
    GridView days = setting.findViewById(R.id.gridview_schedule_right);
    // shown counts cells whose status text is empty, and open counts days whose unit 1 is not an
    // unreached date; the loop ends just past the second open day. For example, if day 0's unit is
    // unreached and days 1 and 2 are not, day ends at 3, the target is cell 2, and shown counts
    // the empty-status cells among cells 0 to 2.
    int shown = 0;
    int open = 0;
    int day = 0;
    for (; open < 2; day++) {
      shown += text(days.getChildAt(day), R.id.tv_status_n).isEmpty() ? 1 : 0;
      open += ((OrganSettingActivity) setting).days.get(day).getUnitDetails().get(1)
          .isUnreachedDate() ? 0 : 1;
    }
    // tap picks the shown-th 下午, which the counting above makes the target day's.
    app.tap("下午", shown);
    assertTrue(String.valueOf(app.current), app.current instanceof InClinicInfoActivity);
    app.click("radio_yes");
    app.click("tv_clinic_times");
    app.tap("5", 1);
    app.type("et_clinic_price", "20");
    app.click("tv_save");
    assertEquals(setting, app.waitFor(2000));
    // The saved cell reads 出诊 with the chosen 5 after the slash.
    assertEquals("出诊\n0/5", text(days.getChildAt(day - 1), R.id.tv_status_n));
    // Set to 不出诊, it reads so (an unset half day shows only its 下午 hint).
    utils.NoDoubleClickUtils.initLastClickTime();
    // The cell is tapped through its afternoon layout, not by its text, since it now shows its
    // status.
    days.getChildAt(day - 1).findViewById(R.id.layout_noon).performClick();
    app.waitFor(500);
    app.click("radio_no");
    app.click("tv_save");
    assertEquals(setting, app.waitFor(2000));
    assertEquals("不出诊", text(days.getChildAt(day - 1), R.id.tv_status_n));

    app.click("tv_set_time");
    VisitSettingActivity visit = (VisitSettingActivity) app.waitFor(2000);
    // The screen opens on the interval layout, matching the fixed-period summary; tapping
    // tv_set_time here switches to time points before confirming.
    assertEquals(View.VISIBLE, visit.binding.layoutInterval.getVisibility());
    app.click("tv_set_time");
    app.click("tv_confirm");
    assertEquals(setting, app.waitFor(2000));
    assertEquals("固定时间点：上午 08:30、09:30；", text(setting, R.id.tv_time));

    app.click("tv_set_time");
    visit = (VisitSettingActivity) app.waitFor(2000);
    assertEquals("固定时间点就诊", visit.binding.tvTitleTime.getText().toString());
    assertEquals(View.VISIBLE, visit.binding.layoutTiming.getVisibility());

    visit.finish();
    app.waitFor(200);
    setting.finish();
    assertEquals(list, app.waitFor(200));
    app.click("tv_right");
    Activity records = app.current;
    assertTrue(String.valueOf(records), records instanceof AppointmentRecordActivity);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // it picks the clinic then
    app.waitFor(2000);
    assertTrue(Screens.shows(records.getWindow().getDecorView(), "王芳"));
  }

  /** Adding a clinic from the list: the city, the clinic found by name, saved; once only. */
  @Test
  public void clinicIsAddedOnce() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the cities' cache
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_booking");
    Activity list = app.waitFor(2000);
    for (int round = 0; round < 2; round++) {
      // Each round starts again from the clinic list, whatever screen the driver was left on.
      app.current = list;
      app.click("tv_right_add");
      AddOrganActivity add = (AddOrganActivity) app.current;
      app.click("tv_medical_city");
      RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
      // The dialog's list is measured and laid out by hand, since RecyclerView makes no view
      // holders before layout and the lookup below would return null.
      cities.measure(0, 0);
      cities.layout(0, 0, 720, 1000);
      cities.findViewHolderForAdapterPosition(0).itemView.performClick(); // 浙江省
      app.click("tv_medicalName");
      SelectedInstitutionActivity pick = (SelectedInstitutionActivity) app.current;
      pick.searchBar.getEditTextSearch().setText("中医院");
      app.waitFor(1500);
      // Picks the first search result; no child view is passed.
      pick.listMedical.performItemClick(null, 0, 0);
      assertEquals(add, app.waitFor(1500));
      assertEquals("浙江省杭州市上城区体育场路453号", text(add, R.id.editAddress));
      app.click("btn_save");
      app.waitFor(2000);
      if (round == 0) {
        assertTrue(String.valueOf(app.current), app.current instanceof OrganSettingActivity);
        assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "杭州市中医院"));
        app.current.finish();
        assertTrue(Screens.shows(app.waitFor(1000).getWindow().getDecorView(), "杭州市中医院"));
      } else {
        // The second save of the same institution shows this toast, so the add screen is finished
        // by hand.
        assertEquals("您已添加过该机构", Screens.toast());
        add.finish();
      }
    }
  }
}
