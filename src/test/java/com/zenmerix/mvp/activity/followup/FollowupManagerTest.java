package com.zenmerix.mvp.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DraftTest;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.activities.OrdersTest;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialOnlineFragment;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialOnlineFragment_ViewBinding;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Follow-ups: the manager opened as the photo prescription opens it loads the patient's setting;
 * switching it on is kept by the server and shows the plans, and a higher plan is taken through
 * the upgrade dialog, for the doses of her prescription, whose order charges it; an external
 * patient's course is switched from its own screen, as the prescription page opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class FollowupManagerTest {
  @Test
  public void switchingFollowupOnShowsThePlans() {
    AppDriver app = new AppDriver();
    app.signIn();
    // Her prescription being written holds 10 doses (as its page posts them).
    RetrofitManager.getInstance().createService(IPrescriptionApi.class)
        .postTotalNum("", "", "50001", "13900000011", "10", false).blockingFirst();
    FollowupManagerActivity.jumpIntent(app.current, true, "50001", "13900000011", "photo", 1029,
        new HashMap<>());
    app.waitFor(1500);
    FollowupManagerActivity manager = (FollowupManagerActivity) app.current;
    if (app.find("tv_switch").isSelected()) {
      app.click("tv_switch");
      app.waitFor(1500);
      assertFalse(app.find("tv_switch").isSelected());
    }

    app.click("tv_switch");
    app.waitFor(1500);
    assertTrue(app.find("tv_switch").isSelected());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "全程管理"));
    JsonObject kept = Screens.stored("followupSettings").get(0).getAsJsonObject();
    assertTrue(kept.get("followupTreatSwitch").getAsBoolean());

    // The higher plan asks first; upgrading at its own price keeps it.
    ((ListView) app.find("list_service")).performItemClick(null, 1, 0);
    app.waitFor(1500);
    Dialog upgrade = ShadowDialog.getLatestDialog();
    // Its question stands above its buttons, its answers show their words.
    assertTrue(DraftTest.above(upgrade.findViewById(R.id.tv_upgrade_title),
        upgrade.findViewById(R.id.btn_ok)));
    assertEquals("是", ((TextView) upgrade.findViewById(R.id.radio_ok)).getText().toString());
    upgrade.getWindow().getDecorView().findViewById(R.id.radio_ok).performClick();
    upgrade.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
    app.waitFor(1500);
    kept = Screens.stored("followupSettings").get(0).getAsJsonObject();
    assertEquals(2, kept.get("levelId").getAsInt());
    assertEquals("60", kept.get("unitPrice").getAsString());
    // The page gets the plan for its 10 doses, and the order of the prescription sent charges it.
    assertEquals(10, shadowOf(manager).getResultIntent().getIntExtra("takeDays", 0));
    OrdersTest.sendPrescription("50001");
    JsonArray sent = Screens.stored("prescriptions");
    OrderDetailActivity.jumpIntent("", app.current, "50001", "",
        sent.get(sent.size() - 1).getAsJsonObject().get("diagnosisId").getAsString());
    app.waitFor(2000);
    assertEquals("全程管理  ¥ 60.0 x 10剂 = ¥ 600.0",
        ((TextView) app.find("tv_other_fee")).getText().toString());
  }

  @Test
  public void externalPatientsCourseIsSwitchedFromItsScreen() {
    AppDriver app = new AppDriver();
    app.signIn();
    XLUtil.Companion.goExternalCourseManage("50002", "13900000012", "online", app.current);
    app.waitFor(1500);
    assertTrue(app.current instanceof FollowupExternalActivity);
    boolean before = app.find("tv_switch").isSelected();
    app.click("tv_switch");
    app.waitFor(1500);
    assertEquals(!before, app.find("tv_switch").isSelected());
    for (JsonElement e : Screens.stored("followupSettings")) {
      if ("50002".equals(e.getAsJsonObject().get("patientId").getAsString())) {
        assertEquals(!before, e.getAsJsonObject().get("followupTreatSwitch").getAsBoolean());
      }
    }
  }

  @Test
  public void onlinePlansChangeControlAsksForTheFee() {
    boolean[] asked = {false};
    FollowupSpecialOnlineFragment online = new FollowupSpecialOnlineFragment() {
      @Override public void getFee() {
        asked[0] = true;
      }
    };
    View layout = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.fragment_followup_special_online, null);
    new FollowupSpecialOnlineFragment_ViewBinding(online, layout);
    layout.findViewById(R.id.tv_presc_change).performClick();
    // ButterKnife takes clicks again (for the cases after this one) once the posted reset runs.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(asked[0]);
  }
}
