package com.zenmerix.mvp.activity.im;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.function.markPatient.MarkPatientPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Marked chats: a patient the doctor marks (as the consult list's mark menu does) shows with the
 * chat on the marked-chats screen, which the server answers. The consult lists that open this
 * screen (BaseConsultFragment's stars row) are hosted by nothing in the app, so the test
 * opens it with the Intent they build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StarPatientsTest {
  @Test
  public void aMarkedPatientsChatIsListed() {
    AppDriver app = new AppDriver();
    app.signIn();
    new MarkPatientPresenter(app.current).submitMark("50002", 1, mark -> null);
    app.waitFor(1000);
    app.open(new Intent(app.current, StarPatientsActivity.class));
    app.waitFor(1500);
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "张伟"));
    assertTrue(!Screens.shows(app.current.getWindow().getDecorView(), "王芳"));
  }
}
