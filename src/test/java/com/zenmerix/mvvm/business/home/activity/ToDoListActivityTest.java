package com.zenmerix.mvvm.business.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.activities.MeetListActivity;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The to-do list: today's meetings from the server, and a tap leads to today's meeting list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ToDoListActivityTest {
  /** The list row (a RecyclerView's child) with a text holding text, or null. */
  public static View row(View view, String text) {
    // contains, not equals: a name such as "王芳" matches any TextView whose text includes it.
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      View v = view;
      // Climbs until the parent is a RecyclerView, so v ends as the item view, which is the view
      // that takes the row click.
      while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
        v = (View) v.getParent();
      }
      // A matching text outside any list climbs to the root and yields null, and the search then
      // moves on to later children.
      return v.getParent() instanceof RecyclerView ? v : null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = row(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void todaysMeetingLeadsToTodaysList() {
    AppDriver app = new AppDriver();
    app.signIn();
    // As the newer home page opens it.
    app.open(new Intent(app.current, ToDoListActivity.class));
    app.waitFor(1500);
    View decor = app.current.getWindow().getDecorView();
    assertNotNull("today's first meeting", row(decor, "王芳 09:30 杏林中医馆诊室"));
    assertEquals("both of today's meetings", "2", ((TextView) app.find("tv_count")).getText().toString());

    // Clicks the first match in depth-first order, which is the row asserted above.
    row(decor, "王芳").performClick();
    app.waitFor(1500);
    assertEquals(MeetListActivity.class, app.current.getClass());
    // Index 0 is the today tab.
    assertEquals("today's tab", 0, ((ViewPager) app.find("viewPager")).getCurrentItem());
    assertNotNull(row(app.current.getWindow().getDecorView(), "王芳"));
  }
}
