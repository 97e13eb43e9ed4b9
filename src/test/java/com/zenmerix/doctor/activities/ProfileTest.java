/*
 * Signs in, opens the doctor's card from the home tab and checks its text and scan-code image.
 * From the me tab it then opens the profile editor and the invitation page and checks the server's
 * values on each.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The doctor's card, profile and invitation page, from the home and "me" tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ProfileTest {
  /**
   * Text of the view the driver finds by that id name.
   */
  private static String text(AppDriver app, String id) {
    return ((TextView) app.find(id)).getText().toString();
  }

  @Test
  public void cardProfileAndInvitationLoadFromTheServer() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_open_code");
    app.waitFor(1000);
    assertEquals(DoctorCardActivity.class, app.current.getClass());
    assertEquals("扫码关注李明医生，随时在线问诊", text(app, "tv_always_bottom"));
    // The code to scan, the image at the qrUrl answered (300 px), in place of the 48 px placeholder.
    app.waitFor(2000);
    int shown = ((ImageView) app.find("card_code")).getDrawable().getIntrinsicWidth();
    assertTrue(String.valueOf(shown), shown >= 300);
    // Each screen is finished and the driver waits, so the next click lands on the screen beneath.
    app.current.finish();
    app.waitFor(300);

    app.click("me_fragment_select");

    app.click("tv_edit_profile");
    app.waitFor(1000);
    assertEquals(EditProfileActivity.class, app.current.getClass());
    assertEquals("李明", text(app, "txt_doctor_name"));
    assertEquals("仁和中医诊所", text(app, "txt_hos_address"));
    app.current.finish();
    app.waitFor(300);

    app.click("layout_invite_doctor");
    app.waitFor(1000);
    assertEquals(InviteDoctorActivity.class, app.current.getClass());
    // The failure message is the shown text, which need only contain a 0.
    assertTrue(text(app, "tv_invite_num"), text(app, "tv_invite_num").contains("0"));
    assertTrue(app.find("tv_inviteShare").isEnabled());
  }
}
