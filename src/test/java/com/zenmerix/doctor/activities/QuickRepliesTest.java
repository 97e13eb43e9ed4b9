/*
 * Signs in, opens the first consultation in the consult tab, goes to its quick-reply list and adds
 * a reply, checking that the list grows by one on return.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * In a consultation the quick-reply screen adds a reply; the server stores it and the
 * screen's list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class QuickRepliesTest {
  @Test
  public void addsAQuickReplyFromTheChat() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView topics = (ListView) app.find("listview_consult");
    // No item view is passed; position 0 opens the first consultation.
    topics.performItemClick(null, 0, 0);
    app.waitFor(2000);
    app.click("layout_reply");
    app.waitFor(1500);
    FastReplyActivity replies = (FastReplyActivity) app.current;
    // The size is read before adding, so the check below holds whatever the seed holds.
    int before = replies.replyList.size();
    app.click("layout_reply_fast");
    assertEquals(AddReplyActivity.class, app.current.getClass());
    app.type("edit_change", "请按时服药，忌生冷。");
    app.click("tv_right");
    app.waitFor(2000);
    assertEquals(replies, app.current);
    assertEquals(before + 1, replies.replyList.size());
  }
}
