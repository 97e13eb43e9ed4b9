package com.zenmerix.mvp.activity.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.db.DBTopic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The assistant's chat list (NoDaoConsultFragment in AssistantChatListAct), opened by the
 * activity's own jumpIntent after signing in (no screen in the build has a button for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AssistantChatListTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void listsTheServersConsultationsAndOpensTheChatOfARow() {
    app.signIn();
    AssistantChatListAct.Companion.jumpIntent(app.current);
    assertTrue(app.waitFor(2500) instanceof AssistantChatListAct);
    ListView list = (ListView) app.find("listview_consult");
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      names.add(((DBTopic) list.getAdapter().getItem(i)).getPatientName());
    }
    assertTrue(names.toString(), names.contains("王芳") && names.contains("张伟"));

    int row = names.indexOf("张伟");
    list.performItemClick(null, row, row);
    DoctorConsultIMActivity chat = (DoctorConsultIMActivity) app.waitFor(2000);
    assertEquals("60002", chat.topic.getTopicId());
  }
}
