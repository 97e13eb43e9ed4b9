/*
 * Robolectric tests that drive the contacts tab into groups, search, a patient's information page
 * with its chat and blacklist, and that patient's pictures and medical history. The helpers find
 * views by resource name through AppDriver, click list rows through the adapter, press "确定" on the
 * latest confirmation dialog, and finish the current activity to step back. Each helper waits a
 * fixed time so server replies land first. Two tests first make the server record a picture the
 * patient sent through AppDriver.admin. The last test seeds 22 records, more than the server's
 * page of 20, to check that paging survives a delete.
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.activities.AddRecordActivity;
import com.zenmerix.doctor.activities.BlacklistActivity;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.HistoryPicListActivity;
import com.zenmerix.doctor.activities.PatientInfoActivity;
import com.zenmerix.doctor.activities.SearchContactsActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.group.PatientGroupActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Call;

/** From the contacts tab to groups, search, a patient's information and the blacklist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PatientsTest {
  /**
   * Text of the TextView with that resource name on the current screen.
   */
  private static String text(AppDriver app, String id) {
    return ((TextView) app.find(id)).getText().toString();
  }

  /**
   * Builds the row's view through the adapter and passes it to performItemClick, so the item-click
   * listener fires as for a real tap even if the ListView has not laid that row out. The wait lets
   * the opened screen load.
   */
  private static void clickRow(AppDriver app, String list, int position) {
    ListView lv = (ListView) app.find(list);
    lv.performItemClick(lv.getAdapter().getView(position, null, lv), position,
        lv.getItemIdAtPosition(position));
    app.waitFor(1500);
  }

  /** The "确定" of the DialogUtil confirmation that is showing. */
  private static void confirm(AppDriver app) {
    // Reads the newest dialog, so this must run after the click that shows it. btn_ok is looked up
    // by name at run time in the current package's resources.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View ok = dialog.findViewById(app.current.getResources()
        .getIdentifier("btn_ok", "id", app.current.getPackageName()));
    ok.performClick();
    app.waitFor(1000);
  }

  /**
   * Returns app so calls can chain, as in back(app).click(...) and back(back(app)).
   */
  private static AppDriver back(AppDriver app) {
    app.current.finish();
    app.waitFor(300);
    return app;
  }

  @Test
  public void groupsSearchInfoAndBlacklistFromTheContactsTab() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("contacts_fragment_select");
    app.waitFor(1000);
    // The row shows the remark whole beside the name, not cut to "(..)".
    assertTrue(Screens.shows(app.find("listView_contacts"), "(胃痛复诊)"));

    app.click("tv_goto_group");
    app.waitFor(1000);
    assertEquals(PatientGroupActivity.class, app.current.getClass());
    // The group's members are shown joined by "、".
    assertEquals("王芳、张伟", text(app, "tv_patients"));
    back(app);

    app.click("search_bar");
    assertEquals(SearchContactsActivity.class, app.current.getClass());
    // 取消 stays on the screen beside the field, and a miss says so.
    Rect cancel = new Rect();
    Rect field = new Rect();
    assertTrue(app.find("internal_tv_cancel").getGlobalVisibleRect(cancel));
    assertTrue(app.find("internal_et_search").getGlobalVisibleRect(field));
    // The cancel button and the field must not overlap on screen.
    assertFalse(Rect.intersects(cancel, field));
    app.type("internal_et_search", "无此人");
    app.waitFor(1500);
    assertTrue(app.find("layout_no_result").isShown());
    assertTrue(Screens.shows(app.find("layout_no_result"), "暂无相关内容"));
    back(app);

    // Row 1 is the second contact: patient 50003, whom the admin calls and the upload reminder
    // below refer to.
    clickRow(app, "listView_contacts", 1);
    assertEquals(PatientInfoActivity.class, app.current.getClass());
    assertEquals("刘洋", text(app, "tv_patient_name"));
    // A patient the doctor may treat: 开方 and 发起咨询 act, and 发起咨询 opens his chat.
    assertTrue(app.find("tv_goto_diagnosis").isSelected());
    app.click("tv_goto_consult");
    app.waitFor(1500);
    assertEquals(DoctorConsultIMActivity.class, app.current.getClass());
    back(app);

    // tv_right on the information page, once confirmed, blacklists the patient, and the blacklist
    // page then lists him.
    app.click("tv_right");
    app.waitFor(1000);
    confirm(app);
    back(app).click("me_fragment_select");
    app.click("tv_blackList");
    app.waitFor(1000);
    assertEquals(BlacklistActivity.class, app.current.getClass());
    assertEquals("刘洋", text(app, "tv_name"));

    // Removing the only entry empties the blacklist, so layout_none becomes visible.
    app.click("tv_remove");
    confirm(app);
    assertEquals(View.VISIBLE, app.find("layout_none").getVisibility());
  }

  /**
   * Unlike an exact match, this is a substring test: true when any TextView under view contains
   * text.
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

  /** How many views with that id show under view. */
  private static int showing(View view, int id) {
    // Counts the view itself only when its id matches and isShown() is true, which requires it and
    // every ancestor to be visible and attached. Matches among its children are then added, so two
    // visible img_pic views give 2 and one inside a hidden parent gives 0.
    int n = view.getId() == id && view.isShown() ? 1 : 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        n += showing(((ViewGroup) view).getChildAt(i), id);
      }
    }
    return n;
  }

  @Test
  public void aPictureThePatientSentShowsOnceAfterTheHistoryReloads() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("contacts_fragment_select");
    app.waitFor(1000);
    // The server records a picture message from patient 50003, so his history has one patient-sent
    // picture before his page opens.
    AppDriver.admin("patientSays?patientId=50003&msgType=MsgPic&content="
        + "https://local.clinic.example/files/tongue.jpg");
    clickRow(app, "listView_contacts", 1);
    app.click("tv_add_history");
    app.type("et_main", "胃脘胀痛三天");
    app.type("et_diag_content", "胃痞病");
    app.click("tv_save");
    app.waitFor(1500);
    // Deleting the record just saved reloads the history. The picture must then appear exactly
    // once, not be added a second time.
    app.click("img_del_history_diag");
    confirm(app);
    app.find("img_pic"); // brings the pictures' row into view
    assertEquals(1, showing(app.current.getWindow().getDecorView(), app.current.getResources()
        .getIdentifier("img_pic", "id", app.current.getPackageName())));
  }

  @Test
  public void aRecordWrittenForThePatientShowsInTheirHistory() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("contacts_fragment_select");
    app.waitFor(1000);
    String pic = "https://local.clinic.example/files/tongue.jpg";
    AppDriver.admin("patientSays?patientId=50003&msgType=MsgPic&content=" + pic);
    clickRow(app, "listView_contacts", 1);

    // The patient's pictures (查看全部) show the one sent; tapping it opens it.
    app.click("tv_view_all");
    app.waitFor(1500);
    assertEquals(HistoryPicListActivity.class, app.current.getClass());
    assertTrue(shows(app.current.getWindow().getDecorView(), "患者发送的图片"));
    View albums = app.find("recycler_view");
    albums.scrollBy(0, albums.getHeight()); // past the album's title to its photo
    app.click("img_photo");
    // The viewer receives the tapped picture's URL as the first entry of PIC_URLS.
    assertEquals(pic, app.current.getIntent().getStringArrayListExtra("PIC_URLS").get(0));
    // Two finishes: first the picture viewer, then the picture list.
    back(back(app));
    assertEquals(PatientInfoActivity.class, app.current.getClass());

    // A picture the patient sent is hidden from the history through its long-press menu.
    app.find("img_pic").performLongClick();
    // Runs the main looper's pending work so the long-press popup is shown before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView options = pop.getContentView().findViewById(com.zenmerix.doctor.R.id.listView_option);
    assertTrue(shows(options, "隐藏"));
    // Option 0 is "隐藏". The server's hiddenPictures then holds the picture's URL as its picId.
    options.performItemClick(options.getChildAt(0), 0, 0);
    app.waitFor(1500);
    assertEquals(pic, Screens.stored("hiddenPictures").get(0).getAsJsonObject().get("picId")
        .getAsString());
    assertNull("the hidden picture leaves the history", app.current.getWindow().getDecorView()
        .findViewById(app.current.getResources().getIdentifier("img_pic", "id",
            app.current.getPackageName())));

    app.click("tv_add_history");
    assertEquals(AddRecordActivity.class, app.current.getClass());
    // The patient has not agreed to the doctor's uploads: the photos' add tile reminds him.
    ((ViewGroup) app.find("gridview_pics")).getChildAt(0).performClick();
    app.waitFor(1500);
    assertEquals("50003", Screens.stored("uploadReminders").get(0).getAsJsonObject().get("patientId")
        .getAsString());
    app.type("et_main", "胃脘胀痛三天");
    app.type("et_diag_content", "胃痞病");
    app.click("tv_save");
    app.waitFor(1500);
    assertEquals(PatientInfoActivity.class, app.current.getClass());
    assertTrue(shows(app.current.getWindow().getDecorView(), "胃痞病"));

    app.click("img_del_history_diag");
    confirm(app);
    assertFalse("the deleted record leaves the history",
        shows(app.current.getWindow().getDecorView(), "胃痞病"));
  }

  /** Flings the history to its end until no more rows come; the rows and footers it then holds. */
  private static int historyToItsEnd(AppDriver app) {
    // Each pass scrolls to the last item, then advances time and waits so any next page can
    // arrive. The loop stops on the first pass that adds nothing. With 22 records and pages of 20,
    // the first pass brings in the second page and the next pass sees no change.
    RecyclerView list = (RecyclerView) app.find("listView_medical");
    int count;
    do {
      count = list.getAdapter().getItemCount();
      list.smoothScrollToPosition(count - 1);
      app.passTime(1500);
      app.waitFor(1500); // a page that the server answers late on a loaded machine
    } while (list.getAdapter().getItemCount() != count);
    return count;
  }

  @Test
  public void theHistoryPagesOnAgainAfterARecordIsDeleted() {
    AppDriver app = new AppDriver();
    app.signIn();
    // More records than the server's page of 20.
    for (int i = 1; i <= 22; i++) {
      // Saves directly through DoctorAPI with a callback that ignores the answer. Each record's
      // text carries its number i, and the 200 ms wait spaces the requests out.
      DoctorAPI.saveNewHistory("50003", "刘洋", 0, "35", "2026-12-01", "第" + i + "条", "", "胃痞病",
          "", "", "[]", new StringCallback() {
            @Override
            public void onErrorResponse(Call call, Exception e, String url) {
            }

            @Override
            public void onResponse(String response, String url) {
            }
          });
      app.waitFor(200);
    }
    app.click("contacts_fragment_select");
    app.waitFor(1000);
    clickRow(app, "listView_contacts", 1);
    // The full count, rows plus footers, before the delete.
    int all = historyToItsEnd(app);

    app.click("img_del_history_diag");
    confirm(app);
    // After one record is deleted, scrolling to the end again must reach exactly one item fewer.
    // This fails if paging stops after the reloaded first page.
    assertEquals("the pages after the first load again", all - 1, historyToItsEnd(app));
  }
}
