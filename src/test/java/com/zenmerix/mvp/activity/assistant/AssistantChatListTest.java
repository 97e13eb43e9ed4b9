/*
 * Runs Robolectric scenarios for the assistant's consultation list. openList signs in, starts
 * AssistantChatListAct through its companion jumpIntent, and records each adapter row's patient
 * name in names, so a test can turn a name into a row position. The tests then open a row's chat,
 * long-press to mark a patient, dismiss the long-press popup while counting adapter notifications,
 * and pass red-dot maps straight to the fragment's dealWithConsultTab. The fields app, list and
 * names are filled only by openList, so each test calls it first.
 */
package com.zenmerix.mvp.activity.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.fragments.BaseConsultFragment;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.bean.im.TopicRed;
import com.zenmerix.mvp.db.DBTopic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The assistant's chat list (NoDaoConsultFragment in AssistantChatListAct), opened by the
 * activity's own jumpIntent after signing in (no screen in the build has a button for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AssistantChatListTest {
  /**
   * JUnit builds a new test instance for each test, so each test gets its own driver and an empty
   * names list.
   */
  private final AppDriver app = new AppDriver();

  private ListView list;
  private final List<String> names = new ArrayList<>();

  private void openList() {
    app.signIn();
    AssistantChatListAct.Companion.jumpIntent(app.current);
    // The instanceof check fails early if jumpIntent brought up a different screen.
    assertTrue(app.waitFor(2500) instanceof AssistantChatListAct);
    list = (ListView) app.find("listview_consult");
    // Names come from the adapter, not the visible rows, so an index in names is an adapter
    // position.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      names.add(((DBTopic) list.getAdapter().getItem(i)).getPatientName());
    }
  }

  @Test
  public void listsTheServersConsultationsAndOpensTheChatOfARow() {
    openList();
    assertTrue(names.toString(), names.contains("王芳") && names.contains("张伟"));

    int row = names.indexOf("张伟");
    // The view is null; the adapter position is passed as both position and id.
    list.performItemClick(null, row, row);
    DoctorConsultIMActivity chat = (DoctorConsultIMActivity) app.waitFor(2000);
    assertEquals("60002", chat.topic.getTopicId());
  }

  /** A long press offers 标记; the server keeps the mark, the row and the star dot show it. */
  @Test
  public void longPressMarksThePatient() {
    openList();
    int row = names.indexOf("王芳");
    // getChildAt counts only rows on screen, so the adapter position is shifted by the first
    // visible one; for example, row 5 with first visible 3 is child 2.
    View item = list.getChildAt(row - list.getFirstVisiblePosition());
    list.getOnItemLongClickListener().onItemLongClick(list, item, row, row);
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView options = pop.getContentView().findViewById(com.zenmerix.doctor.R.id.listView_option);
    // The view of option 0 is built from the popup's adapter, so the click listener receives a
    // real view.
    options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
    app.waitFor(2000);
    // The mark is read back from the adapter's DBTopic after the wait, so it must reflect the
    // server's answer.
    assertTrue(((DBTopic) list.getAdapter().getItem(row)).isMarked());
    assertEquals(View.VISIBLE, app.find("img_star_red").getVisibility());
  }

  /** Closing the long-press menu clears the row's highlight, once. */
  @Test
  public void closingTheMenuClearsTheRowOnce() {
    openList();
    int row = names.indexOf("王芳");
    list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
    // A one-element array lets the anonymous observer increment a count that the test reads
    // afterwards.
    int[] cleared = {0};
    // The observer is registered after the long press, so only notifications caused by the
    // dismissal are counted, and exactly one is expected.
    list.getAdapter().registerDataSetObserver(new android.database.DataSetObserver() {
      @Override
      public void onChanged() {
        cleared[0]++;
      }
    });
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
    assertEquals(1, cleared[0]);
    assertFalse(((DBTopic) list.getAdapter().getItem(row)).isSelected());
  }

  /** The red dots: counts as text, "0" hides, the video count capped at 99. */
  @Test
  public void redDotsFollowTheRemindMap() {
    openList();
    BaseConsultFragment fragment = (BaseConsultFragment) ((AssistantChatListAct) app.current)
        .getSupportFragmentManager().getFragments().get(0);
    // Gson parses the unquoted keys and single-quoted values leniently; some counts are strings
    // here and others are numbers.
    fragment.dealWithConsultTab(new Gson().fromJson("{remindMap:{newUnConfirmed:'3',newUnSendDiagnosis:'0',"
        + "unvideoNumber:150,unvideoTabShown:true,waitingReplyReminder:0}}", TopicRed.class).getRemindMap());
    assertEquals("3", ((TextView) app.find("msg_confirm_red")).getText().toString());
    assertEquals(View.VISIBLE, app.find("msg_confirm_red").getVisibility());
    assertEquals(View.GONE, app.find("msg_diag_red").getVisibility());
    // A waitingReplyReminder of 0 hides the pending-reply image.
    assertEquals(View.GONE, app.find("img_pending_reply").getVisibility());
    // 150 is over the cap, so the label shows 99+.
    assertEquals("待视频(99+)", ((TextView) app.find("tv_to_video")).getText().toString());
    // A map holding only unvideoNumber 7 shows the count as is, and the video tab layout is gone
    // when unvideoTabShown is absent.
    fragment.dealWithConsultTab(new Gson().fromJson("{remindMap:{unvideoNumber:7}}", TopicRed.class).getRemindMap());
    assertEquals("待视频(7)", ((TextView) app.find("tv_to_video")).getText().toString());
    assertEquals(View.GONE, app.find("layout_to_video").getVisibility());
  }
}
