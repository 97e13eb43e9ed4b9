/*
 * Lets a user set a new password after confirming an SMS verification code. The FROM intent extra
 * picks the mode: FROMNORMAL lets the user type the phone number, and any other value takes it
 * from the UID extra, disables the phone field and changes the title. Text watchers keep the
 * submit layout's selected state in step with whether the phone, code and new password are all
 * filled, and onClick only submits while it is selected. The code request and the password change
 * share the onSuccess/onFailure callbacks, told apart by request code. A successful code request
 * starts a countdown. A successful change stores the returned identity and restarts the app.
 */
package com.evrovan.zhongyibang.doctor.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

public class ForgetPassWdActivity extends AppCompatActivity implements View.OnClickListener,ResponseCallBack{
	private TextView mTopTitle;
	private EditText mEditPassWd,mEditCheckPassWd,mEditPhoneNumber;
	private RelativeLayout mPassWdLoginBtn;
	private RelativeLayout mCheckBtnContainer;
	private ImageButton mDelete;
	private Button mNewCheckCode;
	private View mBack;
	/**
	 * In normal mode the phone watcher rewrites this on every edit; in setting mode it comes from
	 * the UID extra and stays fixed.
	 */
	private String phoneNumber;
	public final static String UID="uid";
    public final static int FROMNORMAL=0;
	public final static int FROMSETTING=1;
	public final static String FROM="from";
	private int from;
	
