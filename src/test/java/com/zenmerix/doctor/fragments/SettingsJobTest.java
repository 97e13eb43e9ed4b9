package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zenmerix.doctor.activities.AboutUsActivity;
import com.zenmerix.doctor.activities.FreeConsultSettingActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 4 job 8: the me tab's version line, about us and contact us, and the free consultation
 * switch the home tab opens, stored by the server's replacement and shown again on reopening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SettingsJobTest {

  private static Activity openFreeConsult(AppDriver app, Activity entry) {
    app.current = entry;
    Activity page = app.click("layout_free_consult");
    app.waitFor(1500);
    assertTrue(String.valueOf(page), page instanceof FreeConsultSettingActivity);
    return page;
  }

  @Test
  public void meTabSettingsOpenAndFreeConsultSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();

    FreeConsultSettingActivity page = (FreeConsultSettingActivity) openFreeConsult(app, entry);
    boolean before = page.tvSwitch.isSelected();
    page.tvSwitch.performClick();
    app.waitFor(1500);
    assertEquals(!before, page.tvSwitch.isSelected());
    page.finish();
    FreeConsultSettingActivity again = (FreeConsultSettingActivity) openFreeConsult(app, entry);
    assertEquals(!before, again.tvSwitch.isSelected());
    again.finish();

    app.current = entry;
    app.click("me_fragment_select");
    app.waitFor(1000);
    assertTrue(Screens.shows(app.find("tv_new_version"), "当前已是最新版本"));
    Activity about = app.click("tv_aboutUs");
    app.waitFor(1000);
    assertTrue(String.valueOf(about), about instanceof AboutUsActivity);
    assertTrue(Screens.shows(about.getWindow().getDecorView(), "版本"));
    about.finish();

    app.current = entry;
    app.click("tv_contactUs");
    Dialog call = ShadowDialog.getLatestDialog();
    assertNotNull(call);
    assertTrue(Screens.shows(call.getWindow().getDecorView(), "立即拨号"));
  }
}
