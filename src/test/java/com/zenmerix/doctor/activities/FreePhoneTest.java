/*
 * Opens the consultation tab, finds the chat whose topic carries the wanted patient name and opens
 * it. It then taps the free-phone entry of the chat and checks that FreePhoneActivity shows the
 * doctor's number and the patient's masked number. btn_phone is tapped twice: the first tap places
 * the call and turns the button into a cancel button, and the second cancels.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.db.DBTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The free phone call from a patient's chat. The server's replacement gives
 * the numbers (the patient's masked), places the call and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class FreePhoneTest {

  @Test
  public void callsThePatientAndCancels() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView list = (ListView) app.find("listview_consult");
    // The loop does not stop at a match, and performItemClick gets a null view and the position as
    // id; with no match nothing opens and the later asserts fail.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if ("王芳".equals(((DBTopic) list.getAdapter().getItem(i)).getPatientName())) {
        list.performItemClick(null, i, i);
      }
    }
    app.waitFor(2000);
    // The phone button of the chat's more panel.
    app.find("layout_free_phone").performClick();
    // waitFor returns the activity in front after the wait, which must now be the phone screen.
    Activity phone = app.waitFor(2000);
    assertEquals(FreePhoneActivity.class, phone.getClass());
    assertEquals("13800000001", text(app, "tv_doctor_phone"));
    assertEquals("139****0011", text(app, "tv_patient_phone"));

    app.click("btn_phone");
    app.waitFor(1500);
    assertEquals("正在呼叫…", text(app, "tv_big_hint"));
    assertEquals("取消拨打", text(app, "btn_phone"));

    // The same button, now labelled as a cancel button, cancels the call it placed.
    app.click("btn_phone");
    app.waitFor(1500);
    assertEquals("呼叫已取消", text(app, "tv_big_hint"));
  }

  private static String text(AppDriver app, String id) {
    return ((TextView) app.find(id)).getText().toString();
  }
}
