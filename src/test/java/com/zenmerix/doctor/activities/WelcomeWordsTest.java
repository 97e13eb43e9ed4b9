package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's welcome words (the card shows the switch in words) open, load the stored
 * greeting, and an edited greeting is stored and shown again when the screen is reopened; the
 * switch turns the (stored, on) greeting off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class WelcomeWordsTest {
  @Test
  public void editsTheWelcomeWordsFromTheHomeTab() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    // The home card shows the stored switch in words.
    assertEquals("已开启", ((TextView) app.find("layout_welcome_words").findViewById(
        com.zenmerix.doctor.R.id.tv_content)).getText().toString());
    app.click("layout_welcome_words");
    app.waitFor(2000);
    assertEquals(WelcomeWordsActivity.class, app.current.getClass());
    assertEquals("您好，我是李明医生，请描述您的症状。",
        ((TextView) app.find("tv_content_word")).getText().toString());
    app.click("tv_modify_word");
    assertEquals(AddReplyActivity.class, app.current.getClass());
    app.type("edit_change", "您好，请先说说哪里不舒服。");
    app.click("tv_right");
    app.waitFor(2000);
    assertEquals(WelcomeWordsActivity.class, app.current.getClass());
    app.click("layout_back");
    app.click("layout_welcome_words");
    app.waitFor(2000);
    assertEquals("您好，请先说说哪里不舒服。",
        ((TextView) app.find("tv_content_word")).getText().toString());
    app.click("tv_switch");
    app.waitFor(2000);
    assertEquals("未开启", ((TextView) app.find("tv_switch")).getText().toString());
  }
}
