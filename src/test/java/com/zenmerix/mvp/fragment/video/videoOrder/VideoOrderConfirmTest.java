package com.zenmerix.mvp.fragment.video.videoOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.activity.video.VideoConfirmTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * Job 1 of issue 6: the video orders waiting for a time (the list's "待确认" tab), and confirming
 * a time with the patient on VideoConfirmTimeActivity; the server's replacement keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoOrderConfirmTest {

  @Test
  public void confirmsATimeWithThePatient() {
    AppDriver app = new AppDriver();
    app.signIn();
    // The tab as VideoOrderListActivity's pager shows it.
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, VideoOrderConfirmFragment.newInstance()).commitNow();
    app.current = host;
    app.waitFor(2000);
    RecyclerView orders = host.findViewById(host.getResources()
        .getIdentifier("rv_order", "id", host.getPackageName()));
    View row = orders.getChildAt(0);
    assertTrue(((TextView) row.findViewById(id(host, "tv_confirm_time"))).getText().toString()
        .contains("选择视频时间"));
    row.findViewById(id(host, "tv_confirm_time")).performClick();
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
    app.waitFor(2000);

    assertTrue(screen.isFinishing());
    assertEquals(day + " 09:00", shadowOf(screen).getResultIntent().getStringExtra("time"));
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
