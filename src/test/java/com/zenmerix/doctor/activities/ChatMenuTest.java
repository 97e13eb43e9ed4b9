package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.db.DBTopic;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chat's function menu (the doctor-more panel under the plus icon), as the doctor uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ChatMenuTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void sendsAnArticleTheDutyACommentRequestAndFreeQuestions() {
    app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView topics = (ListView) app.find("listview_consult");
    int row = 0;
    while (!"张伟".equals(((DBTopic) topics.getAdapter().getItem(row)).getPatientName())) {
      row++;
    }
    topics.performItemClick(null, row, row);
    DoctorConsultIMActivity chat = (DoctorConsultIMActivity) app.waitFor(2000);
    app.click("add_icon");

    // An article: chosen from the doctor's articles, the server sends it and its card comes back.
    app.click("layout_atricle");
    app.waitFor(1500);
    Dialog dialog = ShadowDialog.getLatestDialog();
    RecyclerView articles = dialog.findViewById(R.id.recycler_inquiry);
    View first = articles.findViewHolderForAdapterPosition(0).itemView;
    String title = ((TextView) first.findViewById(R.id.tv_article_title)).getText().toString();
    first.performClick();
    dialog.findViewById(R.id.tv_next).performClick();
    app.waitFor(2000);
    assertEquals("91001", stored(last(chat), "clientMeta").get("articleId").getAsString());
    assertEquals(title, text(chat, R.id.tv_title));

    // The duty: the server's organs to choose from, the chosen one's card comes back.
    app.click("layout_booking");
    app.waitFor(1500);
    dialog = ShadowDialog.getLatestDialog();
    ListView organs = dialog.findViewById(R.id.listview);
    organs.getAdapter().getView(0, null, organs).performClick();
    dialog.findViewById(R.id.btn_ok).performClick();
    app.waitFor(2000);
    assertEquals("[\"91001\"]", stored(last(chat), "clientMetaNew").get("organIds").getAsString());
    assertEquals("杏林中医馆", text(chat, R.id.tv_content));

    // Asking for a comment: the request comes back into the chat.
    app.click("layout_comment");
    app.waitFor(1500);
    assertEquals("MsgApplyForComment", last(chat).getMsgType());
    assertEquals("欢迎您对我的服务作出评价", text(chat, R.id.tv_content));

    // Free questions: three given, the server's answer shows in the hint.
    app.click("layout_present");
    dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.et_times)).setText("3");
    dialog.findViewById(R.id.tv_send_free).performClick();
    app.waitFor(1500);
    assertEquals("已赠送3次免费提问", chat.hintView.getText().toString());
    for (JsonElement p : Screens.stored("patients")) {
      if (p.getAsJsonObject().get("patientId").getAsString().equals("50002")) {
        assertEquals(3, p.getAsJsonObject().get("freeQuestions").getAsInt());
      }
    }
  }

  /** The field (clientMeta or clientMetaNew) the server stored for the message the chat shows. */
  private static JsonObject stored(Message shown, String field) {
    for (JsonElement m : Screens.stored("messages")) {
      JsonObject o = m.getAsJsonObject();
      if (o.get("msgId").getAsString().equals(shown.getMsgId())) {
        assertEquals("50002", o.get("to").getAsString());
        return JsonParser.parseString(o.get(field).getAsString()).getAsJsonObject();
      }
    }
    throw new AssertionError("not stored: " + shown.getMsgId());
  }

  private static Message last(DoctorConsultIMActivity chat) {
    List<Message> data = chat.adapter.getData();
    return data.get(data.size() - 1);
  }

  private static String text(DoctorConsultIMActivity chat, int id) {
    View row = chat.listViewMsg.getChildAt(chat.listViewMsg.getChildCount() - 1);
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
