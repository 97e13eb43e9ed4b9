/*
 * Signs in and walks the home screen's four bottom tabs, tapping each selector by its id name,
 * waiting for the server's answer, then checking that the tab's fragment is shown and that its
 * views hold the stored counts and texts. Two more tests detach the consultation fragment through
 * the fragment manager. One attaches it again and checks that its list reloads. The other checks
 * that the detached fragment is off the default EventBus. View ids are resolved from their
 * resource names at run time, so a renamed id fails only when the test runs.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.widgets.HomeLinearWidget;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each tab of the home screen shows its fragment, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class DoctorEntryTabsTest {
  /**
   * getIdentifier returns 0 for an unknown name, so a wrong id name ends in a null view and a
   * NullPointerException rather than a failed assertion; requireView throws if the fragment has no
   * view yet.
   */
  private static String text(Fragment f, String id) {
    int res = f.getResources().getIdentifier(id, "id", f.requireContext().getPackageName());
    return ((TextView) f.requireView().findViewById(res)).getText().toString();
  }

  private static void assertShown(DoctorEntryActivity entry, String tag) {
    Fragment f = entry.getSupportFragmentManager().findFragmentByTag(tag);
    // Both must hold: a fragment that is visible but not the activity's currentFragment fails, and
    // the tag serves as the failure message; an unknown tag gives a null fragment and a
    // NullPointerException.
    assertTrue(tag, f.isVisible() && entry.currentFragment == f);
  }

  @Test
  public void eachTabShowsWhatTheServerHolds() {
    AppDriver app = new AppDriver();
    DoctorEntryActivity entry = (DoctorEntryActivity) app.signIn();
    assertShown(entry, "home");
    assertEquals("patients stored", "3", text(entry.hospitalFragment, "txt_collection"));
    assertTrue("the count stands in its tile", Screens.onScreen(app.find("txt_collection")));
    HomeLinearWidget free = (HomeLinearWidget) app.find("layout_free_consult");
    // Equal tops mean the title and its content sit on one row, not stacked.
    assertEquals("未开启 beside 义诊设置", free.tvTitle.getTop(), free.tvContent.getTop());

    app.click("consult_fragment_select");
    assertShown(entry, "consult");
    app.waitFor(1000);
    ListView topics = (ListView) app.find("listview_consult");
    assertEquals("3 consultations stored", 3, topics.getAdapter().getCount());
    // getChildCount counts only the rows laid out, so 3 here means all three stored rows fit the
    // 640dp-high screen, not just that the adapter holds them.
    assertEquals("each consultation's row fits on the screen", 3, topics.getChildCount());

    app.click("contacts_fragment_select");
    app.waitFor(1000);
    // Here the wait comes before the check, since the contacts tab is shown only after its load.
    assertShown(entry, "contact");
    assertEquals("患者通讯录(3人)", text(entry.contactsFragment, "tv_title"));
    assertTrue("the title is laid out", entry.contactsFragment.requireView()
        .findViewById(entry.getResources().getIdentifier("tv_title", "id", entry.getPackageName())).getHeight() > 0);

    app.click("me_fragment_select");
    app.waitFor(1000);
    assertShown(entry, "setting");
    assertEquals("当前已是最新版本", text(entry.settingFragment, "tv_new_version"));
  }

  /** The consultation tab's view, made anew for the same fragment, lists the consultations again. */
  @Test
  public void theConsultationTabComesBackWithItsView() {
    AppDriver app = new AppDriver();
    DoctorEntryActivity entry = (DoctorEntryActivity) app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1000);
    // commitNow runs each transaction at once: detach destroys the view but keeps the same
    // fragment instance, and attach builds a fresh view for it, which must load its list again.
    entry.getSupportFragmentManager().beginTransaction().detach(entry.consultFragment).commitNow();
    entry.getSupportFragmentManager().beginTransaction().attach(entry.consultFragment).commitNow();
    app.waitFor(1000);
    assertEquals(3, ((ListView) app.find("listview_consult")).getAdapter().getCount());
  }

  /** The consultation tab, its view gone (kept on a back stack), hears no events for that view. */
  @Test
  public void theConsultationTabWithoutItsViewHearsNoEvents() {
    AppDriver app = new AppDriver();
    DoctorEntryActivity entry = (DoctorEntryActivity) app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1000);
    entry.getSupportFragmentManager().beginTransaction().detach(entry.consultFragment).commitNow();
    // The fragment still exists but has no view, so it must not stay registered for events that
    // would touch that view.
    assertFalse(EventBus.getDefault().isRegistered(entry.consultFragment));
  }
}
