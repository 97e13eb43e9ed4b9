/*
 * Robolectric checks of the app's first screen, run in a Chinese-locale 360×640 dp configuration.
 * With nothing stored, AppDriver's launch must land on the sign-in screen, showing its phone and
 * password hints, its login label and its login layout. With the sign-in values written to the
 * default shared preferences first, SplashActivity must start DoctorEntryActivity and finish
 * itself.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start: SplashActivity opens the sign-in screen, or the doctor's home once signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SplashActivityTest {

  @Test
  public void freshInstallOpensTheSignInScreen() {
    AppDriver app = new AppDriver();
    Activity screen = app.launch();
    // The launched screen's class must be exactly the sign-in activity; a subclass or an
    // intermediate screen fails here.
    assertEquals(activity.LoginActivity.class, screen.getClass());
    assertEquals("请输入手机号", ((EditText) app.find("et_phonenum")).getHint().toString());
    assertEquals("请输入密码", ((EditText) app.find("et_pwd")).getHint().toString());
    assertEquals("登录", ((TextView) app.find("tv_app_login")).getText().toString());
    assertTrue(app.find("layout_login").isShown());
  }

  @Test
  public void storedSignInStartsTheDoctorsHome() {
    // What ZhongYiBangUtil.dealwithLogin keeps after a sign-in; SplashActivity reads "login".
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("uid", AppDriver.PHONE).putString("ticket", "t1").putString("doctorType", "specialist")
        .putBoolean("login", true).commit();
    // setup() drives the activity through create, start and resume, so the preferences must
    // already be committed at this point for the splash to see them.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The shadow records every startActivity call; a splash that started nothing returns null here
    // and fails on the next line.
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(DoctorEntryActivity.class.getName(), next.getComponent().getClassName());
    // Finishing keeps the splash out of the back stack, so back from the home screen does not
    // return to it.
    assertTrue(splash.isFinishing());
  }
}
