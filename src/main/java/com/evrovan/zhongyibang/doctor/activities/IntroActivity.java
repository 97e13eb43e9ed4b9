/*
 * Routes the user at startup. onCreate reads the intro and login flags from shared preferences and
 * registers the activity with the application. It then starts the login screen, the doctor entry
 * screen or the registration web page, and finishes itself in every branch. init builds a two-page
 * intro pager whose dot indicators follow the selected page; its login button records that the
 * intro was seen before opening login. onDestroy removes the activity from the application list it
 * joined in onCreate.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.adapter.IntroAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import activity.LoginActivity;
import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.RegisterWebViewActivity;

public class IntroActivity extends FragmentActivity{
	private ViewPager mViewPager;
	private ImageView[] mSelectdViews;
	private IntroAdapter introAdapter;
	private TextView mLogin;

	@Override
	public void finish() {
		super.finish();
	}

	private void init(){
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mSelectdViews = new ImageView[]{
				(ImageView) findViewById(R.id.icon_1),
				(ImageView) findViewById(R.id.icon_2)
		};
		mSelectdViews[0].setSelected(true);

		LinearLayout mIntroBack1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.back_intro1, mViewPager, false);
		ImageView imageView1 = (ImageView)mIntroBack1.findViewById(R.id.icon);
		imageView1.setImageResource(R.drawable.intro_1);
		LinearLayout mIntroBack2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.back_intro2, mViewPager, false);
		ImageView imageView2 = (ImageView)mIntroBack2.findViewById(R.id.icon);
		imageView2.setImageResource(R.drawable.intro_2);
		LinearLayout[] mIntroBacks = new LinearLayout[]{
				mIntroBack1,mIntroBack2
		};

		introAdapter = new IntroAdapter(mIntroBacks);
		mViewPager.setAdapter(introAdapter);
		// Keeps exactly one indicator selected. The bounds check ignores positions beyond the two
		// indicators.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				if (position < mSelectdViews.length) {
					for (ImageView selectdView : mSelectdViews) {
						selectdView.setSelected(false);
					}
					mSelectdViews[position].setSelected(true);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		
		mLogin = (TextView) findViewById(R.id.gotoLogin);
		mLogin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stores intro=true so the intro counts as seen. commit writes synchronously
				// before the screen is left.
				SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
				editor.putBoolean("intro", true);
				editor.commit();

				Intent intent = new Intent(IntroActivity.this, LoginActivity.class);
			    Bundle bundle = new Bundle();
			    intent.putExtras(bundle);
			    startActivity(intent); 
				overridePendingTransition(R.anim.right_in, R.anim.left_out);
			    finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        BaseConfigration.INTRO = ZhongYiBangApplication.preferences.getBoolean("intro", false);
        BaseConfigration.LOGIN =ZhongYiBangApplication.preferences.getBoolean("login", false);
        ZhongYiBangApplication.getInstance().addActivities(this);

        Intent intent = null;
        // A logged-in user with verify status "1" goes to the doctor entry screen. Any other
        // status goes to gotoRegister, which starts its own activity and leaves intent null here.
        // A user who is not logged in goes to login.
        if(BaseConfigration.LOGIN){
        	// The uid falls back to BaseConfigration.MID when none is stored. The verify status is
        	// read from a preferences file named after that uid and defaults to "0".
        	BaseConfigration.UID = ZhongYiBangApplication.preferences.getString("uid", BaseConfigration.MID);
        	BaseConfigration.verifyStatus = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, 0)
					.getString("verify_status", "0");
        	if("1".equals(BaseConfigration.verifyStatus)){
                intent = new Intent(this, DoctorEntryActivity.class);
       		}
            else{
            	gotoRegister(BaseConfigration.UID);
            }
        }else{
        	intent = new Intent(this, LoginActivity.class);
        	Bundle bundle = new Bundle();
        	intent.putExtras(bundle);
        }
        if (null != intent) {
			startActivity(intent);
        }
		// Runs in every branch, so this activity never stays on screen after onCreate.
		finish();
	}

	
	public void gotoRegister(String uid){
		Intent intent = new Intent(this, RegisterWebViewActivity.class);
		intent.putExtra("from", 1);
    	// The token is the MD5 of the uid placed between fixed prefix and suffix strings. The URL
    	// also carries the mid, version, uid, app and os parameters.
    	String formatkey = "TOKEN_SALT_PREFIX" + uid + "TOKEN_SALT_SUFFIX";
    	String md5Format = DoctorUtil.getMD5(formatkey);
    	String url = BaseConfigration.HOST + "/zhongyibang/redirect?action=status&mid=" + BaseConfigration.MID + "&ver=" + BaseConfigration.VERSION +"&uid="
    			+ uid +"&token=" + md5Format + "&app=zyb&os=android";
		intent.putExtra("open_url", url);
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the addActivities call made in onCreate.
		ZhongYiBangApplication.getInstance().removeActivities(this);
		System.gc();
	}
}
