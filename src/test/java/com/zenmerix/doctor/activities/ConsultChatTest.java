package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.doctor.start.AppDriver;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.view.CommonInquiryViewHolder;
import com.zenmerix.im.view.RightH5ViewHolder;
import com.zenmerix.im.view.StarCommentViewHolder;
import com.zenmerix.mvp.db.DBTopic;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

/** The consultation chat, reached from the consultation tab as the doctor reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ConsultChatTest {
  private final AppDriver app = new AppDriver();

  /** Signs in, opens the consultation tab and taps the patient's row. */
  private DoctorConsultIMActivity openChat(String patientName) {
    app.signIn();
    return openFromList(patientName);
  }

  private DoctorConsultIMActivity openFromList(String patientName) {
    return openFromList(app, patientName);
  }

  /** The consultation tab, then the patient's row (VideoPlayActivityTest goes in this way too). */
  public static DoctorConsultIMActivity openFromList(AppDriver app, String patientName) {
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView list = (ListView) app.find("listview_consult");
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (patientName.equals(((DBTopic) list.getAdapter().getItem(i)).getPatientName())) {
        list.performItemClick(null, i, i);
        return (DoctorConsultIMActivity) app.waitFor(2000);
      }
    }
    throw new AssertionError("no consultation of " + patientName);
  }

  private static Message last(DoctorConsultIMActivity chat) {
    List<Message> data = chat.adapter.getData();
    return data.get(data.size() - 1);
  }

  @Test
  public void opensConsultationAndReadsHistory() {
    DoctorConsultIMActivity chat = openChat("王芳");
    assertEquals("60001", chat.topicId);
    List<Message> data = chat.adapter.getData();
    assertEquals("医生您好，最近睡得不好。", data.get(0).getMsgDesc());
    assertEquals("您好，入睡困难还是容易醒？", data.get(1).getMsgDesc());
    // The patient's name, the messages and the input bar stand whole in the window, in that order.
    View bar = app.find("input_bar");
    Rect name = new Rect(), list = new Rect(), input = new Rect();
    assertTrue(app.find("name").getGlobalVisibleRect(name) && bar.getGlobalVisibleRect(input)
        && chat.moreListView.getGlobalVisibleRect(list) && input.height() == bar.getHeight()
        && name.bottom <= list.top && list.bottom <= input.top && list.height() > 4 * input.height());
  }

  /** Another patient's chat opened over the open one shows only that patient's messages. */
  @Test
  public void anotherPatientsChatShowsOnlyItsMessages() {
    app.signIn();
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView list = (ListView) app.find("listview_consult");
    DBTopic other = null;
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if ("张伟".equals(((DBTopic) list.getAdapter().getItem(i)).getPatientName())) {
        other = (DBTopic) list.getAdapter().getItem(i);
      }
    }
    DoctorConsultIMActivity chat = openFromList("王芳");
    Bundle bundle = new Bundle();
    bundle.putSerializable("topicBean", other);
    chat.onNewIntent(new Intent(chat, DoctorConsultIMActivity.class).putExtra("bundle", bundle));
    app.waitFor(2000);
    assertEquals(other.getTopicId(), chat.topicId);
    assertTrue(chat.adapter.getData().size() > 0);
    for (Message message : chat.adapter.getData()) {
      assertEquals(other.getTopicId(), message.getTopicId());
    }
  }

  /** The chat's 开方 opens the prescription of its patient, with the floating 问诊 back to the chat. */
  @Test
  public void prescribesForThePatientOfTheChat() {
    DoctorConsultIMActivity chat = openChat("张伟");
    app.tap("开方", 1);
    app.waitFor(2000);
    assertEquals(DiagNewAct.class, app.current.getClass());
    assertEquals("张伟", ((TextView) app.find("et_name")).getText().toString());
    TextView back = (TextView) app.find("tv_float");
    assertEquals("问诊", back.getText().toString());
    assertTrue("the floating 问诊 is on the screen and no larger than its word",
        back.getGlobalVisibleRect(new Rect())
            && ((View) back.getParent().getParent()).getHeight() == back.getHeight());
    // 问诊 brings the open chat back to the front, as it was.
    app.tap("问诊", 1);
    assertEquals(chat, app.current);
  }

  @Test
  public void sendsTextAndReceivesThePatientsAnswer() throws Exception {
    DoctorConsultIMActivity chat = openChat("张伟");
    app.type("ed_input", "饭后再服药");
    app.click("tv_send");
    app.waitFor(1500);
    Message sent = last(chat);
    assertEquals("饭后再服药", sent.getMsgDesc());
    assertEquals(0, sent.getStatus());
    // The doctor's own text and avatar stand on his side of the chat, the right: the avatar at
    // the row's end, the text just before it.
    View mine = lastRow(chat);
    View text = mine.findViewById(com.zenmerix.doctor.R.id.text);
    View head = mine.findViewById(com.zenmerix.doctor.R.id.head_right);
    assertTrue(head.getRight() > mine.getWidth() * 9 / 10);
    assertTrue(text.getRight() <= head.getLeft() && text.getRight() > mine.getWidth() / 2);

    patientSays("50002", "好的，谢谢医生");
    app.waitFor(2000);
    Message received = last(chat);
    assertEquals("好的，谢谢医生", received.getMsgDesc());
    assertEquals("50002", received.getFrom());
    // Held down, his text offers what its row handles: copy, quick reply, report.
    assertEquals(3, menu(lastRow(chat).findViewById(com.zenmerix.doctor.R.id.text)).getCount());

    // A quick reply: picked on the quick-reply screen, it comes back into the input and is sent.
    Activity replies = app.click("layout_reply");
    app.waitFor(1500);
    ListView list = (ListView) app.find("lv_reply_fast");
    list.performItemClick(null, 0, 0);
    shadowOf(chat).receiveResult(new Intent(chat, FastReplyActivity.class),
        shadowOf(replies).getResultCode(), shadowOf(replies).getResultIntent());
    app.waitFor(300);
    app.click("tv_send");
    app.waitFor(1500);
    assertEquals("您好，请描述一下您的症状。", last(chat).getMsgDesc());
    assertEquals(0, last(chat).getStatus());

    // The doctor revokes his text from its menu (复制, 撤回, 存为快捷回复).
    ListView options = menu(lastRow(chat).findViewById(com.zenmerix.doctor.R.id.text));
    options.performItemClick(options.getChildAt(1), 1, 1);
    app.waitFor(1500);
    assertEquals(1, last(chat).getDeleted());
  }

  /** Holds the view down; returns the list of the menu that pops up. */
  private static ListView menu(View view) {
    view.performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return pop.getContentView().findViewById(com.zenmerix.doctor.R.id.listView_option);
  }

  @Test
  public void sendsAPictureAndRevokesIt() throws Exception {
    File jpg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tongue.jpg");
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(jpg)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Pictures.path = jpg.getPath();
    Robolectric.buildContentProvider(Pictures.class).create("media");

    DoctorConsultIMActivity chat = openChat("张伟");
    app.click("add_icon");
    app.click("picture");
    app.waitFor(1000);
    GridView photos = (GridView) app.find("gv_photo_list");
    photos.performItemClick(null, 0, 0);
    app.click("fab_ok");
    app.click("fab_crop");
    app.waitFor(3000);
    Message sent = last(chat);
    assertEquals("MsgPic", sent.getMsgType());
    assertEquals(0, sent.getStatus());
    assertTrue(sent.getMsgDesc(), sent.getMsgDesc().startsWith("https://"));

    View row = chat.listViewMsg.getChildAt(chat.listViewMsg.getChildCount() - 1);
    row.findViewById(com.zenmerix.doctor.R.id.image).performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView options = pop.getContentView().findViewById(com.zenmerix.doctor.R.id.listView_option);
    options.performItemClick(options.getChildAt(0), 0, 0);
    app.waitFor(1500);
    assertEquals(sent.getMsgId(), last(chat).getMsgId());
    assertEquals(1, last(chat).getDeleted());
    assertEquals(Message.REVOKE, chat.adapter.getItemViewType(chat.adapter.getData().size() - 1));
  }

  /** The device's picture store (MediaStore) holding one picture. */
  public static class Pictures extends ContentProvider {
    static String path;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor c = new MatrixCursor(projection);
      Object[] row = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        switch (projection[i]) {
          case MediaStore.Images.Media._ID: row[i] = 1; break;
          case MediaStore.Images.Media.DATA: row[i] = path; break;
          case MediaStore.Images.Media.BUCKET_ID: row[i] = 7; break;
          case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
          case MediaStore.Images.Media.WIDTH: row[i] = 64; break;
          case MediaStore.Images.Media.HEIGHT: row[i] = 48; break;
          default: row[i] = null;
        }
      }
      c.addRow(row);
      return c;
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void endsAPaidConsultation() throws Exception {
    app.signIn();
    AppDriver.admin("patientBuysConsult?patientId=50003");
    // His question comes over MQTT while no chat is open: its notification names him.
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
      app.waitFor(100);
    }
    assertEquals("刘洋", String.valueOf(shadowOf(manager).getAllNotifications().get(0).extras
        .getCharSequence(Notification.EXTRA_TITLE)));
    DoctorConsultIMActivity chat = openFromList("刘洋");
    String orderId = chat.orderId;
    assertTrue(orderId, !orderId.isEmpty());
    app.click("layout_end_consult");
    app.waitFor(1500);
    ShadowDialog.getLatestDialog().findViewById(com.zenmerix.doctor.R.id.btn_sure).performClick();
    app.waitFor(1500);

    String[] answer = new String[1];
    DoctorAPI.checkConsultEnd(orderId, "", new StringCallback() {
      @Override
      public void onErrorResponse(Call call, Exception e, String url) {
      }

      @Override
      public void onResponse(String response, String url) {
        answer[0] = response;
      }
    });
    app.waitFor(1000);
    assertEquals("ended", new org.json.JSONObject(answer[0]).getJSONObject("datas").getString("status"));
  }

  @Test
  public void prescriptionAndInquiryCardsOpenTheirPages() throws Exception {
    app.signIn();
    // A prescription sent to 张伟 (as the prescription editor sends it): its card is in his chat.
    HashMap<String, Object> form = new HashMap<>();
    form.put("patientId", "50002");
    form.put("herbs", "40001:10");
    RetrofitManager.getInstance().createService(IPrescriptionApi.class).prescribeSend(form).blockingFirst();
    DoctorConsultIMActivity chat = openFromList("张伟");
    Message card = last(chat);
    assertEquals(Message.RIGHT_DIAGNOSIS, chat.adapter.getItemViewType(chat.adapter.getData().size() - 1));
    assertEquals("unbuy", new org.json.JSONObject(card.getClientMetaNew()).getString("tag"));
    lastRow(chat).findViewById(com.zenmerix.doctor.R.id.layout_diagnosis).performClick();
    Activity page = app.waitFor(500);
    String url = page.getIntent().getStringExtra("open_url");
    assertTrue(url, page instanceof BaseWebViewActivity && url.contains("diagnosisId=" + card.getMsgId()));
    page.finish();
    app.waitFor(300);

    // He fills in the inquiry form: its card comes into the open chat and opens the form.
    AppDriver.admin("patientFillsInquiry?patientId=50002&inquiryId=93001");
    app.waitFor(2000);
    assertEquals(Message.LEFT_INQUIRY, chat.adapter.getItemViewType(chat.adapter.getData().size() - 1));
    lastRow(chat).findViewById(com.zenmerix.doctor.R.id.layout_inquiry).performClick();
    page = app.waitFor(500);
    url = page.getIntent().getStringExtra("open_url");
    assertTrue(url, page instanceof BaseWebViewActivity && url.contains("&id=93001&inquiryId=93001"));
  }

  /** The web bridge answers the app's own pages, not a page of another site a link leads to. */
  @Test
  public void theWebBridgeAnswersOnlyTheAppsPages() {
    app.signIn();
    BaseWebViewActivity.jumpIntent(app.current, BaseConfig.HOST + "/clinicapp/inquiry?id=93001");
    BaseWebViewActivity page = (BaseWebViewActivity) app.waitFor(500);
    JSInvoker bridge = (JSInvoker) shadowOf(page.mWebView).getJavascriptInterface("JSInvoker");
    page.mWebView.loadUrl("https://www.example.org/");
    bridge.eject();
    app.waitFor(300);
    assertFalse(page.isFinishing());
    page.mWebView.loadUrl(BaseConfig.HOST + "/clinicapp/inquiry?id=93001");
    bridge.eject();
    app.waitFor(300);
    assertTrue(page.isFinishing());
  }

  /** 问诊单 picked in the open chat comes back into it as the form card (the server's push). */
  @Test
  public void aFormSentFromTheChatShowsInIt() {
    DoctorConsultIMActivity chat = openChat("张伟");
    app.click("layout_inquiry");
    app.waitFor(1500);
    android.app.Dialog picker = ShadowDialog.getLatestDialog();
    ((androidx.recyclerview.widget.RecyclerView) picker.findViewById(com.zenmerix.doctor.R.id.recycler_inquiry))
        .getChildAt(0).performClick();
    picker.findViewById(com.zenmerix.doctor.R.id.tv_next).performClick();
    app.waitFor(2500);
    assertEquals(Message.RESET_INQUIRY, chat.adapter.getItemViewType(chat.adapter.getData().size() - 1));
  }

  /** Leaving the chat frees the player of the voice button's recording Audio too. */
  @Test
  public void leavingTheChatReleasesTheRecordingsPlayer() {
    DoctorConsultIMActivity chat = openChat("张伟");
    Audio recording = (Audio) app.find("voice_wrapper").getTag();
    chat.finish();
    app.waitFor(500);
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(recording.getPlayer()).getState());
  }

  @Test
  public void recordsAndSendsVoiceAndPlaysThePatientsVoice() throws Exception {
    DoctorConsultIMActivity chat = openChat("张伟");
    app.click("voice_icon");
    View button = app.find("voice_wrapper");
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    // What the microphone gives, while the button is held a little over a second.
    Audio recording = (Audio) button.getTag();
    try (FileOutputStream out = new FileOutputStream(recording.getFileName())) {
      out.write(new byte[2048]);
    }
    app.waitFor(1200);
    button.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10, 10, 0));
    app.waitFor(2500);
    Message sent = last(chat);
    assertEquals("MsgSound", sent.getMsgType());
    assertEquals("2", sent.getClientMeta());
    assertEquals(0, sent.getStatus());
    assertTrue(sent.getMsgDesc(), sent.getMsgDesc().startsWith("https://"));

    // The patient answers by voice: the file is fetched and plays when tapped.
    AppDriver.admin("patientSays?patientId=50002&msgType=MsgSound&clientMeta=2&content="
        + URLEncoder.encode(sent.getMsgDesc(), "UTF-8"));
    app.waitFor(3000);
    Message voice = last(chat);
    assertEquals(Message.LEFT_AUDIO, voice.getViewHolderType());
    assertTrue(new File(voice.getLocalPath()).length() == 2048);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getLocalPath()),
        new ShadowMediaPlayer.MediaInfo(2000, 0));
    lastRow(chat).findViewById(com.zenmerix.doctor.R.id.audio).performClick();
    assertTrue(chat.getAudio().getPlayer().isPlaying());
  }

  /** A system note whose link stands in its text as {link} shows the link's words in that place. */
  @Test
  public void showsASystemNoteWithItsLink() throws Exception {
    DoctorConsultIMActivity chat = openChat("张伟");
    String meta = "{\"content\":\"请点击{link}查看处方\",\"urlList\":[{\"key\":\"{link}\","
        + "\"highlightContent\":\"这里\",\"type\":\"h5\",\"url\":\"https://b.clinic.example/presc\"}]}";
    AppDriver.admin("patientSays?patientId=50002&msgType=MsgSystem&content="
        + URLEncoder.encode("请点击这里查看处方", "UTF-8") + "&clientMeta=" + URLEncoder.encode(meta, "UTF-8"));
    app.waitFor(2000);
    assertEquals(Message.MSG_SYSTEM, last(chat).getViewHolderType());
    assertEquals("请点击这里查看处方",
        ((TextView) lastRow(chat).findViewById(com.zenmerix.doctor.R.id.tv_txt)).getText().toString());
  }

  /** A rating card that the list reuses for a rating without tags shows none of the last one's. */
  @Test
  public void aReusedRatingCardShowsOnlyItsOwnTags() {
    DoctorConsultIMActivity chat = openChat("张伟");
    StarCommentViewHolder card = new StarCommentViewHolder();
    card.init(chat.getLayoutInflater(), "", "", "", "张伟", true, false, "", "", "", false, "normal");
    Message rating = new Message();
    rating.setClientMetaNew("{\"server\":5,\"desc\":\"很满意\",\"tags\":[\"耐心\"]}");
    card.setData(rating);
    rating.setClientMetaNew("{\"server\":4,\"desc\":\"满意\"}");
    card.setData(rating);
    assertEquals(0, card.flowLayout.getChildCount());
  }

  /** An inquiry card that the list reuses for a message with no card content keeps none of the last one's. */
  @Test
  public void aReusedInquiryCardKeepsNothingOfTheLastOne() {
    DoctorConsultIMActivity chat = openChat("张伟");
    CommonInquiryViewHolder card = new CommonInquiryViewHolder();
    card.init(chat.getLayoutInflater(), "", "", "", "张伟", true, false, "", "", "", false, "normal");
    Message msg = new Message();
    msg.setClientMeta("{}");
    msg.setClientMetaNew("{\"patientName\":\"张伟\",\"symptom\":\"失眠\",\"buttonText\":\"查看\"}");
    card.setData(msg);
    msg.setClientMetaNew("");
    card.setData(msg);
    assertEquals("", card.symptomView.getText().toString());
    assertEquals(View.GONE, card.actionButton.getVisibility());
  }

  /** A secret prescription's card that the list reuses for an article offers no revoke. */
  @Test
  public void aReusedH5CardKeepsNoRevokeMenu() {
    DoctorConsultIMActivity chat = openChat("张伟");
    RightH5ViewHolder card = new RightH5ViewHolder();
    card.init(chat.getLayoutInflater(), "", "", "", "张伟", true, false, "", "", "", false, "normal");
    Message msg = new Message();
    msg.setMsgType("MsgSecretPresc");
    card.setData(msg);
    msg.setMsgType("MsgArticle");
    card.setData(msg);
    View layout = card.getView().findViewById(com.zenmerix.doctor.R.id.layout_card);
    assertNull(shadowOf(layout).getOnLongClickListener());
  }

  public static View lastRow(DoctorConsultIMActivity chat) {
    return chat.listViewMsg.getChildAt(chat.listViewMsg.getChildCount() - 1);
  }

  /** What stubs/server/run.sh says does: the patient writes, the server publishes over MQTT. */
  static void patientSays(String patientId, String text) throws Exception {
    AppDriver.admin("patientSays?patientId=" + patientId + "&content=" + URLEncoder.encode(text, "UTF-8"));
  }
}
