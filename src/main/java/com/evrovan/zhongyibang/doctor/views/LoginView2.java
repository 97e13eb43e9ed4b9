/*
 * Second login screen: asks the server for an auth code for the stored phone number, then logs in
 * with the number and the code the user types. show() slides the page in from the right and
 * requests a code straight away. Replies come back through onSuccess/onFailure and are routed by
 * AUTHCODEREQUEST or LOGINREQUEST. task holds the one outstanding request and is stopped before a
 * new one starts, while isNetWorking blocks a second login tap until a reply or failure arrives. A
 * successful login copies the returned ids to LoginActivity and ends with activity.submit().
 */
package com.evrovan.zhongyibang.doctor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.evrovan.zhongyibang.doctor.activities.LoginActivity;
import com.zenmerix.doctor.anims.Animation;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.evrovan.zhongyibang.doctor.anims.InAnimation;
import com.evrovan.zhongyibang.doctor.anims.OutAnimation;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.MobClickAgentUtil;
import com.zenmerix.doctor.R;

public class LoginView2 extends SceneView implements Animation.AnimationCallBack,
		ResponseCallBack {

	private EditText mCheckCode; // 验证码输入界面
	private Button mNextBtn;
	private Button newCheckBtn;
	/**
	 * Built once over the container layout with the argument 1000; it is restarted after each
	 * successful code request and stopped by back().
	 */
	private AnimationExecutor countDownExecutor; // 该动画起到计时提示器的作用

	private String phoneNumber; // 电话号码
	private EditText mPhoneNumber;
	private String checkCode; // 验证码

	private boolean isCheckCode = false;

	private View inflatedView;

	private AsyncNetWorkTask task;

	private LoginActivity activity;

	private static final int AUTHCODEREQUEST = 0;
	private static final int LOGINREQUEST = 1;

	/**
	 * True from a login tap until onSuccess or onFailure; back() also clears it, so leaving the
	 * page does not leave the button locked.
	 */
	private boolean isNetWorking = false;
	
	private String title;
	
	public String getTitle() {
		return title;
	}

	public LoginView2(LoginActivity activity) {
		this.activity = activity;
		title = "登录";
	}

	public void show() {
		activited = true;
		if (inflatedView == null) {
			inflatedView = ((ViewStub) activity.findViewById(R.id.login_2))
					.inflate();
			inflatedView.setOnTouchListener(new View.OnTouchListener() {
				// 防止点击穿透
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inflatedView.getLayoutParams();
			// Shifts the page one screen width to the right, with a matching negative right margin
			// so it keeps its width, so that InAnimation can slide it into place.
			params.setMargins((int) DeviceUtil.ScreenWidthInPixels, 0,
					-(int) DeviceUtil.ScreenWidthInPixels, 0);
			inflatedView.requestLayout();
			mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
			mNextBtn = (Button) inflatedView.findViewById(R.id.next);
			mNextBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Login runs only when no transition is animating, no request is pending and
					// the code field is non-empty. The number is read again from the field, so
					// edits to it change the uid sent.
					if (!activity.getAnimating() && !isNetWorking && mPhoneNumber.getText() != null
							&& isCheckCode) {
						phoneNumber = mPhoneNumber.getText().toString();
						isNetWorking = true;
						requestLogin();
					}
				}
			});
			newCheckBtn = (Button) inflatedView
					.findViewById(R.id.newcheckcode);
			newCheckBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MobClickAgentUtil.onEvent(LoginView2.this.activity, "login_user_reauth");
					requestAuthCode();
				}
			});
			mCheckCode = (EditText) inflatedView.findViewById(R.id.checkcode);
			mCheckCode.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s != null) {
						checkCode = s.toString(); // 初始化验证码
						if ("".equals(checkCode)) {
							isCheckCode = false;
							mNextBtn.setSelected(false);
						} else {
							isCheckCode = true;
							mNextBtn.setSelected(true);
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			countDownExecutor = new AnimationExecutor(new CountDownAnimation(
					(RelativeLayout) inflatedView.findViewById(R.id.container),
					1000));
		}
		// The in-animation passes completion code 0, which completeCallback only uses to clear the
		// animating flag.
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new InAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 0));
		executor.execute();
		// The number was stored on the activity by the previous page's next(); if it is null, the
		// field is left as it is and requestAuthCode below sends nothing.
		phoneNumber = activity.getLoginPhonenumber();
		if (phoneNumber != null) {
			mPhoneNumber.setText(phoneNumber);
		}	
		mCheckCode.requestFocus();
		requestAuthCode();
	}

	private void requestAuthCode() {
		if (phoneNumber != null) {
			// Marks the previous task stopped before the reference is replaced, so only the newest
			// request is tracked here.
			if (task != null) {
				task.setStopped(true);
			}
			task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
					BaseConfigration.AUTHCODEURL + "&uid=" + phoneNumber,
					AUTHCODEREQUEST, AUTHCODEREQUEST);
			task.execute();
		}
	}

	private void requestLogin() {
		if (task != null) {
			task.setStopped(true);
		}
		// The login URL carries the phone number, the typed code and the push client id;
		// LOGINREQUEST lets onSuccess parse the reply as a login result.
		task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
				BaseConfigration.LOGINEURL + "&uid=" + phoneNumber
						+ "&auth_code=" + checkCode + "&push_token="
						+ BaseConfigration.CLIENTID, 0,
				LOGINREQUEST);
		task.execute();
	}

	public void hide() {
		// The out-animation passes completion code 1, so completeCallback makes the previous scene
		// view active again when it ends.
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new OutAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 1));
		executor.execute();
	}

	@Override
	public void back() {
		if (!activity.getAnimating()) {
			if(task != null){
				task.setStopped(true);
			}
			isNetWorking = false;
			// Stopping the countdown and clearing the code make a later visit start fresh, and
			// show() will then request a new code.
			countDownExecutor.stop(); // 取消验证码倒计时
			mCheckCode.setText("");
			mPhoneNumber.requestFocus();
			activity.hideInputSoft(mPhoneNumber);
			activity.setIsRegister(false); // 重置是否是第一次登录验证码登录
			activity.back();
		}
	}

	@Override
	public void next() {
		// Only clears activited; leaving this page forward happens through submit() after a
		// successful login.
		if (activited) {
			activited = false;
		}
	}

	@Override
	public void completeCallback(int requestCode) {
		activity.setAnimating(false);
		if (requestCode == 1 && getLastView() != null) {
			getLastView().setActivited(true);
		}
	}

	@Override
	public void onSuccess(Object object, int requestcode) {
		isNetWorking = false;
		if (object != null) {
			if (requestcode == AUTHCODEREQUEST) {
				try {
					JsonObject obj = (JsonObject) object;
					// Replies are JSON objects with a code field. "ok" restarts the countdown,
					// "error" shows a toast for the numeric errno when present, and any other
					// value is ignored.
					String code = obj.get("code").getAsString();
					if ("ok".equals(code)) { // 验证码请求成功
						if (countDownExecutor != null) {
							countDownExecutor.stop();
							// Calling stop before execute restarts the countdown from the
							// beginning, even if an earlier one is still running.
							countDownExecutor.execute();
						}
					} else if ("error".equals(code)) { // 出现错误
						JsonElement errno = obj.get("errno");
						if (errno != null) {
							activity.errorCodeToast(errno.getAsInt());
						}
					}
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
			} else if (requestcode == LOGINREQUEST) {
				try {
					JsonObject obj = (JsonObject) object;
					String code = obj.get("code").getAsString();
					if ("ok".equals(code)) { // 登录请求成功
						// A missing person_id or uid falls back to the phone number, or to "" if
						// that is null, and verify_status defaults to "0".
						String person_id = DefaultGsonUtil.getAsString(obj,
								"person_id",
								phoneNumber != null ? phoneNumber : "");
						activity.setPerson_id(person_id);
						String euid = DefaultGsonUtil.getAsString(obj, "uid",
								phoneNumber != null ? phoneNumber : "");
						activity.setEuid(euid);
						String verify_status = DefaultGsonUtil.getAsString(obj,
								"verify_status", "0");
						activity.setVerifyStatus(verify_status);
						String first = DefaultGsonUtil.getAsString(
								obj, "first", "0");
						
						// Only the string "1" marks a first login; nothing here clears the flag,
						// and back() is what resets it.
						if("1".equals(first)){
							activity.setIsRegister(true); // 该用户是第一次登录
						}
						submit(false);
					} else if ("error".equals(code)) { // 出现错误
						JsonElement errno = obj.get("errno");
						if (errno != null) {
							activity.errorCodeToast(errno.getAsInt());
						}
					}
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
			}

		}
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		// A failure only unlocks the login button; no message is shown here.
		isNetWorking = false;
	}

	@Override
	public void submit(boolean isRegister) {
    	MobClickAgentUtil.onEvent(activity, "login_authcode_login");
		activity.submit();
	}

}
