/*
 * Shows the doctor's invite code and shares an invite link to four targets. init reads the code
 * from the intent extra named by INVITECODE, builds the link from the configured invite host, that
 * code and the current user id, and makes each of the four share containers a click target.
 * onClick then passes the same title, description, link and image to ShareUtil.share, with only
 * the target number differing. The activity is added to the application's activity list in
 * onCreate and removed in onDestroy.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.utils.ShareUtil;
import com.zenmerix.doctor.R;

public class DoctorInviteCodeActivity extends AppCompatActivity implements View.OnClickListener {

	private ImageButton mBack;
	private TextView mInviteCode;
	private String inviteUrl;
	private static final String SHARE_TITLE = "欢迎入驻小鹿医馆";
	private static final String SHARE_DESC = "欢迎入驻小鹿医馆，加入最专业的在线中医问诊平台";
	/**
	 * Intent extra key that callers use to pass the invite code to this screen.
	 */
	public static final String INVITECODE = "invitecode";
	private RelativeLayout mQQContainer;
	private RelativeLayout mQZoneContainer;
	private RelativeLayout mWechatContainer;
	private RelativeLayout mPYQContainer;

	private void init() {
		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mInviteCode = (TextView) findViewById(R.id.invite_code);
		String inviteCode = getIntent().getStringExtra(INVITECODE);
		// A missing extra becomes an empty string, so the link still gets an inviter parameter
		// with an empty value.
		if (null == inviteCode) {
			inviteCode = "";
			mInviteCode.setText("");
		} else {
			mInviteCode.setText(inviteCode);
		}
		// The link is built once here and reused for all four share targets.
		inviteUrl = BaseConfigration.INVITEHOST + "&inviter=" + inviteCode
				+ "&uid=" + BaseConfigration.UID;
		mQQContainer = (RelativeLayout) findViewById(R.id.qq_container);
		mQZoneContainer = (RelativeLayout) findViewById(R.id.qzone_container);
		mWechatContainer = (RelativeLayout) findViewById(R.id.wechat_container);
		mPYQContainer = (RelativeLayout) findViewById(R.id.pyq_container);
		mQQContainer.setOnClickListener(this);
		mQZoneContainer.setOnClickListener(this);
		mWechatContainer.setOnClickListener(this);
		mPYQContainer.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_invite_code);
		ZhongYiBangApplication.getInstance().addActivities(this);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_docotor_invite_code, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed without doing anything.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		// Every close, including the back button's, plays the left-in/right-out slide animation.
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onClick(View v) {
		// inviteUrl is only set in init, so any click that arrives before init has run is ignored.
		if (null == inviteUrl) {
			return;
		}
		// last argument selects the share target: 1 QQ, 2 QZone, 3 WeChat, 4 WeChat moments
		if (v == mQQContainer) {
			ShareUtil.share(DoctorInviteCodeActivity.this, SHARE_TITLE,
					SHARE_DESC, inviteUrl, "http://img01.cdn.example/share/invite.jpg",
					1);
		} else if (v == mQZoneContainer) {
			ShareUtil.share(DoctorInviteCodeActivity.this, SHARE_TITLE,
					SHARE_DESC, inviteUrl, "http://img01.cdn.example/share/invite.jpg",
					2);
		} else if (v == mWechatContainer) {
			ShareUtil.share(DoctorInviteCodeActivity.this, SHARE_TITLE,
					SHARE_DESC, inviteUrl, "http://img01.cdn.example/share/invite.jpg",
					3);
		} else if (v == mPYQContainer) {
			ShareUtil.share(DoctorInviteCodeActivity.this, SHARE_TITLE,
					SHARE_DESC, inviteUrl, "http://img01.cdn.example/share/invite.jpg",
					4);
		}
	}
}
