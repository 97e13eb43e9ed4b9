/*
 * Shows the password-reset step. On the first show() it inflates its layout, fills the phone field
 * with the activity's password uid, and makes the next button open a Login1Dialog for that uid.
 * next() copies the same uid into the activity's login phone number and then advances. There is no
 * slide animation: hide() does nothing.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;

import com.evrovan.zhongyibang.doctor.activities.LoginActivity;
import com.evrovan.zhongyibang.doctor.dialogs.Login1Dialog;
import com.zenmerix.doctor.R;

/**
 * 
 * 重新设置密码，（忘记密码）
 * 
 */
public class LoginView7 extends SceneView {

	private String title;
	private LoginActivity activity;
	private View inflatedView;
	private Button mNextBtn;
	private Login1Dialog login1Dialog;
	private EditText mPhoneNumber;

	public LoginView7(LoginActivity activity) {
		this.activity = activity;
		title = "重新设置账号密码";
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void show() {
		activited = true;
		if (inflatedView == null) {
			ViewStub stub = (ViewStub) activity.findViewById(R.id.login_7);
			inflatedView = stub.inflate();
			inflatedView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});

			mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
			// The field is filled only at inflation; a later change to the activity's uid is not
			// shown.
			mPhoneNumber.setText(activity.getPassWdUid());

			mNextBtn = (Button) inflatedView.findViewById(R.id.next);
			mNextBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A new dialog is made on each tap, and the field keeps the latest one so
					// back() can dismiss it.
					login1Dialog = new Login1Dialog(activity, LoginView7.this, activity.getPassWdUid());
					login1Dialog.show();
				}
			});
			// Unlike the registration step, the button looks enabled from the start because no
			// input is required.
			mNextBtn.setSelected(true);
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void back() {
		// Closes an open dialog before leaving, so it does not stay over the previous scene.
		if (login1Dialog != null && login1Dialog.isShowing())
			login1Dialog.dismiss();
		activity.back();
	}

	@Override
	public void next() {
		// There is no animating check here; only the activited flag stops a second advance until
		// show() runs again.
		if (!activited)
			return;
		activited = false;
		setLoginPhoneNumber();
		activity.next(0);
	}

	private void setLoginPhoneNumber() {
		activity.setLoginPhoneNumber(activity.getPassWdUid());
	}

}
