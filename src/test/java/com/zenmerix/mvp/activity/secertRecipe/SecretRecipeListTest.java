package com.zenmerix.mvp.activity.secertRecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Secret recipes: the home tab's item lists the stored recipes; "allow buying" is kept; the
 * toolbar opens the students' permissions, whose switches the server keeps.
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
}
