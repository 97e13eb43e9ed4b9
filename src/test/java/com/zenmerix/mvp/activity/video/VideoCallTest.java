package com.zenmerix.mvp.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.views.FloatCallService;
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Job 2 of issue 6: the doctor calls a patient (CallKit.doctorCall, as the list's call button
 * does): the server's replacement places the call, and the floating calling card comes up;
 * cancelling it tears the call down. The RTC engine underneath is a stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoCallTest {

  @Test
  public void callsThePatientAndCancels() {
    AppDriver app = new AppDriver();
    app.signIn();
    // What the list's call button runs (VideoOrderServerFragment.startCall): that screen waits
    // on FakeTopicAct, still out of the build, and so does the "call again" dialog.
    CallKit.Companion.getInstance(app.current).doctorCall("50001", "80001", false);
    app.waitFor(2000);

    Application context = RuntimeEnvironment.getApplication();
    Intent service = shadowOf(context).getNextStartedService();
    assertEquals(FloatCallService.class.getName(), service.getComponent().getClassName());
    assertFalse(VideoSingle.Companion.getInstance().getCallId().isEmpty());

    FloatCallService.getLayout().findViewById(id(app.current, "img_cancel")).performClick();
    app.waitFor(1000);
    assertFalse(VideoSingle.Companion.getInstance().getFakeCall());
    assertEquals(FloatCallService.class.getName(),
        shadowOf(context).getNextStoppedService().getComponent().getClassName());
  }

  /** While a call is still going the server refuses another, and no calling card comes. */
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
    card.findViewById(id(app.current, "img_cancel")).performClick();
    app.waitFor(1000);
  }

  private static int id(Activity a, String name) {
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }
}
