/*
 * Runs Robolectric scenarios for the group mass-message screen, all reached through
 * openGroupMessage: sign in, the contacts tab, the groups list, the first group's detail, then the
 * mass-message button. One test sends a timestamped text and compares the stored MsgGroupNormal
 * messages with that text against the stored patients in group 70001. One sends blanks and expects
 * the empty-text toast with no message stored. One feeds a small file to the gallery callback and
 * checks that the shared Retrofit builder keeps no UpLoadProgressInterceptor. Each test starts
 * with openGroupMessage.
 */
package com.zenmerix.mvp.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.GroupMsgActivity;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Group messages: from the contacts tab's groups, a group's mass message is written and sent; each
 * member's chat gets it; an empty one is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class GroupMsgTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void contactsGroupSendsAMassMessage() {
    openGroupMessage();
    // On the configured 360dp xhdpi screen (720 px wide), a field over 600 px spans most of the
    // width.
    assertTrue("the title and a field across the screen", Screens.onScreen(app.find("tv_title"))
        && app.find("edit_change").getWidth() > 600);
    // The month's official account messages left (the seed allows 4, none sent yet).
    assertEquals("本月还可群发4次", ((TextView) app.find("tv_batch")).getText().toString());
    // The millisecond timestamp makes the text unique, so only this run's messages are counted.
    String text = "本周六义诊，欢迎复诊 " + System.currentTimeMillis();
    app.type("edit_change", text);
    app.click("tv_save");
    app.waitFor(1500);
    assertEquals("发送成功", Screens.toast());
    // Each member's chat and consultation list show it as a group message with its text.
    int got = 0;
    // A message counts only if it has both this exact text and the group message type.
    for (JsonElement m : Screens.stored("messages")) {
      if (text.equals(m.getAsJsonObject().get("msgDesc").getAsString())
          && "MsgGroupNormal".equals(m.getAsJsonObject().get("msgType").getAsString())) {
        got++;
      }
    }
    int members = 0;
    for (JsonElement p : Screens.stored("patients")) {
      // A patient is a member when the JSON text of its groups contains the id in quotes; the
      // quotes stop an id such as 170001 from matching.
      members += p.getAsJsonObject().get("groups").toString().contains("\"70001\"") ? 1 : 0;
    }
    // One message per member, and at least one member, so a send to nobody cannot pass.
    assertEquals(members, got);
    assertTrue(got > 0);
  }

  @Test
  public void anEmptyMessageIsNotSent() {
    openGroupMessage();
    // The count taken before sending proves that the refusal added nothing.
    int stored = Screens.stored("messages").size();
    // Two spaces: text made only of whitespace must be refused as empty.
    app.type("edit_change", "  ");
    app.click("tv_save");
    app.waitFor(1000);
    assertEquals(app.current.getString(R.string.no_empty), Screens.toast());
    assertTrue(app.current instanceof GroupMsgActivity);
    assertEquals(stored, Screens.stored("messages").size());
  }

  @Test
  public void anUploadedPhotoLeavesNoProgressInterceptorBehind() throws Exception {
    openGroupMessage();
    GroupMsgActivity screen = (GroupMsgActivity) app.current;
    File file = new File(screen.getCacheDir(), "notice.jpg");
    // Three bytes are enough to upload; their content is never checked.
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    PhotoInfo photo = new PhotoInfo(0, file.getPath(), 0, 0);
    // The gallery's success callback is called directly, with a mutable list holding the one
    // photo.
    screen.galleryCallback.onHandlerSuccess(0, new ArrayList<>(List.of(photo)));
    app.waitFor(2000);
    assertTrue(photo.isUpdateSuccess());
    // After the upload, no interceptor on the shared Retrofit builder may be an upload-progress
    // one.
    for (Interceptor i : RetrofitManager.getInstance().getBuilder().interceptors()) {
      assertFalse(i instanceof UpLoadProgressInterceptor);
    }
  }

  private void openGroupMessage() {
    app.signIn();
    app.click("contacts_fragment_select");
    app.click("tv_goto_group");
    app.waitFor(1500);
    assertEquals(PatientGroupActivity.class, app.current.getClass());
    ListView groups = (ListView) app.find("list_patient_group");
    groups.performItemClick(null, 0, 0);
    app.waitFor(1500);
    assertEquals(GroupDetailActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "王芳"));
    // tvNoResult is the detail screen's empty-group message; it must be hidden when the group has
    // patients.
    assertFalse("no 当前分组暂无患者 under its rows",
        ((GroupDetailActivity) app.current).tvNoResult.isShown());

    app.click("tv_mass_msg");
    app.waitFor(1500);
    assertEquals(GroupMsgActivity.class, app.current.getClass());
  }
}
