/*
 * Checks MessageManager.processPushMessage for clinic messages on channel 1: when a system
 * notification is posted, which screen its tap opens, and that an open chat takes the message
 * without one. Both tests set EUID "20001" and build payloads with push(). The @After hook clears
 * both callbacks MessageManager holds, so one test's open chat cannot reach the next.
 */
package com.zenmerix.mvp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.activity.organIm.OrganImListActivity;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clinic's message over MQTT (channel 1): when it notifies, what the tap opens, the open chat. */
@RunWith(RobolectricTestRunner.class)
public class OrganPushRulesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Shadowed by Robolectric, so the tests can count and read posted notifications.
   */
  private final NotificationManager manager = context.getSystemService(NotificationManager.class);

  @After
  public void closeChat() {
    MessageManager.registerMsgCallback(null);
    MessageManager.registerNoticeCallback(null);
  }

  /** The shape the server publishes for a clinic's message. */
  private static String push(String topicId, String from, String type, String text, int unRead)
      throws Exception {
    // msg_id comes from the text's hash, so each distinct text gets its own id; msg_time is fixed
    // at 1.
    return new JSONObject().put("channel", 1).put("topic_id", topicId).put("from", from)
        .put("to", "20001").put("msg_type", type).put("msg_desc", text).put("msg_title", "杏林中医馆")
        .put("msg_id", "m" + text.hashCode()).put("msg_time", 1L).put("un_read_num", unRead).toString();
  }

  @Test
  public void onlyAClinicsOwnMessagesNotifyAndAnUnknownChatOpensTheList() throws Exception {
    BaseConfig.EUID = "20001";
    // Sender equals EUID, a message of the doctor's own; the next one is a system message; both
    // are expected to post nothing.
    MessageManager.processPushMessage(context, push("62002", "20001", "MsgText", "我自己发的", 0));
    MessageManager.processPushMessage(context, push("62002", "91001", "MsgSystem", "系统", 0));
    assertEquals(0, shadowOf(manager).size());

    MessageManager.processPushMessage(context, push("62002", "91001", "MsgText", "请回复", 3));
    Notification n = shadowOf(manager).getNotification(MessageManager.getNotificationId("62002"));
    // The test pins the notification id for topic "62002" to 0x2002.
    assertEquals(0x2002, MessageManager.getNotificationId("62002"));
    // The payload's un_read_num 3 shows as the count prefix.
    assertEquals("[3条] 请回复", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Topic "62002" was never stored, so the tap is expected to open the clinic list.
    assertEquals(OrganImListActivity.class.getName(),
        shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void theOpenChatTakesItsClinicsMessageWithoutANotification() throws Exception {
    BaseConfig.EUID = "20001";
    DBOrganTopicBean topic = new DBOrganTopicBean();
    topic.setTopicId("62003");
    // Stored first so the push can update this same object in place.
    OrganTopicManager.getInstance(context).insertOrReplaceTopic(topic);
    List<Message> shown = new ArrayList<>();
    MessageManager.registerMsgCallback(new MessageManager.MessageCallback() {
      public void messageCallback(Message message) {
        shown.add(message);
      }

      public void revokeMessage(Message message) {
      }

      public void updateMessage(Message message) {
      }

      public void deleteMessage(Message message) {
      }

      public String getTopicId() {
        return "62003";
      }
    });
    // An empty implementation, registered so a notice callback is present.
    MessageManager.registerNoticeCallback(new MessageManager.NotificationCallback() { });
    MessageManager.processPushMessage(context, push("62003", "91001", "MsgText", "好的", 1));
    assertEquals("好的", shown.get(0).getMsgDesc());
    assertEquals("好的", topic.getMsgDesc());
    // Stays 0 for the open chat even though the payload carries un_read_num 1.
    assertEquals(0, topic.getUnReadNum());
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }
}
