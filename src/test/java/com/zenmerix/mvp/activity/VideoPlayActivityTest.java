package com.zenmerix.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.function.videoChat.VideoChatPresenter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 3 of issue 6: watching a recorded video. The call's recording address comes from the
 * server's replacement (VideoChatPresenter.getAudioRecordUrl); VideoPlayActivity resolves its
 * redirect and plays the stored file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoPlayActivityTest {

  @Test
  public void playsACallsRecording() {
    AppDriver app = new AppDriver();
    app.signIn();
    new VideoChatPresenter(app.current).getAudioRecordUrl("90001", url -> {
      VideoPlayActivity.jumpIntent(app.current, url);
      return Unit.INSTANCE;
    });
    VideoPlayActivity player = (VideoPlayActivity) app.waitFor(3000);
    app.waitFor(1000);
    assertEquals("https://local.clinic.example/files/records/90001.mp4",
        shadowOf(player.video).getVideoURIString());
  }
}
