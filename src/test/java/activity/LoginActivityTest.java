/*
 * Drives the app through AppDriver in two Robolectric tests. The first signs in, reads the patient
 * names shown in the contacts tab, adds a patient through AppDriver.admin, then starts a second
 * AppDriver with launch and expects the new name in that driver's contacts list. The second signs
 * in with a wrong password and expects to stay on LoginActivity with the refusal toast. The
 * patients helper opens the contacts tab and collects the nick names of the patient entries in its
 * adapter.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.start.AppDriver;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Sign-in against the server's replacement (stubs/server, started by .ci/run). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class LoginActivityTest {

  @Test
  public void storedDoctorSeesThePatientsTheServerHoldsAlsoANewOneAfterARestart()
      throws Exception {
    AppDriver app = new AppDriver();
    // signIn returns the activity the app lands on, so landing on DoctorEntryActivity shows the
    // stored account was accepted.
    assertEquals(DoctorEntryActivity.class, app.signIn().getClass());
    List<String> before = patients(app);
    assertTrue(before.size() > 0);

    // A new patient scans the doctor's card (the patient's side: stubs/server/run.sh scan).
    String name = "患者" + System.currentTimeMillis() % 100000;
    // The name ends in the clock's last five digits in milliseconds, e.g. 1700000012345 % 100000 =
    // 12345. Checking that it is absent first keeps the later contains check meaningful.
    assertTrue(!before.contains(name));
    // Name and sex are URL-encoded because they are Chinese characters placed in a query string.
    AppDriver.admin("newPatient?name=" + URLEncoder.encode(name, "UTF-8") + "&sex="
        + URLEncoder.encode("女", "UTF-8") + "&age=30");

    AppDriver restarted = new AppDriver();
    // launch, not signIn, is used here, so reaching DoctorEntryActivity shows the session survives
    // the restart.
    assertEquals(DoctorEntryActivity.class, restarted.launch().getClass());
    assertTrue(patients(restarted).contains(name));
  }

  @Test
  public void wrongPasswordShowsTheRefusal() {
    AppDriver app = new AppDriver();
    assertEquals(LoginActivity.class, app.signIn(AppDriver.PHONE, "not-the-password").getClass());
    // The toast carries its own view, so the message is read from that view's R.id.txt text.
    TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt);
    assertEquals("用户密码错误", text.getText().toString());
  }

  /** The names in the contacts tab's list. */
  private static List<String> patients(AppDriver app) {
    app.click("contacts_fragment_select");
    app.waitFor(2000);
    ListAdapter adapter = ((ListView) app.find("listView_contacts")).getAdapter();
    List<String> names = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      // The adapter may also hold entries that are not patients, and the instanceof check skips
      // them.
      if (adapter.getItem(i) instanceof DoctorContactsModel.DatasBean.PatientsBean) {
        names.add(((DoctorContactsModel.DatasBean.PatientsBean) adapter.getItem(i)).getPatientNickName());
      }
    }
    return names;
  }
}
