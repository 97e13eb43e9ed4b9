/*
 * Checks how MessageManager and MessageListAdapter turn chat messages into display rows, keep them
 * in order and route MQTT pushes. Before each test BaseConfig.EUID is set to "20001", so messages
 * from that sender are expected as the doctor's own right-side types and those from "50001" as
 * left-side ones. The MQTT test loads two topics into TopicManager, registers a callback that
 * claims topic "60001" as the open chat, then pushes JSON payloads. It unregisters in a finally
 * block so the callback cannot reach later tests.
 */
package com.zenmerix.mvp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.im.adapter.MessageListAdapter;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.im.ImTopicBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the consultation chat rests on: view holder per message, order, MQTT into a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
  /**
   * The application context that the adapter and the managers are built with.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void signedIn() {
    // Signed-in doctor id that the sender "20001" in the messages below is meant to match.
    BaseConfig.EUID = "20001";
  }

  /**
   * Messages get description "text " plus the id, topic "60001" and the given sender; the time is
   * set separately because the ordering test depends on it.
   */
  private static Message message(String id, String from, String type, long time) {
    Message m = new Message(id, "text " + id, type, "60001", "", from);
    m.setMsgTime(time);
    return m;
  }

  @Test
  public void viewHolderFollowsTypeAndSender() {
    // Element 0 of buildMessageDisplay's result is the view type; the arguments are sender,
    // message type and content, then two more strings.
    assertEquals(Message.RIGHT_TEXT, MessageManager.buildMessageDisplay("20001", "MsgText", "a", "", "")[0]);
    assertEquals(Message.LEFT_TEXT, MessageManager.buildMessageDisplay("50001", "MsgText", "a", "", "")[0]);
    assertEquals(Message.RIGHT_IMG, MessageManager.buildMessageDisplay("20001", "MsgPic", "u", "", "")[0]);
    assertEquals(Message.LEFT_AUDIO, MessageManager.buildMessageDisplay("50001", "MsgSound", "u", "", "")[0]);
    assertEquals(Message.RIGHT_DIAGNOSIS, MessageManager.buildMessageDisplay("20001", "MsgDiagnosis", "", "{}", "")[0]);
    // A closed call leaves no bubble.
    assertNull(MessageManager.processMsg(message("c", "20001", "MsgCallClosed", 1)));

    MessageListAdapter adapter = new MessageListAdapter(context, "", "", "20001", "", false, "");
    Message pic = MessageManager.processMsg(message("p", "20001", "MsgPic", 1));
    adapter.addMessage(pic);
    assertEquals(Message.RIGHT_IMG, adapter.getItemViewType(0));
    // viewHolderClasses is indexed by view type, so RIGHT_IMG must map to the right-side image
    // holder.
    assertSame(com.zenmerix.im.view.RightImageViewHolder.class, MessageListAdapter.viewHolderClasses[Message.RIGHT_IMG]);
    // Revoking leaves the row at position 0 but changes its view type to REVOKE.
    adapter.revokeMessage(pic);
    assertEquals(Message.REVOKE, adapter.getItemViewType(0));
  }

  @Test
  public void inquiryCardFollowsItsOrderType() {
    assertEquals(Message.LEFT_INQUIRY, MessageManager.buildMessageDisplay("50001", "MsgInquiry", "", "{}", "")[0]);
    // Element 1 of the result is the card's title.
    Object[] snapshot = MessageManager.buildMessageDisplay("50001", "MsgPatientInfoSnapshot", "", "{}", "");
    assertEquals(Message.INQUIRY_SNAPSHOT, snapshot[0]);
    assertEquals("患者资料", snapshot[1]);
    // Gson-style lenient JSON; orderTypeNew "consultation" switches both the type and the title.
    Object[] sheet = MessageManager.buildMessageDisplay("20001", "MsgPatientInfoSnapshot", "",
        "{orderTypeNew:'consultation'}", "");
    assertEquals(Message.INQUIRY_COMMON_NEW, sheet[0]);
    assertEquals("会诊单资料", sheet[1]);
  }

  @Test
  public void messagesStayInTimeOrderAndMergeById() {
    MessageListAdapter adapter = new MessageListAdapter(context, "", "", "20001", "", false, "");
    // Added out of time order (200 before 100) so the later check shows the adapter sorts them.
    adapter.addMessage(new ArrayList<>(Arrays.asList(message("b", "20001", "MsgText", 200),
        message("a", "50001", "MsgText", 100))));
    // An older page goes in at the top; a message already shown is replaced, not repeated.
    Message again = message("b", "20001", "MsgText", 200);
    // Expected result: z(50), a(100), b(200), with "again" replacing the first b; the call returns
    // true because z is new.
    assertEquals(true, adapter.insertMessage(new ArrayList<>(Arrays.asList(message("z", "50001", "MsgText", 50), again))));
    List<Message> shown = adapter.getData();
    assertEquals(Arrays.asList("z", "a", "b"), Arrays.asList(shown.get(0).getMsgId(), shown.get(1).getMsgId(), shown.get(2).getMsgId()));
    assertSame(again, shown.get(2));
    // Only an already shown message, so nothing changes and the call returns false.
    assertEquals(false, adapter.insertMessage(new ArrayList<>(Arrays.asList(message("a", "50001", "MsgText", 100)))));
  }

  @Test
  public void mqttMessageGoesToTheOpenChatElseCountsUnread() throws Exception {
    Gson gson = new Gson();
    List<DBTopic> topics = new ArrayList<>();
    for (String id : new String[] {"60001", "60002"}) {
      // Each topic's user uid is "5" plus its topic id, the same sender that push() writes into
      // "from".
      topics.add(new DBTopic("20001", gson.fromJson("{topicId:'" + id + "',orderId:'',unReadNum:0,"
          + "userInfo:{uid:'5" + id + "',patientName:'p'}}", ImTopicBean.class)));
    }
    TopicManager.getInstance(context).initData(topics);
    List<Message> shown = new ArrayList<>();
    MessageManager.registerMsgCallback(new MessageManager.MessageCallback() {
      @Override public void messageCallback(Message m) { shown.add(m); }
      @Override public void revokeMessage(Message m) { }
      @Override public void updateMessage(Message m) { }
      @Override public void deleteMessage(Message m) { }
      @Override public String getTopicId() { return "60001"; }
    });
    try {
      MessageManager.processPushMessage(context, push("m1", "60001", "睡得好些了"));
      assertEquals(1, shown.size());
      assertEquals("睡得好些了", shown.get(0).getMsgDesc());
      // The open chat takes the message, so its unread stays 0 although the payload carries
      // un_read_num 1.
      assertEquals(0, topics.get(0).getUnReadNum());

      MessageManager.processPushMessage(context, push("m2", "60002", "胃还痛"));
      assertEquals(1, shown.size());
      // Topic "60002" is not open: the callback is not called and its unread goes from 0 to 1.
      assertEquals(1, topics.get(1).getUnReadNum());

      // A clinic's message (channel 1) counts in the clinics' unread, not in a consultation.
      int clinicUnread = OrganTopicManager.getInstance(context).getUnReadNum();
      // Overrides the payload's channel 0 and sender with channel 1 and "91001".
      MessageManager.processPushMessage(context, new JSONObject(push("m3", "61001", "请会诊"))
          .put("from", "91001").put("channel", 1).toString());
      assertEquals(1, shown.size());
      assertEquals(clinicUnread + 1, OrganTopicManager.getInstance(context).getUnReadNum());
    } finally {
      MessageManager.unRegisterMsgCallback();
    }
  }

  /** A patient's message as the server publishes it on the doctor's MQTT topic. */
  private static String push(String msgId, String topicId, String text) throws Exception {
    // Sent to the doctor "20001" on channel 0, with un_read_num 1 and the current time.
    return new JSONObject().put("to", "20001").put("from", "5" + topicId).put("msg_type", "MsgText")
        .put("msg_desc", text).put("client_meta", "").put("msg_title", "").put("order_id", "")
        .put("to_Type", "doctor").put("msg_id", msgId).put("topic_id", topicId)
        .put("msg_time", System.currentTimeMillis()).put("channel", 0).put("deleted", 0)
        .put("username", "p").put("headUrl", "").put("un_read_num", 1).toString();
  }
}
