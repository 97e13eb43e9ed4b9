/*
 * Runs the phone-number step of the login flow as a sliding scene. show() inflates and wires the
 * layout once, then slides it in; hide() slides it out. Typing keeps isPhoneNumber and the next
 * button's selected state in step with an 11-character check. Tapping next either opens
 * Login1Dialog at once in reset-password mode or first sends a registration check, and onSuccess
 * decides from the JSON reply whether the dialog opens. next() stores the number on the activity
 * for the following scene, and back() clears state before returning.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evrovan.zhongyibang.doctor.dialogs.Login1Dialog;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.R;

/**
 * 登录界面4，
 * 输入手机号
 * 
 */
public class LoginView4 extends SceneView implements Animation.AnimationCallBack,ResponseCallBack
{
  
	private EditText mPhoneNumber;
	private ImageButton mDeleteBtn;
	private Button mNextBtn;
	/**
	 * True only while the trimmed input is exactly 11 characters long; the next button's click
	 * handler does nothing unless it is set.
	 */
	private boolean isPhoneNumber;
	private String phoneNumber;
	
	private Login1Dialog login1Dialog;
	
	private View inflatedView;
	private LoginActivity activity;
	
	/**
	 * Set when the registration check is sent and cleared in onSuccess, onFailure, back and next,
	 * so repeated taps cannot start a second request while one is pending.
	 */
	private boolean isNetWorking = false;
	
	private AsyncNetWorkTask task;
	
	private String title;
	
	private TextView mTitle;
	
	public LoginView4(LoginActivity activity)
	{
		this.activity = activity;
		this.title = "注册";
	}
	
	private void setLoginPhoneNumber()
	{
		activity.setLoginPhoneNumber(phoneNumber);
	}
	
	@Override
	public String getTitle()
	{
		return activity.getResetPassword() ? "重新设置账号密码" : title;
	}
	
	@Override
	public void completeCallback(int requestCode)
	{
		activity.setAnimating(false);
		// Request code 0 comes from the slide-in started in show and 1 from the slide-out started
		// in hide. The animating flag is cleared for both, but only after hiding is the view from
		// getLastView made active again.
		if (requestCode == 1 && getLastView() != null)
			{
				getLastView().setActivited(true);
			}
	}
	
	@Override
	public void show()
	{
		activited = true;
		// Inflation and wiring happen only on the first show; later shows reuse the cached view
		// and only replay the animation and refresh the texts.
		if (inflatedView == null)
			{
				ViewStub viewStub = (ViewStub) activity.findViewById(R.id.login_4);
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
				
				// Offsets the view one screen width to the right, the same distance given to
				// InAnimation, so it starts outside the visible area before sliding in.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inflatedView.getLayoutParams();
				params.setMargins((int) DeviceUtil.ScreenWidthInPixels, 0,
						-(int) DeviceUtil.ScreenWidthInPixels, 0);
				inflatedView.requestLayout();
				
				mPhoneNumber = (EditText) inflatedView.findViewById(R.id.phonenumber);
				// This listener uses mDeleteBtn and mNextBtn, which are assigned further down;
				// that works because it only fires on later edits, after show has found both
				// views.
				mPhoneNumber.addTextChangedListener(new TextWatcher()
				{
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{
						if (s != null)
							{
								phoneNumber = s.toString().trim();
								
								if ("".equals(phoneNumber))
									{
										mDeleteBtn.setVisibility(View.GONE);
									}
								else
									{
										mDeleteBtn.setVisibility(View.VISIBLE);
									}
								
								// Only the length is checked, after trimming the ends: 13800000000
								// has 11 characters and selects the button, while 1380000000 has
								// 10 and deselects it.
								if (phoneNumber.length() == 11)
									{
										isPhoneNumber = true;
										mNextBtn.setSelected(true);
									}
								else
									{
										isPhoneNumber = false;
										mNextBtn.setSelected(false);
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
				
				mDeleteBtn = (ImageButton) inflatedView.findViewById(R.id.delete);
				mDeleteBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						mPhoneNumber.setText("");
					}
				});
				
				mNextBtn = (Button) inflatedView.findViewById(R.id.next);
				mNextBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (isPhoneNumber && !isNetWorking)
							{
								if (task != null)
									{
										task.setStopped(true);
									}
								
								// In reset-password mode no registration check is made, so the
								// dialog opens straight away with the typed number.
								if (activity.getResetPassword())
									{
										login1Dialog = new Login1Dialog(activity,LoginView4.this ,phoneNumber);
										login1Dialog.show();
									}
								else
									{
										task = new AsyncNetWorkTask(
												new MSZYResponseCallBack(LoginView4.this),
												BaseConfigration.REGUSTERCHECKURL + "&uid="+ phoneNumber+"&push_token="+BaseConfigration.CLIENTID);
										task.execute();
										isNetWorking = true;
									}
									
							}
					}
				});
				
				mTitle = (TextView) inflatedView.findViewById(R.id.register_title);
				
			}
		
