/*
 * Drives the signed-in app through a patient's video message from upload to playback.
 * patientSendsVideo posts a multipart form to the local server's admin endpoint, which puts a
 * 4096-byte clip into the patient's chat. The consultation is then opened from the list, and a
 * click on the last row must start the player. The URI handed to the player's video view is read
 * through its Robolectric shadow and fetched over HTTP, so the bytes served are compared with the
 * bytes uploaded.
 */
package com.zenmerix.mvp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultChatTest;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Watching a recorded video. A patient's video message in the consultation
 * chat (LeftVideoImgViewHolder) opens VideoPlayActivity, which resolves the play address's
 * redirect and plays the stored file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class VideoPlayActivityTest {

  @Test
  public void playsThePatientsVideoFromTheChat() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    // The clip's content is never inspected; only a byte-for-byte match with what the player's URI
    // serves is checked.
    byte[] clip = new byte[4096];
    patientSendsVideo("50002", clip);
    DoctorConsultIMActivity chat = ConsultChatTest.openFromList(app, "张伟");
    List<Message> data = chat.adapter.getData();
    // The newest row must be the left-side video type before its image area is clicked.
    assertEquals(Message.LEFT_VIDEO_IMG, data.get(data.size() - 1).getViewHolderType());

    ConsultChatTest.lastRow(chat).findViewById(R.id.layout_img).performClick();
    // waitFor hands back the activity then in front; the cast fails the test if anything but the
    // player opened.
    VideoPlayActivity player = (VideoPlayActivity) app.waitFor(3000);
    String played = shadowOf(player.video).getVideoURIString();
    // The URI given to the player must already be a stored file address; the URI itself is the
    // failure message.
    assertTrue(played, played.startsWith("https://local.clinic.example/files/"));
    // Reading the URI back proves it serves this upload's bytes, not just some file.
    try (InputStream in = new URL(played).openStream()) {
      assertArrayEquals(clip, in.readAllBytes());
    }
  }

  /** What stubs/server/run.sh video does: the patient's app uploads a video as a chat message. */
  private static void patientSendsVideo(String patientId, byte[] clip) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("https://local.clinic.example/admin/patientSays")
        .openConnection();
    c.setDoOutput(true);
    // The boundary token set here must match the "--clip" delimiters written below, and the body
    // must end with "--clip--".
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=clip");
    // Shared header prefix of each part; the field name and its closing quote are appended per
    // part.
    String part = "--clip\r\nContent-Disposition: form-data; name=\"";
    try (OutputStream out = c.getOutputStream()) {
      // Two text fields (patient id and the MsgVideo type), then the file part's header, each
      // header separated from its content by a blank line (CRLF CRLF).
      out.write((part + "patientId\"\r\n\r\n" + patientId + "\r\n" + part + "msgType\"\r\n\r\nMsgVideo\r\n"
          + part + "file\"; filename=\"visit.mp4\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
      out.write(clip);
      out.write("\r\n--clip--\r\n".getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode sends the request and waits for the reply; anything but 200 stops the test
    // before the chat is opened.
    assertEquals(200, c.getResponseCode());
    c.disconnect();
  }
}
