/*
 * Runs the screen where a phone number, a verification code and a password are entered and sent to
 * the server in two steps. Text watchers on the three fields keep the submit container's selected
 * state in step with the input, and that state gates the submit tap. The code button and the
 * submit button each build a query URL and start an AsyncNetWorkTask tagged with its own request
 * code. Replies come back through onSuccess or onFailure, which start the countdown after a
 * successful code request or turn the server's errno into a toast.
 */
package com.evrovan.zhongyibang.doctor.login;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.doctor.R;

/**
 * The activity is its own click listener for all four tappable views and its own ResponseCallBack;
 * onClick tells the views apart by reference.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack{
	private final static String AUTHOP = "zyb_get_authcode";
    private final static String REGISTEROP = "zyb_mod_sec";
	
	/**
	 * Each task carries one of these request codes, so onSuccess can tell a code reply (0) from a
	 * submit reply (1); the two values must stay distinct.
	 */
	private final static int AUTHREQUESTCODE = 0;
	private final static int REGISTERREQUESTCODE = 1;
	
	private EditText mEditPhoneNumber;
	private ImageButton mDelete;
	/**
	 * Copy of the phone field's text, updated by its watcher; it starts as an empty string, so
	 * notifyLoginBtn and the URLs never see null.
	 */
	private String phoneNumber;
	private AsyncNetWorkTask checkcodeTask;
	private EditText mEditPassWd;
	private EditText mEditCheckPassWd;
	private RelativeLayout mPassWdLoginBtn;
	private AsyncNetWorkTask loginTask;//登录task
	
	private RelativeLayout mCheckBtnContainer;
	private Button mNewCheckCode; //验证码
	private AnimationExecutor countDownExecutor; //验证码
	private View mBack;
	
	private void init() {
		phoneNumber = "";
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(this);
		mEditPassWd = (EditText) findViewById(R.id.loginpassWd);
		mEditPassWd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An edit to any of the three fields re-checks the submit button state.
				notifyLoginBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mEditCheckPassWd = (EditText) findViewById(R.id.checkpassWd);
		mEditCheckPassWd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				notifyLoginBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mEditPhoneNumber = (EditText) findViewById(R.id.phonenumber);
		mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A null CharSequence counts as empty. The delete button shows only while the
				// number is non-empty: typing '1' shows it, and clearing the field hides it.
				String number = s != null ? s.toString() : "";
				phoneNumber = number;
				if ("".equals(phoneNumber)) {
					mDelete.setVisibility(View.GONE);
				} else {
					mDelete.setVisibility(View.VISIBLE);
				}
				notifyLoginBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// mDelete is assigned after the phone watcher is registered, and the watcher first runs on
		// a later edit, so any code that changes the phone text must stay after this line.
		mDelete = (ImageButton) findViewById(R.id.delete);
		mDelete.setOnClickListener(this);
		
		mCheckBtnContainer = (RelativeLayout) findViewById(R.id.checkBtnContainer);
		// The countdown runs on the code-button container and is started only by an 'ok' reply to
		// the code request in onSuccess.
		countDownExecutor = new AnimationExecutor(new CountDownAnimation(mCheckBtnContainer, 1000));
		
		mNewCheckCode = (Button) findViewById(R.id.newcheckcode);
		mNewCheckCode.setOnClickListener(this);
		
		mPassWdLoginBtn = (RelativeLayout) findViewById(R.id.passWdLoginBtn);
		mPassWdLoginBtn.setOnClickListener(this);
	}
	
	private void notifyLoginBtn() {
		String number = phoneNumber;
		String authCode = mEditCheckPassWd.getText() != null ? mEditCheckPassWd.getText().toString() : "";
		String passwd = mEditPassWd.getText() != null ? mEditPassWd.getText().toString() : "";
		// The button is selected only when all three values are non-empty. For example, a number
		// and password with an empty code give false, and onClick then ignores the submit tap.
		if (!"".equals(number) && !"".equals(authCode) && !"".equals(passwd)) {
			mPassWdLoginBtn.setSelected(true);
		} else {
			mPassWdLoginBtn.setSelected(false);
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
    }
    
    @Override
	public void finish() {
		super.finish();
		// This runs after super.finish, so the closing activity uses these exit animations instead
		// of the default transition.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onClick(View v) {
		if (v == mNewCheckCode) { //获取验证码
			// Any earlier code task is flagged stopped before the field is replaced, so repeated
			// taps leave only the newest task unflagged.
			if (checkcodeTask != null) {
				checkcodeTask.setStopped(true);
			}
			// Unlike submit, this request is not gated by the selected state; it sends whatever
			// phoneNumber holds at the time of the tap.
			checkcodeTask = new AsyncNetWorkTask(new MSZYResponseCallBack(RegisterActivity.this), 
					ZhongYiBangUtil.getZhongYiServer()
						+ "&op=" + AUTHOP
						+ "&uid=" + phoneNumber
						+ "&push_token=" + BaseConfigration.CLIENTID, 0, AUTHREQUESTCODE);
			checkcodeTask.execute();
		} else if (v == mPassWdLoginBtn) { //登录
			if (mPassWdLoginBtn.isSelected()) {
				if (loginTask != null) {
					loginTask.setStopped(true);
				}
				String authCode = mEditCheckPassWd.getText() != null ? mEditCheckPassWd.getText().toString() : "";
				String passwd = mEditPassWd.getText() != null ? mEditPassWd.getText().toString() : "";
				// The password is sent as the value DoctorUtil.getMD5 returns for it, while the
				// code is sent as typed.
				loginTask = new AsyncNetWorkTask(new MSZYResponseCallBack(RegisterActivity.this),
						ZhongYiBangUtil.getZhongYiServer()
						+ "&op=" + REGISTEROP
						+ "&uid=" + phoneNumber
						+ "&auth_sec=" + DoctorUtil.getMD5(passwd)
						+ "&auth_code=" + authCode
						+ "&push_token=" + BaseConfigration.CLIENTID, 0, REGISTERREQUESTCODE);
				loginTask.execute();
			}
		} else if (v == mDelete) {
			// Clearing the text fires the phone watcher, which empties phoneNumber, hides this
			// button and deselects submit.
			mEditPhoneNumber.setText("");
		} else if(v == mBack){
			finish();
		}
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		if (result != null) {
			// Replies are cast to JsonObject; a code other than 'ok' or 'error' leads to no
			// action.
			JsonObject obj = (JsonObject) result;
			if (requestCode == AUTHREQUESTCODE) { //获取验证码
				String code = DefaultGsonUtil.getAsString(obj, "code", null);
				if ("ok".equals(code)) { //获取验证码成功
					//倒计时执行器
					countDownExecutor.execute();
				} else if ("error".equals(code)) { //出现错误
					int errCode = DefaultGsonUtil.getAsInt(obj, "errno", -1); //没出现为-1
					// Only an errno present in the reply reaches toastErrorMsg.
					if (errCode != -1) {
						toastErrorMsg(errCode, requestCode);
					}
				}
			} else if (requestCode == REGISTERREQUESTCODE) { //登录
				String code = DefaultGsonUtil.getAsString(obj, "code", null);
				if ("ok".equals(code)) { //登录成功
				} else if ("error".equals(code)) { //出现错误
					int errCode = DefaultGsonUtil.getAsInt(obj, "errno", -1); //没出现为-1
					if (errCode != -1) {
						toastErrorMsg(errCode, requestCode);
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Throwable t, int requestCode) {
		// Any failure of either request shows the same generic toast; requestCode is not
		// consulted.
		Toast.makeText(this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
	}
	
	private void toastErrorMsg(int err, int requestCode) {
		// Maps known errno values to fixed messages. Values outside the listed cases fall to the
		// empty default and show nothing.
		switch(err) {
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
		}
	}
}
