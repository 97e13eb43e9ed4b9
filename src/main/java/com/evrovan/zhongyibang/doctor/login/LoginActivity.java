/*
 * Runs the doctor login screen, which offers two modes: an SMS verification code or a password,
 * both keyed by the phone number. Text watchers on the three inputs call notifyLoginBtn, which
 * uses each button's selected state as its enabled flag. Clicks that pass that gate start
 * AsyncNetWorkTask requests whose results return through onSuccess or onFailure, matched by
 * request code. A successful login stores the returned identity through ZhongYiBangUtil and
 * restarts the application. A popup chooser switches the server through BaseConfigration.
 */
package com.evrovan.zhongyibang.doctor.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.activities.RegisterWebViewActivity;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.PopupWindowUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;
import com.zenmerix.doctor.login.ForgetPassWdActivity;

// 登录

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack, AdapterView.OnItemClickListener {

    /**
     * mCheckPassWd and mPassWd are the two mode tabs; exactly one is selected, matching status.
     */
    private LinearLayout mCheckPassWd, mPassWd;
    private EditText mEditCheckPassWd, mEditPassWd, mEditPhoneNumber;
    private RelativeLayout mCheckpassWdContainer, mPassWdContainer, mPassWdLoginBtn, mForgetPasswdBtn, mCheckBtnContainer;
    /**
     * Its selected state doubles as "may request a code"; onClick ignores taps while it is
     * unselected.
     */
    private Button mNewCheckCode;
    /**
     * Started only after the server answers "ok" to a code request, not when the button is tapped.
     */
    private AnimationExecutor countDownExecutor;
    /**
     * Holds the response of the last successful password login; the code-login path never assigns
     * it.
     */
    private JsonObject object;
    /**
     * Either CHECKPASSWD or PASSWD; notifyLoginBtn, onClick and Login all branch on it.
     */
    private int status;
    private static final int CHECKPASSWD = 0, PASSWD = 1;
    /**
     * Each field keeps only the newest task; a previous one is flagged stopped before it is
     * replaced.
     */
    private AsyncNetWorkTask checkcodeTask, loginTask;
    private static final String AUTHOP = "zyb_get_authcode";
    private static final String AUTHLOGINOP = "doctor_login_code";
    private static final String PASSWDLOGINOP = "doctor_login_sec";
    private static final int REGISTREQUEST = 0;
    /**
     * Request codes are passed into every AsyncNetWorkTask and come back in onSuccess so one
     * callback can tell the three replies apart.
     */
    private static final int AUTHREQUESTCODE = 0;
    private static final int AUTHLOGINREQUESTCODE = 1;
    private static final int PASSWDLOGINREQUESTCODE = 2;
    /**
     * Mirrors the phone field's text, kept current by its watcher, so it is never null after init.
     */
    private String phoneNumber;
    private ImageButton mDelete;
    private TextView mRegister, agreement;
    private String agreementUrl = "http://agreement.example/register/agreement_wap.html";
    private PopupWindowUtil popupWindowUtil;
    private List<String> serviceData = new ArrayList<>();
    /**
     * Anchor view handed to PopupWindowUtil in onCreate; init assigns it twice and the second
     * assignment, the login button, is the one that remains.
     */
    private View v;

    /**
     * Binds views and listeners; it must run after setContentView and before the popup is built,
     * because onCreate reads v afterwards.
     */
    private void init() {
        phoneNumber = "";
        agreement = (TextView) findViewById(R.id.agreement);
        agreement.setOnClickListener(this);
        mRegister = (TextView) findViewById(R.id.register);
        mRegister.setOnClickListener(this);
        mCheckPassWd = (LinearLayout) findViewById(R.id.top_check_passwd);
        // The code tab starts selected so the performClick at the end finds status different from
        // PASSWD and really switches modes.
        mCheckPassWd.setSelected(true);
        status = CHECKPASSWD;
        mCheckPassWd.setOnClickListener(this);
        mPassWd = (LinearLayout) findViewById(R.id.top_passwd);
        mPassWd.setOnClickListener(this);
        v = mEditPassWd = (EditText) findViewById(R.id.loginpassWd);
        mEditPassWd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditCheckPassWd = (EditText) findViewById(R.id.checkpassWd);
        mEditCheckPassWd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditPhoneNumber = (EditText) findViewById(R.id.phonenumber);
        mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caches the phone text and toggles the clear button: empty text hides it, any
                // text shows it.
                if (null != s)
                    phoneNumber = s.toString();
                else
                    phoneNumber = "";
                if ("".equals(phoneNumber))
                    mDelete.setVisibility(View.GONE);
                else
                    mDelete.setVisibility(View.VISIBLE);
                notifyLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDelete = (ImageButton) findViewById(R.id.delete);
        mDelete.setOnClickListener(this);
        mCheckpassWdContainer = (RelativeLayout) findViewById(R.id.checkpassWdContainer);
        mPassWdContainer = (RelativeLayout) findViewById(R.id.passWdContainer);
        mForgetPasswdBtn = (RelativeLayout) findViewById(R.id.forgetPasswd);
        mForgetPasswdBtn.setOnClickListener(this);
        mCheckBtnContainer = (RelativeLayout) findViewById(R.id.checkBtnContainer);
        // The countdown animation is bound to the container around the code button.
        countDownExecutor = new AnimationExecutor(new CountDownAnimation(mCheckBtnContainer, 1000));
        mNewCheckCode = (Button) findViewById(R.id.newcheckcode);
        mNewCheckCode.setOnClickListener(this);
        mPassWdLoginBtn = (RelativeLayout) findViewById(R.id.passWdLoginBtn);
        mPassWdLoginBtn.setOnClickListener(this);

        v = mPassWdLoginBtn;
        // Simulates a tap on the password tab, so the screen opens in password mode with its
        // container visible and the button state refreshed.
        mPassWd.performClick();
    }

    /**
     * Recomputes which buttons are enabled from the current mode and field contents. In code mode,
     * for example, a ten-digit phone number disables both buttons, while eleven digits plus a
     * four-digit code enable both; in password mode any non-empty phone number and password enable
     * login.
     */
    private void notifyLoginBtn() {
        String checkPasswd = "";
        if (mEditCheckPassWd.getText() != null)
            checkPasswd = mEditCheckPassWd.getText().toString();
        String passWd = "";
        if (mEditPassWd.getText() != null)
            passWd = mEditPassWd.getText().toString();
        if (status == LoginActivity.CHECKPASSWD) {
            if (phoneNumber.length() < 11) {
                mNewCheckCode.setSelected(false);
                mPassWdLoginBtn.setSelected(false);
            } else {
                mNewCheckCode.setSelected(true);
            }
            // The login check repeats the phone-length test, so the code length alone can never
            // enable login.
            if (checkPasswd.length() < 4 || phoneNumber.length() < 11) {
                mPassWdLoginBtn.setSelected(false);
            } else {
                mPassWdLoginBtn.setSelected(true);
            }
        } else if (status == LoginActivity.PASSWD) {
            // Password mode checks only for emptiness, with no length rule on either field.
            if ("".equals(phoneNumber) || "".equals(passWd)) {
                mPassWdLoginBtn.setSelected(false);
            } else {
                mPassWdLoginBtn.setSelected(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        init();
        // List order fixes the popup positions that onItemClick maps to T, S and B.
        serviceData.add("T服务器");
        serviceData.add("S服务器");
        serviceData.add("B服务器");
        // Uses the login button as the anchor, because init reassigned v.
        popupWindowUtil = new PopupWindowUtil(this, v, serviceData, getWindow());
        popupWindowUtil.setItemClick(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each tab handler returns early when its mode is already active, so tapping the current
        // tab does nothing.
        if (v == mCheckPassWd) {
            if (status != CHECKPASSWD) {
                mPassWd.setSelected(false);
                status = CHECKPASSWD;
                mCheckPassWd.setSelected(true);
                mCheckpassWdContainer.setVisibility(View.VISIBLE);
                mPassWdContainer.setVisibility(View.GONE);
                notifyLoginBtn();
            }
        } else if (v == mPassWd) {
            if (status != PASSWD) {
                mCheckPassWd.setSelected(false);
                status = PASSWD;
                mPassWd.setSelected(true);
                mCheckpassWdContainer.setVisibility(View.GONE);
                mPassWdContainer.setVisibility(View.VISIBLE);
                notifyLoginBtn();
            }
        } else if (v == mDelete) {
            // Clearing the text fires the phone watcher, which hides this button and disables
            // login.
            mEditPhoneNumber.setText("");
        } else if (v == mForgetPasswdBtn) {
            gotoForget();
        } else if (v == mNewCheckCode) {
            // Only acts while notifyLoginBtn has marked the button enabled, that is, with at least
            // eleven digits.
            if (mNewCheckCode.isSelected()) {
                if (checkcodeTask != null)
                    checkcodeTask.setStopped(true);
                // The code request carries the phone number, the operation name and the push
                // client id; its reply is routed to onSuccess under AUTHREQUESTCODE.
                checkcodeTask = new AsyncNetWorkTask(new MSZYResponseCallBack(this), ZhongYiBangUtil.getZhongYiServer() + "&uid=" + phoneNumber
                        + "&op=" + AUTHOP + "&push_token=" + BaseConfigration.CLIENTID, 0, AUTHREQUESTCODE);
                checkcodeTask.execute();
            }
        } else if (v == mRegister) {
            gotoRegister();
        } else if (v == mPassWdLoginBtn) {
            // The keyboard is hidden on every tap, even when login is disabled.
            hideInputMethod();
            if (mPassWdLoginBtn.isSelected()) {
                // a fixed test account opens the server chooser instead of logging in
                if (mEditPassWd.getText().toString().equals("123456") && phoneNumber.equals("12345678910")){
                    if (popupWindowUtil != null)
                        popupWindowUtil.showPopup();
                }else{
                    Login();
                }
            }
        } else if (v == agreement) {
            gotoAgreement();
        }
    }


    /**
     *  do login
     */

    private void Login() {
        // Flags any earlier login request stopped before starting a new one.
        if (loginTask != null)
            loginTask.setStopped(true);
        if (status == CHECKPASSWD) {
            String s = "";
            if (mEditCheckPassWd.getText() != null)
                s = mEditCheckPassWd.getText().toString();
            // Code login sends the raw code text as auth_code.
            loginTask = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
                    ZhongYiBangUtil.getZhongYiServer() + "&op=" + AUTHLOGINOP + "&uid=" + phoneNumber + "&auth_code=" + s
                            + "&push_token=" + BaseConfigration.CLIENTID, 0, AUTHLOGINREQUESTCODE);
            loginTask.execute();
        } else if (status == PASSWD) {
            String s = "";
            if (mEditPassWd.getText() != null)
                s = mEditPassWd.getText().toString();
            // Password login sends the output of ZhongYiBangUtil.getMD5 for the typed password as
            // auth_sec, never the plain text.
            loginTask = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
                    ZhongYiBangUtil.getZhongYiServer() + "&op=" + PASSWDLOGINOP  + "&uid=" + phoneNumber + "&auth_sec="
                            + ZhongYiBangUtil.getMD5(s) + "&push_token=" + BaseConfigration.CLIENTID, 0, PASSWDLOGINREQUESTCODE);
            loginTask.execute();
        }
    }

    /**
     *  go to agreement detail
     */

    private void gotoAgreement(){
        // Opens the agreement page in the shared web view screen with from set to 0, the same
        // extras gotoRegister uses.
        Intent intent = new Intent(this,RegisterWebViewActivity.class);
        intent.putExtra("open_url", agreementUrl);
        intent.putExtra("from", 0);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /** toast error msg **/

    private void toastErrorMsg(int errCode, int requestCode) {
        // Maps server errno values to toasts: 1 invalid phone, 3 SMS send failed, 4 too many
        // attempts, 11 user not registered, 12 wrong password, 13 wrong code, 14 code expired; any
        // other value shows nothing, and requestCode is not read.
        switch (errCode) {
            case 1:
                Toast.makeText(this, "手机号不合法", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "验证码短信发送失败", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(this, "操作频繁，请稍后重试", Toast.LENGTH_SHORT).show();
                break;
            case 11:
                Toast.makeText(this, "用户未注册", Toast.LENGTH_SHORT).show();
                break;
            case 12:
                Toast.makeText(this, "用户密码错误", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                break;
            case 14:
                Toast.makeText(this, "验证码超时", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void gotoRegister() {
        Intent intent = new Intent(this, RegisterWebViewActivity.class);
        intent.putExtra("open_url", BaseConfigration.REGISTERURL1);
        intent.putExtra("from", 0);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private void gotoForget() {
        Intent intent = new Intent(this, ForgetPassWdActivity.class);
        intent.putExtra("from", 0);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Persists the login and restarts the application. person_id and uid fall back to the typed
     * phone number when missing, and verify_status falls back to "0"; a null object does nothing.
     */
    private void rebootApplication(JsonObject object) {
        if (object != null) {
            String personId, euid, verifyStatus;
            personId = DefaultGsonUtil.getAsString(object, "person_id", phoneNumber != null ? phoneNumber : "");
            euid = DefaultGsonUtil.getAsString(object, "uid", phoneNumber != null ? phoneNumber : "");
            verifyStatus = DefaultGsonUtil.getAsString(object, "verify_status", "0");
            ZhongYiBangUtil.submitEdit(true, phoneNumber, personId, euid, verifyStatus);
            // Restarts with the application context, not this activity's.
            ZhongYiBangUtil.ReStart(ZhongYiBangApplication.getInstance().getApplicationContext());
        }
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Null data, or a code that is neither "ok" nor "error", is dropped without feedback; an
        // error without errno (default -1) also shows no toast.
        if (data != null) {
            JsonObject obj = (JsonObject) data;
            if (requestCode == AUTHREQUESTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    countDownExecutor.execute();
                } else if ("error".equals(code)) {
                    int errno = DefaultGsonUtil.getAsInt(obj, "errno", -1);
                    if (errno != -1) {
                        toastErrorMsg(errno, requestCode);
                    }
                }
            } else if (requestCode == AUTHLOGINREQUESTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    // Code and password login share rebootApplication; only the password branch
                    // also keeps the response in the object field.
                    rebootApplication(obj);
                } else if ("error".equals(code)) {
                    int errno = DefaultGsonUtil.getAsInt(obj, "errno", -1);
                    if (errno != -1) {
                        toastErrorMsg(errno, requestCode);
                    }
                }
            } else if (requestCode == PASSWDLOGINREQUESTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    object = (JsonObject) data;
                    rebootApplication(object);
                } else if ("error".equals(code)) {
                    int errno = DefaultGsonUtil.getAsInt(obj, "errno", -1);
                    if (errno != -1) {
                        toastErrorMsg(errno, requestCode);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e, int requestCode) {
        // The same generic network toast is shown whatever request failed.
        Toast.makeText(this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the right_in/left_out transition that this screen uses when it
        // opens others.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions follow serviceData order: 0 is T, 1 is S, 2 is B; any other position skips
        // chooseService but still closes the popup.
        switch (i){
            case 0:
                BaseConfigration.chooseService("T");
                break;
            case 1:
                BaseConfigration.chooseService("S");
                break;
            case 2:
                BaseConfigration.chooseService("B");
                break;
        }
        popupWindowUtil.dismissPop();
        // Clearing both fields runs their watchers, so the login button is disabled again and the
        // delete button is hidden.
        mEditPassWd.setText("");
        mEditPhoneNumber.setText("");
    }

    /**
     * 隐藏虚拟键盘
     */

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view, because its window token is what hideSoftInputFromWindow uses to
        // find the keyboard.
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
