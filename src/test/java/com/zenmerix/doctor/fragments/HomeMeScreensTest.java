package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.activities.BannersAct;
import com.zenmerix.doctor.activities.DirectDiagActivity;
import com.zenmerix.doctor.activities.PendingConfirmActivity;
import com.zenmerix.doctor.activities.PendingVisitActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.activity.setting.AccountManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens the home and me tabs open (jobs 2, 4 and 7), each reached as the app reaches it. */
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
    AppDriver app = open(null, "layout_follow_up_survey", PendingVisitActivity.class);
  }

  @Test
  public void directDiagnosis() {
    AppDriver app = open(null, "tv_direct", DirectDiagActivity.class);
    assertTrue("the stored patients", shows(app.current.getWindow().getDecorView(), "张伟"));
  }

  @Test
  public void accountManagement() {
    AppDriver app = open("me_fragment_select", "tv_account_manager", AccountManagerActivity.class);
  }
}
