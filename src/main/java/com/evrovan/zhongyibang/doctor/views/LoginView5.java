/*
 * Runs the verification-code step that follows phone entry. Each show() slides the scene in, fills
 * the phone field from the number stored on the activity and requests an auth code at once. An
 * "ok" reply to that request restarts the countdown animation, and an error reply becomes a toast
 * through errorCodeToast. Submitting a non-empty code sends a register request. Both requests
 * share one task field, and onSuccess tells them apart by request code. A successful register
 * stores the code on the activity and moves on with next().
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
import android.widget.TextView;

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
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.R;

/**
 * 登录5,确认验证码
 * 
 */
public class LoginView5 extends SceneView implements Animation.AnimationCallBack, ResponseCallBack
{
	private View inflatedView;

	private EditText mPhoneNumber;
	private EditText mCheckCode;
	private Button mNextBtn;
	private Button newCheckBtn;
	
	/**
	 * Built once in show and reused: it is stopped in back and next and started again after each
	 * successful auth-code reply.
	 */
	private AnimationExecutor countDownExecutor;
	
	private String phoneNumber;
	private String checkCode;
	/**
	 * True whenever the code field is non-empty; no length or format check is made.
	 */
	private boolean isCheckCode = false;
	private boolean isNetWorking = false;
	
	private AsyncNetWorkTask task;
	
	private LoginActivity activity;
	
	private TextView mTitle;
	
	/**
	 * Passed to AsyncNetWorkTask and handed back as requestcode, so onSuccess knows which reply it
	 * is handling.
	 */
	private static final int AUTHCODEREQUEST = 0;
	private static final int REGISTERREQUEST = 1;
	
	private String title;
	
	public LoginView5(LoginActivity activity)
	{
		this.activity = activity;
		this.title = "注册";
		
	}

	@Override
	public String getTitle()
	{
		return activity.getResetPassword() ? "重新设置账号密码" : title;
	}

	@Override
	public void completeCallback(int requestCode)
	{
		// Code 0 comes from the slide-in in show and 1 from the slide-out in hide. Only code 1
		// reactivates the view from getLastView, while the animating flag is cleared for both.
		activity.setAnimating(false);
		if (requestCode == 1)
			{
				if (getLastView() != null)
					getLastView().setActivited(true);
			}
	}