		activity.setAnimating(true);
		AnimationExecutor executor = new AnimationExecutor(new InAnimation(
				(RelativeLayout) inflatedView, (int) DeviceUtil.ScreenWidthInPixels,
				Animation.INTERVAL, Animation.STEP, this, 0));
		
		executor.execute();
		
		if(activity.getResetPassword())
		{
			mTitle.setText("重新设置账号密码");
			mNextBtn.setText("确定");
		}
		else
		{
			mTitle.setText("注册手机账号");
			mNextBtn.setText("注册");
		}
		
		mPhoneNumber.requestFocus();	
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
		// Ignored while an animation runs. Otherwise it closes any open dialog, flags the task as
		// stopped, clears the input (the watcher then hides the delete button) and resets the
		// register flag before stepping back.
		if (!activity.getAnimating())
			{
				if(login1Dialog != null && login1Dialog.isShowing())
				{
					login1Dialog.dismiss();
				}
			
				if (task != null)
					task.setStopped(true);
					
				mPhoneNumber.requestFocus();
				activity.hideInputSoft(mPhoneNumber);
				mPhoneNumber.setText("");
				isNetWorking = false;
				activity.setIsRegister(false);
				activity.back();
			}
	}
	
	@Override
	public void next()
	{
		// Clearing activited at once keeps a second call from advancing twice. The trimmed number
		// is stored on the activity, where LoginView5 reads it with getLoginPhonenumber.
		if (!activity.getAnimating() && activited)
			{
				activited = false;
				
				if (task != null)
					task.setStopped(true);
				
				isNetWorking = false;
				setLoginPhoneNumber();
				mPhoneNumber.requestFocus();
				activity.hideInputSoft(mPhoneNumber);
				activity.next(0);
			}
	}
	
	@Override
	public void onSuccess(Object object, int requestcode)
	{
		isNetWorking = false;
		
		if (object != null)
			{
				try
				{
					JsonObject obj = (JsonObject) object;
				
					// A reply whose code is not "ok" is ignored. With "ok", a regist value of "0"
					// opens the dialog and any other value shows an already-registered toast. Only
					// JsonSyntaxException is caught here.
					String code = obj.get("code").getAsString();
				
					if ("ok".equals(code))
					{
						String regist = obj.get("regist").getAsString();
						
						if ("0".equals(regist))
						{
							login1Dialog = new Login1Dialog(activity,this ,phoneNumber);
							login1Dialog.show();
						}
						else
						{
							Toast.makeText(activity, "手机号已注册", Toast.LENGTH_SHORT).show();
						}
					}
				}
				catch (JsonSyntaxException e)
				{
					e.printStackTrace();
				}
			}
	}
	
	@Override
	public void onFailure(Throwable ex, int requestcode)
	{
		// A failed request only clears isNetWorking so next can be tapped again; nothing is shown
		// to the user.
		isNetWorking = false;
	}
	
}
