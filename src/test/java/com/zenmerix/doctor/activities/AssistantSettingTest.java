package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.adapter.AssistantSettingAdapter;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Team members: the settings screen adds one with the SMS code sent to the member's phone, the
 * permission screen switches the member on and saves the name, and the list shows the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AssistantSettingTest {
  private final AppDriver app = new AppDriver();
  private final String tel = String.format("136%08d", System.currentTimeMillis() % 100000000);

  @Test
  public void addsAMemberAndGrantsHim() {
    app.signIn();
    AssistantSettingActivity.open(app.current);
    app.waitFor(1500);
    assertEquals(AssistantSettingActivity.class, app.current.getClass());
    app.click("tv_add");
    assertEquals(AssistantAddActivity.class, app.current.getClass());
    app.type("edit_name", "王芳");
    app.type("edit_phone", tel);
    app.click("tv_send");
    app.waitFor(1000);
    app.click("tv_next");
    assertEquals("请输入验证码", Screens.toast());
    assertEquals(AssistantAddActivity.class, app.current.getClass());
    app.type("edit_code", code());
    app.click("tv_next");
    app.waitFor(1500);
    assertEquals(AssistantPermissionSettingActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "代医生开方"));
    app.click("iv_check");
    app.waitFor(1000);
    app.click("tv_empower");
    app.waitFor(1500);
    JsonObject helper = helper();
    assertEquals("王芳", helper.get("name").getAsString());
    assertEquals(1, helper.get("switchStatus").getAsInt());
    assertEquals("授权成功", Screens.toast());
    assertTrue(app.current.isFinishing());
    AssistantSettingActivity.open(app.current);
    app.waitFor(6000);
    AssistantSettingAdapter list =
        (AssistantSettingAdapter) ((RecyclerView) app.find("rv")).getAdapter();
    assertEquals("王芳", list.getData().get(list.getData().size() - 1).getName());
  }

  /** A setting the server refuses hands the screen null, on which it puts the old value back. */
  @Test
  public void aRefusedSettingAnswersNull() {
    app.signIn();
    AssistantSettingActivity.open(app.current);
    app.waitFor(1500);
    Object[] answer = {"none"};
    new StudentPresenter(app.current).editHelperSetting("999", "true", "", bean -> {
      answer[0] = bean;
      return Unit.INSTANCE;
    });
    app.waitFor(1500);
    assertNull(answer[0]);
    assertEquals("设置项不存在", Screens.toast());
  }

  private String code() {
    String code = null;
    for (JsonElement c : Screens.stored("authCodes")) {
      if (tel.equals(c.getAsJsonObject().get("phone").getAsString())) {
        code = c.getAsJsonObject().get("code").getAsString();
      }
    }
    return code;
  }

  private JsonObject helper() {
    JsonArray helpers = Screens.stored("helpers");
    for (JsonElement h : helpers) {
      if (tel.equals(h.getAsJsonObject().get("tel").getAsString())) {
        return h.getAsJsonObject();
      }
    }
    throw new AssertionError("no helper with " + tel);
  }
}
