package com.zenmerix.mvp.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.ticket.SendTicketActivity;
import com.zenmerix.mvp.bean.share.FlavorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing through ShareProcessor, from the home page's coupon entry (SendTicketActivity in share
 * mode): the server keeps the coupon batch, the share sheet shows what the server answers for it,
 * and a share sent to WeChat ends the coupon screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ShareProcessorTest {

  @Test
  public void sharesACouponBatch() {
    AppDriver app = new AppDriver();
    app.signIn();
    // The Intent SendTicketActivity.jump builds for the home item.
    Intent intent = new Intent(app.current, SendTicketActivity.class)
        .putExtra("from", "share").putExtra("patientId", "");
    Activity screen = app.open(intent);
    app.waitFor(1500);
    ViewGroup inputs = (ViewGroup) app.find("ll_btn");
    // The first kind (满减券): 满 100 元, 减 10 元.
    ((EditText) inputs.getChildAt(0).findViewById(id(screen, "et_num"))).setText("100");
    ((EditText) inputs.getChildAt(1).findViewById(id(screen, "et_num"))).setText("10");
    app.click("tv_send");
    app.waitFor(1500);

    String batchId = null;
    for (JsonElement e : Screens.stored("familyCoupons")) {
      JsonObject c = e.getAsJsonObject();
      if ("10".equals(c.get("discount").getAsString()) && "100".equals(c.get("limitNum").getAsString())) {
        batchId = c.get("batchId").getAsString();
      }
    }
    assertTrue(batchId != null);
    Dialog sheet = ShadowDialog.getLatestDialog();
    View root = sheet.getWindow().getDecorView();
    assertTrue(Screens.shows(root, "分享给患者"));

    itemShowing(root, "微信好友").performClick();
    app.waitFor(500);
    assertTrue(screen.isFinishing());
    assertEquals(SendTicketActivity.class, screen.getClass());
  }

  private static int id(Activity a, String name) {
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }

  /** The share sheet's item (the row that carries the share way) holding text. */
  private static View itemShowing(View root, String text) {
    if (root.getTag() instanceof FlavorType && Screens.shows(root, text)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = itemShowing(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
