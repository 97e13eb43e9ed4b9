package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;
import com.zenmerix.mvp.api.ITakePhotoApi;
import com.zenmerix.mvp.function.takePhoto.TakePhotoModel;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Interceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the home page's "direct prescription" the doctor opens a blank patient's
 * prescription (DiagNewAct, loaded from the server's draft), goes to the herb editor (completing
 * with no herb gets the editor's own answer), takes a herb from the server's suggestions, gives its
 * dose on the number pad, sees the herbs' price detail, turns it to external use and back, fills
 * in the patient and diagnosis and sends: the server keeps the prescription and the order's detail
 * shows it. Its photo prescription (拍照开方) opens the one kept for the blank patient, and its
 * follow-up setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PrescribeTest {
  @Test
  public void writesHerbsFromTheHomePage() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    TemplatesTest.startNewPrescription(app);
    app.waitFor(3000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    // The patient's fields stand on the screen, above the herbs.
    assertTrue(Screens.onScreen(app.find("et_name")));

    app.click("tv_edit_herb");
    app.waitFor(2000);
    EditHerbAct editor = (EditHerbAct) app.current;
    // 完成 takes no tap before a herb is added.
    assertFalse(app.find("tv_complete").isEnabled());

    app.type("edit_input_herb", "黄芪");
    app.waitFor(2000);
    ViewGroup suggestions = editor.getBinding().suggherbs;
    assertEquals("黄芪", ((TextView) suggestions.getChildAt(0).findViewById(R.id.suggwd))
        .getText().toString());
    suggestions.getChildAt(0).performClick();
    app.waitFor(2000);
    assertTrue(editor.getSelectedHerbs().containsKey("40001"));
    // The herb's row stays on the screen above the number pad, whose 0 sits beside its point.
    assertTrue(Screens.onScreen(editor.getBinding().viewGroupHerb.getChildAt(0)
        .findViewById(R.id.tv_herb_name)));
    assertEquals(app.find("keypoint").getTop(), app.find("key0").getTop());
    // The dose on the number pad; its done key finishes the herbs and goes back.
    app.click("key3");
    app.click("key0");
    app.click("keyboard");
    app.waitFor(2000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    assertEquals("黄芪 30g", ((TextView) app.find("tv_herb_flow")).getText().toString());
    assertEquals("¥ 3.6 x 7剂 = ¥ 25.2", ((TextView) app.find("tv_cost_herb")).getText().toString());
    // Its 明细 lists the draft's herbs at their prices, from the server.
    app.click("tv_detailed");
    app.waitFor(1500);
    assertEquals(DetailedActivity.class, app.current.getClass());
    assertEquals("共1味药，合计¥3.60，总重，30 克", ((TextView) app.find("tv_total_num")).getText().toString());
    app.click("img_back");
    // 外用 and back to 内服: the server turns the draft's use over.
    app.click("tv_out");
    app.waitFor(1500);
    assertTrue(app.find("tv_out").isSelected());
    app.click("tv_in");
    app.waitFor(1500);
    assertTrue(app.find("tv_in").isSelected());
    app.type("et_name", "赵敏");
    app.type("et_sex", "女");
    app.type("et_age", "35");
    app.type("edit_phone", "13900000021");
    app.type("edit_bianbing", "气虚");
    app.type("edit_patient_symptom", "乏力");
    app.click("tv_next_step");
    app.waitFor(1500);
    // The doctor offers follow-up plans and chose none for her: sending asks first (确认发送).
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    app.waitFor(3000);
    // The server kept it: the order's detail it opens is read back from the server.
    assertEquals(OrderDetailActivity.class, app.current.getClass());
    assertEquals("黄芪 30g", ((TextView) app.find("tv_herb_flow")).getText().toString().trim());
    assertEquals("共 7 剂，每日 1 剂，1剂分 2 次服用。",
        ((TextView) app.find("tv_right_med")).getText().toString());
    assertEquals("¥25.20", ((TextView) app.find("tv_price_total")).getText().toString());
    assertTrue(Screens.onScreen(app.find("tv_price_total")));
  }

  @Test
  public void opensThePhotoPrescriptionFromTheHomePage() {
    AppDriver app = new AppDriver();
    app.signIn();
    // A photographed prescription saved earlier for the blank patient, as the photo page saves
    // it (no camera runs here).
    RetrofitManager.getInstance().createService(ITakePhotoApi.class).photoPrescSave("", "",
        "noPatient", "", "0", "0", "", "[{\"prescType\":\"herbPresc\",\"prescLabel\":\"中药饮片\","
            + "\"pharmacyInfos\":[{\"pid\":\"1\",\"pharmacyName\":\"仁和中药房\"}],"
            + "\"photos\":[\"https://local.clinic.example/files/presc-1.jpg\"]}]", "", "0", "[]", 0)
        .blockingFirst();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_photo_direct");
    app.waitFor(3000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    assertEquals("拍方", ((TextView) app.find("tv_diag_title")).getText().toString());
    assertEquals(1, ((ViewGroup) app.find("layout_uploaded_herb")).getChildCount());

    // Its follow-up setting opens for the blank patient.
    app.click("tv_check_others");
    app.waitFor(1500);
    assertEquals(FollowupManagerActivity.class, app.current.getClass());
    assertEquals(app.current.getString(R.string.switchClose),
        ((TextView) app.find("tv_switch")).getText().toString());
  }

  @Test
  public void leavesThePhotoPrescriptionWithoutAskingOnceItsPhotoIsDeleted() {
    AppDriver app = new AppDriver();
    app.signIn();
    RetrofitManager.getInstance().createService(ITakePhotoApi.class).photoPrescSave("", "",
        "noPatient", "", "0", "0", "", "[{\"prescType\":\"herbPresc\",\"prescLabel\":\"中药饮片\","
            + "\"pharmacyInfos\":[{\"pid\":\"1\",\"pharmacyName\":\"仁和中药房\"}],"
            + "\"photos\":[\"https://local.clinic.example/files/presc-1.jpg\"]}]", "", "0", "[]", 0)
        .blockingFirst();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_photo_direct");
    app.waitFor(3000);
    app.click("tv_photo_delete");
    app.waitFor(1500);
    assertEquals(0, ((ViewGroup) app.find("layout_uploaded_herb")).getChildCount());
    // With no uploaded photo left, leaving saves at once instead of asking to save or discard.
    app.back();
    app.waitFor(3000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertFalse(dialog != null && dialog.isShowing());
    assertFalse(app.current instanceof DiagNewAct);
  }

  @Test
  public void anUploadedPrescriptionPhotoLeavesNoProgressInterceptorBehind() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    File file = new File(app.current.getCacheDir(), "presc.jpg");
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    PhotoInfo photo = new PhotoInfo(0, file.getPath(), 0, 0);
    assertTrue(new TakePhotoModel(app.current).uploadPhoto(photo, (w, t, f) -> { }, "50001")
        .blockingFirst().isSuccess());
    shadowOf(Looper.getMainLooper()).idle();
    for (Interceptor i : RetrofitManager.getInstance().getBuilder().interceptors()) {
      assertFalse(i instanceof UpLoadProgressInterceptor);
    }
  }
}
