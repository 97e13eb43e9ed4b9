package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerix.doctor.activities.AboutUsActivity;
import com.zenmerix.doctor.activities.EditHerbAct;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.activities.AllianceSettingActivity;
import com.zenmerix.doctor.activities.TimelinessActivity;
import com.zenmerix.doctor.activities.FreeConsultSettingActivity;
import com.zenmerix.doctor.widgets.AlliancePlatformView;
import com.zenmerix.mvp.activity.im.RepeatConsultActivity;
import com.zenmerix.mvp.activity.setting.CloseAccountActivity;
import com.zenmerix.mvp.activity.setting.GetVersionAct;
import com.zenmerix.mvp.activity.setting.SafetyCenterActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The settings pages the home, consult and me tabs open (free consultation,
 * alliance platforms, consultations to follow up, about, contact us, the debug
 * page's versions, the safety centre, closing the account), each change stored by the server's
 * replacement and shown again on reopening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SettingsTest {

  private static Activity openFreeConsult(AppDriver app, Activity entry) {
    app.current = entry;
    Activity page = app.click("layout_free_consult");
    app.waitFor(1500);
    assertTrue(String.valueOf(page), page instanceof FreeConsultSettingActivity);
    return page;
  }

  @Test
  public void meTabSettingsOpenAndFreeConsultSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();

    FreeConsultSettingActivity page = (FreeConsultSettingActivity) openFreeConsult(app, entry);
    boolean before = page.tvSwitch.isSelected();
    page.tvSwitch.performClick();
    app.waitFor(1500);
    assertEquals(!before, page.tvSwitch.isSelected());
    page.finish();
    FreeConsultSettingActivity again = (FreeConsultSettingActivity) openFreeConsult(app, entry);
    assertEquals(!before, again.tvSwitch.isSelected());
    // 义诊时间: tomorrow's first period is stored and read back (yyyyMMdd and the hour)
    again.tvNextTime.performClick();
    app.waitFor(1500);
    again.dateIndex = 1;
    app.find("txt_sure_time").performClick();
    app.waitFor(1500);
    String chosen = again.tvNextTime.getText().toString();
    assertTrue(chosen, chosen.matches("\\d+月\\d+日 周. 上午"));
    again.finish();
    assertEquals(chosen, ((FreeConsultSettingActivity) openFreeConsult(app, entry)).tvNextTime.getText().toString());

    app.current = entry;
    app.click("me_fragment_select");
    app.waitFor(1000);
    assertTrue(Screens.shows(app.find("tv_new_version"), "当前已是最新版本"));
    Activity about = app.click("tv_aboutUs");
    app.waitFor(1000);
    assertTrue(String.valueOf(about), about instanceof AboutUsActivity);
    assertTrue(Screens.shows(about.getWindow().getDecorView(), "版本"));
    about.finish();

    app.current = entry;
    app.click("tv_contactUs");
    Dialog call = ShadowDialog.getLatestDialog();
    assertNotNull(call);
    assertTrue(Screens.shows(call.getWindow().getDecorView(), "立即拨号"));
  }

  /** 义诊类型 chosen (老患者) is kept when the switch is turned afterwards. */
  @Test
  public void freeConsultTypeStaysWhenTheSwitchIsTurned() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    FreeConsultSettingActivity page = (FreeConsultSettingActivity) openFreeConsult(app, entry);
    page.radioGroup.findViewById(1).performClick();
    app.waitFor(1500);
    page.tvSwitch.performClick();
    app.waitFor(1500);
    page.finish();
    assertEquals(1, ((FreeConsultSettingActivity) openFreeConsult(app, entry)).radioGroup.getCheckedRadioButtonId());
  }

  private static View first(View root, Class<?> type) {
    if (type.isInstance(root)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View v = first(((ViewGroup) root).getChildAt(i), type);
        if (v != null) {
          return v;
        }
      }
    }
    return null;
  }

  /**
   * The alliance platforms and the consultations to follow up (the blocked clinics:
   * ClinicChatTest, from the clinic chats' settings page).
   */
  @Test
  public void allianceAndRepeatConsult() {
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();

    // Alliance (home tab): a platform's switch is stored and shown again on reopening.
    app.click("layout_alliance_setting");
    app.waitFor(1500);
    assertEquals(AllianceSettingActivity.class, app.current.getClass());
    View platform = first(app.current.getWindow().getDecorView(), AlliancePlatformView.class);
    View sw = platform.findViewById(com.zenmerix.doctor.R.id.tv_switch);
    boolean before = sw.isSelected();
    sw.performClick();
    app.waitFor(1500);
    assertEquals(!before, sw.isSelected());
    app.current.finish();
    app.current = entry;
    app.click("layout_alliance_setting");
    app.waitFor(1500);
    platform = first(app.current.getWindow().getDecorView(), AlliancePlatformView.class);
    assertEquals(!before, platform.findViewById(com.zenmerix.doctor.R.id.tv_switch).isSelected());
    app.current.finish();

    // Repeat consultations (consult tab): a paid consultation not yet started, its reminder sent.
    AppDriver.admin("patientBuysConsult?patientId=50001");
    app.current = entry;
    app.click("consult_fragment_select");
    app.waitFor(1500);
    app.click("layout_repeat_consult");
    app.waitFor(1500);
    assertEquals(RepeatConsultActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "王芳"));
    app.click("tv_alert");
    app.waitFor(1500);
    assertEquals("已提醒", ((TextView) app.find("tv_alert")).getText().toString());
    app.current.finish();
    app.current = entry;
    app.click("layout_repeat_consult");
    app.waitFor(1500);
    assertEquals("the reminder is stored", "已提醒", ((TextView) app.find("tv_alert")).getText().toString());
    app.current.finish();
  }

  /**
   * The version page the about page's hidden debug entry opens, the safety centre
   * of the meeting records, and closing the account (the server then refuses the sign-in).
   */
  @Test
  public void versionSafetyCentreAndClosingTheAccount() {
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    try {
      app.click("tv_meet_record");
      app.waitFor(1500);
      assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "安全中心"));
      app.click("tv_right");
      assertEquals(SafetyCenterActivity.class, app.current.getClass());
      app.click("layout_customer_service");
      assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即拨号"));
      app.current.finish();

      app.current = entry;
      app.click("me_fragment_select");
      app.waitFor(1000);
      app.click("tv_aboutUs");
      for (int i = 0; i < 8; i++) {
        app.find("tv_title").performClick();
      }
      assertEquals("已切换", Screens.toast());
      app.current.finish();
      app.current = entry;
      app.click("tv_debug");
      app.click("btn_get_version");
      assertEquals(GetVersionAct.class, app.current.getClass());
      app.type("et_server", "local");
      app.type("et_phone", AppDriver.PHONE);
      app.click("tv_begin");
      app.waitFor(1500);
      // The version the signed-in session reported, as a button to mirror it.
      ViewGroup versions = (ViewGroup) app.find("layout_arr");
      assertEquals("模拟" + BaseConfig.VERSION, ((TextView) versions.getChildAt(0)).getText().toString());
      app.current.finish();

      app.current = entry;
      app.click("tv_account_manager");
      app.click("tv_close_account");
      assertEquals(CloseAccountActivity.class, app.current.getClass());
      app.click("tv_close");
      ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.tv_left).performClick();
      app.waitFor(1500);
      app.current.finish();
      app.current = entry;
      app.click("logout");
      app.type("et_phonenum", AppDriver.PHONE);
      app.type("et_pwd", AppDriver.PASSWORD);
      app.click("layout_protocol");
      app.click("layout_login");
      app.waitFor(2000);
      assertEquals("该手机号尚未注册", Screens.toast());
    } finally {
      AppDriver.resetServer();
    }
  }

  /**
   * A pharmacy's delivery times, from the herb editor's pharmacy choice;
   * 完成 there switches the editor to that pharmacy and its prices.
   */
  @Test
  public void timelinessOfThePharmacyChosenInTheHerbEditor() {
    // A phone's storage is mounted: the app keeps the area dictionary the timeliness page reads there.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    app.waitFor(3000);
    app.click("tv_edit_herb");
    app.waitFor(2000);
    EditHerbAct editor = (EditHerbAct) app.current;
    app.type("edit_input_herb", "黄芪");
    app.waitFor(2000);
    editor.getBinding().suggherbs.getChildAt(0).performClick();
    app.waitFor(2000);
    assertEquals("0.12", editor.getSelectedHerbs().get("40001").getPrice());
    app.click("tv_pharmacy_name");
    app.waitFor(2000);
    // The second pharmacy, not the one the prescription has, its row as the list binds it.
    RecyclerView rv = (RecyclerView) app.find("recycler_pharmacy");
    RecyclerView.Adapter adapter = rv.getAdapter();
    assertEquals(2, adapter.getItemCount());
    RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(1));
    adapter.bindViewHolder(row, 1);
    row.itemView.findViewById(com.zenmerix.doctor.R.id.tv_option).performClick();
    app.waitFor(4000);
    assertEquals(TimelinessActivity.class, app.current.getClass());
    assertEquals("EMS", ((TextView) app.find("tv_express")).getText().toString());
    // The times come with a second request, once the introduction is in (slow on a busy machine).
    for (int i = 0; i < 20 && ((TextView) app.find("tv_time_start")).length() == 0; i++) {
      app.waitFor(500);
    }
    String start = ((TextView) app.find("tv_time_start")).getText().toString();
    assertTrue(start, start.endsWith("发货"));
    assertTrue(((TextView) app.find("tv_time_end")).getText().toString().startsWith("预计"));
    assertEquals(View.VISIBLE, app.find("layout_logistics").getVisibility());
    // 完成: the server switches the draft; the editor shows its answer, the pharmacy and its price.
    app.click("tv_complete");
    app.waitFor(3000);
    assertSame(editor, app.current);
    assertEquals("同济堂药房", editor.getPharmacyNameView().getText().toString());
    assertEquals("0.15", editor.getSelectedHerbs().get("40001").getPrice());
  }
}
