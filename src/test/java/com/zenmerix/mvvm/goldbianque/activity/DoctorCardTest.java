package com.zenmerix.mvvm.goldbianque.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenmerix.doctor.start.AppDriver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The doctor's card loads its styles from the server and hides the hospital when asked, and its
 * code names the doctor signed in; the famous-doctor page draws the doctor's poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class DoctorCardTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void cardHidesTheHospital() throws Exception {
    app.signIn();
    DoctorCardNewActivity.Companion.jumpIntent(app.current);
    app.waitFor(2000);
    assertEquals(DoctorCardNewActivity.class, app.current.getClass());
    app.click("cb_hide_hos");
    app.waitFor(1500);
    assertTrue(app.find("cb_hide_hos").isSelected());
    String json = new String(Files.readAllBytes(Paths.get("target/server/data/store.json")),
        StandardCharsets.UTF_8);
    assertEquals(1, JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("settings")
        .getAsJsonObject("card").get("isHospitalHidden").getAsInt());
  }

  /** 样式三 (the solar-term card) shows its own background while its image is not there. */
  @Test
  public void solarCardShowsItsBackground() {
    app.signIn();
    DoctorCardNewActivity.Companion.jumpIntent(app.current);
    app.waitFor(2000);
    app.tap("样式三", 1);
    app.waitFor(1500);
    assertNotNull(((ImageView) app.find("iv_solar_terms")).getDrawable());
  }

  /** 我的名片 of the doctor signed in at 杏林中医馆 (20011): its code names that doctor. */
  @Test
  public void cardCodeNamesTheDoctorSignedIn() {
    app.signIn("13800000003", AppDriver.PASSWORD);
    android.widget.ListView clinics = (android.widget.ListView) app.find("list_hospital");
    clinics.layout(0, 0, 720, 1280);
    clinics.getChildAt(1).findViewById(com.zenmerix.doctor.R.id.tv_goto_hospital).performClick();
    app.waitFor(4000);
    app.click("tv_open_code");
    app.waitFor(2000);
    assertTrue(((com.zenmerix.doctor.activities.DoctorCardActivity) app.current).qrUrl.endsWith("/qr/20011.png"));
  }

  @Test
  public void famousListDrawsThePoster() {
    app.signIn();
    FamousListActivity.jump(app.current, "我的-金扁鹊入口");
    app.waitFor(2000);
    assertEquals(FamousListActivity.class, app.current.getClass());
    assertEquals("李明", ((TextView) app.find("tv_poster_doctor_name")).getText().toString());
    assertEquals("仁和中医诊所", ((TextView) app.find("tv_poster_hospital")).getText().toString());
  }
}
