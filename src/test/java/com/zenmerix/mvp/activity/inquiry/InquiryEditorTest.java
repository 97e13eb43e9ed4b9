/*
 * Drives the inquiry editor screens end to end with one AppDriver, signing in at the start of each
 * test and then moving between screens through their jumpIntent helpers, typing into and clicking
 * views found by id name, and waiting after each step that loads. Results are checked in three
 * places: the server's stored records read through Screens.stored, the class of app.current, and
 * what the views show. The first test chains name, detail, preview and send on one new form by
 * carrying its stored inquiryId through every step.
 */
package com.zenmerix.mvp.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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
 * The newer inquiry editor: a named new form is stored and opens its detail, its preview loads,
 * and it is sent to a patient; renaming a form keeps its questions, which the preview lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class InquiryEditorTest {
  /**
   * JUnit builds a new test instance for each test method, so each test gets its own driver and
   * starts from its own sign-in.
   */
  private final AppDriver app = new AppDriver();

  @Test
  public void aNamedNewFormIsStoredPreviewedAndSent() {
    app.signIn();
    // Empty title, id and version, unlike the rename test's values, open the name screen with
    // nothing to rename.
    InquiryNameAct.Companion.jumpIntent(app.current, "", "", "");
    app.waitFor(300);
    assertEquals(InquiryNameAct.class, app.current.getClass());
    app.type("et_name", "失眠复诊单");
    app.click("tv_ok");
    app.waitFor(1500);

    JsonArray forms = Screens.stored("inquiries");
    // The new form is taken as the last stored inquiry; its id is checked again in the preview and
    // in the stored send.
    JsonObject form = forms.get(forms.size() - 1).getAsJsonObject();
    String id = form.get("inquiryId").getAsString();
    assertEquals("失眠复诊单", form.get("title").getAsString());
    assertEquals(InquiryDetailActivity.class, app.current.getClass());
    assertEquals("失眠复诊单", ((TextView) app.find("tv_inquiry_title")).getText().toString());

    // The preview becomes app.current, so the detail is kept here and restored below; without
    // that, tv_send would be looked up on the preview.
    Activity detail = app.current;
    InquiryPreviewAct.Companion.jumpIntent(detail, id);
    app.waitFor(1500);
    assertEquals(InquiryPreviewAct.class, app.current.getClass());
    // A form with no questions yet hides layout_qs, unlike the renamed form below with two
    // questions.
    assertEquals(View.GONE, app.find("layout_qs").getVisibility());

    app.current = detail;
    app.click("tv_send");
    app.waitFor(1000);
    // The send dialog's contact choice opens the patient list, whose first row is then tapped.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_contact).performClick();
    app.waitFor(1500);
    ((ListView) app.find("list_all_patient")).performItemClick(null, 0, 0);
    app.waitFor(1500);
    JsonArray sent = Screens.stored("inquirySends");
    assertEquals(id, sent.get(sent.size() - 1).getAsJsonObject().get("inquiryId").getAsString());
  }

  @Test
  public void anEssayQuestionIsWrittenInItsEditor() {
    app.signIn();
    InquiryEditActivity.jumpIntent(app.current, "configuration");
    app.waitFor(500);
    app.click("tv_add_qus");
    app.click("layout_essay");
    assertEquals(QuestionEssayActivity.class, app.current.getClass());
    // At 360dp and xhdpi (2 px per dp) the screen is 720 px wide, so 600 px means the field spans
    // most of it.
    assertTrue("the toolbar above the field", app.find("toolbar").getBottom() <= app.find("edit_qus_title").getTop());
    assertTrue("the field across the screen", app.find("edit_qus_title").getWidth() > 600);
    app.type("edit_qus_title", "哪里不适？");
    app.click("tv_qus_next");
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "哪里不适？"));
  }

  @Test
  public void renamingKeepsTheQuestionsAndThePreviewListsThem() {
    app.signIn();
    // The rename must carry the stored form's current version along with its id, 93001.
    JsonObject stored = Screens.stored("inquiries").get(0).getAsJsonObject();
    InquiryNameAct.Companion.jumpIntent(app.current, "脾胃初诊", "93001",
        stored.get("inquiryVersion").getAsString());
    app.waitFor(300);
    app.type("et_name", "脾胃问诊");
    app.click("tv_ok");
    app.waitFor(1500);
    JsonObject form = Screens.stored("inquiries").get(0).getAsJsonObject();
    assertEquals("脾胃问诊", form.get("title").getAsString());
    // Both stored questions survive the rename, and the preview lists the same two.
    assertEquals(2, form.getAsJsonArray("subjects").size());

    InquiryPreviewAct.Companion.jumpIntent(app.current, "93001");
    app.waitFor(1500);
    assertEquals(View.VISIBLE, app.find("layout_qs").getVisibility());
    assertEquals(2, ((RecyclerView) app.find("rc_qs")).getAdapter().getItemCount());
    assertTrue(Screens.shows(app.find("rc_qs"), "近来食欲如何？"));
  }
}
