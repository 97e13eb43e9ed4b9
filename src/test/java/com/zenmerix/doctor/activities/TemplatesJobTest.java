package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 5: the home page's template entry lists the template kinds the server answers, and choosing
 * one opens that kind's template list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class TemplatesJobTest {
  @Test
  public void listsTemplateKindsAndOpensOne() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_templateType");
    app.waitFor(2000);
    assertEquals(TplTypeActivity.class, app.current.getClass());
    RecyclerView kinds = (RecyclerView) app.find("recycler_view");
    assertTrue(kinds.getAdapter().getItemCount() > 0);

    kinds.getChildAt(0).performClick();
    app.waitFor(2000);
    assertEquals(TplListActivity.class, app.current.getClass());
  }
}
