/*
 * Runs the registration step of the login flow: it collects a password twice, sends it to the
 * server and finishes the login. On the first show() it inflates its layout from a stub, places it
 * one screen width to the right, and wires up the password fields and the next button. The button
 * sends one network request built from the activity's phone number and check code, the hashed
 * password and the push client id. The reply comes back through onSuccess or onFailure. A reply
 * with code "ok" stores the person id, uid and verify status on the activity, then calls submit.
 * show() and hide() run slide animations with ids 0 and 1, and completeCallback uses that id to
 * decide what happens when the slide ends.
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
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.evrovan.zhongyibang.doctor.activities.LoginActivity;
import com.zenmerix.doctor.anims.Animation;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.evrovan.zhongyibang.doctor.anims.InAnimation;
import com.evrovan.zhongyibang.doctor.anims.OutAnimation;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.MobClickAgentUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.io.UnsupportedEncodingException;

/**
 * 注册
 * 
 */
public class LoginView6 extends SceneView implements Animation.AnimationCallBack, AsyncNetWorkTask.Callback {

	/**
	 * Set once in the constructor and returned by getTitle for the activity's header.
	 */
	private String title;
	private java.lang.String passwd2;
	private LoginActivity activity;
	private AsyncNetWorkTask task;
	private View inflatedView;
	private EditText mPasswd1;
	private EditText mPasswd2;
	/**
	 * True while the second password field is non-empty; the click handler does nothing until it
	 * is set.
	 */
	private boolean isPasswd = false;
	private Button mNextBtn;
	private String passwd1;
	/**
	 * Set after a request starts and cleared by onSuccess, onFailure and back(), so repeated taps
	 * cannot start a second request while one is running.
	 */
	private boolean isNetWorking = false;
	private String phoneNumber;

	public LoginView6(LoginActivity activity) {
		this.activity = activity;
		title = "注册";
	}

	@Override
	public String getTitle() {
		return title;
	}

	/**
	 * Both animation ids clear the activity's animating flag, so next() and back() accept input
	 * again once the slide ends.
	 */
	public void completeCallback(int animId) {
		activity.setAnimating(false);
		// 1 is the id passed by hide() for the out animation
		if (animId == 1) {
			if (getLastView() != null)
				getLastView().setActivited(true);
		}
	}

	@Override
	public void show() {
		activited = true;
		// The layout is inflated only once; later show() calls reuse it and skip all listener
		// setup below.
		if (inflatedView == null) {
			ViewStub stub = (ViewStub) activity.findViewById(R.id.login_6);
			inflatedView = stub.inflate();
			// Returning true consumes every touch, so taps do not reach the views underneath this
			// panel.
			inflatedView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			RelativeLayout.LayoutParams paras = (RelativeLayout.LayoutParams) inflatedView.getLayoutParams();
			// A left margin of one screen width and an equal negative right margin keep the view's
			// width but put it just off the right edge, where InAnimation starts.
			paras.setMargins((int) DeviceUtil.ScreenWidthInPixels, 0, -(int) DeviceUtil.ScreenWidthInPixels, 0);
			inflatedView.requestLayout();

			mPasswd1 = (EditText) inflatedView.findViewById(R.id.passwd1);
			mPasswd2 = (EditText) inflatedView.findViewById(R.id.passwd2);
			// Only the second field is watched, so the button state follows passwd2 alone; typing
			// in the first field does not change it.
			mPasswd2.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (s == null)
						return;
					passwd2 = s.toString();
					if ("".equals(passwd2)) {
						isPasswd = false;
						mNextBtn.setSelected(false);
					} else {
						isPasswd = true;
						mNextBtn.setSelected(true);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			mNextBtn = (Button) inflatedView.findViewById(R.id.next);
			mNextBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isNetWorking)
						return;
					if (!isPasswd || mPasswd1.getText() == null)
						return;
					passwd1 = mPasswd1.getText().toString();
					// Both entries must match. For example "abc" and "abc" send the request, while
					// "abc" and "abd" only show the mismatch toast.
					if (passwd2 != null && passwd2.equals(passwd1)) {
						if (task != null)
							task.setStopped(true);
						String code = activity.getCheckCode();
						// String concatenation would turn null into the text "null" in the URL, so
						// a missing code or phone number is sent as an empty value instead.
						if (code == null)
							code = "";
						phoneNumber = activity.getLoginPhonenumber();
						if (phoneNumber == null)
							phoneNumber = "";
						if (task != null)
							task.setStopped(true);
						String md5 = ZhongYiBangUtil.getMD5(passwd1);
						task = new AsyncNetWorkTask(LoginView6.this, BaseConfigration.MOD_SEC_URL + "&uid=" + phoneNumber
								+ "&auth_code=" + code + "&auth_sec=" + md5 + "&push_token=" + BaseConfigration.CLIENTID);
						task.execute();
						isNetWorking = true;
					} else {
						Toast.makeText(activity, "密码输入不一致", Toast.LENGTH_SHORT).show();
					}
				}
			});

		}
		// Blocks back() and next() until completeCallback runs for this in-animation (id 0).
		activity.setAnimating(true);
		AnimationExecutor animation = new AnimationExecutor(new InAnimation((RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels, Animation.INTERVAL, Animation.STEP,
				this, 0));
		animation.execute();
	}

	@Override
	public void hide() {
		activity.setAnimating(true);
		AnimationExecutor animation = new AnimationExecutor(new OutAnimation((RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels, Animation.INTERVAL,
				Animation.STEP, this, 1));
		animation.execute();
	}

	@Override
	public void back() {
		// Input is ignored mid-slide. Any pending request is stopped and the busy flag cleared, so
		// the form can be submitted again if this view is shown later.
		if (activity.getAnimating())
			return;
		if (task != null)
			task.setStopped(true);
		isNetWorking = false;
		activity.back();
	}

	@Override
	public void next() {
		// The activited check turns a double tap into a single advance; show() sets the flag back
		// to true.
		if (activity.getAnimating()||!activited)
			return;
		activited=false;
		activity.next(0);
	}

	@Override
	public void onSuccess(byte[] responseBody, int requestcode) {
		isNetWorking = false;
		String content;
		// A null body is dropped with no message. Only encoding and JSON syntax errors are caught
		// and shown as the failure toast.
		if (responseBody != null)
			try {
				content = new String(responseBody, "utf-8");
				JsonParser parser = new JsonParser();
				JsonElement json = parser.parse(content);
				JsonObject obj = json.getAsJsonObject();
				String code = obj.get("code").getAsString(); // 返回必须有
				if ("ok".equals(code)) {
					// phoneNumber, or an empty string, is passed as the default for both ids.
					String person_id = DefaultGsonUtil.getAsString(obj, "person_id", phoneNumber != null ? phoneNumber : "");
					activity.setPerson_id(person_id);
					String euid = DefaultGsonUtil.getAsString(obj, "uid", phoneNumber != null ? phoneNumber : "");
					activity.setEuid(euid);
					String verify_status = DefaultGsonUtil.getAsString(obj, "verify_status", "0");
					activity.setVerifyStatus(verify_status);
					// submit(false) logs the analytics event and hands control to
					// activity.submit().
					submit(false);
				} else {
					Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
			}
	}

	@Override
	public void onFailure(Throwable error, int requestcode) {
		// Clears the flag only, so the user can tap again; no message is shown.
		isNetWorking = false;
	}

	@Override
	public void submit(boolean isSkip) {
		MobClickAgentUtil.onEvent(activity, "login_register_login");
		activity.submit();
	}

}