	@Override
	public void show()
	{
		activited = true;
		if (inflatedView == null)
			{
				ViewStub viewStub = (ViewStub) activity.findViewById(R.id.login_5);
				inflatedView = viewStub.inflate();

				// Consume touches so they don't reach the views underneath
				inflatedView.setOnTouchListener(new View.OnTouchListener()
				{
					@Override
					public boolean onTouch(View v, MotionEvent event)
					{
						return true;
					}
				});

				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inflatedView.getLayoutParams();
				params.setMargins((int) DeviceUtil.ScreenWidthInPixels, 0,
						-(int) DeviceUtil.ScreenWidthInPixels, 0);
				inflatedView.requestLayout();

				mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
				newCheckBtn = (Button) inflatedView.findViewById(R.id.newcheckcode);
				
				newCheckBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						requestAuthCode();
					}
				});
				
				mCheckCode = (EditText) inflatedView.findViewById(R.id.checkcode);
				// As in the phone step, this listener uses mNextBtn before it is assigned below;
				// that works because it only runs on later edits.
				mCheckCode.addTextChangedListener(new TextWatcher()
				{
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{
						if (s != null)
							{
								checkCode = s.toString();
								if("".equals(checkCode))
									{
										isCheckCode = false;
										mNextBtn.setSelected(false);
									}
								else
									{
										isCheckCode = true;
										mNextBtn.setSelected(true);
									}
							}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after)
					{

					}

					@Override
					public void afterTextChanged(Editable s)
					{

					}
				});

				mNextBtn = (Button) inflatedView.findViewById(R.id.next);
				mNextBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Refused during animation as well as while a request is pending.
						// phoneNumber is re-read from the field so the request uses the number
						// shown there.
						if (!activity.getAnimating() && !isNetWorking)
							{
								if(mPhoneNumber.getText() != null && isCheckCode)
									{
										phoneNumber = mPhoneNumber.getText().toString();
										requestRegister();
										isNetWorking = true;
									
									}
							}
					}
				});
				
				countDownExecutor = new AnimationExecutor(new CountDownAnimation((RelativeLayout) inflatedView
						.findViewById(R.id.container),1000));
				
				mTitle = (TextView) inflatedView.findViewById(R.id.register_title);
			}

		activity.setAnimating(true);
		
		AnimationExecutor executor = new AnimationExecutor(new InAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 0));
		
		executor.execute();
		
		// Read on every show, so a number changed in the previous step replaces the old one. If
		// the activity holds none, phoneNumber becomes null and requestAuthCode sends nothing.
		phoneNumber = activity.getLoginPhonenumber();
		
		if(phoneNumber != null)
		{
			mPhoneNumber.setText(phoneNumber);
		}
		
		if(activity.getResetPassword())
		{
			mTitle.setText("重新设置账号密码");
		}
		else
		{
			mTitle.setText("注册手机账号");
		}
		
		mCheckCode.requestFocus();
		// Each visit sends a fresh auth-code request without waiting for a tap on newCheckBtn.
		requestAuthCode();
	}
	
	private void requestAuthCode()
	{
		// Without a number no request is sent. Any earlier task is flagged as stopped before the
		// shared field is replaced.
		if(phoneNumber != null)
		{
			if (task != null)
				task.setStopped(true);
				
			task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
					BaseConfigration.AUTHCODEURL1 + "&uid=" + phoneNumber+"&push_token="+BaseConfigration.CLIENTID,0,AUTHCODEREQUEST);
			
			task.execute();
		}
															
	}
	
	private void requestRegister()
	{
		if (task != null)
			task.setStopped(true);
		
		// Sends the checkCode last recorded by the text watcher and tags the reply with
		// REGISTERREQUEST.
		task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
				BaseConfigration.REGISTERURL + "&uid=" + phoneNumber+"&auth_code="+checkCode+"&push_token="+BaseConfigration.CLIENTID,0,REGISTERREQUEST);
		
		task.execute();
	}

	@Override
	public void hide()
	{
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new OutAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 1));
		executor.execute();
	}

	@Override
	public void back()
	{
		// Unlike next, back does not check activited. It stops the task and the countdown and
		// clears only the code field; show refills the phone field on the next visit.
		if (!activity.getAnimating())
			{
				if (task != null)
					task.setStopped(true);
				
				isNetWorking = false;
				mPhoneNumber.requestFocus();
				activity.hideInputSoft(mPhoneNumber);
				mCheckCode.setText("");
				countDownExecutor.stop();
				activity.back();
			}
	}

	@Override
	public void next()
	{
		// Also called from onSuccess after a register succeeds. Clearing activited first keeps
		// repeated calls from advancing twice.
		if (!activity.getAnimating() && activited)
			{
				activited = false;
				
				if (task != null)
					task.setStopped(true);
				
				isNetWorking = false;
				mPhoneNumber.requestFocus();
				activity.hideInputSoft(mPhoneNumber);
				countDownExecutor.stop();
				activity.next(0);
			}
	}

	@Override
	public void onSuccess(Object data, int requestcode)
	{
		isNetWorking = false;
		if (data != null)
			{
				// A reply whose code is neither "ok" nor "error" is ignored, as is a reply
				// carrying any other request code.
				if(requestcode == AUTHCODEREQUEST)
					{
						try {
							JsonObject obj = (JsonObject) data;
							
							String code = obj.get("code").getAsString();
							
							if("ok".equals(code))
								{
									if(countDownExecutor != null)
									{
										// Stops any countdown still running before starting it
										// again for the new code.
										countDownExecutor.stop();
										countDownExecutor.execute();
									}
								}
							else if("error".equals(code))
								{
									JsonElement jsonElement = obj.get("errno");
									// errno is optional; an error reply without it produces no
									// toast.
									if(jsonElement != null)
									{
										activity.errorCodeToast(jsonElement.getAsInt());
									}
								}
						}  catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}
				else if(requestcode == REGISTERREQUEST)
					{
						try {
							JsonObject obj = (JsonObject) data;
							
							String code = obj.get("code").getAsString();
							
							if("ok".equals(code))
								{
									// The verified code is saved on the activity before next()
									// leaves this scene.
									activity.setCheckCode(checkCode);
									next();
								}
							else if("error".equals(code))
								{
									JsonElement jsonElement = obj.get("errno");
									if(jsonElement != null)
									{
										activity.errorCodeToast(jsonElement.getAsInt());
									}
								}
						}  catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}
			
			}
	}

	@Override
	public void onFailure(Throwable ex, int requestcode)
	{
		// A failed request only clears isNetWorking; no message is shown and the countdown is left
		// as it is.
		isNetWorking = false;
	}

}
