/*
 * Signs in with an account that belongs to several clinics and checks that the clinic chooser
 * opens and Back does not leave it. The test then taps rows and verifies that the clinic the
 * account may not use keeps the chooser, while a permitted one leads to the home activity, whose
 * doctor info names that clinic.
 */
package com.zenmerix.mvp.activity.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A doctor who practises at two clinics picks one at sign-in; the home then uses that clinic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ChooseHospitalTest {
  @Test
  public void multiSiteDoctorSignsInAtTheChosenClinic() {
    AppDriver app = new AppDriver();
    app.signIn("13800000003", AppDriver.PASSWORD);
    assertEquals(ChooseHospitalActivity.class, app.current.getClass());
    // Back is swallowed: a clinic must be chosen.
    assertTrue(app.current.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    ListView list = (ListView) app.find("list_hospital");
    // A ListView creates its row views during layout, so without this call getChildCount would
    // find no rows.
    list.layout(0, 0, 720, 1280);
    // Three rows: the two named clinics and a third the account may not sign in at.
    assertEquals(3, list.getChildCount());
    assertEquals("仁和中医诊所", name(list.getChildAt(0)));
    assertEquals("杏林中医馆", name(list.getChildAt(1)));
    // A clinic the account may not sign in at ignores the tap.
    list.getChildAt(2).findViewById(R.id.tv_goto_hospital).performClick();
    app.waitFor(1000);
    assertEquals(ChooseHospitalActivity.class, app.current.getClass());

    list.getChildAt(1).findViewById(R.id.tv_goto_hospital).performClick();
    // The longest wait in the test covers the sign-in at the chosen clinic and the start of the
    // home activity.
    app.waitFor(4000);
    assertEquals(DoctorEntryActivity.class, app.current.getClass());
    assertEquals("杏林中医馆",
        DoctorInfoSingle.getInstance(app.current).getDoctorInfo().getOrganName());
  }

  /**
   * Reads the clinic name shown in one chooser row.
   */
  private static String name(View row) {
    return ((TextView) row.findViewById(R.id.tv_hospital_name)).getText().toString();
  }
}
