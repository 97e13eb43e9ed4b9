/*
 * Runs the sign-in screen for password or SMS-code login. One text watcher on the phone, password
 * and code fields keeps phoneNumber current and re-runs notifyLoginBtn, whose selected state on
 * the login layout is the gate that login checks before calling DoctorAPI.login. The code request
 * and the login request share the same response handlers, which tell them apart by URL: a code
 * reply starts the countdown on the code buttons, and a login reply passes its datas object and
 * the phone number to dealwithLogin. A listener added in onCreate and removed in onDestroy waits
 * for the agreement event that leads to the register page.
 */
package activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AgreementWebViewActivity;
import com.zenmerix.doctor.activities.BackDoorActivity;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.RegisterWebViewActivity;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.login.ForgetPassWdActivity;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 登录: sign-in by password or by SMS code. Both ask for the phone number and the agreement check;
 * the server's reply is stored by ZhongYiBangUtil.dealwithLogin, which opens the doctor's home.
 * The register link first shows the doctor agreement, and the door entry opens the service switch.
 */
public class LoginActivity extends BaseActivity {

  /** Login types sent to DoctorAPI.login; ForgetPassWdActivity uses 3 (reset and sign in). */
  public static final int LOGIN_BY_PASSWORD = 1;
  public static final int LOGIN_BY_AUTHCODE = 2;

