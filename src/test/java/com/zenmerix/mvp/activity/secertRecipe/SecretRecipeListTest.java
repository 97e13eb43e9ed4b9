package com.zenmerix.mvp.activity.secertRecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Secret recipes: the home tab's item lists the stored recipes; "allow buying" is kept. */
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
}
