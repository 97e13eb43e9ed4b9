/*
 * End-to-end tests of screens reached from the home and me tabs, driven as a user would through
 * AppDriver against the local server. shows searches a view tree for text, lastSms reads the
 * newest SMS code of a purpose from the server log, and open signs in and reaches a screen by
 * clicking. photographPrescription simulates the camera by writing a small JPEG where the media
 * store's newest entry points and delivering RESULT_OK. Several steps poll with bounded waits
 * because server answers, and the patient's agreement over MQTT, may come late on a loaded
 * machine.
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.activities.BannersAct;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.PendingConfirmActivity;
import com.zenmerix.doctor.activities.PendingVisitActivity;
import com.zenmerix.doctor.activities.UngeneratedActivity;
import com.zenmerix.doctor.activities.UploadRecipeActivity;
import com.zenmerix.doctor.login.ForgetPassWdActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.activity.parent.PartnerDoctorActivity;
import com.zenmerix.mvp.activity.setting.AccountManagerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Screens the home and me tabs open, each reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class HomeMeScreensTest {
  /**
   * Depth-first text search over the tree; a TextView matches when its text contains the fragment,
   * and an empty tree or no match gives false.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The server's replacement writes each SMS to its log. */
  private static String lastSms(String purpose) throws Exception {
    // The whole log is read each call, relative to the working directory; a missing log fails with
    // an exception.
    String log = new String(Files.readAllBytes(Paths.get("target/server/server.log")),
        StandardCharsets.UTF_8);
    // The phone number is put into the pattern unquoted; only its digits are expected to appear.
    Matcher m = Pattern.compile("SMS to " + AppDriver.PHONE + " \\(" + purpose + "\\): (\\d+)").matcher(log);
    String code = null;
    // Every match is walked and the last kept, so the newest code for that purpose wins; with no
    // match the result is null.
    while (m.find()) {
      code = m.group(1);
    }
    return code;
  }

  /**
   * A null tab skips the tab click, so the button must already be on the home screen after
   * sign-in.
   */
  private static AppDriver open(String tab, String button, Class<?> screen) {
    AppDriver app = new AppDriver();
    app.signIn();
    if (tab != null) {
      app.click(tab);
      app.waitFor(1000);
    }
    app.click(button);
    app.waitFor(1500);
    assertEquals(screen, app.current.getClass());
    return app;
  }

  @Test
  public void bannersShowEveryStoredAdvert() {
    AppDriver app = new AppDriver();
    app.signIn();
    ViewGroup ads = (ViewGroup) app.find("layout_ads");
    // The last child of the advert strip is the entry to the full advert list.
    ads.getChildAt(ads.getChildCount() - 1).performClick();
    app.waitFor(1000);
    assertEquals(BannersAct.class, app.current.getClass());
    RecyclerView grid = (RecyclerView) app.find("recycler_view");
    assertEquals("the one stored advert", 1, grid.getAdapter().getItemCount());
  }

  @Test
  public void pendingConfirmations() {
    AppDriver app = new AppDriver();
    app.signIn();
    ViewGroup hints = (ViewGroup) app.find("layout_error");
    assertTrue(shows(hints, "待确认拍方 1"));
    // The last hint child is the pending-confirmation entry checked just above.
    hints.getChildAt(hints.getChildCount() - 1).performClick();
    app.waitFor(1500);
    assertEquals(PendingConfirmActivity.class, app.current.getClass());
    assertTrue(shows(app.current.getWindow().getDecorView(), "张伟"));

    ListView rows = (ListView) app.find("listview");
    // performItemClick fires the list listener for row 0 without a laid-out tap.
    rows.performItemClick(rows.getChildAt(0), 0, 0);
    app.waitFor(1500);
    assertEquals("the row opens its detail", UngeneratedActivity.class, app.current.getClass());
    assertTrue("the stored patient's age", shows(app.current.getWindow().getDecorView(), "张伟 男 52岁"));
    assertEquals("a photographed prescription to sign", "签名确认并发送给患者",
        ((TextView) app.find("tv_next_step")).getText().toString());

    app.click("tv_next_step");
    app.waitFor(1500);
    assertEquals("confirmed, the detail closes", PendingConfirmActivity.class, app.current.getClass());
    // After confirming, the list's only item is gone, so its empty view is what shows.
    assertEquals("and the item leaves the list", View.VISIBLE, app.find("empty_view").getVisibility());
  }

  @Test
  public void pendingVisits() {
    // Only checks that the entry opens its screen.
    open(null, "layout_follow_up_survey", PendingVisitActivity.class);
  }

  @Test
  public void accountManagementChangesThePassword() throws Exception {
    AppDriver app = open("me_fragment_select", "tv_account_manager", AccountManagerActivity.class);
    app.click("tv_change_pwd");
    assertEquals(ForgetPassWdActivity.class, app.current.getClass());
    // Asking for a code makes the server log an SMS with purpose changePass, which the next step
    // reads.
    app.click("btn_get_authcode");
    app.waitFor(1500);
    app.type("et_authcode", lastSms("changePass"));
    app.type("et_pwd", "newpass88");
    app.click("layout_login");
    // A successful change signs the doctor in and lands on the home entry.
    assertEquals(DoctorEntryActivity.class, app.waitFor(3000).getClass());

    app.click("me_fragment_select");
    app.waitFor(1000);
    app.click("logout");
    app.type("et_phonenum", AppDriver.PHONE);
    app.type("et_pwd", "newpass88");
    // The protocol checkbox must be ticked before login is accepted.
    app.click("layout_protocol");
    app.click("layout_login");
    assertEquals("the new password is stored", DoctorEntryActivity.class, app.waitFor(3000).getClass());
  }

  @Test
  public void partnerDoctorsListTheStoredPartners() {
    AppDriver app = open("me_fragment_select", "layout_partner_doctor", PartnerDoctorActivity.class);
    app.waitFor(1500);
    PartnerDoctorActivity partners = (PartnerDoctorActivity) app.current;
    assertEquals("the elite partner heads the page", "李明", partners.headBinding.tvName.getText().toString());
    assertEquals("and the doctors under him are listed", 1,
        partners.binding.recyclerPartner.getAdapter().getItemCount());
  }

  @Test
  public void privateNumberSwitchTakesTheSmsCode() throws Exception {
    // Clicking the me tab keeps DoctorEntryActivity on top, which is what open asserts here.
    AppDriver app = open(null, "me_fragment_select", DoctorEntryActivity.class);
    // Held before the click so the same view can be checked once the server has answered.
    View privateNumber = app.find("tv_switch");
    app.click("tv_switch");
    app.waitFor(1000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("the server asks for a code", dialog.isShowing());
    dialog.findViewById(com.zenmerix.doctor.R.id.tv_get_code).performClick();
    app.waitFor(1000);
    ((EditText) dialog.findViewById(com.zenmerix.doctor.R.id.edit_verification_code)).setText(lastSms("spa"));
    // The code is entered with purpose spa from the log, then confirmed.
    dialog.findViewById(com.zenmerix.doctor.R.id.tv_sure).performClick();
    app.waitFor(1000);
    assertTrue("switched on by the server", privateNumber.isSelected());
  }

  /** The home tab's 拍方: the patient has authorised, the camera takes a picture, its screen opens. */
  private static UploadRecipeActivity photographPrescription(AppDriver app, Activity home) throws Exception {
    app.click("tv_upload_recipe");
    // The first dialog is the patient-authorisation question; btn_ok goes on to the camera.
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.btn_ok).performClick();
    app.waitFor(300);
    // The camera writes its picture where the media store's new entry points.
    File photo;
    try (Cursor c = home.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
      // The newest media store row is the entry the app created for the picture, so its DATA path
      // is where the camera would write.
      c.moveToLast();
      photo = new File(c.getString(0));
    }
    // The directory may not exist yet in the test file system, so it is created before writing.
    photo.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(photo)) {
      // Any decodable JPEG serves; a 40×40 blank bitmap at quality 90 keeps the file small.
      Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
    }
    // Delivers RESULT_OK for the capture intent to the activity on top, as if the camera app had
    // returned.
    shadowOf(app.current).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
    app.waitFor(300);
    // fab_crop accepts the crop and opens the upload screen.
    app.click("fab_crop");
    app.waitFor(1500);
    return (UploadRecipeActivity) app.current;
  }

  @Test
  public void photographedPrescriptionUploadsOnThePatientsAgreement() throws Exception {
    AppDriver app = new AppDriver();
    Activity home = app.signIn();
    UploadRecipeActivity upload = photographPrescription(app, home);
    assertEquals(View.VISIBLE, upload.layoutScan.getVisibility());
    // Sends the agreement for the seeded patient as if it came from the patient's side.
    AppDriver.admin("patientAgreesUpload?patientId=50001");
    // The agreement comes over MQTT, which a loaded machine may deliver late; where it has not
    // come in 10 s, the doctor's 刷新 asks the page, which answers 1064 once agreed.
    for (int i = 0; i < 60 && !"完成上传".equals(upload.tvIGet.getText().toString()); i++) {
      if (i == 20 && upload.tvIGet.getText().length() == 0) {
        app.click("tv_refresh");
      }
      app.waitFor(500);
    }
    assertEquals(View.VISIBLE, upload.layoutHasFollow.getVisibility());
    assertEquals("完成上传", upload.tvIGet.getText().toString());

    app.click("img_back");
    // The hint strip is read from the saved home activity, since the upload screen has just closed
    // over it.
    ViewGroup hints = home.findViewById(com.zenmerix.doctor.R.id.layout_error);
    hints.getChildAt(hints.getChildCount() - 1).performClick();
    app.waitFor(1500);
    assertEquals(PendingConfirmActivity.class, app.current.getClass());
    // The list's answer may come late on a loaded machine.
    for (int i = 0; i < 20 && !shows(app.current.getWindow().getDecorView(), "王芳"); i++) {
      app.waitFor(500);
    }
    assertTrue("the stored photo prescription", shows(app.current.getWindow().getDecorView(), "王芳"));
  }

  @Test
  public void cancelledUploadCanNoLongerBeAgreedTo() throws Exception {
    AppDriver app = new AppDriver();
    UploadRecipeActivity upload = photographPrescription(app, app.signIn());
    app.click("img_back");
    // Confirms the cancel question shown on leaving the upload screen.
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.btn_ok).performClick();
    app.waitFor(1000);
    assertTrue(upload.isFinishing());
    // Once cancelled, the admin's agreement call must answer with code 1001.
    assertTrue(AppDriver.admin("patientAgreesUpload?patientId=50001").contains("\"1001\""));
  }
}
