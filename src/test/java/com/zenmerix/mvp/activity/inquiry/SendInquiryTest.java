package com.zenmerix.mvp.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Inquiry forms: from the home tab's inquiry item, the stored form opens with its questions and is
 * sent to a patient chosen from the list; the server keeps the sending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SendInquiryTest {
  @Test
  public void homeInquiryItemSendsTheFormToAPatient() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("layout_inquiry");
    app.waitFor(1500);
    ListView forms = (ListView) app.find("list_inquiry");
    forms.getAdapter().getView(0, null, forms).performClick();
    app.waitFor(1500);
    assertEquals(InquiryDetailActivity.class, app.current.getClass());
    assertEquals("脾胃初诊问诊单", ((TextView) app.find("tv_inquiry_title")).getText().toString());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "请描述不适症状"));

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
    assertTrue(app.current.isFinishing() || !(app.current instanceof SendInquiryActivity));
  }
}
