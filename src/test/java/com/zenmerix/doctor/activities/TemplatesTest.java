/*
 * End-to-end tests of prescription templates, driven through AppDriver against a local server
 * whose stored state is read back from target/server/data/store.json. The tests reach template
 * lists from the home entry, from a search screen, from 直接开方's template chooser and from the herb
 * editor's import, then edit, rename, delete, search or apply a template. waitUntil polls in 250
 * ms steps until a condition holds, and cacheDialog/startNewPrescription dismiss the kept-draft
 * question that may show on entering a prescription. Several tests check that a quickly retyped
 * search lists each template once, and that a closed editor drops its listener on MsgCenter's
 * "oneLineShowTwoHerb" key.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.template.TemplateActivity;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's template entry lists the template kinds the server answers, choosing
 * one opens that kind's template list, and a template edited there is saved to the server and
 * shows in the list under its new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class TemplatesTest {
  /**
   * Signs in, opens the template kinds and enters the first kind, which the seed makes 我的. Returns
   * the list activity so callers can later check, by identity, that they are back on it.
   */
  private static TplListActivity openList(AppDriver app) {
    app.signIn();
    app.waitFor(1500);
    app.click("tv_templateType");
    app.waitFor(2000);
    assertEquals(TplTypeActivity.class, app.current.getClass());
    RecyclerView kinds = (RecyclerView) app.find("recycler_view");
    assertTrue(kinds.getAdapter().getItemCount() > 0);
    // getChildAt(0) is the first laid-out row; the item count check above only ensures the adapter
    // has one.
    kinds.getChildAt(0).performClick();
    app.waitFor(2000);
    assertEquals(TplListActivity.class, app.current.getClass());
    // The list adds 模板 to the kind's label (我的): the title reads it once.
    View screen = app.current.getWindow().getDecorView();
    // 新建我的模板 must appear while 模板模板 must not, proving the kind's label is not already suffixed
    // before the list adds 模板.
    assertTrue(Screens.shows(screen, "新建我的模板"));
    assertFalse(Screens.shows(screen, "模板模板"));
    return (TplListActivity) app.current;
  }

  /** Lets the server answer until ok holds (at most 10 s; the machine may be busy). */
  static void waitUntil(AppDriver app, BooleanSupplier ok) {
    // Returns silently when time runs out, so callers must follow with their own assertion. The
    // condition is checked before the first wait, so one that already holds costs nothing.
    for (int i = 0; i < 40 && !ok.getAsBoolean(); i++) {
      app.waitFor(250);
    }
  }

  /**
   * After 直接开方's first entry: waits for the server's answer on a kept draft (its progress
   * dialog goes first) and, where a draft is kept, starts a new prescription.
   */
  static void startNewPrescription(AppDriver app) {
    // Stops as soon as either the screen has moved past DirectDiagActivity or the draft question
    // is showing, whichever the server's answer leads to first.
    waitUntil(app, () -> !(app.current instanceof DirectDiagActivity) || cacheDialog() != null);
    if (cacheDialog() != null) {
      cacheDialog().findViewById(R.id.btn_cancel).performClick();
    }
  }

  /**
   * Only a dialog still showing and carrying btn_cancel counts, so a dismissed or unrelated latest
   * dialog yields null.
   */
  static Dialog cacheDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_cancel) != null
        ? dialog : null;
  }

  /**
   * Builds row 0 straight from the adapter with no recycled view, so the name is read even when
   * the ListView has not laid out its rows.
   */
  private static String firstName(ListView list) {
    return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_tpl_name))
        .getText().toString();
  }

  /** The server's drafts (target/server/data/store.json). */
  static JsonObject drafts() throws IOException {
    // The path is relative to the test's working directory; a missing file or a store without
    // "drafts" fails the test with an exception.
    return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
        "target/server/data/store.json")), StandardCharsets.UTF_8)).getAsJsonObject()
        .getAsJsonObject("drafts");
  }

  @Test
  public void editsATemplateFromItsList() throws IOException {
    AppDriver app = new AppDriver();
    TplListActivity list = openList(app);
    ListView templates = (ListView) app.find("list_template");
    assertEquals("补气方", firstName(templates));

    // A row built by the adapter carries its own click handling, so clicking it opens the editor
    // without a laid-out list.
    templates.getAdapter().getView(0, null, templates).performClick();
    app.waitFor(2000);
    TemplateActivity editor = (TemplateActivity) app.current;
    // The editor's fragment arrives asynchronously; the screen checks below would fail if they ran
    // before it.
    waitUntil(app, () -> editor.currentFragment != null);
    // 保存 and the doses show on the screen.
    assertTrue(Screens.onScreen(app.find("tv_complete")));
    assertTrue(Screens.onScreen(app.find("edit_dailyNum")));
    // Its herbs are edited in the template's own draft on the server, not the blank prescription's.
    app.click("tv_edit_herb");
    app.waitFor(2000);
    // The template's draft must hold two herbs after the edit screen opened, read from the
    // server's store and not from the UI.
    assertEquals(2, drafts().getAsJsonObject("template").getAsJsonArray("herbs").size());
    app.click("tv_complete");
    // Returning from the herb screen is awaited by identity, so a newly created editor would not
    // satisfy it.
    waitUntil(app, () -> app.current == editor);
    app.type("edit_tpl_name", "补气方二");
    // The second 保存 saves the renamed template and closes the editor, leaving the earlier list on
    // top.
    app.click("tv_complete");
    waitUntil(app, () -> app.current == list);
    app.waitFor(1500);
    assertEquals("补气方二", firstName(templates));
    // A long press deletes it (the doctor's only template): the list empties.
    templates.getAdapter().getView(0, null, templates).performLongClick();
    // btn_ok confirms the delete; the seed's single template means the empty view must show
    // afterwards.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    app.waitFor(1500);
    assertEquals(View.VISIBLE, app.find("empty_view").getVisibility());
  }

  @Test
  public void aClosedTemplateEditorNoLongerHearsTheDisplaySetting() {
    AppDriver app = new AppDriver();
    TplListActivity list = openList(app);
    // The listener count is taken before the editor exists, so any listener the editor leaves
    // behind raises it.
    int listening = settingListeners();
    ListView templates = (ListView) app.find("list_template");
    templates.getAdapter().getView(0, null, templates).performClick();
    app.waitFor(2000);
    TemplateActivity editor = (TemplateActivity) app.current;
    waitUntil(app, () -> editor.currentFragment != null);
    app.back();
    waitUntil(app, () -> app.current == list);
    assertEquals(listening, settingListeners());
  }

  /**
   * A key never registered gives null from the map and counts as zero listeners.
   */
  private static int settingListeners() {
    List<MsgListener> listeners = MsgCenter.observable.keyedListeners.get("oneLineShowTwoHerb");
    return listeners == null ? 0 : listeners.size();
  }

  @Test
  public void searchesTemplatesByHerb() {
    AppDriver app = new AppDriver();
    openList(app);
    ListView templates = (ListView) app.find("list_template");
    app.type("internal_et_search", "党参");
    app.waitFor(1500);
    // 党参 is an herb of the seeded template, so searching by it lists that template first.
    assertEquals("补气方", firstName(templates));
    app.type("internal_et_search", "甘草");
    app.waitFor(1500);
    // An herb in no template hides the list itself and shows the empty view.
    assertEquals(View.GONE, templates.getVisibility());
    assertEquals(View.VISIBLE, app.find("empty_view").getVisibility());
  }

  @Test
  public void aSearchTypedOnBeforeItsAnswerListsEachTemplateOnce() {
    AppDriver app = new AppDriver();
    openList(app);
    ListView templates = (ListView) app.find("list_template");
    // A second letter typed before the server answers the first: only the last search is listed.
    TextView search = (TextView) app.find("internal_et_search");
    // Two setText calls with no wait between fire two searches whose answers arrive after both;
    // the assertions below require that the first answer does not add rows.
    search.setText("党");
    search.setText("党参");
    app.waitFor(1500);
    assertEquals("补气方", firstName(templates));
    assertEquals(1, templates.getAdapter().getCount());
  }

  @Test
  public void aSearchTypedOnInTheTemplateSearchListsEachTemplateOnce() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    // The search screen reads these extras; empty patient id and phone stand for no patient. The
    // key parmasTplList is spelled as the screen expects it.
    HashMap<String, Object> params = new HashMap<>();
    params.put("patientId", "");
    params.put("phoneNumber", "");
    app.open(new Intent(app.current, SearchTplActivity.class)
        .putExtra("idList", new HashMap<String, TemplateBean>())
        .putExtra("parmasTplList", params));
    // A second letter typed before the server answers the first: only the last search is listed.
    TextView search = (TextView) app.find("internal_et_search");
    search.setText("党");
    search.setText("党参");
    app.waitFor(1500);
    RecyclerView templates = (RecyclerView) app.find("recyclerView");
    // The wrapper counts header and footer rows too; the real item count leaves only templates.
    assertEquals(1, ((HeaderAndFooterWrapper) templates.getAdapter()).getRealItemCount());
  }

  @Test
  public void choosesATemplateForThePrescription() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    // Opens 直接开方, then its first-visit entry, and then the template chooser on the prescription.
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    app.waitFor(3000);
    app.click("tv_choose_template");
    app.waitFor(2000);
    assertEquals(ChooseTemplateActivity.class, app.current.getClass());
    // The list, filtered by the prescription's kind, holds the doctor's template.
    app.tap("补气方", 1);
    app.click("tv_next");
    app.tap("使用模板", 1);
    app.waitFor(2000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    // Applying the template must show its herb line with its dose on the new prescription screen.
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "党参 10g"));
  }

  @Test
  public void choosesATemplateInTheHerbEditor() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    startNewPrescription(app);
    app.waitFor(3000);
    app.click("tv_edit_herb");
    app.waitFor(2000);
    // Kept so that, after the import, the test can require the same editor instance to be on top
    // again.
    EditHerbAct editor = (EditHerbAct) app.current;

    app.click("tv_import");
    app.waitFor(2000);
    assertEquals(ChooseTplEditActivity.class, app.current.getClass());
    ListView templates = (ListView) app.find("listView");
    // Footer rows are subtracted so that exactly one template must be offered.
    assertEquals(1, templates.getAdapter().getCount() - templates.getFooterViewsCount());
    // performItemClick with position 0 triggers the list's item listener without needing a
    // laid-out child to be tapped.
    templates.performItemClick(templates.getChildAt(0), 0, 0);
    app.waitFor(2000);
    assertEquals(editor, app.current);
    // The imported template's two herbs become the editor's selection.
    assertEquals(2, editor.getSelectedHerbs().size());
    // Back on the prescription, 清空 empties it (the server answers its fees).
    app.click("tv_complete");
    app.waitFor(2000);
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "黄芪"));
    app.click("tv_clear_herb");
    // tv_left is the dialog's confirm for clearing; the herb must disappear once the server
    // answers the fees.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
    app.waitFor(1500);
    assertFalse(Screens.shows(app.current.getWindow().getDecorView(), "黄芪"));
  }

  @Test
  public void clearingASearchWithoutResultsHidesItsNotice() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    startNewPrescription(app);
    app.waitFor(3000);
    app.click("tv_edit_herb");
    app.waitFor(2000);
    app.click("tv_import");
    app.waitFor(2000);
    app.click("search_bar");
    app.waitFor(1000);
    assertEquals(SearchTplEditActivity.class, app.current.getClass());
    app.type("internal_et_search", "甘草");
    app.waitFor(1500);
    View noResult = app.current.findViewById(R.id.layout_no_result);
    assertEquals(View.VISIBLE, noResult.getVisibility());
    // Clearing the text hides the notice at once, with no wait and no server answer.
    app.type("internal_et_search", "");
    assertEquals(View.GONE, noResult.getVisibility());
  }
}
