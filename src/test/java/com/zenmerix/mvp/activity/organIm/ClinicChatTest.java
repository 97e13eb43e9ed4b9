package com.zenmerix.mvp.activity.organIm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.activities.BlockHosActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.Screens;

import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chats with clinics, as the app opens them: a clinic writes over MQTT, the app posts a
 * notification and its tap opens the clinic chats; the doctor blocks the clinic in its chat and
 * unblocks it in the list's settings (blocked clinics), then accepts the clinic's offer and writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ClinicChatTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void aClinicWritesItsNotificationOpensTheChatAndTheDoctorAnswers() throws Exception {
    app.signIn();
    // The clinic's chat is not stored yet: the notification opens the list of clinic chats.
    OrganImListActivity list = (OrganImListActivity) app.open(clinicSays("请问周六能来坐诊吗"));
    app.waitFor(1500);
    assertEquals("杏林中医馆", list.adapter.getData().get(0).getOrganName());
    assertEquals("请问周六能来坐诊吗", list.adapter.getData().get(0).getMsgDesc());

    // From the list the doctor opens the clinic's chat and hides from the clinic (blocks it).
    RecyclerView rv = list.recyclerTopic;
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    rv.getChildAt(0).performClick();
    app.waitFor(1500);
    app.click("tv_set_invisibility");
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.btn_ok).performClick();
    assertEquals("the chat closes once the server stored the block", list, app.waitFor(1500));

    // The list's settings page: the recommend switch, as the server stores it.
    app.click("tv_right");
    app.waitFor(1500);
    app.click("btn_setting");
    app.waitFor(1500);
    assertTrue(app.find("btn_setting").isSelected());

    // Its blocked clinics: the clinic the server stores as blocked, unblocked there (the page
    // reloads the server's list).
    BlockHosActivity blocked = (BlockHosActivity) app.click("tv_block_hos");
    app.waitFor(1500);
    assertTrue(Screens.shows(blocked.getWindow().getDecorView(), "杏林中医馆"));
    blocked.adapter.getView(0, null, blocked.listview).findViewById(com.zenmerix.doctor.R.id.tv_remove)
        .performClick();
    app.waitFor(300);
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.btn_ok).performClick();
    app.waitFor(1500);
    assertEquals("取消成功", Screens.toast());
    assertEquals(0, blocked.adapter.getCount());
    assertEquals(View.VISIBLE, blocked.emptyView.getVisibility());
    blocked.finish();
    app.waitFor(300).finish();
    list.finish();
    app.waitFor(300);

    // Now the chat is stored: the next notification opens the clinic's chat itself, with more
    // than a page of messages: it opens on the latest, and pulling its top brings the older ones.
    for (int i = 1; i <= 20; i++) {
      AppDriver.admin("clinicSays?organId=91001&content=" + i);
      Thread.sleep(2);
    }
    OrganIMActivity chat = (OrganIMActivity) app.open(clinicSays("诊费每次50元"));
    app.waitFor(2000);
    List<Message> shown = chat.adapter.getData();
    assertEquals("诊费每次50元", shown.get(shown.size() - 1).getMsgDesc());
    ListView rows = chat.moreListView.getListView();
    rows.setSelection(0);
    app.waitFor(300);
    AbsListView.OnScrollListener pull = ReflectionHelpers.getField(rows, "mOnScrollListener");
    pull.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
    pull.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    app.waitFor(1500);
    assertEquals("李医生您好，本馆有患者想请您会诊。", shown.get(0).getMsgDesc());
    assertEquals(View.GONE, chat.layoutInput.getVisibility());

    // The clinic's fee offer: accepted, the input shows and the doctor writes.
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.im.R.id.tv_right).performClick();
    app.waitFor(1500);
    assertEquals(View.VISIBLE, chat.layoutInput.getVisibility());
    app.type("ed_input", "好的，请发来病历");
    app.click("tv_send");
    app.waitFor(1500);
    Message sent = shown.get(shown.size() - 1);
    assertEquals("好的，请发来病历", sent.getMsgDesc());
    assertEquals(0, sent.getStatus());

    // And by voice, held a little over a second: the recording is uploaded, its address sent.
    app.click("voice_icon");
    View button = app.find("tv_voice_input");
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    try (FileOutputStream out = new FileOutputStream(((Audio) button.getTag()).getFileName())) {
      out.write(new byte[2048]);
    }
    app.waitFor(1200);
    button.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10, 10, 0));
    app.waitFor(2500);
    Message voice = shown.get(shown.size() - 1);
    assertEquals("MsgSound", voice.getMsgType());
    assertTrue(voice.getMsgDesc(), voice.getMsgDesc().startsWith("https://"));
    assertEquals(0, voice.getStatus());
  }

  /**
   * The clinic writes (what stubs/server/run.sh clinic-says does); returns the Intent of the
   * notification the app posts for it, as the user's tap sends it.
   */
  private Intent clinicSays(String text) throws Exception {
    AppDriver.admin("clinicSays?organId=91001&content=" + URLEncoder.encode(text, "UTF-8"));
    Context context = RuntimeEnvironment.getApplication();
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    for (int i = 0; i < 100; i++) {
      for (Notification n : shadowOf(manager).getAllNotifications()) {
        if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith(text)) {
          return shadowOf(n.contentIntent).getSavedIntent();
        }
      }
      app.waitFor(100);
    }
    throw new AssertionError("no notification for \"" + text + "\" in 10 s");
  }
}
