package com.zenmerix.mvp.activity.organIm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.activities.LLYIntroActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chats with clinics: the recommend switch opens them, the doctor accepts a clinic's offer and writes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ClinicChatTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void recommendOpensClinicChatsAndTheDoctorAnswersAClinic() {
    app.signIn();
    app.open(new Intent(RuntimeEnvironment.getApplication(), LLYIntroActivity.class));
    app.click("btn_recommend");
    app.waitFor(1500);
    OrganImListActivity list = (OrganImListActivity) app.current;
    assertEquals(1, list.adapter.getItemCount());
    assertEquals("杏林中医馆", list.adapter.getData().get(0).getOrganName());

    // The list's settings page shows the switch as the server now holds it.
    app.click("tv_right");
    app.waitFor(1500);
    assertTrue(app.find("btn_setting").isSelected());
    app.current.finish();
    app.waitFor(300);

    RecyclerView rv = list.recyclerTopic;
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    rv.getChildAt(0).performClick();
    OrganIMActivity chat = (OrganIMActivity) app.waitFor(2000);
    List<Message> shown = chat.adapter.getData();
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
  }
}
