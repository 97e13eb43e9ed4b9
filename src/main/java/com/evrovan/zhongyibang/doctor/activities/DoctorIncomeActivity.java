/*
 * Shows a doctor's income balance, taken from the launching intent, and a list of income entries
 * that is requested again each time the screen resumes. A successful response sets hasBank, saves
 * it to shared preferences under "bankbind", shows the bank card row and refills the entry list in
 * place. The bank card row uses that state to open either the card entry screen or the card view
 * screen. Tapping an entry or the detail row opens the detail screen, and every forward navigation
 * goes through dispatch so its slide animation mirrors the one in finish.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrovan.zhongyibang.doctor.adapter.DoctorInComeEntryAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DoctorInComeEntryData;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class DoctorIncomeActivity extends AppCompatActivity implements
		ResponseCallBack {

	/**
	 * Intent extra key under which the caller passes the balance as display text.
	 */
	public static final String INCOME = "income";

	private TextView mBalanceNum;
	private ListView mIncomeEntryList;
	private ArrayList<DoctorInComeEntryData> doctorInComeEntryDatas;
	private DoctorInComeEntryAdapter doctorInComeEntryAdapter;

	private AsyncNetWorkTask task;
	private ImageButton mBack;//返回
	private TextView mTopRight;

	private LinearLayout mFindDetail;//查看明细
	private LinearLayout mBankCardContainer;//银行卡
	private NewDoctorInfo doctorInfo;
	/**
	 * False until the first tap on the bank card row. That tap uses the in-memory hasBank, and
	 * later taps read the saved "bankbind" value instead.
	 */
	private boolean obsolete;
	private int hasBank;//有没有上传银行卡,0是没有网络获取，1是没有，2是有

	private void init() {
		// Until a response arrives, hasBank stays 0, so tapping the bank card row opens nothing.
		hasBank = 0;
		mBack=(ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		mFindDetail = (LinearLayout) findViewById(R.id.find_detail);
		mFindDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorIncomeActivity.this,DoctorIncomeDetailActivity.class);
				dispatch(intent);
			}
		});
		mBalanceNum = (TextView) findViewById(R.id.balance_num);
		String balanceNum = this.getIntent().getStringExtra(INCOME);
		doctorInfo = (NewDoctorInfo) getIntent().getSerializableExtra("doctorinfo");
		// A missing balance extra shows as empty text rather than failing on null.
		if (null == balanceNum) {
			mBalanceNum.setText("");
		} else {
			mBalanceNum.setText(balanceNum);
		}
		
		mIncomeEntryList = (ListView) findViewById(R.id.income_list);
		doctorInComeEntryDatas = new ArrayList<DoctorInComeEntryData>();
		// The adapter holds this same list instance, so onSuccess must refill it with clear and
		// addAll rather than replace it, or the adapter would keep showing the old list.
		doctorInComeEntryAdapter = new DoctorInComeEntryAdapter(this,
				doctorInComeEntryDatas);
		mIncomeEntryList.setAdapter(doctorInComeEntryAdapter);
		mIncomeEntryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes the list the adapter shows, so it matches the tapped row.
				DoctorInComeEntryData data = doctorInComeEntryDatas
						.get(position);
				Intent intent = new Intent(DoctorIncomeActivity.this,DoctorIncomeDetailActivity.class);
				intent.putExtra(DoctorIncomeDetailActivity.TIMEGROUP, data.getTimeGroup());
				dispatch(intent);
			}
		});
		mBankCardContainer = (LinearLayout) findViewById(R.id.bank_card_container);
		mBankCardContainer.setOnClickListener(new View.OnClickListener() {//银行卡绑定
			
			@Override
			public void onClick(View v) {
				// Example: after a response with has_bank_info true, the first tap takes hasBank 2
				// and opens the card view screen. Later taps read "bankbind", which is also 2. If
				// the stored value is 0, hasBank is used, and if that is 0 too, intent stays null
				// and the tap does nothing.
				int bankInfo = 0;
				Intent intent = null;
				if (!obsolete) {
					obsolete = true;
					bankInfo = hasBank;
				}else{
					bankInfo = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, 0).getInt("bankbind", 0);
				}
				if(bankInfo==0){
					bankInfo = hasBank;
				}
				if(bankInfo==1){
					intent = new Intent(DoctorIncomeActivity.this,DoctorEditBankCardEntryActivity.class);
					// NO_HISTORY keeps the card entry screen off the back stack once the user
					// leaves it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.putExtra("doctorinfo", doctorInfo);
				}else if(bankInfo==2){
					intent = new Intent(DoctorIncomeActivity.this,DoctorBankCardActivity.class);
					intent.putExtra("doctorinfo", doctorInfo);
				}
				if(intent!=null){
					dispatch(intent);	
				}
			}
		});
		mTopRight = (TextView) findViewById(R.id.title_right);
		mTopRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorIncomeActivity.this,BaseWebViewActivity.class);
				// The help page URL carries the uid as a query parameter.
				intent.putExtra("open_url", BaseConfigration.HELPLINK+"&uid="+BaseConfigration.UID);
				dispatch(intent);		
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_income);
		ZhongYiBangApplication.getInstance().addActivities(this);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume replaces the task and sends a new request, so the balance list and bank
		// state refresh when returning from the bank card or detail screens.
		if (task != null) {
			task.setStopped(true);
		}
		task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
				BaseConfigration.INCOMELIST+"&uid="+BaseConfigration.UID);
		task.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_doctor_income, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		super.finish();
		// Uses the reverse of the animation pair in dispatch, so leaving slides the opposite way
		// from entering.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}
	
	@Override
	public void onSuccess(Object data, int requestcode) {
		// Any missing field or wrong type aborts the rest of the parse and is logged. Steps
		// already done, such as hasBank or the stored flag, stay applied.
		try {
			JsonObject obj = (JsonObject) data;
			Log.d("response", obj.toString());
			String code = obj.get("code").getAsString();
			if ("ok".equals(code)) {
				// has_bank_info false maps to 1 (no card) and true to 2 (card bound), the same
				// values the bank card row checks.
				boolean hasBankStatus = obj.get("content").getAsJsonObject().get("has_bank_info").getAsBoolean();
				if(!hasBankStatus){
					hasBank = 1;
				}else{
					hasBank = 2;
				}
				mBankCardContainer.setVisibility(View.VISIBLE);
				SharedPreferences sharedPreferences = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID, 0);
				// The value is saved in a preference file named by the uid and read back by later
				// bank card row taps.
				sharedPreferences.edit().putInt("bankbind", hasBank).commit();
				JsonArray array = obj.get("content").getAsJsonObject()
						.get("account").getAsJsonArray();
				// Entries go into a separate list first, so a parse error partway leaves the
				// displayed list untouched.
				ArrayList<DoctorInComeEntryData> entries = new ArrayList<DoctorInComeEntryData>();
				for (JsonElement j : array) {
					obj = j.getAsJsonObject();
					int status = obj.get("status").getAsInt();
					float money = obj.get("money").getAsFloat();
					String title = obj.get("title").getAsString();
					String statusDesc = obj.get("status_desc").getAsString();
					String timeGroup = obj.get("time_group").getAsString();

					DoctorInComeEntryData doctorInComeEntryData = new DoctorInComeEntryData(
							money, status, title, statusDesc, timeGroup);
					entries.add(doctorInComeEntryData);
				}
				doctorInComeEntryDatas.clear();
				doctorInComeEntryDatas.addAll(entries);
				// An empty account array hides the list view entirely.
				if(doctorInComeEntryDatas.size()>0){
					mIncomeEntryList.setVisibility(View.VISIBLE);
				}else{
					mIncomeEntryList.setVisibility(View.GONE);
				}
				doctorInComeEntryAdapter.notifyDataSetChanged();
			}
		} catch (Throwable e) {
			Log.d("response", e.toString());
		}

	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		Log.d("response", ex.toString());
	}
	/**
	 * Every forward navigation on this screen goes through here, so all of them share the right-in
	 * slide animation.
	 */
	private void dispatch(Intent intent){
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}
	
}
