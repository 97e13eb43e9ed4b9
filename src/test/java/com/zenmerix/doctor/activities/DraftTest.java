package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drafts box: a blank patient's prescription left unfinished (back on DiagNewAct saves it) is
 * kept by the server; the drafts box (DraftAct, opened as the home page's "处方草稿" opens it) lists
 * it under "手动保存", and "再次开方" reopens the prescription with what was written (the phone too); 直接开方 asks
 * about it, and its 取消 starts a new prescription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class DraftTest {
  @Test
  public void unfinishedPrescriptionIsListedAndReopened() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    app.waitFor(5000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    app.find("et_name").requestFocus();
    app.type("et_name", "赵敏");
    app.type("edit_phone", "13900000021");
    app.type("edit_bianbing", "气虚");
    app.click("img_back");
    app.waitFor(3000);

    RecyclerView list = manualDrafts(app);
    assertEquals(1, list.getAdapter().getItemCount());
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("患者：赵敏", ((TextView) row.findViewById(R.id.tv_patient_name)).getText().toString());
    assertEquals("辨证：气虚", ((TextView) row.findViewById(R.id.tv_symptom)).getText().toString());

    row.findViewById(R.id.tv_diag_go).performClick();
    app.waitFor(3000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    assertEquals("赵敏", ((TextView) app.find("et_name")).getText().toString());
    assertEquals("13900000021", ((TextView) app.find("edit_phone")).getText().toString());

    // 直接开方 then asks about the draft; 取消 starts a new prescription without what was written.
    app.click("img_back");
    app.waitFor(3000);
    DirectDiagActivity.jumpIntent(app.current);
    app.waitFor(1500);
    app.click("layout_diag_first");
    TemplatesTest.waitUntil(app, () -> TemplatesTest.cacheDialog() != null);
    assertTrue(above(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content),
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)));
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
    app.waitFor(3000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    assertEquals("", ((TextView) app.find("et_name")).getText().toString());
  }

  /**
   * Deleting from the box (confirmed in its dialog): the row goes once the server has dropped the
   * draft (the answer to deleteDraft), and the page shows it has none.
   */
  @Test
  public void deletedDraftLeavesTheBox() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    app.waitFor(5000);
    app.type("edit_bianbing", "气虚");
    app.click("img_back");
    app.waitFor(3000);
    RecyclerView list = manualDrafts(app);
    View page = ((DraftAct) app.current).getManualFragment().getView();
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del).performClick();
    app.waitFor(500);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    app.waitFor(3000);
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());
  }

  /** Whether a is laid out above b in the window. */
  public static boolean above(View a, View b) {
    int[] pa = new int[2];
    int[] pb = new int[2];
    a.getLocationInWindow(pa);
    b.getLocationInWindow(pb);
    return pa[1] + a.getHeight() <= pb[1];
  }

  /** Opens the drafts box and waits for its manual list (a loaded run answers after 3 s). */
  private static RecyclerView manualDrafts(AppDriver app) {
    DraftAct.Companion.jumpIntent(app.current);
    app.waitFor(3000);
    RecyclerView list = ((DraftAct) app.current).getManualFragment().getView()
        .findViewById(R.id.recycler_view);
    for (int i = 0; i < 24 && list.getAdapter().getItemCount() == 0; i++) {
      app.waitFor(500);
    }
    return list;
  }
}
