/*
 * Robolectric tests of doctor authentication against the local server. The first test sets the
 * seeded doctor to unverified through the server's admin call and signs in, then follows the home
 * tab's hint into AuthenticationActivity. Its WebView runs no script, so the test posts the form
 * itself with OkHttp, using the ticket cookie the app set, and then calls
 * JSInvoker.endAuthentication as the page would. It then requires a return to DoctorEntryActivity
 * with the status reloaded as verifying and no authentication hint left. The second test presses
 * back on the page and checks each answer of the save dialog.
 */
package com.zenmerix.doctor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AuthenticationActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.start.AppDriver;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An unverified doctor sends the authentication page from the home tab's hint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class AuthenticationTest {
  @Test
  public void unverifiedDoctorSendsAuthenticationFromHomeHint() throws Exception {
    AppDriver app = new AppDriver();
    // The server is reset first so earlier tests' state, such as a submitted verification, cannot
    // leak in.
    AppDriver.resetServer();
    AppDriver.admin("reviewDoctor?verifyStatus=unVerified");
    app.signInAsStored(AppDriver.PHONE, AppDriver.PASSWORD);
    ViewGroup shown = (ViewGroup) app.find("layout_error");
    // Polls at most 20 × 500 ms = 10 s until the home tab has shown both hints; if they never
    // come, the index access below fails.
    for (int i = 0; i < 20 && shown.getChildCount() < 2; i++) {
      app.waitFor(500);
    }
    assertEquals("待确认拍方 1 stands under it, as wide", shown.getWidth(), shown.getChildAt(1).getWidth());
    View hint = shown.getChildAt(0);
    assertEquals("您还未认证，点此认证",
        ((TextView) hint.findViewById(R.id.tv_error)).getText().toString());

    hint.performClick();
    // waitFor returns the activity then on top; the cast fails if the hint opened anything else.
    AuthenticationActivity page = (AuthenticationActivity) app.waitFor(500);
    String url = shadowOf(page.mWebView).getLastLoadedUrl();
    assertTrue(url, url.startsWith(
        "https://local.clinic.example/clinicapp/v2.1-authentication-sort.html?doctorId=20001"));

    // Robolectric's WebView runs no script: the test sends the form as the page's submit() does,
    // with the ticket the app gave the page as a cookie, then calls the app back as the page does.
    String cookies = CookieManager.getInstance().getCookie(url);
    // Takes the ticket value out of the cookie header: "a=1; ticket=abc; b=2" gives "abc". With no
    // ticket cookie the string comes back unchanged and the server call below uses it as is.
    String ticket = cookies.replaceAll(".*ticket=([^;]*).*", "$1");
    RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("name", "李明").addFormDataPart("organName", "仁和中医诊所")
        .addFormDataPart("certificate", "license.jpg",
            RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3}))
        .build();
    // A blocking call on the test thread: the answer body is read before the page's callback is
    // simulated, so the server already holds the submission.
    String answer = new OkHttpClient().newCall(new Request.Builder()
        .url("https://local.clinic.example/clinic/v2/doctor/verify/submit")
        .header("ticket", ticket).post(form).build()).execute().body().string();
    // The match includes the space after the colon, so it depends on how the server formats its
    // JSON.
    assertTrue(answer, answer.contains("\"code\": \"1000\""));
    ((JSInvoker) shadowOf(page.mWebView).getJavascriptInterface("JSInvoker")).endAuthentication();

    assertTrue(app.waitFor(3000) instanceof DoctorEntryActivity);
    assertTrue(page.isFinishing());
    // BaseConfigration.verifyStatus is static state, which is why the server reset at the start
    // matters for later tests.
    assertEquals("the home tab reloads the stored state", "verifying", BaseConfigration.verifyStatus);
    ViewGroup hints = (ViewGroup) app.find("layout_error");
    // Every hint left on the home tab is checked, so any remaining mention of 认证 fails.
    for (int i = 0; i < hints.getChildCount(); i++) {
      TextView text = hints.getChildAt(i).findViewById(R.id.tv_error);
      assertTrue(!text.getText().toString().contains("认证"));
    }
  }

  /** Leaving the page asks whether to save: 保存 has the page submit, 不保存 only closes it. */
  @Test
  public void leavingThePageAsksToSave() {
    AppDriver app = new AppDriver();
    // Each pass opens a fresh page, so the second button is tested on a page that never submitted.
    for (String button : new String[] {"保存", "不保存"}) {
      AuthenticationActivity page = (AuthenticationActivity) app.open(new Intent(
          RuntimeEnvironment.getApplication(), AuthenticationActivity.class)
          .putExtra("open_url", "https://local.clinic.example/clinicapp/v2.1-authentication-sort.html"));
      // onKeyDown is called directly with a back key event, the route the page uses to ask before
      // leaving.
      page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      Dialog ask = ShadowDialog.getLatestDialog();
      TextView save = ask.findViewById(R.id.btn_ok);
      assertEquals("保存", save.getText().toString());
      (button.equals("保存") ? save : ask.findViewById(R.id.btn_cancel)).performClick();
      assertTrue(page.isFinishing());
      // For 保存 the last URL loaded into the WebView must be javascript:submit(); for 不保存 it must
      // be anything else.
      assertEquals(button, button.equals("保存"),
          "javascript:submit()".equals(shadowOf(page.mWebView).getLastLoadedUrl()));
    }
  }

}
