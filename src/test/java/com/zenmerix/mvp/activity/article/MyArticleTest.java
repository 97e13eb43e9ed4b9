package com.zenmerix.mvp.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Articles: the home tab's article item opens my articles, loaded from the server. */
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
  }
}
