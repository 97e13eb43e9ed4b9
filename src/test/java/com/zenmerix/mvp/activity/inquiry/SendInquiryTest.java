package com.zenmerix.mvp.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.db.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Inquiry forms: from the home tab's inquiry item, the stored form opens with its questions and is
 * sent to a patient chosen from the list (the server keeps the sending), or edited and saved as a
 * new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SendInquiryTest {
  private final AppDriver app = new AppDriver();

  @Test
  public void homeInquiryItemSendsTheFormToAPatient() {
    openStoredForm();

    app.click("tv_send");
    app.waitFor(1000);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_contact).performClick();
    app.waitFor(1500);
    assertEquals(SendInquiryActivity.class, app.current.getClass());
    ListView patients = (ListView) app.find("list_all_patient");
    patients.performItemClick(null, 0, 0);
    app.waitFor(1500);

    JsonObject sent = Screens.stored("inquirySends").get(0).getAsJsonObject();
    assertEquals("93001", sent.get("inquiryId").getAsString());
    // The patient's chat gets it as the doctor's form card.
    JsonArray messages = Screens.stored("messages");
    JsonObject m = messages.get(messages.size() - 1).getAsJsonObject();
    assertEquals(Message.RESET_INQUIRY, MessageManager.buildMessageDisplay(m.get("from").getAsString(),
        m.get("msgType").getAsString(), m.get("msgDesc").getAsString(), "", "")[0]);
    assertTrue(app.current.isFinishing() || !(app.current instanceof SendInquiryActivity));
  }

  @Test
  public void editingTheFormKeepsItsNewTitleAndVersion() {
    openStoredForm();
    app.click("tv_right");
    app.waitFor(500);
    assertEquals(InquiryEditActivity.class, app.current.getClass());
    String title = "脾胃问诊单 " + System.currentTimeMillis() % 100000;
    app.type("edit_inquiry_title", title);
    app.click("tv_right");
    app.waitFor(1500);
    JsonObject form = Screens.stored("inquiries").get(0).getAsJsonObject();
    assertEquals(title, form.get("title").getAsString());
    assertEquals(2, form.getAsJsonArray("subjects").size());
    assertTrue(app.current instanceof InquiryDetailActivity);
    // The forms list, resumed when the detail closes, reloads and shows the new title.
    app.back();
    app.waitFor(1500);
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), title));
  }

  @Test
  public void aSearchOnItsWayIsNotAddedToTheRowsBefore() {
    app.signIn();
    for (int i = 0; i < 18; i++) {
      AppDriver.admin("newPatient?name=p" + i + "&phone=139100000" + (10 + i));
    }
    SendInquiryActivity.jumpIntent(app.current, "93001");
    app.waitFor(1500);
    SendInquiryActivity send = (SendInquiryActivity) app.current;
    send.listAllPatient.setSelection(19);
    app.waitFor(500);
    // 张 is searched, and before it answers the list stops at the last of the 20 rows shown.
    send.editSearch.setText("张");
    for (int state : new int[] {AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL,
        AbsListView.OnScrollListener.SCROLL_STATE_IDLE}) {
      ReflectionHelpers.callInstanceMethod(AbsListView.class, send.listAllPatient,
          "reportScrollStateChange", ClassParameter.from(int.class, state));
    }
    app.waitFor(1500);
    assertEquals(1, send.searchAdapter.getCount());
  }

  /** The home tab's inquiry item, then the first stored form's detail. */
  private void openStoredForm() {
    app.signIn();
    app.click("layout_inquiry");
    app.waitFor(1500);
    ListView forms = (ListView) app.find("list_inquiry");
    forms.getAdapter().getView(0, null, forms).performClick();
    app.waitFor(1500);
    assertEquals(InquiryDetailActivity.class, app.current.getClass());
    JsonObject stored = Screens.stored("inquiries").get(0).getAsJsonObject();
    assertEquals(stored.get("title").getAsString(),
        ((TextView) app.find("tv_inquiry_title")).getText().toString());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "请描述不适症状"));
  }
}
