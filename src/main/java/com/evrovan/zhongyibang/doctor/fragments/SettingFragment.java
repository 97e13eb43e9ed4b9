/*
 * Settings menu with four rows, each handled in onClick by view id: change password, about page,
 * contact page and logout. The password screen gets from=1 and the current uid in a bundle, the
 * about row opens the ABOUTUS address in the web view activity, and logout goes through
 * ZhongYiBangUtil.LogOut with the application context rather than the activity.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.ContactUsActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.login.ForgetPassWdActivity;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

public class SettingFragment extends Fragment implements View.OnClickListener {
	private RelativeLayout passwd_container;
	private RelativeLayout me_container;
	private RelativeLayout contact_container;
	private RelativeLayout logout;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_setting, container, false);
		initView(view);
		return view;
	}

	private void initView(View view) {
		passwd_container = (RelativeLayout)view.findViewById(R.id.passwd_container);
		me_container = (RelativeLayout)view.findViewById(R.id.me_container);
		contact_container = (RelativeLayout)view.findViewById(R.id.contact_container);
		logout = (RelativeLayout)view.findViewById(R.id.logout);
		
		contact_container.setOnClickListener(this);
		passwd_container .setOnClickListener(this);
		me_container.setOnClickListener(this);
		logout.setOnClickListener(this);
		
	
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// All case labels share one switch scope, so each case needs its own intent variable name.
		switch (id) {
		case R.id.passwd_container:
			Intent intent =new Intent(getActivity(),ForgetPassWdActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("from", 1);
			bundle.putString("uid", BaseConfigration.UID);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.me_container:
			Intent intent2 = new Intent(getActivity(),BaseWebViewActivity.class);
			intent2.putExtra("open_url", BaseConfigration.ABOUTUS);
			startActivity(intent2);
			break;
		case R.id.contact_container:
			Intent intent4 = new Intent(getActivity(),ContactUsActivity.class);
			startActivity(intent4);
			break;
		case R.id.logout:
			// The application context is passed, so logout does not depend on this fragment's
			// activity still being attached.
			ZhongYiBangUtil.LogOut(ZhongYiBangApplication.getInstance().getApplicationContext());
			break;
		}
		
	}
}
