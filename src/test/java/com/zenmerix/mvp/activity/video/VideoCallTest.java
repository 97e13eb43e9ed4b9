package com.zenmerix.mvp.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.views.FloatCallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * A rule the doctor's call rests on (CallKit.doctorCall, as the list's call
 * button runs it; the call itself is in VideoOrderListTest). The RTC engine is a stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoCallTest {

  /**
   * While a call is still going the server refuses another, and no calling card comes; once the
   * patient answered (the tapped push) and the doctor hung up on the call screen, the next goes out.
   */
  @Test
  public void aSecondCallIsRefusedWhileOneIsGoing() {
    AppDriver app = new AppDriver();
    app.signIn();
    CallKit.Companion.getInstance(app.current).doctorCall("50001", "", false);
    app.waitFor(2000);
    android.view.View card = FloatCallService.getLayout();
    Application context = RuntimeEnvironment.getApplication();
    shadowOf(context).clearStartedServices();
    CallKit.Companion.getInstance(app.current).doctorCall("50002", "", false);
    app.waitFor(2000);
    assertNull(shadowOf(context).getNextStartedService());
    app.push("{\"msgType\":\"PUSHPatientInnerAnswerVideoList\",\"patientId\":\"50001\",\"topicId\":\"60001\"}");
    Activity call = app.passTime(1000);
    assertEquals(VideoAct.class, call.getClass());
    call.findViewById(id(call, "tv_hangup")).performClick();
    app.waitFor(1000);
    shadowOf(context).clearStartedServices();
    CallKit.Companion.getInstance(app.current).doctorCall("50002", "", false);
    app.waitFor(2000);
    assertNotNull(shadowOf(context).getNextStartedService());
    card = FloatCallService.getLayout();
    card.findViewById(id(app.current, "img_cancel")).performClick();
    app.waitFor(1000);
  }

  private static int id(Activity a, String name) {
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }
}
