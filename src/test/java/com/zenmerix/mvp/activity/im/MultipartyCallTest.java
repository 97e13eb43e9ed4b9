/*
 * Runs Robolectric scenarios for the three-party call screen. The first test opens the first
 * consultation whose topic value is 1 from the consult list and taps its phone action. It checks
 * the parties and footers, places the call and cancels it, reading the server's last stored
 * conference after each step. The second test opens the call screen with doctor, patient and topic
 * extras, places the call, and delivers end-of-call MQTT messages through
 * MessageManager.handleCallStatusMessage, first for another conference id and then for this one.
 * text reads a view from the footer now shown, and stored returns the last conference the server
 * kept.
 */
package com.zenmerix.mvp.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.im.model.MessageMqtt;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.single.ConferenceIdSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The multi-party call of a doctors' consultation. The phone action of the
 * consultation's chat opens the call screen with the three parties from the server's
 * replacement, which places the call and holds it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class MultipartyCallTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void callsTheOtherDoctorAndThePatientAndCancels() {
    app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView list = (ListView) app.find("listview_consult");
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Only the first row whose consultation topic is 1 is clicked; if none matches, nothing
      // opens and the later find fails.
      if (((DBTopic) list.getAdapter().getItem(i)).getConsultationTopic() == 1) {
        list.performItemClick(null, i, i);
        break;
      }
    }
    app.waitFor(2000);
    app.find("layout_free_phone").performClick();
    // waitFor returns the activity in front, which must be the call screen.
    Activity call = app.waitFor(2000);
    assertEquals(MultipartyCallActivity.class, call.getClass());
    assertEquals("李明", text("tv_left_name"));
    assertEquals("13800000001", text("tv_left_phone"));
    assertEquals("陈静", text("tv_right_name"));
    assertEquals("刘洋", text("tv_right_name_two"));
    assertEquals("向陈静医生和患者发起三方通话", text("tv_footer"));
    assertEquals("拨打", text("tv_call"));

    app.click("tv_call");
    app.waitFor(1500);
    assertEquals("对方暂未接听，可取消呼叫", text("tv_footer"));
    assertEquals("取消呼叫", text("tv_recall"));
    // Once the call is placed, the third party's state must be calling.
    assertEquals("calling", stored().getAsJsonArray("parties").get(2).getAsJsonObject()
        .get("state").getAsString());

    app.click("tv_recall");
    app.waitFor(1500);
    assertEquals("取消通话", text("tv_footer"));
    // A cancelled conference is stored with state -1.
    assertEquals(-1, stored().get("state").getAsInt());
  }

  /** The call's end comes over MQTT: only the message of this call's conference ends it. */
  @Test
  public void theEndOfThisCallShowsTheFinishedFooter() {
    app.signIn();
    app.open(new Intent(app.current, MultipartyCallActivity.class).putExtra("doctorId", "20002")
        .putExtra("patientId", "50003").putExtra("topicId", "60004"));
    app.waitFor(1500);
    app.click("tv_call");
    MultipartyCallActivity call = (MultipartyCallActivity) app.waitFor(1500);

    // The prefix makes a different conference id, so this message must leave the footer and the id
    // stored for topic 60004 unchanged.
    finished("another" + call.conferenceId);
    app.waitFor(500);
    assertEquals("对方暂未接听，可取消呼叫", text("tv_footer"));
    assertEquals(call.conferenceId, ConferenceIdSingle.getInstance().getId("60004"));

    // The matching id ends the call: the footer shows the message text, and the topic's stored id
    // is cleared.
    finished(call.conferenceId);
    app.waitFor(500);
    assertEquals("通话已结束，时长 3 分钟", text("tv_footer"));
    assertEquals("已结束，去开方", text("tv_footer_tip"));
    assertEquals("重新呼叫", text("tv_recall"));
    assertNull(ConferenceIdSingle.getInstance().getId("60004"));
  }

  private static void finished(String conferenceId) {
    MessageMqtt m = new MessageMqtt();
    m.to_type = "doctor";
    m.from = "50003";
    m.msg_desc = "通话已结束，时长 3 分钟";
    // client_meta carries the conference id as JSON; it is the only field the two calls vary.
    m.client_meta = "{\"conferenceId\":\"" + conferenceId + "\"}";
    MessageManager.handleCallStatusMessage(m, "MsgPhoneFinish");
  }

  private String text(String id) {
    // The footers of earlier states stay in layout_footer, hidden; the shown one is current.
    MultipartyCallActivity call = (MultipartyCallActivity) app.current;
    // The id name is resolved at run time, so callers pass plain strings.
    int res = call.getResources().getIdentifier(id, "id", call.getPackageName());
    // The view is looked up first in currentFooter; if there is none, or the view is missing from
    // it, app.find searches the whole screen.
    TextView v = call.currentFooter == null ? null : call.currentFooter.findViewById(res);
    return (v != null ? v : (TextView) app.find(id)).getText().toString();
  }

  private static JsonObject stored() {
    // Keeps the last element stored; if there are none, last stays null and getAsJsonObject throws
    // NullPointerException.
    JsonElement last = null;
    for (JsonElement e : Screens.stored("conferences")) {
      last = e;
    }
    return last.getAsJsonObject();
  }
}
