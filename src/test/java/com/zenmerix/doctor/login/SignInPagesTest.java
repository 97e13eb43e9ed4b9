/*
 * Covers the pages around sign-in: password reset by SMS code, sign-out and the registration web
 * page. atSignIn launches the app without resetting the server and switches it to the local
 * service. lastSms reads the server's log for the latest code sent to the test phone, and the
 * tests check which activity class each step reaches.
 */
package com.zenmerix.doctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.RegisterWebViewActivity;
import com.zenmerix.doctor.start.AppDriver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pages around the sign-in: forgotten password, sign-out, registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SignInPagesTest {
  /** The sign-in screen, pointed at the server's replacement by its service switch. */
  private static AppDriver atSignIn() {
    // Unlike AppDriver.signIn, this does not call resetServer, so the server's data stay as
    // earlier tests left them.
    AppDriver app = new AppDriver();
    app.launch();
    app.click("tv_door");
    app.type("ed_custom", "local");
    app.click("tv_complete");
    return app;
  }

  /** The server's replacement writes each SMS to its log. */
  private static String lastSms(String purpose) throws Exception {
    // The log is read in full on every call, from a path relative to the working directory; a
    // missing file throws.
    String log = new String(Files.readAllBytes(Paths.get("target/server/server.log")),
        StandardCharsets.UTF_8);
    // Matches log lines of the form "SMS to 13800000001 (changePass): 123456" and captures the
    // digits.
    Matcher m = Pattern.compile("SMS to " + AppDriver.PHONE + " \\(" + purpose + "\\): (\\d+)")
        .matcher(log);
    String code = null;
    // The loop keeps the last match, so the newest code wins when earlier tests logged several.
    // With no match the result is null.
    while (m.find()) {
      code = m.group(1);
    }
    return code;
  }

  @Test
  public void forgottenPasswordIsResetWithTheSmsCodeAndSignsIn() throws Exception {
    AppDriver app = atSignIn();
    app.click("layout_forget_pwd");
    assertEquals(ForgetPassWdActivity.class, app.current.getClass());
    app.type("et_phonenum", AppDriver.PHONE);
    app.click("btn_get_authcode");
    app.waitFor(1500);
    // A fixed code that is not expected to be the one sent, to check that a wrong code keeps the
    // user on the page.
    app.type("et_authcode", "000000");
    app.type("et_pwd", AppDriver.PASSWORD);
    app.click("layout_login");
    app.waitFor(1500);
    assertEquals("a wrong code is refused", ForgetPassWdActivity.class, app.current.getClass());

    // The code that the server logged for this reset request.
    app.type("et_authcode", lastSms("changePass"));
    app.click("layout_login");
    assertEquals(DoctorEntryActivity.class, app.waitFor(3000).getClass());
  }

  @Test
  public void signOutReturnsToTheSignInScreen() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("me_fragment_select");
    app.waitFor(1000);
    app.click("logout");
    assertEquals(activity.LoginActivity.class, app.waitFor(500).getClass());
  }

  @Test
  public void registrationOpensAfterTheAgreement() {
    AppDriver app = atSignIn();
    app.click("tv_register");
    // btn_ok accepts the agreement dialog, and only then does the registration page open.
    app.click("btn_ok");
    assertEquals(RegisterWebViewActivity.class, app.current.getClass());
    String url = app.current.getIntent().getStringExtra("open_url");
    assertTrue(url, url.startsWith("https://local.clinic.example/") && url.contains("/register/main"));
  }
}
