package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.CommonDrug;
import com.zenmerix.doctor.models.ReplaceHerbBean;
import com.zenmerix.doctor.start.AppDriver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The herb editor's rules: the number pad refuses a malformed dose, a dose over 9999 is
 * dropped, a dose of 0 is neither confirmed nor completed, and a herb is added only once; its 药库
 * and a herb's 煎法 come from the server. The editor is reached as PrescribeTest reaches it,
 * with 黄芪 taken from the server's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class EditHerbRulesTest {
  private final AppDriver app = new AppDriver();
  private EditHerbAct editor;

  private void openEditorWithHerb() {
    app.signIn();
    app.waitFor(1500);
    app.click("tv_direct");
    app.waitFor(1500);
    app.click("layout_diag_first");
    TemplatesTest.startNewPrescription(app);
    app.waitFor(3000);
    app.click("tv_edit_herb");
    app.waitFor(2000);
    editor = (EditHerbAct) app.current;
    addHuangqi();
  }

  private void addHuangqi() {
    app.type("edit_input_herb", "黄芪");
    app.waitFor(2000);
    editor.getBinding().suggherbs.getChildAt(0).performClick();
    app.waitFor(2000);
  }

  /** Presses the number pad's keys in turn, returns the dose field's text after them. */
  private String press(String... keys) {
    for (String key : keys) {
      editor.getBackspaceRow().findViewById(editor.getResources()
          .getIdentifier(key, "id", editor.getPackageName())).performClick();
      app.waitFor(50);
    }
    return editor.getCurrentEditText().getText().toString();
  }

  /** Opens a row's 煎法 and confirms it, after tapping the option at that place (none if -1). */
  private void decoction(int row, int option) {
    editor.getBinding().viewGroupHerb.getChildAt(row).findViewById(R.id.tv_herb_hint).performClick();
    app.waitFor(1500);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (option >= 0) {
      RecyclerView.Adapter hints = ((RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter();
      RecyclerView.ViewHolder item = hints.createViewHolder(editor.getBinding().viewGroupHerb, 0);
      hints.bindViewHolder(item, option);
      item.itemView.findViewById(R.id.tv_content).performClick();
    }
    dialog.findViewById(R.id.tv_right).performClick();
  }

  private static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt))
        .getText().toString();
  }

  @Test
  public void numberPadRefusesMalformedDoses() {
    openEditorWithHerb();
    String before = editor.getCurrentEditText().getText().toString();
    assertEquals("a leading dot is refused", before, press("keypoint"));
    assertEquals("请输入正确的数字", toast());

    // Doses are in grams (herbUnit "gram"), and this herb's smallest unit is a whole gram.
    assertEquals("a whole-gram herb takes no decimal", "1", press("key1", "keypoint"));
    assertEquals("不能输入小数", toast());

    assertEquals("", press("delete"));
    assertEquals("a dose over 9999 is dropped", "9999", press("key9", "key9", "key9", "key9", "key9"));
    assertEquals("9999", editor.getSelectedHerbs().get("40001").getWeight());
  }

  @Test
  public void zeroDoseAndRepeatedHerbAreRefused() {
    openEditorWithHerb();
    assertEquals("0", press("key0", "submit"));
    assertEquals("药材剂量不能小于0,请做修改", toast());

    press("keyboard");
    app.waitFor(1000);
    assertEquals("completing with a dose of 0 stays in the editor", editor, app.current);
    assertEquals("请填写药材剂量", toast());

    // A right dose confirmed closes the number pad; the same herb taken again is refused.
    press("delete", "key3", "submit");
    addHuangqi();
    assertEquals("该药材已添加", toast());
    assertEquals(1, editor.getSelectedHerbs().size());
  }

  @Test
  public void drugStoreAndDecoctionHintsComeFromTheServer() {
    openEditorWithHerb();
    press("key3", "key0", "submit");
    app.click("btn_drug_store");
    app.waitFor(1500);
    // The server's herb catalogue, 黄芪 (written already) not to be taken again; 党参 is taken.
    List<CommonDrug> drugs = editor.getDrugTagAdapter().getDatas();
    assertEquals(15, drugs.size());
    assertFalse(drugs.get(0).getEnable());
    // 党参's chip, as the list binds it.
    RecyclerView.Adapter tags = editor.getDrugTagAdapter();
    RecyclerView.ViewHolder chip = tags.createViewHolder(editor.getBinding().viewGroupHerb, 0);
    tags.bindViewHolder(chip, 1);
    chip.itemView.findViewById(R.id.tv_drug_tt).performClick();
    app.waitFor(2000);
    assertTrue(editor.getSelectedHerbs().containsKey("40002"));

    // A herb's 煎法 offers the server's decoction hints.
    editor.getBinding().viewGroupHerb.getChildAt(0).findViewById(R.id.tv_herb_hint).performClick();
    app.waitFor(1500);
    RecyclerView hints = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
    assertEquals(7, hints.getAdapter().getItemCount());
    assertEquals("先煎", editor.getHerbHints().get(1));
  }

  @Test
  public void aHerbTakenFromItsReplacementsStaysInItsPlace() {
    openEditorWithHerb();
    press("key3", "key0", "submit");
    // 黄芪's replacements as a herb's list of them offers them: 党参 is taken in its place.
    ReplaceHerbBean dangshen = new ReplaceHerbBean();
    dangshen.setHerbId("40002");
    dangshen.setHerbName("党参");
    editor.getSelectedHerbs().get("40001")
        .setReplaceableHerbList(new ArrayList<>(Collections.singletonList(dangshen)));
    editor.replaceHerbDialog(editor.getSelectedHerbs().get("40001"));
    RecyclerView.Adapter items =
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getAdapter();
    RecyclerView.ViewHolder item =
        items.createViewHolder(editor.getBinding().viewGroupHerb, items.getItemViewType(0));
    items.bindViewHolder(item, 0);
    item.itemView.performClick();
    app.waitFor(2000);
    // 黄芪 taken again afterwards sits beside 党参, which stays.
    addHuangqi();
    assertTrue(editor.getSelectedHerbs().containsKey("40002"));
    assertEquals(2, editor.getSelectedHerbs().size());
  }

  @Test
  public void aFailedLoadIsReloadedWithItsHerbs() throws IOException {
    openEditorWithHerb();
    press("key3", "key0", "keyboard");
    app.waitFor(2000);
    // The editor opened again while the server cannot be reached: its herbs fail to load.
    String host = BaseConfigration.HOST_LOCAL;
    BaseConfigration.HOST_LOCAL = "https://127.0.0.1:9/clinic/";
    app.click("tv_edit_herb");
    app.waitFor(2000);
    BaseConfigration.HOST_LOCAL = host;
    // 重新加载 sends the prescription's herbs again: the server keeps 黄芪.
    app.click("layout_error");
    app.waitFor(2000);
    assertEquals(1, TemplatesTest.drafts().getAsJsonObject("blank").getAsJsonArray("herbs").size());
  }

  @Test
  public void aPrescriptionNeedsAtLeastOneDose() {
    openEditorWithHerb();
    press("key3", "key0", "keyboard");
    assertEquals("30 g at 0.12", 3.6, editor.calculateTotalPrice(), 0.001);
    app.waitFor(2000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    app.type("edit_totalNum", "0");
    app.click("tv_save_template_title");
    assertEquals("a count of 0 doses is refused", "总剂数不能小于1", toast());
  }

  @Test
  public void aDecoctionConfirmedUntouchedKeepsTheHerbsOwn() {
    openEditorWithHerb();
    press("key3", "key0", "submit");
    app.type("edit_input_herb", "党参");
    app.waitFor(2000);
    editor.getBinding().suggherbs.getChildAt(0).performClick();
    app.waitFor(2000);
    press("key3", "key0", "submit");
    decoction(0, 1);
    decoction(1, -1);
    assertEquals("先煎", editor.getSelectedHerbs().get("40001").getHint());
    assertTrue(TextUtils.isEmpty(editor.getSelectedHerbs().get("40002").getHint()));
  }

  @Test
  public void aSpecialUseConfirmedSwitchesWithoutTheCheck() {
    openEditorWithHerb();
    HashMap<String, Object> params = new HashMap<>();
    params.put("pharmacyId", editor.getPharmacyId());
    params.put("pharmacyOnly", true);
    JsonObject reply = new JsonObject();
    reply.addProperty("errTitle", "特殊用法");
    reply.addProperty("errMessage", "请确认");
    editor.errorChangePharmacy(params, "1067", "", reply);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    assertEquals(false, editor.getSwitchParams().get("checkSpecialUse"));
    assertEquals(true, editor.getSwitchParams().get("pharmacyOnly"));
  }

  @Test
  public void theEditorOpensWithNoHerbList() {
    openEditorWithHerb();
    Intent intent = new Intent(editor.getIntent()).putExtra("herbList", (Serializable) null);
    assertTrue(app.open(intent) instanceof EditHerbAct);
  }
}
