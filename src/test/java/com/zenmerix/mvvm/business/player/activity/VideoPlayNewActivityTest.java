package com.zenmerix.mvvm.business.player.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.function.videoChat.VideoChatPresenter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * In the Aliyun player screen, a call's recording (its address from the server's
 * replacement) is handed to the player view (a stand-in, no decoder); the more-settings dialog
 * changes the speed. No code of the app opens this screen yet; the test uses its own jumpIntent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoPlayNewActivityTest {

  @Test
  public void takesTheRecordingAndChangesSpeed() {
    AppDriver app = new AppDriver();
    app.signIn();
    new VideoChatPresenter(app.current).getAudioRecordUrl("90001", url -> {
      VideoPlayNewActivity.jumpIntent(app.current, url);
      return Unit.INSTANCE;
    });
    VideoPlayNewActivity player = (VideoPlayNewActivity) app.waitFor(3000);
    // The player is given the address itself (the real one follows its redirect).
    assertEquals("https://local.clinic.example/records/90001",
        player.playerView.getSource().getUri());

    player.showMoreDialog(player);
    RadioGroup speeds = (RadioGroup) player.moreSettingsDialog.findViewById(
        player.getResources().getIdentifier("rb_speed_twice", "id", player.getPackageName()))
        .getParent();
    speeds.check(player.getResources().getIdentifier("rb_speed_twice", "id", player.getPackageName()));
    assertEquals(2.0f, player.playerView.getCurrentSpeed(), 0f);
  }
}
