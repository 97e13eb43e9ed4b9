package com.zenmerix.mvp.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmerix.doctor.push.PushReceiveService;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.views.FloatCallService;
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The video consultation list, opened by a tapped push. Its tabs come from the
 * server's replacement (in service, to confirm with the number waiting, finished); the to-confirm
 * tab's order gets a time on VideoConfirmTimeActivity, which the server keeps and the list shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoOrderListTest {

  /** The push SDK hands the tapped notification's payload to the app's PushReceiveService. */
  public static Activity openByPush(AppDriver app) {
    Intent click = new Intent("com.evrovan.pushservice.action.message.CLICK")
        .putExtra("payload", "{\"msgType\":\"MQTTDoctorVideoList\"}");
    Robolectric.buildService(PushReceiveService.class, click).create().startCommand(0, 1);
    return app.waitFor(3000);
  }

  @Test
  public void confirmsATimeAndCallsThePatient() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    Path log = Paths.get("target/server/server.log");
    int before = (int) Files.size(log);
    Activity list = openByPush(app);
    assertEquals(VideoOrderListActivity.class, list.getClass());
    // The push signs the call kit in: the server answers its backgrounds and sign-in report.
    byte[] all = Files.readAllBytes(log);
    String served = new String(all, before, all.length - before, StandardCharsets.UTF_8);
    assertTrue(served, served.contains("call/video/videoCallBackground {} -> \"1000\""));
    assertFalse(served, served.contains("服务器暂不支持: call/video"));

    ViewGroup tabs = list.findViewById(id(list, "layout_tab"));
    assertEquals(3, tabs.getChildCount());
    assertEquals("服务中", text(tabs.getChildAt(0), "tv_content"));
    assertEquals("1", text(tabs.getChildAt(1), "tv_num"));
    // The tabs share the screen's width: 待确认 and 已完成 stand within it.
    View finished = tabs.getChildAt(2);
    assertTrue(finished.getWidth() > 0 && finished.getLeft() + finished.getWidth() <= tabs.getWidth());

    // The finished tab lists the finished consultation the store holds.
    tabs.getChildAt(2).performClick();
    app.waitFor(2000);
    RecyclerView done = ((FragmentActivity) list).getSupportFragmentManager()
        .findFragmentByTag("f3").getView().findViewById(id(list, "rv_order"));
    assertEquals("张伟", text(done.getChildAt(0), "tv_patient_name"));
    assertEquals("完成于1月5日 10:15", text(done.getChildAt(0), "tv_end_time"));

    tabs.getChildAt(1).performClick();
    app.waitFor(2000);
    ViewPager2 pager = list.findViewById(id(list, "viewpager"));
    assertEquals(1, pager.getCurrentItem());
    // The pager's page of item id 2 (FragmentStateAdapter tags it "f2").
    Fragment page = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("f2");
    RecyclerView orders = page.getView().findViewById(id(list, "rv_order"));
    View confirm = orders.getChildAt(0).findViewById(id(list, "tv_confirm_time"));
    assertTrue(((TextView) confirm).getText().toString().contains("选择视频时间"));
    confirm.performClick();
    Activity screen = app.waitFor(2000);
    assertEquals(VideoConfirmTimeActivity.class, screen.getClass());

    // A day ahead that is not a Sunday; the calendar row starts on this week's Sunday.
    LocalDate today = LocalDate.now();
    LocalDate day = today.plusDays(today.plusDays(1).getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 1);
    int index = today.getDayOfWeek().getValue() % 7 + (int) (day.toEpochDay() - today.toEpochDay());
    RecyclerView days = screen.findViewById(id(screen, "rv_date"));
    days.getChildAt(index).performClick();
    app.waitFor(2000);
    Dialog times = ShadowDialog.getLatestDialog();
    View nine = find(times.getWindow().getDecorView(), "09:00");
    while (!(nine.getParent() instanceof RecyclerView)) {
      nine = (View) nine.getParent();
    }
    nine.performClick();
    times.findViewById(id(screen, "tv_confirm")).performClick();
    assertEquals(list, app.waitFor(2000));

    String shown = text(orders.getChildAt(0), "tv_time");
    assertTrue(shown, shown.contains(day.getMonthValue() + "月" + day.getDayOfMonth() + "日 9:00"));

    // In service now, the patient is called ahead of the time (asked first); the floating
    // calling card comes up, and cancelling it tears the call down. The RTC engine is a stand-in.
    Application context = RuntimeEnvironment.getApplication();
    shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    ShadowSettings.setCanDrawOverlays(true);
    tabs.getChildAt(0).performClick();
    app.waitFor(2000);
    RecyclerView calls = ((FragmentActivity) list).getSupportFragmentManager()
        .findFragmentByTag("f1").getView().findViewById(id(list, "rv_order"));
    shadowOf(context).clearStartedServices();
    // Row 0 is the list's header (the extra-time card); the row shows the time as a date.
    assertEquals(day.getMonthValue() + "月" + day.getDayOfMonth() + "日 9:00",
        text(calls.getChildAt(1), "tv_show_time"));
    calls.getChildAt(1).findViewById(id(list, "tv_call")).performClick();
    app.waitFor(500);
    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认叫号").performClick();
    app.waitFor(2000);
    assertTrue(names(shadowOf(context)::getNextStartedService).contains(FloatCallService.class.getName()));
    assertFalse(VideoSingle.Companion.getInstance().getCallId().isEmpty());
    FloatCallService.getLayout().findViewById(id(list, "img_cancel")).performClick();
    app.waitFor(1000);
    assertFalse(VideoSingle.Companion.getInstance().getFakeCall());
    assertTrue(names(shadowOf(context)::getNextStoppedService).contains(FloatCallService.class.getName()));
  }

  /** The classes of the services the shadow's queue holds (the call kit's float window among them). */
  private static List<String> names(Supplier<Intent> next) {
    List<String> names = new ArrayList<>();
    for (Intent i; (i = next.get()) != null; ) {
      names.add(i.getComponent().getClassName());
    }
    return names;
  }

  private static String text(View v, String name) {
    return ((TextView) v.findViewById(v.getResources()
        .getIdentifier(name, "id", v.getContext().getPackageName()))).getText().toString();
  }

  private static int id(Activity a, String name) {
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) {
          return f;
        }
      }
    }
    return null;
  }
}
