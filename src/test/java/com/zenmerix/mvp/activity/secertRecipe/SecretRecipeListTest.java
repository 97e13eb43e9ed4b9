package com.zenmerix.mvp.activity.secertRecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.EditHerbAct;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.diagnosis.BoughtLimitActivity;
import com.zenmerix.mvp.fragment.prescNew.ArcanaAct;
import com.zenmerix.mvp.fragment.prescNew.ArcanaPreviewAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Secret recipes: the home tab's item lists the stored recipes; "allow buying" is kept; the
 * toolbar opens the students' permissions, whose switches the server keeps; a recipe is shared with
 * the patients from its share dialog; a recipe opens in its editor, whose 购买限制 takes the limits
 * ticked in BoughtLimitActivity; 新建 opens the editor on a new recipe, which, named and given a
 * herb, is kept on leaving and listed, or given its buying limit, previewed and published.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SecretRecipeListTest {
  @Test
  public void homeItemListsRecipesAndAllowsBuying() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    assertEquals(SecretRecipeListActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "健脾养胃方"));
    // The row's buttons show on the screen.
    assertTrue(Screens.onScreen(app.find("tv_allow_buy")));
    assertTrue(Screens.onScreen(app.find("tv_share")));

    boolean before = app.find("tv_allow_buy").isSelected();
    app.click("tv_allow_buy");
    app.waitFor(1000);
    assertEquals(!before, app.find("tv_allow_buy").isSelected());
    assertEquals(!before, Screens.stored("secretRecipes").get(0).getAsJsonObject().get("canBuy")
        .getAsBoolean());
  }

  @Test
  public void toolbarOpensPermissionsAndAStudentPermissionIsKept() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    app.click("tv_right");
    app.waitFor(1500);
    assertEquals(SecretPermissionActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "学生可发布协定方"));
    boolean before = app.find("img_switch").isSelected();
    app.click("img_switch");
    app.waitFor(1000);
    assertEquals(!before, app.find("img_switch").isSelected());
    assertEquals(before ? 0 : 1, Screens.stored("secretSettings").get(0).getAsJsonObject()
        .get("selected").getAsInt());
  }

  @Test
  public void aRecipeIsSharedWithAllPatients() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    app.click("tv_share");
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("Patients")
        .performClick();
    app.waitFor(1500);
    assertEquals(SecretRecipeSharedActivity.class, app.current.getClass());
    app.waitFor(1500);
    // The group chosen (全部患者) looks unlike the others.
    RecyclerView groups = (RecyclerView) app.find("recycler");
    assertNotEquals(
        ((TextView) groups.getChildAt(0).findViewById(R.id.tv_content)).getCurrentTextColor(),
        ((TextView) groups.getChildAt(1).findViewById(R.id.tv_content)).getCurrentTextColor());
    app.type("et_explain", "饭后温服");
    app.click("tv_publish");
    app.waitFor(1500);
    assertEquals("已成功分享给患者", Screens.toast());
    JsonObject share = Screens.stored("secretShares").get(0).getAsJsonObject();
    assertEquals("饭后温服", share.get("shareText").getAsString());
    assertTrue(share.getAsJsonArray("patients").size() > 0);
  }

  @Test
  public void aRecipeBuyLimitIsSetInItsEditor() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    app.click("img_edit");
    app.waitFor(2000);
    assertEquals(ArcanaAct.class, app.current.getClass());
    assertTrue(app.find("layout_buy_limit").isShown());
    app.click("edit_buy_limit");
    app.waitFor(1500);
    assertEquals(BoughtLimitActivity.class, app.current.getClass());
    RecyclerView limits = (RecyclerView) app.find("recycler");
    String limit = ((TextView) limits.getChildAt(0).findViewById(
        app.current.getResources().getIdentifier("tv_allow_buy", "id",
            app.current.getPackageName()))).getText().toString();
    limits.getChildAt(0).performClick();
    app.click("tv_complete");
    app.waitFor(1500);
    assertEquals(ArcanaAct.class, app.current.getClass());
    assertEquals(limit, ((TextView) app.find("edit_buy_limit")).getText().toString());
    assertEquals(limit, Screens.stored("secretRecipes").get(0).getAsJsonObject().get("buyLimits")
        .getAsString());
  }

  /**
   * 新建: the buying limit is set before the recipe is stored, 预览 shows its poster and 确认发布
   * keeps the poster drawn as the recipe's picture, listed.
   */
  @Test
  public void aNewRecipeWithItsBuyingLimitIsPublished() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    writeNewRecipe(app);
    app.type("edit_bianbing", "自汗");
    app.type("edit_patient_symptom", "气虚");
    app.click("edit_buy_limit");
    app.waitFor(1500);
    ((RecyclerView) app.find("recycler")).getChildAt(0).performClick();
    app.click("tv_complete");
    app.waitFor(1500);
    assertEquals("需先完成问诊", ((TextView) app.find("edit_buy_limit")).getText().toString());
    app.click("tv_next_step");
    app.waitFor(1500);
    app.tap("确定发送", 1);
    app.waitFor(5000);
    assertEquals(ArcanaPreviewAct.class, app.current.getClass());
    app.click("tv_confirm_post");
    app.waitFor(5000);
    assertEquals(SecretRecipeListActivity.class, app.current.getClass());
    JsonObject x = Screens.stored("secretRecipes").get(1).getAsJsonObject();
    assertEquals("需先完成问诊", x.get("buyLimits").getAsString());
    assertTrue(x.get("secretPrescPic").getAsString().contains("/files/"));
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "益气固表方"));
    // The preview and the editor closed together: the list came back before they were stopped,
    // so the app never seemed to go to the background and save the recipe a second time.
    app.back();
    app.waitFor(2000);
    assertEquals(DoctorEntryActivity.class, app.current.getClass());
  }

  @Test
  public void aNewRecipeIsWrittenAndListed() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    int listed = ((RecyclerView) app.find("recycler")).getAdapter().getItemCount();
    writeNewRecipe(app);
    assertEquals("黄芪 30g", ((TextView) app.find("tv_herb_flow")).getText().toString());

    // Leaving the editor saves the recipe; the list opened again shows it.
    app.current.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    app.waitFor(2000);
    assertEquals(SecretRecipeListActivity.class, app.current.getClass());
    app.current.finish();
    app.waitFor(500);
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    assertEquals(SecretRecipeListActivity.class, app.current.getClass());
    assertEquals(listed + 1, ((RecyclerView) app.find("recycler")).getAdapter().getItemCount());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "益气固表方"));
  }

  /** The list's 新建: the editor on a new recipe, named and given a herb (黄芪 30g). */
  private static void writeNewRecipe(AppDriver app) {
    app.click("tv_insert");
    app.waitFor(3000);
    assertEquals(ArcanaAct.class, app.current.getClass());
    assertTrue(Screens.onScreen(app.find("edit_name")));
    app.type("edit_name", "益气固表方");
    app.type("edit_effect", "益气固表");
    app.click("tv_edit_herb");
    app.waitFor(2000);
    EditHerbAct editor = (EditHerbAct) app.current;
    app.type("edit_input_herb", "黄芪");
    app.waitFor(2000);
    editor.getBinding().suggherbs.getChildAt(0).performClick();
    app.waitFor(2000);
    app.click("key3");
    app.click("key0");
    app.click("keyboard");
    app.waitFor(2000);
    assertEquals(ArcanaAct.class, app.current.getClass());
  }
}
