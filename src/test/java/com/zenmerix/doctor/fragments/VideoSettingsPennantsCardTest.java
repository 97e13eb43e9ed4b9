package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.WelcomeCardActivity;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.setting.AcquiredFlagActivity;
import com.zenmerix.mvp.activity.video.VideoOrderListTest;
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity;

import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video settings and 加时服务 (from the video list), pennants and welcome card ("me"
 * tab), patients' comments (home).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoSettingsPennantsCardTest {
  private static TextView find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
      return (TextView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      TextView t = find(((ViewGroup) v).getChildAt(i), text);
      if (t != null) {
        return t;
      }
    }
    return null;
  }

  /** The switch (iv_check) in the row whose title is given. */
  private static View switchOf(Activity page, String title) {
    for (View v = find(page.getWindow().getDecorView(), title); v != null; v = (View) v.getParent()) {
      if (v.findViewById(R.id.iv_check) != null) {
        return v.findViewById(R.id.iv_check);
      }
    }
    throw new AssertionError("no switch " + title);
  }

  /**
   * Opened from the video list's setting icon (the list opens from a tapped push); a changed row is
   * saved and shown again.
   */
  @Test
  public void videoSettingsSaveAndReopen() {
    AppDriver app = new AppDriver();
    app.signIn();
    VideoOrderListTest.openByPush(app);
    app.click("iv_video_setting");
    Activity page = app.waitFor(1500);
    assertEquals(VideoSettingsActivity.class, page.getClass());
    // The mode row reads its value alone (a row with no unit).
    assertEquals("固定时段", find(page.getWindow().getDecorView(), "固定时段").getText().toString());
    assertFalse(switchOf(page, "允许患者选择时段").isSelected());
    switchOf(page, "允许患者选择时段").performClick();
    app.click("tv_save");
    app.waitFor(1500);
    assertTrue(page.isFinishing());

    // The icon takes one tap in 1.5 s of the (paused) main looper's clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    app.click("iv_video_setting");
    Activity again = app.waitFor(1500);
    assertTrue(switchOf(again, "允许患者选择时段").isSelected());
  }

  /** A patient sends a pennant; on the next start the "me" tab's entry lists it. */
  @Test
  public void pennantsListWhatPatientsSent() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientSendsPennant?patientId=50001&pennantName=" + URLEncoder.encode("妙手回春", "UTF-8"));
    app.launch();
    app.waitFor(3000);
    app.click("me_fragment_select");
    assertEquals(View.VISIBLE, app.find("tv_acquired_flag").getVisibility());
    app.click("tv_acquired_flag");
    app.waitFor(1500);
    assertEquals(AcquiredFlagActivity.class, app.current.getClass());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the list lays its rows out
    View root = app.current.getWindow().getDecorView();
    assertNotNull(find(root, "妙手回春"));
    assertNotNull(find(root, "王芳"));
  }

  /** A patient rates the doctor and comments (run.sh comments): the home counts it, 患者评价 lists it. */
  @Test
  public void commentsListWhatPatientsWrote() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientComments?patientId=50001&stars=5&content=" + URLEncoder.encode("睡得好多了", "UTF-8"));
    app.launch();
    app.waitFor(3000);
    assertEquals("1", ((TextView) app.find("txt_comment")).getText().toString());
    app.click("layout_comments");
    app.waitFor(1500);
    View root = app.current.getWindow().getDecorView();
    assertTrue(Screens.onScreen(find(root, "评价详情")));
    assertNotNull(find(root, "睡得好多了"));
    assertNotNull(find(root, "很满意"));
  }

  /** The video list's 加时服务, switched on for 1小时30分钟 (the last choice), counts the time left. */
  @Test
  public void videoPlusCountsTheTimeLeft() {
    AppDriver app = new AppDriver();
    app.signIn();
    SharedPreferencesUtil.editSharedPreference(app.current, "plus_hour", 1);
    SharedPreferencesUtil.editSharedPreference(app.current, "plus_min", 30);
    VideoOrderListTest.openByPush(app);
    // The dialog opens on the switch's answer, which a loaded machine gives late.
    for (int i = 0; i < 40 && (ShadowDialog.getLatestDialog() == null
        || ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_long) == null); i++) {
      app.waitFor(250);
    }
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    app.waitFor(2000);
    assertEquals("01", ((TextView) app.find("tv_time1")).getText().toString());
    assertEquals("29", ((TextView) app.find("tv_time2")).getText().toString());
  }

  /** An unverified doctor who opens the profile from the "me" tab gets the card asking to verify. */
  @Test
  public void unverifiedDoctorGetsTheWelcomeCard() {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("reviewDoctor?verifyStatus=unVerified");
    app.launch();
    app.waitFor(3000);
    app.click("me_fragment_select");
    app.click("tv_edit_profile");
    app.waitFor(500);
    assertEquals(WelcomeCardActivity.class, app.current.getClass());
    assertEquals("请尽快认证", ((TextView) app.find("tv_title")).getText().toString());
    app.click("img_back");
    assertTrue(app.current.isFinishing() || !(app.current instanceof WelcomeCardActivity));
  }
}
