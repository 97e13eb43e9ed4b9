package com.evrovan.zhongyibang.doctor.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.async.MyJsonObjectRequset;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.DoctorConsultFragment;
import com.zenmerix.doctor.fragments.DoctorHospitalFragment;
import com.evrovan.zhongyibang.doctor.fragments.DoctorMeFragment;
import com.zenmerix.doctor.fragments.SettingFragment;
import com.evrovan.zhongyibang.doctor.models.ConsultRemarkManager;
import com.evrovan.zhongyibang.doctor.models.DoctorInfo;
import com.zenmerix.doctor.models.MemberBase;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.evrovan.zhongyibang.doctor.models.ToxicFSM;
import com.evrovan.zhongyibang.doctor.models.ToxicMedicinalModel;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.PushUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;
import com.zenmerix.doctor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class DoctorEntryActivity extends FragmentActivity implements
		View.OnClickListener, ResponseCallBack {

	private Fragment mConsultFragment;
	private Fragment mHospitalFragment;
	private Fragment mMeFragment;
	private Fragment mCurrentFragment;
	private Fragment mSettingFragment;
	private FragmentManager fm;
	private LinearLayout mConsultFragmentSelect;
	private LinearLayout mHosFragmentSelect;
	private LinearLayout mMeFragmentSelect;
	private LinearLayout mCurrentSelect; 
	private LinearLayout layout_msg_sugg;
	private UnReadMsgReceiver unReadMsgReceiver;

	private BroadcastReceiver consultFinishReceiver;
	private Handler handler = new Handler();

	private AsyncNetWorkTask task;
	private String topicId, orderId;

	public static final int REQUEST_FEE = 0;
	public static final int REQUEST_EDIT = 1;
	private static final int REQUEST_APPEAL = 2;

	private DoctorInfo doctorInfo;

	private TextView txt_sugg_msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_doctor_entry);

		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// 开启debug模式，方便定位错误
		UpdateConfig.setDebug(true);

		// Any "UpdateDoctorInfo" message repeats the doctor-info request sent at the end of
		// onCreate, with the same uid and user_type=1.
		MsgCenter.addListener(new MsgListener() {

			@Override
			public void onMsg(Object from, String message, Object... args) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("uid", BaseConfigration.UID);
				params.put("user_type", String.valueOf(1));
				getDataFromService(BaseConfigration.URL, params);
			}
		}, "UpdateDoctorInfo");
		init();

		// 初始化离线推送服务
		PushUtil.notifyClientId(BaseConfigration.CLIENTID);

		PushUtil.initPushService(ZhongYiBangApplication.getInstance(),
				BaseConfigration.CHANNEL);

		String action = "com.evrovan.zhongyibang.doctor.conn";
		Intent intent = new Intent();
		intent.setAction(action);
		// Setting the package makes the service intent explicit. Since Android 5.0, startService
		// throws for implicit intents.
		intent.setPackage(getPackageName());
		startService(intent);

		PushUtil.initPushService(getApplicationContext(),
				BaseConfigration.CHANNEL);

		ZhongYiBangApplication.getInstance().addActivities(this);

		// 通过接口获取医生信息
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", BaseConfigration.UID);
		params.put("user_type", String.valueOf(1));
		getDataFromService(BaseConfigration.URL, params);
		// 获取毒副药材比率
		HashMap<String, String> toxicparams = new HashMap<String, String>();
		// 毒副药材url
		String toxicurl = BaseConfigration.URL + "/getMszyHerb";
		getDataFromService(toxicurl, toxicparams);
	}

	/**
	 * The device id falls back in order from the telephony id to the Wi-Fi MAC and then to
	 * ANDROID_ID. The MAC is also stored separately under "mac". Any exception, such as a missing
	 * permission, makes this return null.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			JSONObject json = new JSONObject();
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			String device_id = tm.getDeviceId();

			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = Settings.Secure.getString(
						context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// These two unregister calls must match the registrations in init(). Removing a
		// registration there without removing it here makes unregisterReceiver throw
		// IllegalArgumentException.
		unregisterReceiver(unReadMsgReceiver);
		unregisterReceiver(consultFinishReceiver);
		// 注销推送
		PushUtil.inActive(ZhongYiBangApplication.getInstance());
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void init() {
		unReadMsgReceiver = new UnReadMsgReceiver();
		IntentFilter filters2 = new IntentFilter();
		filters2.addAction("unread_msg");
		registerReceiver(unReadMsgReceiver, filters2);

		// The metadata refresh runs on the main-thread handler one second after the
		// "consultfinish" broadcast, not inside onReceive.
		consultFinishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						refreshMetaInfo();
					}
				}, 1000);
			}
		};
		IntentFilter filters3 = new IntentFilter();
		filters3.addAction("consultfinish");
		registerReceiver(consultFinishReceiver, filters3);

		mConsultFragmentSelect = (LinearLayout) findViewById(R.id.consult_fragment_select);
		mMeFragmentSelect = (LinearLayout) findViewById(R.id.me_fragment_select);
		layout_msg_sugg = (LinearLayout) findViewById(R.id.msg_sugg);
		mHosFragmentSelect = (LinearLayout) findViewById(R.id.hospital_fragment_select);
		txt_sugg_msg = (TextView) findViewById(R.id.msg_sugg_num);

		mCurrentSelect = mHosFragmentSelect;
		mCurrentSelect.setSelected(true);
		mHospitalFragment = new DoctorHospitalFragment();

		mConsultFragment = new DoctorConsultFragment();
		mSettingFragment = new SettingFragment();

		// 初始化时候就添加进去
		fm = getFragmentManager();
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
		fragmentTransaction.add(R.id.fragment_container, mHospitalFragment);
		fragmentTransaction.add(R.id.fragment_container, mConsultFragment);
		fragmentTransaction.add(R.id.fragment_container, mSettingFragment);

		fragmentTransaction.commit();
		mCurrentFragment = mHospitalFragment;

		mConsultFragmentSelect.setOnClickListener(this);
		mHosFragmentSelect.setOnClickListener(this);
		mMeFragmentSelect.setOnClickListener(this);
		// mCurrentSelect must already point to a tab and the listeners must be set before this
		// call, because onClick deselects mCurrentSelect and hides mCurrentFragment first. This
		// call hides the consult and setting fragments that were added above.
		mHosFragmentSelect.performClick();
	}

	@Override
	public void onClick(View v) {
		if (v == mConsultFragmentSelect || v == mHosFragmentSelect
				|| v == mMeFragmentSelect) {
			mCurrentSelect.setSelected(false);
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			// The previous fragment is hidden before the chosen one is shown. The two isHidden
			// checks below also hide any fragment still visible, which the first switch after init
			// relies on.
			fragmentTransaction.hide(mCurrentFragment);

			mCurrentSelect = (LinearLayout) v;
			mCurrentSelect.setSelected(true);

			if (v == mConsultFragmentSelect) {
				MobclickAgent.onEvent(DoctorEntryActivity.this, "consult_click");
				if (mConsultFragment == null) {
					mConsultFragment = new DoctorConsultFragment();
					fragmentTransaction.add(R.id.fragment_container,
							mConsultFragment);
				} else {
					fragmentTransaction.show(mConsultFragment);
				}
				if (mHospitalFragment != null && !mHospitalFragment.isHidden()) {
					fragmentTransaction.hide(mHospitalFragment);
				}
				if (mSettingFragment != null && !mSettingFragment.isHidden()) {
					fragmentTransaction.hide(mSettingFragment);
				}
				mCurrentFragment = mConsultFragment;

			} else if (v == mHosFragmentSelect) {
				if (mHospitalFragment == null) {
					mHospitalFragment = new Fragment();
					fragmentTransaction.add(R.id.fragment_container,
							mHospitalFragment);
				} else {
					fragmentTransaction.show(mHospitalFragment);
				}
				if (mSettingFragment != null && !mSettingFragment.isHidden()) {
					fragmentTransaction.hide(mSettingFragment);
				}
				if (mConsultFragment != null && !mConsultFragment.isHidden()) {
					fragmentTransaction.hide(mConsultFragment);
				}
				mCurrentFragment = mHospitalFragment;

			} else if (v == mMeFragmentSelect) {
				if (mSettingFragment == null) {
					mSettingFragment = new SettingFragment();
					fragmentTransaction.add(R.id.fragment_container,
							mSettingFragment);
				} else {
					fragmentTransaction.show(mSettingFragment);
				}
				if (mHospitalFragment != null && !mHospitalFragment.isHidden()) {
					fragmentTransaction.hide(mHospitalFragment);
				}
				if (mConsultFragment != null && !mConsultFragment.isHidden()) {
					fragmentTransaction.hide(mConsultFragment);
				}
				mCurrentFragment = mSettingFragment;
			}
			fragmentTransaction.commit();
		}
	}

	public void gotoIM(MemberBase base) {
		if (base != null) {

			// A null member is ignored. The member goes into the intent along with its session
			// fields, so MemberBase must be Serializable or Parcelable.
			String sessionId = base.getSessionId();
			String fromId = base.getFromId();
			int sessionType = base.getSessionType();

			Intent intent = new Intent(DoctorEntryActivity.this,
					DoctorConsultIMActivity.class);

			intent.putExtra("SessionId", sessionId);
			intent.putExtra("FromId", fromId);
			intent.putExtra("SessionType", sessionType);
			intent.putExtra("ConsultMember", base);

			this.startActivity(intent);
			this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void dispatch(Intent intent) {
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_FEE) {
			if (resultCode == RESULT_OK) {
				// On RESULT_OK this expects a non-null data intent, and doctorInfo must already be
				// set by onSuccess(Object).
				String fee = data.getStringExtra("fee_num");
				if (fee != null) {
					doctorInfo.setConsultPrice(fee);
					if (mMeFragment != null) {
						((DoctorMeFragment) mMeFragment).drawFee(fee);
					}
					if (mConsultFragment != null) {
						((DoctorConsultFragment) mConsultFragment)
								.drawFee(fee);
					}
				}
			}
		} else if (requestCode == REQUEST_EDIT) {
			if (resultCode == RESULT_OK) {
				String params = data.getStringExtra("editparams");
				if (params != null) {
					((DoctorMeFragment) mMeFragment).refresh(params);
				}
			}
		} else if (requestCode == REQUEST_APPEAL) {
			// The appeal status is set to 0 only on RESULT_OK with both ids present. The
			// comment-poll service is started for every result, even when orderId is null.
			if (resultCode == RESULT_OK && topicId != null
					&& orderId != null) {
				ConsultRemarkManager.changeAppealStatus(topicId, orderId, 0);
			}
			Intent intent = new Intent();
			intent.setAction("com.evrovan.zhongyibang.pollcomm");
			intent.setPackage(getPackageName());
			intent.putExtra("order", orderId);
			startService(intent);
		}
	}

	@Override
	public void onSuccess(Object result, int requestId) {
		// This path expects a Gson JsonObject whose code is "ok" and whose content holds every
		// field read below. Only JsonSyntaxException is caught.
		if (result != null) {
			try {
				JsonObject root = (JsonObject) result;
				String code = root.get("code").getAsString();
				if ("ok".equals(code)) {
					JsonObject obj = root.get("content").getAsJsonObject();
					String id = obj.get("id").getAsString();
					String uid = obj.get("uid").getAsString();
					String qrcode = obj.get("qr_url").getAsString();
					String name = obj.get("name").getAsString();
					String title = obj.get("title").getAsString();
					String head_url = obj.get("head_url").getAsString();
					String description = obj.get("description").getAsString();
					String skill = obj.get("skill").getAsString();
					// A missing sex defaults to "0". Only "0" maps to isMale 0, and any other
					// value, including an empty string, maps to 1.
					String sex = DefaultGsonUtil.getAsString(obj, "sex", "0");
					int isMale = 0;
					if ("0".equals(sex)) {
						isMale = 0;
					} else {
						isMale = 1;
					}

					String organ_id = obj.get("organ_id").getAsString();
					String organ_name = obj.get("organ_name").getAsString();

					String money = obj.get("money").getAsString();
					String phone = "";
					String pay_count = obj.get("pay_count").getAsString();

					obj.get("service_rank").getAsString();
					String comment_count = obj.get("comment_count")
							.getAsString();

					String consult_price = obj.get("consult_price")
							.getAsString();

					// The server price is kept as-is when it is exactly 0.01. Any other number is
					// rounded to one decimal, so "30" becomes "30.0" and "12.36" becomes "12.4".
					// Text that is not a number is left unchanged.
					try {
						float f = Float.parseFloat(consult_price);
						if (f != 0.01f) {
							consult_price = String.format("%.1f", f);
						}

					} catch (Throwable t) {
					}
					String invite_code = obj.get("invite_code").getAsString();

					String consult_on = DefaultGsonUtil.getAsString(obj,
							"consult_on", "0");

					String volun_on = DefaultGsonUtil.getAsString(obj,
							"volunteer_consult_on", "0");
					String volun_limit = DefaultGsonUtil.getAsString(obj,
							"volunteer_consult_limit", "0");
					String volun_count = DefaultGsonUtil.getAsString(obj,
							"volunteer_consult_count", "0");

					// A missing or non-numeric limit or count falls back to 0.
					int volunLimit = 0, volunCount = 0;
					try {
						volunLimit = Integer.parseInt(volun_limit);
					} catch (Throwable e) {

					}
					try {
						volunCount = Integer.parseInt(volun_count);
					} catch (Throwable e) {

					}

					DoctorInfo info = new DoctorInfo(id, uid, name, title,
							isMale, head_url, description, skill, organ_id,
							organ_name, money, phone, pay_count, comment_count,
							pay_count, invite_code, consult_price, consult_on,
							volun_on, volunLimit, volunCount, qrcode);
					doctorInfo = info;

					drawConsult();
				}
			} catch (JsonSyntaxException e) {

			}
		}
	}

	public void drawConsult() {
		if (mConsultFragment != null && doctorInfo != null) {
			((DoctorConsultFragment) mConsultFragment).draw(doctorInfo);
		}
	}

	@Override
	public void onFailure(Throwable t, int requestId) {

	}

	/**
	 * A call with a null order is ignored. Otherwise topicId and orderId are kept for
	 * onActivityResult. APPEALLINK must already contain a query, since uid and id are appended
	 * with "&".
	 */
	public void gotoAppeal(String t, String order) {
		if (order != null) {
			topicId = t;
			orderId = order;
			Intent intent = new Intent(this, BaseWebViewActivity.class);
			intent.putExtra("open_url", BaseConfigration.APPEALLINK + "&uid="
					+ BaseConfigration.UID + "&id=" + order);
			startActivityForResult(intent, REQUEST_APPEAL);
			this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		}
	}

	private class UnReadMsgReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("unread_msg")) {
				// The unread count is read from a preferences file named per UID. A count of 0 or
				// below hides the badge.
				SharedPreferences sp = getSharedPreferences("unreadmsg"
						+ BaseConfigration.UID, MODE_PRIVATE);
				int num = sp.getInt("unreadnum", 0);
				Log.d("onresume", "" + num);
				if (num > 0) {
					layout_msg_sugg.setVisibility(View.VISIBLE);
					txt_sugg_msg.setText("" + num);
					// 有消息存在
				} else {
					// 没有消息
					layout_msg_sugg.setVisibility(View.GONE);
				}
			}
		}
	}

	private void refreshMetaInfo() {
		String action = "com.evrovan.zhongyibang.pollmeta";
		Intent intent = new Intent();
		intent.setAction(action);
		intent.setPackage(getPackageName());
		startService(intent);
	}

	// 新的获取医生个人信息
	private void getDataFromService(final String url,
			Map<String, String> params) {
		String query = appendParameter(url, params);
		Response.Listener<JSONObject> responseListner = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// Both requests share this listener, so the response is routed by comparing
					// the request URL with the exact strings built in onCreate; a change to either
					// URL there must be made here too. "1000" is the only code treated as success,
					// and other codes are dropped without notice.
					if (url.equals(BaseConfigration.URL)) {
						if (response.getString("code").equals("1000")) {
							// 数据获取成功
							onSuccess(response);
						} else {
							// 数据获取失败
						}
					} else if (url.equals(BaseConfigration.URL
							+ "/getMszyHerb")) {
						if (response.getString("code").equals("1000")) {
							Gson gson = new Gson();
							ToxicMedicinalModel herbmode = gson.fromJson(
									response.toString(),
									ToxicMedicinalModel.class);
							// Each herb's dose must parse as a float. The map is filled from the
							// server list keyed by herb id, so a repeated id keeps the value from
							// the later entry if TOXICWEIGHT is a standard Map.
							List<ToxicMedicinalModel.DatasEntity> datas = herbmode.getDatas();
							for (ToxicMedicinalModel.DatasEntity item : datas) {
								ToxicFSM.TOXICWEIGHT
										.put(item.getHerb_id(), Float
												.parseFloat(item.getDose()));
							}
						} else {
							// 数据获取失败
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				error.getMessage();
			}
		};
		MyJsonObjectRequset jsonObjectRequest = new MyJsonObjectRequset(url, query,
				responseListner, errorListener);
		ZhongYiBangApplication.getInstance().addToRequestQueue(
				jsonObjectRequest);
	}

	// 拼接参数
	public String appendParameter(String url, Map<String, String> params) {
		Uri uri = Uri.parse(url);
		Uri.Builder builder = uri.buildUpon();
		// 遍历所有的Map,装配Uri
		for (Map.Entry<String, String> entry : params.entrySet()) {
			builder.appendQueryParameter(entry.getKey(), entry.getValue());
		}
		uri = builder.build();
		String query = uri.getQuery();
		return query;
	}

	public void onSuccess(JSONObject response) {
		try {
			// Doctor fields are read from "datas". A missing key is logged, and nothing is drawn
			// or stored.
			JSONObject content = response.getJSONObject("datas");
			parseData(content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 解析医生信息
	public void parseData(JSONObject content) {
		Gson gson = new Gson();
		NewDoctorInfo doctorInfo = gson.fromJson(content.toString(),
				NewDoctorInfo.class);
		ZhongYiBangApplication.getInstance().setDoctorInfo(doctorInfo);
		// 储存医生信息
		ZhongYiBangUtil.storageDoctorInfo(BaseConfigration.UID, doctorInfo);
		// 处理界面关联
		drawMe(doctorInfo);

		// This fires only after the info has been stored in the application and saved for this
		// UID, so listeners can read the new data.
		MsgCenter.fireNull("UpdateHospital", new Object());
	}

	// 我的界面数据对应
	public void drawMe(final NewDoctorInfo doctorInfo) {
		if (mHospitalFragment != null && doctorInfo != null) {
			((DoctorHospitalFragment) mHospitalFragment).draw(doctorInfo);
		}
	}
}
