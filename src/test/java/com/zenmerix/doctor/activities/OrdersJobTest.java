package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 6: the home page's service entry opens the order list, whose tabs (all, unpaid, paid) and
 * counts come from the server's prescriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class OrdersJobTest {
  @Test
  public void opensTheOrderListWithItsTabs() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("layout_service");
    app.waitFor(2000);
    assertEquals(OrderListActivity.class, app.current.getClass());
    TabLayout tabs = (TabLayout) app.find("tabLayout_prescription");
    assertEquals(3, tabs.getTabCount());
    String first = ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab))
        .getText().toString();
    assertTrue(first, first.startsWith("全部\n"));
  }
}
