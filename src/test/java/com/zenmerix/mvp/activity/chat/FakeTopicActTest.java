package com.zenmerix.mvp.activity.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.chat.view.CommonInquiryViewHolder;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video consultation's chat (the chat button of an order in the video list): the patient and
 * the replies left come from the server's replacement, and a message the doctor sends is stored
 * with the order and loaded again when the chat reopens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class FakeTopicActTest {

  @Test
  public void sendsAMessageKeptWithTheOrder() {
    AppDriver app = new AppDriver();
    app.signIn();
    // What the order row's chat button runs (VideoOrderServerWaitingAdapter).
    FakeTopicAct.Companion.jumpIntent(app.current, "80001");
    FakeTopicAct chat = (FakeTopicAct) app.waitFor(1000);
    app.waitFor(2000);
    assertEquals("王芳", ((TextView) app.find("name")).getText().toString());
    assertEquals("患者还可回复3条消息", ((TextView) app.find("tv_remain_tips")).getText().toString());

    app.type("ed_input", "请准时上线");
    app.click("tv_send");
    app.waitFor(1500);
    assertEquals(0, last(chat).getStatus());
    chat.finish();

    FakeTopicAct.Companion.jumpIntent(app.current, "80001");
    FakeTopicAct again = (FakeTopicAct) app.waitFor(1000);
    app.waitFor(2000);
    assertEquals("请准时上线", last(again).getMsgDesc());
  }

  /** An inquiry card that the list reuses for a message with no card content keeps none of the last one's. */
  @Test
  public void aReusedInquiryCardKeepsNothingOfTheLastOne() {
    AppDriver app = new AppDriver();
    app.signIn();
    FakeTopicAct.Companion.jumpIntent(app.current, "80001");
    FakeTopicAct chat = (FakeTopicAct) app.waitFor(1000);
    CommonInquiryViewHolder card = new CommonInquiryViewHolder();
    card.init(chat.getLayoutInflater(), "", false, false, "", "", "", true, "");
    Message msg = new Message();
    msg.setClientMeta("{}");
    msg.setClientMetaNew("{\"patientName\":\"王芳\",\"symptom\":\"失眠\",\"buttonText\":\"查看\"}");
    card.setData(msg);
    msg.setClientMetaNew("");
    card.setData(msg);
    assertEquals("", card.bottomTipView.getText().toString());
    assertEquals(View.GONE, card.viewInquiryButton.getVisibility());
  }

  private static Message last(FakeTopicAct chat) {
    List<Message> data = chat.adapter.getData();
    return data.get(data.size() - 1);
  }
}
