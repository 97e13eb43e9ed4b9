/*
 * First login screen: collects a phone number and sends the user on to one of the later login
 * pages. The layout is inflated on the first show() call and then reused, and a text watcher keeps
 * isPhoneNumber and the Next button's selected state in step with the input. Tapping Next with an
 * 11-character number sets btnindex to NEXT2 and opens Login1Dialog. Password login sets NEXT3 and
 * calls next() directly, and next() hands the number and the chosen index to LoginActivity.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.evrovan.zhongyibang.doctor.activities.LoginActivity;
import com.zenmerix.doctor.anims.Animation;
import com.evrovan.zhongyibang.doctor.dialogs.Login1Dialog;
import com.zenmerix.doctor.R;

public class LoginView1 extends SceneView implements Animation.AnimationCallBack {

	public static final int NEXT2 = 2;
	public static final int NEXT3 = 3;
	public static final int NEXT4 = 4;

	private EditText mPhoneNumber;
	private ImageButton mDeleteBtn;

	private Button mNextBtn;
	private Button mRegisterBtn;
	private Button mPasswordloginBtn;

	private String phoneNumber;

	private boolean isPhoneNumber; // 输入框中是否为手机号

	/**
	 * Set by a button handler before navigation; next() passes it unchanged to activity.next, so
	 * it must be assigned before next() runs.
	 */
	private int btnindex = 0; // 标定下一页的序号
	private View inflatedView;

	private LoginActivity activity;

	private Login1Dialog login1Dialog;

	private String title;

	public String getTitle() {
		return title;
	}

	public LoginView1(LoginActivity activity) {
		this.activity = activity;
		title = "登录";
	}

	private void setLoginPhoneNumber() {
		activity.setLoginPhoneNumber(phoneNumber);
	}

	public void show() {
		activited = true;
		if (inflatedView == null) {
			// Inflating a ViewStub replaces it in the hierarchy, so this runs only while
			// inflatedView is null; later calls reuse the same views and listeners.
			inflatedView = ((ViewStub) activity.findViewById(R.id.login_1))
					.inflate();
			inflatedView.setOnTouchListener(new View.OnTouchListener() {
				// 防止点击穿透
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
			mPhoneNumber.addTextChangedListener(new TextWatcher() {

				
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s != null) {
						phoneNumber = s.toString().trim(); // 初始化电话号码
						if ("".equals(phoneNumber)) {
							mDeleteBtn.setVisibility(View.GONE);
						} else {
							mDeleteBtn.setVisibility(View.VISIBLE);
						}
						// Only the length is checked, after trimming outer whitespace: "
						// 12345678901 " trims to 11 characters and enables Next, while inner
						// spaces or letters still count toward the 11.
						if (phoneNumber.length() == 11) {
							isPhoneNumber = true;
							mNextBtn.setSelected(true);
						} else {
							isPhoneNumber = false;
							mNextBtn.setSelected(false);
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
			mDeleteBtn = (ImageButton) inflatedView.findViewById(R.id.delete);
			mDeleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPhoneNumber.setText("");
				}
			});

			mRegisterBtn = (Button) inflatedView.findViewById(R.id.register);
			mRegisterBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.registUser();
				}
			});

			mPasswordloginBtn = (Button) inflatedView
					.findViewById(R.id.passwordlogin);
			mPasswordloginBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					btnindex = NEXT3; // 该Button对应转向第三个界面
					next();
				}
			});

			mNextBtn = (Button) inflatedView.findViewById(R.id.next);
			mNextBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isPhoneNumber) {
						btnindex = NEXT2;
						// The dialog receives this view and the number, and btnindex is already
						// NEXT2, so any later next() call goes to that page with this number.
						login1Dialog = new Login1Dialog(activity,LoginView1.this,phoneNumber);
						login1Dialog.show();
					}
				}
			});
		}
		activited = true;
	}

	@Override
	public void hide() {

	}

	@Override
	public void back() {
		if (!activity.getAnimating()) {
			if(login1Dialog != null && login1Dialog.isShowing()){
				login1Dialog.dismiss();
			}
			activity.back();
		}
	}

	@Override
	public void next() {
		// Clearing activited before navigating makes a second tap do nothing until the view is
		// activated again, and the animating check blocks navigation during a transition. The
		// number is stored on the activity so the next page can read it.
		if (!activity.getAnimating() && activited) {
			activited = false;
			setLoginPhoneNumber();
			activity.setResetPassword(false); // 保存是否是修改密码
			mPhoneNumber.requestFocus();
			activity.hideInputSoft(mPhoneNumber);
			activity.next(btnindex);
		}
	}

	@Override
	public void completeCallback(int requestCode) {
		activity.setAnimating(false);
		// Code 1 is the one the other login pages pass for their hide animations; when such an
		// animation ends, the previous scene view is made active again so its buttons respond.
		if (requestCode == 1 && getLastView() != null) {
			getLastView().setActivited(true);
		}
	}

}
