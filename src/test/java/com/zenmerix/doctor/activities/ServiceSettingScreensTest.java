package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.OnlineServiceFragment;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.widgets.HomeLinearWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 4 job 8: the service screens the home tab opens (service settings, consultation
 * settings, alliance), each changed once, stored by the server's replacement and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ServiceSettingScreensTest {

  private static Activity open(AppDriver app, Activity entry, String button) {
    app.current = entry;
    app.click(button);
    return app.waitFor(1500);
  }

  private static boolean on(ImageView v) {
    return shadowOf(v.getDrawable()).getCreatedFromResId() == R.drawable.switch_on;
  }

  private static OnlineServiceFragment online(Activity page) {
    assertTrue(String.valueOf(page), page instanceof ServiceSettingActivity);
    return (OnlineServiceFragment) ((ServiceSettingActivity) page).getSupportFragmentManager()
        .getFragments().stream().filter(f -> f instanceof OnlineServiceFragment).findFirst().get();
  }

  @Test
  public void serviceSettingsPictureConsultSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    // The home card shows the text consultation as 服务设置 keeps it (seed: on, 30元).
    assertEquals("图文问诊 30元", ((HomeLinearWidget) app.find("layout_online")).tvContent.getText().toString());
    Activity page = open(app, entry, "layout_online");
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "极速问诊"));
    int[] row = new int[2];
    int[] price = new int[2];
    online(page).layout_price.getLocationInWindow(row);
    online(page).txt_price_consult.getLocationInWindow(price);
    assertEquals("¥ 30.0 stands in 图文价格's row", row[1], price[1]);
    // 电话问诊 is off: its price row opens no prices, and a price looked for fails after the wait.
    app.click("layout_call_price");
    assertThrows(IllegalArgumentException.class, () -> app.tap("100", 1));
    boolean before = on(online(page).imgPic);
    online(page).imgPic.performClick();
    app.waitFor(1500);
    assertEquals(!before, on(online(page).imgPic));
    page.finish();
    assertEquals(!before, on(online(open(app, entry, "layout_online")).imgPic));
  }

  @Test
  public void consultationSettingsSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_custom_setting");
    assertTrue(String.valueOf(page), page instanceof ServiceConfigActivity);
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "复诊次数"));
    ImageView sw = page.findViewById(R.id.img_switch_on);
    boolean before = on(sw);
    sw.performClick();
    app.waitFor(1500);
    assertEquals(!before, on(sw));
    page.finish();
    Activity again = open(app, entry, "layout_custom_setting");
    assertEquals(!before, on(again.findViewById(R.id.img_switch_on)));
  }

  @Test
  public void allianceSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_alliance_setting");
    assertTrue(String.valueOf(page), page instanceof AllianceSettingActivity);
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "联盟医院接诊"));
    boolean before = page.findViewById(R.id.tv_switch).isSelected();
    page.findViewById(R.id.tv_switch).performClick();
    app.waitFor(1500);
    assertEquals(!before, page.findViewById(R.id.tv_switch).isSelected());
    page.finish();
    Activity again = open(app, entry, "layout_alliance_setting");
    assertEquals(!before, again.findViewById(R.id.tv_switch).isSelected());
  }
}
