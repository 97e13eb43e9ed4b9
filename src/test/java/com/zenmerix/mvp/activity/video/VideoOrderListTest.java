package com.zenmerix.mvp.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 1 of issue 6: the video consultation list. Its tabs come from the server's replacement
 * (in service, to confirm with the number waiting, finished); the to-confirm tab shows the order
 * waiting for a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoOrderListTest {

  @Test
  public void showsTheTabsAndTheOrderToConfirm() {
    AppDriver app = new AppDriver();
    app.signIn();
    // What the home page's video entry and its to-do row run (DoctorHospitalFragmentNew,
    // ToDoListFragment).
    VideoOrderListActivity.Companion.jump(app.current, "1", false, false);
    Activity list = app.waitFor(3000);
    assertEquals(VideoOrderListActivity.class, list.getClass());

    ViewGroup tabs = list.findViewById(id(list, "layout_tab"));
    assertEquals(3, tabs.getChildCount());
    assertEquals("服务中", text(tabs.getChildAt(0), "tv_content"));
    assertEquals("1", text(tabs.getChildAt(1), "tv_num"));

    tabs.getChildAt(1).performClick();
    app.waitFor(2000);
    ViewPager2 pager = list.findViewById(id(list, "viewpager"));
    assertEquals(1, pager.getCurrentItem());
    // The pager's page of item id 2 (FragmentStateAdapter tags it "f2").
    Fragment page = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("f2");
    RecyclerView orders = page.getView().findViewById(id(list, "rv_order"));
    assertTrue(text(orders.getChildAt(0), "tv_confirm_time").contains("选择视频时间"));
  }

  private static String text(View v, String name) {
    return ((TextView) v.findViewById(v.getResources()
        .getIdentifier(name, "id", v.getContext().getPackageName()))).getText().toString();
  }

  private static int id(Activity a, String name) {
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }
}
