package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.activities.BannersAct;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.PendingConfirmActivity;
import com.zenmerix.doctor.activities.PendingVisitActivity;
import com.zenmerix.doctor.login.ForgetPassWdActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.activity.setting.AccountManagerActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens the home and me tabs open (jobs 2 and 7), each reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class HomeMeScreensTest {
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

  /** The server's replacement writes each SMS to its log. */
  private static String lastSms() throws Exception {
    String log = new String(Files.readAllBytes(Paths.get("target/server/server.log")),
        StandardCharsets.UTF_8);
    Matcher m = Pattern.compile("SMS to " + AppDriver.PHONE + " \\(changePass\\): (\\d+)").matcher(log);
    String code = null;
    while (m.find()) {
      code = m.group(1);
    }
    return code;
  }

  private static AppDriver open(String tab, String button, Class<?> screen) {
    AppDriver app = new AppDriver();
    app.signIn();
    if (tab != null) {
      app.click(tab);
      app.waitFor(1000);
    }
    app.click(button);
    app.waitFor(1500);
    assertEquals(screen, app.current.getClass());
    return app;
  }

  @Test
  public void bannersShowEveryStoredAdvert() {
    AppDriver app = new AppDriver();
    app.signIn();
    ViewGroup ads = (ViewGroup) app.find("layout_ads");
    ads.getChildAt(ads.getChildCount() - 1).performClick();
    app.waitFor(1000);
    assertEquals(BannersAct.class, app.current.getClass());
    RecyclerView grid = (RecyclerView) app.find("recycler_view");
    assertEquals("the one stored advert", 1, grid.getAdapter().getItemCount());
  }

  @Test
  public void pendingConfirmations() {
    AppDriver app = new AppDriver();
    app.signIn();
    ViewGroup hints = (ViewGroup) app.find("layout_error");
    assertTrue(shows(hints, "待确认拍方 1"));
    hints.getChildAt(hints.getChildCount() - 1).performClick();
    app.waitFor(1500);
    assertEquals(PendingConfirmActivity.class, app.current.getClass());
    assertTrue(shows(app.current.getWindow().getDecorView(), "张伟"));
  }

  @Test
  public void pendingVisits() {
    open(null, "layout_follow_up_survey", PendingVisitActivity.class);
  }

  @Test
  public void accountManagementChangesThePassword() throws Exception {
    AppDriver app = open("me_fragment_select", "tv_account_manager", AccountManagerActivity.class);
    app.click("tv_change_pwd");
    assertEquals(ForgetPassWdActivity.class, app.current.getClass());
    app.click("btn_get_authcode");
    app.waitFor(1500);
    app.type("et_authcode", lastSms());
    app.type("et_pwd", "newpass88");
    app.click("layout_login");
    assertEquals(DoctorEntryActivity.class, app.waitFor(3000).getClass());

    app.click("me_fragment_select");
    app.waitFor(1000);
    app.click("logout");
    app.type("et_phonenum", AppDriver.PHONE);
    app.type("et_pwd", "newpass88");
    app.click("layout_protocol");
    app.click("layout_login");
    assertEquals("the new password is stored", DoctorEntryActivity.class, app.waitFor(3000).getClass());
  }
}
