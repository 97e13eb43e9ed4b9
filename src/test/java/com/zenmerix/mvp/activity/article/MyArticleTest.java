/*
 * Runs four Robolectric scenarios over the doctor's articles, each on a fresh AppDriver that signs
 * in and drives real screens by view id or shown text. One opens the list from the home tab and
 * long-presses a row for its options popup. One opens an article and shares it. One links an
 * article by address and reads the server's stored articles to confirm it was kept as a link. The
 * last opens the article screen and switches to its second tab. Each waitFor after a click gives
 * the request and the screen change time to finish before anything is checked.
 */
package com.zenmerix.mvp.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvvm.business.article.activity.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Articles: the home tab's article item opens my articles, loaded from the server; its add button
 * links an article by its address, which the server keeps as mine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class MyArticleTest {
  @Test
  public void homeArticleItemListsMyArticles() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_article");
    app.waitFor(1500);
    assertEquals(MyArticleActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "秋季养胃小贴士"));

    // Holding an article down offers to delete it (popFollowup.json).
    ((RecyclerView) app.find("recycler_article")).getChildAt(0).performLongClick();
    // Idling the main looper runs posted work, so the popup exists before getLatestPopupWindow is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView options = pop.getContentView().findViewById(com.zenmerix.doctor.R.id.listView_option);
    assertTrue(Screens.shows(options, "删除"));
  }

  /** An article's 分享 opens the share sheet with the article's link from the server (preShare). */
  @Test
  public void anArticleIsShared() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_article");
    app.waitFor(1500);
    app.tap("秋季养胃小贴士", 1);
    app.waitFor(1500);
    app.click("tv_share");
    app.waitFor(1500);
    // shareUrl is read straight from the detail activity and must carry an articleId query
    // parameter.
    assertTrue(((ArticleDetailActivity) app.current).shareUrl.contains("articleId="));
    // The share sheet is the most recent dialog and must still be showing.
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void addButtonLinksAnArticle() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_article");
    app.waitFor(1500);
    app.click("float_action_btn");
    app.click("tv_article_link");
    assertEquals(LinkArticleActivity.class, app.current.getClass());
    // The suffix (0 to 9999) makes the title unlikely to match an article stored by an earlier
    // run, so the search below finds this run's article.
    String title = "冬季进补须知 " + System.currentTimeMillis() % 10000;
    app.type("edit_link", "https://local.clinic.example/clinic/article/winter");
    app.type("edit_title", title);
    app.click("tv_complete");
    app.waitFor(1500);
    // kept becomes true once any stored article has this title and a link flag that is true; |=
    // keeps the true for the rest of the loop.
    boolean kept = false;
    for (JsonElement a : Screens.stored("articles")) {
      kept |= title.equals(a.getAsJsonObject().get("title").getAsString())
          && a.getAsJsonObject().has("link") && a.getAsJsonObject().get("link").getAsBoolean();
    }
    assertTrue(kept);
  }

  @Test
  public void articleScreenListsMineThenTheLibrarysHotArticles() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.open(new Intent(app.current, ArticleActivity.class));
    app.waitFor(1500);
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "秋季养胃小贴士"));
    TabLayout tabs = (TabLayout) app.find("tabLayout");
    // Index 1 is the second tab; the wait lets its content load before its text is checked.
    tabs.getTabAt(1).select();
    app.waitFor(1500);
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "春季养肝食疗"));
  }
}
