package com.zenmerix.mvp.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.activity.inquiry.SendInquiryActivity;
import com.zenmerix.mvp.activity.secertRecipe.SecretRecipeListActivity;
import com.zenmerix.mvp.activity.subAccount.StudentAccountActivity;
import com.zenmerix.mvp.function.secretRecipe.list.SecretRecipeListModel;
import com.zenmerix.mvp.function.subAccount.IStudentView;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.widgets.VerificationCodeView;

import activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The presenters' rules for an error answer: a code the screen acts on (a recipe deleted
 * elsewhere leaves the list), the server's message shown while the screen stays (an inquiry
 * form gone), a refused SMS code (the button is offered again) and an expired ticket (back to
 * the sign-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PresenterRulesTest {
  private final AppDriver app = new AppDriver();

  /** Code 1117 (the recipe is gone) drops the row the request named, as a delete would. */
  @Test
  public void aRecipeDeletedElsewhereLeavesTheList() {
    app.signIn();
    app.click("tv_secret_recipe");
    app.waitFor(1500);
    SecretRecipeListActivity list = (SecretRecipeListActivity) app.current;
    assertEquals(1, list.getRecipes().size());
    String id = Screens.stored("secretRecipes").get(0).getAsJsonObject().get("secretPrescId")
        .getAsString();
    new SecretRecipeListModel(list).updateRecipeStatus(id, 0, new ApiInterface<String>() {
      @Override
      public void success(String s) {
      }
    }, false);
    app.waitFor(1000);
    assertEquals(0, Screens.stored("secretRecipes").size());

    app.click("tv_allow_buy");
    app.waitFor(1000);
    assertEquals("协定方已删除", Screens.toast());
    assertTrue(list.getRecipes().isEmpty());
    assertTrue(app.find("empty_view").isShown());
  }

  /** Any other error code shows the server's message and keeps the patient list open. */
  @Test
  public void sendingAFormThatIsGoneKeepsThePatientList() {
    app.signIn();
    SendInquiryActivity.jumpIntent(app.current, "93999");
    app.waitFor(1500);
    ((ListView) app.find("list_all_patient")).performItemClick(null, 0, 0);
    app.waitFor(1500);
    assertEquals("问诊单不存在", Screens.toast());
    assertTrue(app.current instanceof SendInquiryActivity);
    assertFalse(app.current.isFinishing());
    JsonArray sends = Screens.stored("inquirySends");
    assertTrue(sends == null || sends.size() == 0);
  }

  /** A refused code request turns the button back from its countdown, so the doctor can retry. */
  @Test
  public void aRefusedCodeRequestLetsTheDoctorAskAgain() {
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_stu_account");
    app.waitFor(1500);
    app.click("tv_add_account");
    app.type("ed_student_tel", "138000000012");
    app.click("tv_get_verification");
    app.waitFor(1500);
    assertEquals("请输入正确的手机号", Screens.toast());
    VerificationCodeView button = (VerificationCodeView) app.find("tv_get_verification");
    assertEquals(VerificationCodeView.STATE_ENABLE_TRUE, button.getState());
    assertTrue(button.isEnabled());
  }

  /** A ticket the server no longer knows (code 4001) clears the sign-in and opens the login. */
  @Test
  public void anExpiredTicketSignsInAgain() {
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_stu_account");
    app.waitFor(1500);
    StudentAccountActivity students = (StudentAccountActivity) app.current;
    BaseConfig.TICKET = "0expired";
    BaseConfig.initHeaders();
    new StudentPresenter(students, (IStudentView) students).getSubAccountDetail();
    app.waitFor(2000);
    assertEquals("登录已失效，请重新登录", Screens.toast());
    assertEquals("", BaseConfig.TICKET);
    assertEquals(LoginActivity.class, app.current.getClass());
  }
}
