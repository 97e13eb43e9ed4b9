/*
 * Robolectric tests that open the home page's notices and multi-point practice pages, checking
 * what they show and what the server keeps. The first test walks from the notice list to the
 * editor showing the newest notice and on to the review list, finishing each activity to step
 * back. It then opens the multi-point page, whose pager holds three JDFragment tabs read straight
 * from its adapter: recommended, by distance, and followed. A star tapped on the recommended tab
 * must appear in the followed tab. The second test taps two stars without waiting in between and
 * checks that both are kept.
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.EditNoticeActivity;
import com.zenmerix.doctor.activities.NoticeListActivity;
import com.zenmerix.doctor.activities.ReviewNoticeListActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.fragment.multiPoint.JDFragment;
import com.zenmerix.mvvm.activity.multiPoint.MultiPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home page's notices (list, read the newest, the reviews) and multi-point practice (offers,
 * interest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class NoticeMultiPointTest {
  @Test
  public void homeOpensNoticesAndMultiPointOffers() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_set_notice");
    // waitFor returns the activity that is current after the wait, cast to the screen the test
    // expects.
    NoticeListActivity notices = (NoticeListActivity) app.waitFor(1500);
    assertEquals("the newest on top", "春节期间1月28日至2月3日停诊。", notices.tvNoticeContent.getText().toString());
    // The header shows the newest notice and moreNotices holds the rest, here exactly one older
    // notice.
    assertEquals(1, notices.moreNotices.size());
    assertEquals("周三下午改为线上问诊。", notices.moreNotices.get(0).getContent());
    notices.imgEdit.performClick();
    EditNoticeActivity read = (EditNoticeActivity) app.waitFor(1000);
    assertEquals("春节期间1月28日至2月3日停诊。", read.editChange.getText().toString());
    // Each finish is followed by a short wait so the previous activity is current again before the
    // next click.
    read.finish();
    app.waitFor(300);
    app.click("tv_top_list"); // 审核通知
    assertEquals(ReviewNoticeListActivity.class, app.waitFor(1000).getClass());
    app.current.finish();
    app.waitFor(300);
    notices.finish();
    app.waitFor(300);

    app.click("tv_multi_site");
    MultiPointActivity sites = (MultiPointActivity) app.waitFor(2000);
    assertEquals("多点执业岗位由医馆发布，感兴趣后医馆会与您联系", sites.tvContent.getText().toString());
    // Positions 0, 1 and 2 of the pager adapter are the recommended, nearest and followed tabs.
    JDFragment recommend = (JDFragment) sites.pagerAdapter.getItem(0);
    JDFragment distance = (JDFragment) sites.pagerAdapter.getItem(1);
    JDFragment focused = (JDFragment) sites.pagerAdapter.getItem(2);
    assertEquals("open offers", 2, recommend.adapter.getItemCount());
    // The distance tab orders offers by nearness, so it starts with 93002, while the recommended
    // tab's first row is 93001.
    assertEquals("nearest first", "93002", distance.adapter.items.get(0).recruitId);
    assertEquals(0, focused.adapter.getItemCount());

    View rv = recommend.recyclerJd;
    // The list's rows are only created by layout, so the RecyclerView is measured and laid out by
    // hand at 720×1280 px before getChildAt is used.
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    recommend.recyclerJd.getChildAt(0).findViewById(R.id.tv_star).performClick();
    app.waitFor(1500);
    // The followed tab's count comes from the server after the star's request, so one star gives
    // one followed offer.
    assertEquals("the server keeps the interest", 1, focused.adapter.getItemCount());
    assertEquals("93001", focused.adapter.items.get(0).recruitId);
  }

  @Test
  public void twoStarsTappedBeforeTheFirstReplyBothTakeInterest() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("tv_multi_site");
    MultiPointActivity sites = (MultiPointActivity) app.waitFor(2000);
    JDFragment recommend = (JDFragment) sites.pagerAdapter.getItem(0);
    JDFragment focused = (JDFragment) sites.pagerAdapter.getItem(2);
    View rv = recommend.recyclerJd;
    // Same manual layout as in the first test, so that rows 0 and 1 exist as children.
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    recommend.recyclerJd.getChildAt(0).findViewById(R.id.tv_star).performClick();
    // The second star is tapped before any reply to the first has arrived, so both requests are
    // outstanding at once.
    recommend.recyclerJd.getChildAt(1).findViewById(R.id.tv_star).performClick();
    app.waitFor(1500);
    assertEquals("both offers kept", 2, focused.adapter.getItemCount());
    // Each recommended row's interested flag must be set, not just the followed tab's count.
    assertTrue("first row starred", recommend.adapter.items.get(0).interested);
    assertTrue("second row starred", recommend.adapter.items.get(1).interested);
  }
}
