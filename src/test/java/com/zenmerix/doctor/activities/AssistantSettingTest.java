package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.utils.RxTimerUtil;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Team members' shared settings: what the settings screen's presenter hands on when the server
 * refuses a setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AssistantSettingTest {
  private final AppDriver app = new AppDriver();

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

  /** The add-member screen's countdown timer: a new countdown replaces the one still running. */
  @Test
  public void aNewCountdownStopsTheOneBefore() throws Exception {
    RxTimerUtil timer = new RxTimerUtil();
    int[] ticks = {0};
    timer.interval(10, tick -> ticks[0]++);
    timer.interval(10, tick -> { });
    timer.cancel();
    Thread.sleep(100);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, ticks[0]);
  }
}
