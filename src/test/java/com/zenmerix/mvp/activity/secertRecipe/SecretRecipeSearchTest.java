/*
 * Opens the recipe search screen directly and types into its SearchBar twice, waiting after each
 * so the search answer reaches the list. A matching word shows the list with its row, whose
 * allow-buying tap is checked on the view and in the server's stored recipe. A word that matches
 * nothing shows the empty view and hides the list.
 */
package com.zenmerix.mvp.activity.secertRecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenmerix.basemodule.widgets.SearchBar;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Searching recipes: typed words list the recipes whose names hold them (a row's "allow buying"
 * is kept); words no name holds show the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SecretRecipeSearchTest {
  @Test
  public void typedWordsListMatchingRecipes() {
    AppDriver app = new AppDriver();
    app.signIn();
    SecretRecipeSearchActivity.jump(app.current);
    app.waitFor(300);
    assertEquals(SecretRecipeSearchActivity.class, app.current.getClass());
    SearchBar bar = (SearchBar) app.find("search_bar");

    // Setting the text is enough to start the search; no button is pressed.
    bar.getEditTextSearch().setText("养胃");
    app.waitFor(1500);
    assertEquals(View.VISIBLE, app.find("rc_list").getVisibility());
    assertTrue(Screens.shows(app.find("rc_list"), "健脾养胃方"));
    app.click("tv_allow_buy");
    app.waitFor(1000);
    // The tap is expected to turn buying on, both on the row and in the stored recipe's canBuy.
    assertTrue(app.find("tv_allow_buy").isSelected());
    assertTrue(Screens.stored("secretRecipes").get(0).getAsJsonObject().get("canBuy")
        .getAsBoolean());

    // The new word replaces the old one in the same field, and no recipe name holds it.
    bar.getEditTextSearch().setText("人参");
    app.waitFor(1500);
    assertEquals(View.VISIBLE, app.find("layout_empty").getVisibility());
    assertEquals(View.GONE, app.find("rc_list").getVisibility());
  }
}
