/*
 * Shows the doctor's bound bank card and opens the editor for it. onCreate sets the layout,
 * registers the activity with the application (undone in onDestroy), wires the views in init and
 * then requests CARD_LINK for the current UID. onSuccess parses the reply's content object into a
 * BankCardInfo held in bankCardInfo. draw then fills the labels, picks a bank icon and reveals the
 * info panel and edit button. The edit button passes that same BankCardInfo to
 * DoctorEditBankCardActivity as cardInfo.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.BankCardInfo;
import com.zenmerix.doctor.R;

import java.util.HashMap;
import com.zenmerix.doctor.activities.DoctorEditBankCardActivity;

public class DoctorBankCardActivity extends AppCompatActivity implements ResponseCallBack{

	private ImageButton mBack;
	private TextView mTopRightBtn;
	private AsyncNetWorkTask task;
	private BankCardInfo bankCardInfo;

	private TextView mBankName;
	private TextView mCardNum;
	private TextView mPersonName;
	private TextView mPersonId;
	private TextView mCardLocation;
	private ImageView mBankIcon;

	/**
	 * Maps the bank name, exactly as the server's bank field spells it, to its icon drawable;
	 * banks not listed keep the layout's default icon. The second 中国民生银行 put stores the same value
	 * again, so the map ends up with 14 keys from 15 puts.
	 */
	public static HashMap<String,Integer> BANKICONS = new HashMap<String,Integer>();

	private LinearLayout mBankInfo;


	static{
		BANKICONS.put("广发银行", R.drawable.gfyh);
		BANKICONS.put("交通银行", R.drawable.jtyh);
		BANKICONS.put("平安银行", R.drawable.payh);
		BANKICONS.put("浦发银行", R.drawable.pfyh);
		BANKICONS.put("兴业银行", R.drawable.xyyh);
		BANKICONS.put("招商银行", R.drawable.zsyh);
		BANKICONS.put("中国工商银行", R.drawable.zggsyh);
		BANKICONS.put("中国光大银行", R.drawable.zggdyh);
		BANKICONS.put("中国建设银行", R.drawable.zgjsyh);
		BANKICONS.put("中国农业银行", R.drawable.zgnyyh);
		BANKICONS.put("中国民生银行", R.drawable.zgmsyh);
		BANKICONS.put("中国银行", R.drawable.zgyh);
		BANKICONS.put("中国邮政储蓄银行", R.drawable.zgyzcxyh);
		BANKICONS.put("中信银行", R.drawable.zxyh);
		BANKICONS.put("中国民生银行", R.drawable.zgmsyh);
	}

	/**
	 * Forward navigation slides in from the right; finish plays the mirror pair left_in/right_out.
	 */
	private void dispatch(Intent intent){
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	private void init(){
		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTopRightBtn = (TextView) findViewById(R.id.title_right);
		mTopRightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorBankCardActivity.this, DoctorEditBankCardActivity.class);
				// NO_HISTORY finishes the editor as soon as the user navigates away from it,
				// instead of leaving it in the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				// bankCardInfo is null until a successful load; draw is the only shown place that
				// makes this button visible.
				intent.putExtra("cardInfo", bankCardInfo);
				dispatch(intent);
			}
		});
		mBankInfo = (LinearLayout) findViewById(R.id.bank_info);
		mBankName = (TextView) findViewById(R.id.bank_name);
		mCardNum = (TextView) findViewById(R.id.lastnum);
		mPersonName = (TextView) findViewById(R.id.personal_name);
		mPersonId = (TextView) findViewById(R.id.personal_id);
		mCardLocation = (TextView) findViewById(R.id.card_bank_location);
		mBankIcon = (ImageView) findViewById(R.id.bank_icon);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_bank_card);
		ZhongYiBangApplication.getInstance().addActivities(this);
		init();
		// The reply arrives in onSuccess or onFailure; the request code is not checked there,
		// since this is the only request the activity sends.
		task = new AsyncNetWorkTask(new MSZYResponseCallBack(this), BaseConfigration.CARD_LINK + "&uid=" + BaseConfigration.UID);
		task.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_doctor_bank_card, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onSuccess(Object data, int requestcode) {
		try{
			JsonObject obj = (JsonObject)data;
			String code = obj.get("code").getAsString();
			// Any code other than "ok" leaves the views and bankCardInfo untouched. Each listed
			// key is read with get(...).getAsString(), so each must be present in content; only
			// JsonSyntaxException is caught, and it is dropped silently.
			if ("ok".equals(code)){
				obj = obj.get("content").getAsJsonObject();
				String card_number = obj.get("card_number").getAsString();
				String id_number = obj.get("id_number").getAsString();
				String name = obj.get("name").getAsString();
				String account_of_bank = obj.get("account_of_bank").getAsString();
				String bank = obj.get("bank").getAsString();
				String province = obj.get("province").getAsString();
				String phone = obj.get("phone").getAsString();
				// province and phone are kept in the model for the editor but are not shown by
				// draw.
				bankCardInfo= new BankCardInfo(card_number,id_number,name,account_of_bank,bank,province,phone);
				draw(bankCardInfo);
			}
		}catch(JsonSyntaxException e){

		}
	}

	private void draw(BankCardInfo bankCardInfo) {
		mPersonName.setText(bankCardInfo.getName());
		mCardNum.setText(bankCardInfo.getCardNumber());
		mCardLocation.setText(bankCardInfo.getAccountBank());
		mBankName.setText(bankCardInfo.getBank());
		mPersonId.setText(bankCardInfo.getIdNumber());
		mBankInfo.setVisibility(View.VISIBLE);
		mTopRightBtn.setVisibility(View.VISIBLE);
		// containsKey guards the unboxing: get on an unknown bank would return null and fail when
		// assigned to an int.
		if ( BANKICONS.containsKey(bankCardInfo.getBank())  ){
			int resid = BANKICONS.get(bankCardInfo.getBank());
			mBankIcon.setImageResource(resid);
		}
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
	}

}