  @BindView(R.id.layout_radio_authcode)
  LinearLayout layoutRadioAuthcode;
  @BindView(R.id.layout_radio_pwd)
  LinearLayout layoutRadioPwd;
  @BindView(R.id.layout_protocol)
  LinearLayout layoutProtocol;
  @BindView(R.id.et_phonenum)
  EditText etPhonenum;
  @BindView(R.id.delete)
  ImageButton btnDelete;
  @BindView(R.id.btn_get_authcode)
  Button btnGetAuthcode;
  @BindView(R.id.layout_btns_authcode)
  RelativeLayout layoutBtnsAuthcode;
  @BindView(R.id.et_authcode)
  EditText etAuthcode;
  @BindView(R.id.layout_authcode)
  RelativeLayout layoutAuthcode;
  @BindView(R.id.layout_forget_pwd)
  RelativeLayout layoutForgetPwd;
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.layout_pwd)
  RelativeLayout layoutPwd;
  @BindView(R.id.tv_save_account)
  TextView tvSaveAccount;
  @BindView(R.id.tv_register)
  TextView tvRegister;
  @BindView(R.id.layout_login)
  RelativeLayout layoutLogin;
  @BindView(R.id.tv_app_login)
  TextView tvAppLogin;
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;
  @BindView(R.id.img_login_check)
  ImageView imgLoginCheck;
  /**
   * Colors the whole protocol link text in init.
   */
  @BindColor(R.color.orange)
  int orange;
  /**
   * Used both as the visible link text and inside the toast that asks the user to accept the
   * agreement.
   */
  @BindString(R.string.protocol2)
  String strProtocol2;
  @BindString(R.string.rationaleReadPhoneState)
  String rationaleReadPhone;

  /**
   * The trimmed phone text, rewritten by the watcher on every edit of any of the three fields. It
   * starts empty, so every length check fails until the user types. notifyLoginBtn, login and the
   * code request read it, and it is passed to dealwithLogin.
   */
  public String phoneNumber = "";
  /**
   * Holds LOGIN_BY_PASSWORD or LOGIN_BY_AUTHCODE. Change it only through switchLoginType, which
   * keeps the radios, the visible fields and the login gate in step with it.
   */
  public int loginType = LOGIN_BY_PASSWORD;
  /**
   * Created in init around the code-button layout, and started only from onSuccess after a code
   * request succeeds.
   */
  public AnimationExecutor countDownExecutor;
  /**
   * Kept in a field so that onDestroy can remove the same instance that onCreate added to
   * MsgCenter.
   */
  public MsgListener agreeListener;

  /**
   * Opens the sign-in screen as the only screen of the task, for callers that find nobody signed
   * in.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // NEW_TASK lets a context that is not an activity start this screen, and CLEAR_TASK finishes
    // every activity already in that task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_login_new;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init must run before fillAccount. The watcher that init installs is what copies the filled
    // phone number into phoneNumber and re-evaluates the login gate.
    init();
    // The register page hands the new account back as phoneNum and pwd.
    fillAccount(getIntent());
    // The doctor agreement opened from the register link answers with this event.
    agreeListener = new MsgListener() {
      @Override
      public void onMsg(Object sender, String key, Object... msg) {
        // The second payload item is the origin tag. Only "login", the tag this screen passes to
        // AgreementWebViewActivity.jumpIntent, leads on to registration, so agreements opened from
        // other screens are ignored here. The length check covers payloads with fewer than two
        // items.
        if (msg.length > 1 && "login".equals(msg[1])) {
          gotoRegister();
        }
      }
    };
    MsgCenter.addListener(agreeListener, "agree_agreement");
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // When an existing instance is reused, its new extras arrive here and fill the account again
    // without recreating the screen.
    fillAccount(intent);
  }

  @Override
  public void onDestroy() {
    MsgCenter.remove(agreeListener);
    super.onDestroy();
  }

  public final void init() {
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The same watcher is attached to all three fields, so it reads the phone field directly
        // rather than s, which may be the password or code text.
        phoneNumber = etPhonenum.getText().toString().trim();
        // The clear button is shown only while the trimmed phone text is non-empty.
        btnDelete.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE);
        notifyLoginBtn();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    etPhonenum.addTextChangedListener(watcher);
    etPwd.addTextChangedListener(watcher);
    etAuthcode.addTextChangedListener(watcher);
    // Hidden at first because the watcher does not fire until the first edit.
    btnDelete.setVisibility(View.GONE);
    countDownExecutor = new AnimationExecutor(new CountDownAnimation(layoutBtnsAuthcode, 1000));

    layoutRadioPwd.setOnClickListener(this);
    layoutRadioAuthcode.setOnClickListener(this);
    btnDelete.setOnClickListener(this);
    btnGetAuthcode.setOnClickListener(this);
    layoutForgetPwd.setOnClickListener(this);
    layoutLogin.setOnClickListener(this);
    tvRegister.setOnClickListener(this);
    layoutProtocol.setOnClickListener(this);
    tvProtocol.setOnClickListener(this);

    // The span covers index 0 to the full length, so the whole string is orange.
    SpannableStringBuilder protocol = new SpannableStringBuilder(strProtocol2);
    protocol.setSpan(new ForegroundColorSpan(orange), 0, protocol.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvProtocol.setText(protocol);

    // Password mode is the starting state. The call also runs notifyLoginBtn once, so both buttons
    // start out judged against the empty fields.
    switchLoginType(LOGIN_BY_PASSWORD);
  }

  public final void fillAccount(Intent intent) {
    String phone = intent.getStringExtra("phoneNum");
    String pwd = intent.getStringExtra("pwd");
    // Only a non-empty phoneNum extra triggers filling. Password mode is forced before the
    // password is set, so the filled password lands in the field that is visible.
    if (!TextUtils.isEmpty(phone)) {
      etPhonenum.setText(phone);
      switchLoginType(LOGIN_BY_PASSWORD);
      etPwd.setText(pwd);
    }
  }

  public final void switchLoginType(int type) {
    // Each radio and field block compares type with its own constant. Any other value leaves both
    // radios unselected and hides the password, forget-password and code blocks.
    loginType = type;
    layoutRadioPwd.setSelected(type == LOGIN_BY_PASSWORD);
    layoutRadioAuthcode.setSelected(type == LOGIN_BY_AUTHCODE);
    layoutPwd.setVisibility(type == LOGIN_BY_PASSWORD ? View.VISIBLE : View.GONE);
    layoutForgetPwd.setVisibility(type == LOGIN_BY_PASSWORD ? View.VISIBLE : View.GONE);
    layoutAuthcode.setVisibility(type == LOGIN_BY_AUTHCODE ? View.VISIBLE : View.GONE);
    // Needed because the gate rule depends on loginType.
    notifyLoginBtn();
  }

  /**
   * The login button is enabled once the fields of the chosen type are filled: an 11-digit phone
   * number with a code of at least 4 digits, or a phone number with a password.
   */
  public final void notifyLoginBtn() {
    String authCode = etAuthcode.getText().toString().trim();
    String pwd = etPwd.getText().toString();
    // The code button depends only on phone length, whatever the mode: 11 or more characters
    // enable it.
    btnGetAuthcode.setEnabled(phoneNumber.length() >= 11);
    if (loginType == LOGIN_BY_AUTHCODE) {
      // Example: phone 13800000000 (11 characters) with code 1234 selects the login layout, while
      // code 123 does not.
      layoutLogin.setSelected(phoneNumber.length() >= 11 && authCode.length() >= 4);
    } else {
      // Password mode only needs both fields non-empty. The password is not trimmed, so a password
      // made only of spaces still counts.
      layoutLogin.setSelected(!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(pwd));
    }
  }

  @Override
  public void OnViewClick(View v) {
    // Dispatches on the id of the clicked view.
    int id = v.getId();
    if (id == R.id.layout_radio_pwd) {
      switchLoginType(LOGIN_BY_PASSWORD);
    } else if (id == R.id.layout_radio_authcode) {
      switchLoginType(LOGIN_BY_AUTHCODE);
    } else if (id == R.id.delete) {
      etPhonenum.setText("");
    } else if (id == R.id.btn_get_authcode) {
      // Under 11 characters, only a toast is shown and no request is sent.
      if (phoneNumber.length() < 11) {
        ToastUtil.showCenter(getApplicationContext(), "请输入正确的手机号");
        return;
      }
      // The headers are updated with the phone number before the request, the same way login does
      // before its request.
      DoctorAPI.updateHeaders(phoneNumber);
      DoctorAPI.getAuthCode("login", "", okHttpCallback);
      showProgressDialog();
      // Stays disabled until the reply. onError for this URL or onFail enables it again, while
      // onSuccess starts the countdown instead.
      btnGetAuthcode.setEnabled(false);
    } else if (id == R.id.layout_forget_pwd) {
      Intent intent = new Intent(this, ForgetPassWdActivity.class);
      intent.putExtra(ForgetPassWdActivity.FROM, ForgetPassWdActivity.FROMNORMAL);
      startActivity(intent);
      overridePendingTransition(R.anim.right_in, R.anim.left_out);
    } else if (id == R.id.layout_login) {
      hideInputMethod();
      login();
    } else if (id == R.id.tv_register) {
      // Opens the agreement with origin "login". Agreeing comes back through agreeListener, which
      // calls gotoRegister.
      AgreementWebViewActivity.jumpIntent(this, "", "login");
    } else if (id == R.id.layout_protocol) {
      // The agreement consent is the selected state of the check image: it is toggled here and
      // tested by login.
      imgLoginCheck.setSelected(!imgLoginCheck.isSelected());
    } else if (id == R.id.tv_protocol) {
      BaseWebViewActivity.jumpIntent(this, DoctorAPI.userAgreement);
    }
  }

  public final void login() {
    // Three checks run in order, and each stops with a toast: a phone number is present, the login
    // layout is selected (notifyLoginBtn's verdict for the current mode), and the agreement is
    // checked.
    if (TextUtils.isEmpty(phoneNumber)) {
      ToastUtil.showCenter(getApplicationContext(), "请输入手机号");
      return;
    }
    if (!layoutLogin.isSelected()) {
      ToastUtil.showCenter(getApplicationContext(),
          loginType == LOGIN_BY_PASSWORD ? "请输入密码" : "请输入验证码");
      return;
    }
    if (!imgLoginCheck.isSelected()) {
      ToastUtil.showCenter(getApplicationContext(), "请先阅读并同意" + strProtocol2);
      return;
    }
    DoctorAPI.updateHeaders(phoneNumber);
    // Password login sends the MD5 of the untrimmed password with an empty code. Code login sends
    // an empty password and the trimmed code.
    if (loginType == LOGIN_BY_PASSWORD) {
      DoctorAPI.login(LOGIN_BY_PASSWORD, DoctorUtil.getMD5(etPwd.getText().toString()), "",
          okHttpCallback);
    } else {
      DoctorAPI.login(LOGIN_BY_AUTHCODE, "", etAuthcode.getText().toString().trim(),
          okHttpCallback);
    }
    // onSuccess and onError close this dialog through hideProgressDialog.
    showProgressDialog();
  }

  public final void gotoRegister() {
    Intent intent = new Intent(this, RegisterWebViewActivity.class);
    intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/register/main?ver=" + BaseConfig.VERSION
        + "&mid=" + BaseConfig.MID + "&uid_type=1");
    // The register page receives its URL under open_url and a from value of 0.
    intent.putExtra("from", 0);
    startActivity(intent);
    overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  /** 后门: the service switch. */
  @OnClick(R.id.tv_door)
  public void door() {
    startActivity(new Intent(this, BackDoorActivity.class));
  }

  @Override
  public void onSuccess(JSONObject json, String url) {
    super.onSuccess(json, url);
    hideProgressDialog();
    // Replies are matched by a substring of the request URL. Any other URL only gets the dialog
    // hidden.
    if (url.contains("v2/doctor/getAuthCode")) {
      countDownExecutor.execute();
    } else if (url.contains("v2/doctor/login")) {
      // When datas is absent, optJSONObject yields null, and that null is passed on as is.
      ZhongYiBangUtil.dealwithLogin(json.optJSONObject("datas"), phoneNumber, this);
    }
  }

  @Override
  public void onError(JSONObject json, String url) {
    super.onError(json, url);
    hideProgressDialog();
    // Only a failed code request enables its button again; a failed login just closes the dialog.
    if (url.contains("v2/doctor/getAuthCode")) {
      btnGetAuthcode.setEnabled(true);
    }
  }

  @Override
  public void onFail(String url) {
    super.onFail(url);
    // The code button is enabled again whichever request failed.
    btnGetAuthcode.setEnabled(true);
  }
}
