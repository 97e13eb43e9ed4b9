package com.zenmerix.mvp.activity.im;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.db.DBTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 2 of issue 6: the multi-party call of a doctors' consultation. The phone action of the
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
      if (((DBTopic) list.getAdapter().getItem(i)).getConsultationTopic() == 1) {
        list.performItemClick(null, i, i);
        break;
      }
    }
    app.waitFor(2000);
    app.find("layout_free_phone").performClick();
    Activity call = app.waitFor(2000);
    assertEquals(MultipartyCallActivity.class, call.getClass());
    assertEquals("李明", text("tv_left_name"));
    assertEquals("13800000001", text("tv_left_phone"));
    assertEquals("陈静", text("tv_right_name"));
    assertEquals("刘洋", text("tv_right_name_two"));
    assertEquals("向陈静医生和患者发起三方通话", text("tv_footer"));

    app.click("tv_call");
    app.waitFor(1500);
    assertEquals("对方暂未接听，可取消呼叫", text("tv_footer"));
    assertEquals("取消呼叫", text("tv_recall"));
    assertEquals("calling", stored().getAsJsonArray("parties").get(2).getAsJsonObject()
        .get("state").getAsString());

    app.click("tv_recall");
    app.waitFor(1500);
    assertEquals("取消通话", text("tv_footer"));
    assertEquals(-1, stored().get("state").getAsInt());
  }

  private String text(String id) {
    // The footers of earlier states stay in layout_footer, hidden; the shown one is current.
    MultipartyCallActivity call = (MultipartyCallActivity) app.current;
    int res = call.getResources().getIdentifier(id, "id", call.getPackageName());
    TextView v = call.currentFooter == null ? null : call.currentFooter.findViewById(res);
    return (v != null ? v : (TextView) app.find(id)).getText().toString();
  }

  private static JsonObject stored() {
    JsonElement last = null;
    for (JsonElement e : Screens.stored("conferences")) {
      last = e;
    }
    return last.getAsJsonObject();
  }
}
