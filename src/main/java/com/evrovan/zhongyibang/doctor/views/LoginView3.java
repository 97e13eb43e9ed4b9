/*
 * Password login screen: sends the phone number and a hashed password to the server, and offers a
 * way into the password-reset flow. show() builds the page once, moves it off-screen and slides it
 * in. Two text watchers keep NextSwitch and the Next button's selected state true only while both
 * fields have text. A Next tap starts the login request, whose JSON reply arrives in onSuccess and
 * ends with activity.submit(). The password-login button opens Login2Dialog and leaves btnindex at
 * NEXT2, which next() uses to mark a reset before navigating.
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
import com.evrovan.zhongyibang.doctor.anims.InAnimation;
import com.evrovan.zhongyibang.doctor.anims.OutAnimation;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.dialogs.Login2Dialog;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.MobClickAgentUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

public class LoginView3 extends SceneView implements Animation.AnimationCallBack,
		ResponseCallBack {

	public static final int NEXT1 = 1;
	public static final int NEXT2 = 2;

	private Button mNextBtn;
	private EditText mPhoneNumber;
	private EditText mPasswd;
	private Button mPasswordLoginBtn;
	private Login2Dialog login2Dialog;

	private AsyncNetWorkTask task;

	private String phoneNumber;
	private String passwd;

	/**
	 * True only while both the phone number and the password have text; the login tap checks it
	 * before sending anything.
	 */
	private boolean NextSwitch; // 是否能点Next

	private int btnindex = 0; // next
	// 跳转
	// 的索引

	private View inflatedView;

	private LoginActivity activity;

	private String title;

	private boolean isNetWorking = false;
	
	public String getTitle() {
		return title;
	}

	public LoginView3(LoginActivity activity) {
		this.activity = activity;
		title = "登录";
	}

	@Override
	public void completeCallback(int requestCode) {
		activity.setAnimating(false);
		if (requestCode == 1 && getLastView() != null) {
			getLastView().setActivited(true);
		}
	}

	public void show() {
		activited = true;
		if (inflatedView == null) {
			inflatedView = ((ViewStub) activity.findViewById(R.id.login_3))
					.inflate();
			inflatedView.setOnTouchListener(new View.OnTouchListener() {
				// 防止点击穿透
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});

			mPasswordLoginBtn = (Button) inflatedView
					.findViewById(R.id.passwordlogin);
			mPasswordLoginBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Navigation waits for next(); this index makes next() flag a password reset
					// before moving to page NEXT2.
					btnindex = NEXT2; // 该Button对应转向第二个界面

					login2Dialog = new Login2Dialog(activity,LoginView3.this);
					login2Dialog.show();
				}
			});

			mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
			mPhoneNumber.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s != null) {
						// Reads the field rather than s and does not trim, unlike the password
						// watcher, so a number made only of spaces still counts as filled.
						phoneNumber = mPhoneNumber.getText().toString();
						if ("".equals(phoneNumber)) {
							NextSwitch = false;
							mNextBtn.setSelected(false);
						} else if (passwd != null && !"".equals(passwd)
								&& !NextSwitch) {
							NextSwitch = true;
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
			mPasswd = (EditText) inflatedView.findViewById(R.id.passwd);
			mPasswd.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s != null) {
						// Trimmed, so a password made only of spaces counts as empty and keeps
						// Next off.
						passwd = s.toString().trim(); 
						if ("".equals(passwd)) {
							NextSwitch = false;
							mNextBtn.setSelected(false);
						} else if (phoneNumber != null && !"".equals(phoneNumber)
								&& !NextSwitch) {
							NextSwitch = true;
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

			mNextBtn = (Button) inflatedView.findViewById(R.id.next);
			mNextBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// btnindex becomes NEXT1 on every tap, even when the request below is skipped.
					btnindex = NEXT1; // 该Button对应转向第一个界面

					if (!isNetWorking && NextSwitch) {
						if (task != null) {
							task.setStopped(true);
						}
						// The password goes through ZhongYiBangUtil.getMD5 and only the result is
						// sent, as auth_sec; the number is also saved on the activity for the
						// later pages.
						String md5Passwd = ZhongYiBangUtil.getMD5(passwd);
						task = new AsyncNetWorkTask(new MSZYResponseCallBack(
								LoginView3.this), BaseConfigration.LOGINEURL1
								+ "&uid=" + phoneNumber + "&auth_sec="
								+ md5Passwd + "&push_token="
								+ BaseConfigration.CLIENTID);
						task.execute();
						activity.setLoginPhoneNumber(phoneNumber);
						// Set after the task starts; until onSuccess or onFailure clears it,
						// further taps do nothing.
						isNetWorking = true;
					}
				}
			});

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inflatedView.getLayoutParams();
			// As on the code page, the view starts one screen width to the right so InAnimation
			// can slide it in.
			params.setMargins((int) DeviceUtil.ScreenWidthInPixels, 0,
					-(int) DeviceUtil.ScreenWidthInPixels, 0);
			inflatedView.requestLayout();
		}
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new InAnimation(
				(RelativeLayout) inflatedView,  (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 0));
		executor.execute();
		mPhoneNumber.requestFocus();
	}

	@Override
	public void hide() {
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new OutAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 1));
		executor.execute();
	}

	@Override
	public void back() {
		if (!activity.getAnimating()) {
			// back() resets the whole form: any open dialog and request are dropped, both fields
			// and the Next state are cleared, and then the activity returns to the previous page.
			if (login2Dialog != null && login2Dialog.isShowing()) {
				login2Dialog.dismiss();
			}
			if(task != null){
				task.setStopped(true);
			}
			isNetWorking = false;
			mPhoneNumber.requestFocus();
			mPhoneNumber.setText("");
			mPasswd.setText("");
			NextSwitch = false;
			mNextBtn.setSelected(false);
			activity.hideInputSoft(mPhoneNumber);
			activity.back();
		}
	}

	@Override
	public void next() {
		if (!activity.getAnimating() && activited) {
			activited = false;
			// Any running login request is marked stopped and the networking lock is released
			// before leaving this page.
			if (task != null) {
				task.setStopped(true);
			}
			isNetWorking = false;
			// Only NEXT2, set by the password-login button, marks a reset; NEXT1 navigates without
			// touching that flag.
			if (btnindex == NEXT2) {
				activity.setResetPassword(true); // 保存是否是修改密码
			}
			activity.next(btnindex);
		}
	}

	@Override
	public void onSuccess(Object object, int requestcode) {
		isNetWorking = false;
		if (object != null) {
			try {
				JsonObject obj = (JsonObject) object;
				String code = obj.get("code").getAsString();
				if ("ok".equals(code)) {
					String person_id = DefaultGsonUtil.getAsString(obj,
							"person_id", phoneNumber != null ? phoneNumber : "");
					activity.setPerson_id(person_id);
					String euid = DefaultGsonUtil.getAsString(obj, "uid",
							phoneNumber != null ? phoneNumber : "");
					activity.setEuid(euid);
					String verify_status = DefaultGsonUtil.getAsString(obj,
							"verify_status", "0");
					activity.setVerifyStatus(verify_status);
					submit(false);
				} else if ("error".equals(code)) {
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

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		// Only releases the lock, so Next can be tapped again.
		isNetWorking = false;
	}

	@Override
	public void submit(boolean isRegister) {
		MobClickAgentUtil.onEvent(activity, "login_password_login");
		activity.submit();
	}

}
