package com.zenmerix.mvp.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallkit.base.BaseCallActivity;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager;
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService;
import com.zenmerix.doctor.start.AppDriver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A patient calls the doctor. The call engine (a stand-in, no media) delivers
 * the invitation; the call kit rings and opens the call screen as callee, which answers by itself
 * ("正在接通..."), and the call connects. Minimised, the call goes on in the floating window, whose
 * tap brings the call screen back; hanging up ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class IncomingCallTest {

  private final Application context = RuntimeEnvironment.getApplication();

  @Test
  public void ringsAnswersFloatsAndHangsUp() {
    AppDriver app = new AppDriver();
    app.signIn();
    // The video list signs the doctor in to the call service (CallKit.login).
    VideoOrderListTest.openByPush(app);
    assertTrue(TUILogin.isUserLogined());

    TUICallEngine.createInstance(context).receiveCall("80001", TUICallDefine.MediaType.Video);
    Activity call = app.waitFor(300);
    assertEquals(VideoAct.class, call.getClass());
    TUICallingStatusManager status = TUICallingStatusManager.sharedInstance(context);
    assertEquals(TUICallDefine.Status.Waiting, status.getCallStatus());
    assertEquals("正在接通...", ((TextView) ShadowToast.getLatestToast().getView()
        .findViewById(id("txt"))).getText().toString());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(TUICallDefine.Status.Accept, status.getCallStatus());

    // The float button: the floating window shows the call's time; its tap brings the screen back.
    call.findViewById(id("tui_float_btn")).performClick();
    Intent floatIntent = shadowOf(context).getNextStartedService();
    assertEquals(FloatWindowService.class.getName(), floatIntent.getComponent().getClassName());
    FloatWindowService service =
        Robolectric.buildService(FloatWindowService.class, floatIntent).create().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
    WindowManager wm = (WindowManager) service.getSystemService(Application.WINDOW_SERVICE);
    View window = null;
    for (View v : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
      if (v.findViewById(id("tv_float_time")) != null) {
        window = v;
      }
    }
    assertEquals("00:05", ((TextView) window.findViewById(id("tv_float_time"))).getText().toString());
    window.performClick();
    Intent back = shadowOf(context).getNextStartedActivity();
    assertTrue(back.getBooleanExtra("fromFloat", false));
    assertEquals(VideoAct.class, app.open(resolved(back)).getClass());

    BaseCallActivity.getMBaseCallView().findViewById(id("tv_hangup")).performClick();
    app.waitFor(300);
    assertEquals(TUICallDefine.Status.None, status.getCallStatus());
  }

  private Intent resolved(Intent intent) {
    return intent.setComponent(new ComponentName(context,
        context.getPackageManager().resolveActivity(intent, 0).activityInfo.name));
  }

  private int id(String name) {
    return context.getResources().getIdentifier(name, "id", context.getPackageName());
  }
}