	/**
	 * Looks views up by id, so it must run after setContentView in onCreate.
	 */
	private void init()
	{
		mTopTitle=(TextView)findViewById(R.id.topTitle);
		mPassWdLoginBtn=(RelativeLayout)findViewById(R.id.passWdLoginBtn);
		mPassWdLoginBtn.setOnClickListener(this);
		Intent intent=getIntent();
		// A missing FROM extra defaults to FROMNORMAL, the editable phone mode.
		from=intent.getIntExtra(FROM, FROMNORMAL);
		if(from==FROMNORMAL)
		{
			phoneNumber="";
		}else
		{
			phoneNumber=intent.getStringExtra(UID);
			mTopTitle.setText("重新设置密码");
		}
		mBack=findViewById(R.id.back);
		mBack.setOnClickListener(this);
		mEditPassWd=(EditText) findViewById(R.id.loginpassWd);
		// Each keystroke in the new-password field re-evaluates the submit state.
		mEditPassWd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
					notifyLoginBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				

				
			}
		});
		mEditCheckPassWd=(EditText) findViewById(R.id.checkpassWd);
		// The check field holds the SMS code, later sent as auth_code.
		mEditCheckPassWd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
					notifyLoginBtn();
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				

				
			}
		});
		mEditPhoneNumber=(EditText) findViewById(R.id.phonenumber);
		if(from==FROMNORMAL)
		{
			mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {


					// mDelete is assigned later in init, but this watcher only fires on later user
					// edits, once init has finished.
					phoneNumber=(s!=null)?s.toString():"";
					if("".equals(phoneNumber))
					{
						mDelete.setVisibility(View.GONE);
					}else
					{
						mDelete.setVisibility(View.VISIBLE);
					}
					notifyLoginBtn();
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
											  int after)
				{

				}

				@Override
				public void afterTextChanged(Editable s) {


				}
			});
		}else
		{
			// In setting mode there is no phone watcher, so the submit state is evaluated here
			// once for the fixed number.
			if(phoneNumber!=null)
			{
				mEditPhoneNumber.setText(phoneNumber);
			}
			mEditPhoneNumber.setEnabled(false);
			notifyLoginBtn();
		}
		mDelete=(ImageButton) findViewById(R.id.delete);
		mDelete.setOnClickListener(this);
		mCheckBtnContainer=(RelativeLayout)findViewById(R.id.checkBtnContainer);
		// Built once here and run again after each successful code request.
		countDownExecutor=new AnimationExecutor(new CountDownAnimation(mCheckBtnContainer, 1000));
		mNewCheckCode=(Button)findViewById(R.id.newcheckcode);
		mNewCheckCode.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pass_wd);
		init();
	}
	
	
	/**
	 * Selects the submit layout only when the phone number, code and password are all non-empty.
	 * For example, with a number and the code "1234" but an empty password, it stays unselected.
	 */
	private void notifyLoginBtn()
	{
		
		String phoneNumber=this.phoneNumber;
		String checkPassWd=(mEditCheckPassWd.getText()!=null)?mEditCheckPassWd.getText().toString():"";
		String passWd=(mEditPassWd.getText()!=null)?mEditPassWd.getText().toString():"";
		if(!"".equals(phoneNumber)&&!"".equals(checkPassWd)&&!"".equals(passWd))
		{
			mPassWdLoginBtn.setSelected(true);
		}else
		{
			mPassWdLoginBtn.setSelected(false);
		}
		
		
	}
	@Override
	public void finish() 
	{
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}
	
	
	
	private AsyncNetWorkTask checkcodeTask;
	private AsyncNetWorkTask loginTask;
	private AnimationExecutor countDownExecutor;
	@Override
	public void onClick(View v) 
	{

		if(v==mNewCheckCode)
		{
			if(checkcodeTask!=null)
			{
				checkcodeTask.setStopped(true);
			}
			// AUTHREQUESTCODE routes the reply to the code-request branch of onSuccess.
			checkcodeTask=new AsyncNetWorkTask(new MSZYResponseCallBack(this),ZhongYiBangUtil.getZhongYiServer()+"&uid="+phoneNumber+"&op="+AUTHOP+"&push_token="+BaseConfigration.CLIENTID,0,AUTHREQUESTCODE);
			checkcodeTask.execute();
		}else if(v==mPassWdLoginBtn)
		{
			// Taps are ignored until notifyLoginBtn has selected the layout.
			if(mPassWdLoginBtn.isSelected())
			{
				if(loginTask!=null)
				{
					loginTask.setStopped(true);
				}
				String checkcode=(mEditCheckPassWd.getText()!=null)?mEditCheckPassWd.getText().toString():"";
				String oldPasswd=(mEditPassWd.getText()!=null)?mEditPassWd.getText().toString():"";
				// The password is never sent as typed: auth_sec carries its MD5 from
				// ZhongYiBangUtil.getMD5, with the SMS code as auth_code and LOGINOP as op.
				loginTask=new AsyncNetWorkTask(new MSZYResponseCallBack(this),ZhongYiBangUtil.getZhongYiServer()+"&op="+LOGINOP+"&uid="+phoneNumber+"&auth_sec="+ZhongYiBangUtil.getMD5(oldPasswd)+"&auth_code="+checkcode+"&push_token="+BaseConfigration.CLIENTID,0,LOGINREQUESTCODE);
				loginTask.execute();
			}
			
		}else if(v==mDelete)
		{
			mEditPhoneNumber.setText("");
		}else if(v==mBack)
		{
			finish();
		}
		
	}
	/**
	 * AUTHOP and LOGINOP are the op values sent to the server; the two request codes let the
	 * shared callbacks tell the replies apart.
	 */
	private final static String AUTHOP="zyb_get_authcode";
	private final static String LOGINOP="zyb_mod_sec";
	private static final int AUTHREQUESTCODE=0;
	private static final int LOGINREQUESTCODE=1;
	@Override
	public void onSuccess(Object result,int requestCode) {
		if(result!=null)
		{
			JsonObject json=(JsonObject)result;
			if(requestCode==AUTHREQUESTCODE)
			{
				String code=DefaultGsonUtil.getAsString(json, "code", null);
				if("ok".equals(code))
				{
					// The countdown starts only after the server confirms the code request, not
					// when the button is tapped.
					countDownExecutor.execute();
				}else if("error".equals(code))
				{
					int errno=DefaultGsonUtil.getAsInt(json, "errno", -1);
					if(errno!=-1)
					{
						toastErrorMsg(errno,requestCode);
					}
				}
			}else if(requestCode==LOGINREQUESTCODE)
			{
				String code=DefaultGsonUtil.getAsString(json, "code", null);
				if("ok".equals(code))
				{
					rebootApplication(json);
				}else if("error".equals(code))
				{
					int errno=DefaultGsonUtil.getAsInt(json, "errno", -1);
					if(errno!=-1)
					{
						toastErrorMsg(errno,requestCode);
					}
				}
			}
		}
		
	}
	
	
	/**
	 * The message depends on errno alone, so both requests share one table; errno values without a
	 * case show nothing.
	 */
	private void toastErrorMsg(int errno,int requestCode)
	{
				switch(errno)
				{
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
				}
		
	}
	
	@Override
	public void onFailure(Throwable t,int requestCode) {
		Toast.makeText(this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * person_id and uid fall back to the phone number, or "" if it is null, and verify_status
	 * falls back to "1". These are saved through submitEdit before the app is restarted from the
	 * application context.
	 */
	private void rebootApplication(JsonObject json)
	{
		
		if(json!=null)
		{
			String person_id=DefaultGsonUtil.getAsString(json, "person_id", (phoneNumber!=null)?phoneNumber:"");
			String uid=DefaultGsonUtil.getAsString(json, "uid", (phoneNumber!=null)?phoneNumber:"");
			String verify_status=DefaultGsonUtil.getAsString(json, "verify_status", "1");
			ZhongYiBangUtil.submitEdit(true,phoneNumber,person_id,uid,verify_status);
			ZhongYiBangUtil.ReStart(ZhongYiBangApplication.getInstance().getApplicationContext());
		}
	}

}
