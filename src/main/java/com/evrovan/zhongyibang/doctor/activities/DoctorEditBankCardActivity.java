/*
 * Lets a doctor enter bank card binding details and submit them to a server. onCreate reads an
 * optional BankCardInfo and doctor name from the launching Intent. init then builds two option
 * pickers from the DataFactory lists: one for the bank name and one for province then city. init
 * also starts a poll request whose reply can fill in the cardholder name. Submitting requires
 * every field to be non-empty, splits the city label on a tab into province and city, and sends a
 * request tagged with a request code. onSuccess tells the poll and submit replies apart by that
 * code.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.factory.DataFactory;
import com.zenmerix.doctor.models.BankCardInfo;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.utils.JsonUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DoctorEditBankCardActivity extends AppCompatActivity implements
		ResponseCallBack {
	/**
	 * Intent extra key for a name that prefills the cardholder field; a BankCardInfo passed as
	 * "cardInfo" is applied afterwards, so its name wins.
	 */
	public static final String DOCTORNAME = "doctorname";
	private TextView mBankName, mBankCity;
	private ImageButton mDeleteBankName, mDeleteBankCity, mBack;

	private OptionsPopupWindow pwBankNameOptions;
	private OptionsPopupWindow pwBankCityOptions;

	private ArrayList<String> bankNames;
	private ArrayList<String> provinces;
	private ArrayList<ArrayList<String>> cities;

	private TextView mSubmit;
	/**
	 * Both request codes are handed to AsyncNetWorkTask and come back in onSuccess and onFailure,
	 * which is how the submit reply is told apart from the poll reply.
	 */
	private static final int SUBMITREQUESTCODE = 0;
	private static final int POLLREQUESTCODE = 1;
	/**
	 * Set in onCreate before init runs, because init reads it to prefill the form.
	 */
	private BankCardInfo info;
	private RelativeLayout mBankNameFocus, mBankCityFocus;

	/**
	 * Holds the latest submit request; a new submit marks the previous one stopped before
	 * replacing it, and onDestroy stops both this and pollTask.
	 */
	private AsyncNetWorkTask task = null;
	private AsyncNetWorkTask pollTask = null;

	private EditText mCardAuthor, mPersonalId, mCardId, mBankSubName, mTelNo;

	private void initBankNames() {
		this.bankNames = DataFactory.Banks;
	}

	private void initBankCity() {
		this.provinces = DataFactory.Provinces;
		this.cities = DataFactory.Cities;
	}

	private void init() {
		initBankNames();
		initBankCity();

		this.pwBankNameOptions = new OptionsPopupWindow(this);
		this.pwBankNameOptions.setPicker(bankNames);
		this.pwBankNameOptions.setLabels("银行名称");
		this.pwBankNameOptions.setOutsideTouchable(false);
		this.pwBankNameOptions
				.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {

					@Override
					public void onOptionsSelect(int options1, int options2,
							int options3) {
						// options1 indexes bankNames directly because the picker was built from
						// that same list.
						String bankName = bankNames.get(options1);
						mBankName.setText(bankName);
						mDeleteBankName.setVisibility(View.VISIBLE);
					}
				});

		this.pwBankCityOptions = new OptionsPopupWindow(this);
		this.pwBankCityOptions.setPicker(provinces, cities, true);
		this.pwBankCityOptions.setLabels("省", "市");
		this.pwBankCityOptions.setOutsideTouchable(false);
		this.pwBankCityOptions
				.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {

					@Override
					public void onOptionsSelect(int option1, int option2,
							int option3) {

						// option1 indexes both provinces and cities, so cities must hold one inner
						// list per province in the same order.
						String province = provinces.get(option1);
						String city = cities.get(option1).get(option2);

						mBankCity.setVisibility(View.VISIBLE);
						// The tab is the separator gotoSubmit splits on; for example, "A\tB" is
						// later sent as province "A" and city "B".
						mBankCity.setText(province + "\t" + city);
						mDeleteBankCity.setVisibility(View.VISIBLE);

					}
				});

		mBankName = (TextView) findViewById(R.id.bank_name);
		mBankCity = (TextView) findViewById(R.id.bank_city);
		mDeleteBankName = (ImageButton) findViewById(R.id.bank_name_delete);
		mDeleteBankName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mBankName.setText("");
				mDeleteBankName.setVisibility(View.GONE);
			}
		});

		mDeleteBankCity = (ImageButton) findViewById(R.id.bank_city_delete);
		mDeleteBankCity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mBankCity.setText("");
				// Clearing the city also hides its delete button. Picking a city makes it visible
				// again.
				mDeleteBankCity.setVisibility(View.GONE);
			}
		});

		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mBankNameFocus = (RelativeLayout) findViewById(R.id.bank_name_focus);
		mBankNameFocus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resets the wheel to the first entry each time it opens, rather than showing the
				// last pick.
				pwBankNameOptions.setSelectOptions(0);
				pwBankNameOptions.showAtLocation(mBankNameFocus, Gravity.BOTTOM, 0,
						0);
			}
		});
		mBankCityFocus = (RelativeLayout) findViewById(R.id.bank_city_focus);
		mBankCityFocus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pwBankCityOptions.setSelectOptions(0, 0);
				pwBankCityOptions.showAtLocation(mBankCityFocus, Gravity.BOTTOM, 0,
						0);
			}
		});

		mSubmit = (TextView) findViewById(R.id.title_right);
		mSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoSubmit();
			}
		});

		mCardAuthor = (EditText) findViewById(R.id.card_author);
		mPersonalId = (EditText) findViewById(R.id.personal_id);
		mCardId = (EditText) findViewById(R.id.card_id);
		mBankSubName = (EditText) findViewById(R.id.bank_sub_name);
		mTelNo = (EditText) findViewById(R.id.tel_no);
		
		String name = getIntent().getStringExtra(DOCTORNAME);
		if(name != null){
		  mCardAuthor.setText(name);
		}

		// The bank city field gets only the province here, with no tab, so a submit without
		// re-picking sends an empty city.
		if (info != null) {
			mCardAuthor.setText(info.getName());
			mPersonalId.setText(info.getIdNumber());
			mCardId.setText(info.getCardNumber());
			mBankSubName.setText(info.getAccountBank());
			mBankName.setText(info.getBank());
			mTelNo.setText(info.getPhone());
			mBankCity.setText(info.getProvince());
		}

		decoratePwOptions(pwBankNameOptions);
		decoratePwOptions(pwBankCityOptions);

		mSubmit.setVisibility(View.VISIBLE);

		// Started last, after all views are found, because its reply calls draw, which writes into
		// mCardAuthor; a late reply overwrites whatever name the user typed.
		pollTask = new AsyncNetWorkTask(new MSZYResponseCallBack(this), BaseConfigration.CARD_LINK1+"&uid="+BaseConfigration.UID, 0, POLLREQUESTCODE);
		pollTask.execute();

	}

	/**
	 * Checks the fields in a fixed order and returns silently at the first empty one, so nothing
	 * is sent and no message is shown.
	 */
	private void gotoSubmit() {

		String cardAuthor = null;
		String personId = null;
		String cardId = null;
		String bankName = null;
		String bankSubName = null;
		String bankCity = null;
		String telNo = null;

		if (mCardAuthor.getText() != null) {
			cardAuthor = mCardAuthor.getText().toString();
		}

		if (cardAuthor == null || "".equals(cardAuthor)) {
			return;
		}

		if (mPersonalId.getText() != null) {
			personId = mPersonalId.getText().toString();
		}

		if (personId == null || "".equals(personId)) {
			return;
		}

		if (mCardId.getText() != null) {
			cardId = mCardId.getText().toString();
		}

		if (cardId == null || "".equals(cardId)) {
			return;
		}

		if (mBankName.getText() != null) {
			bankName = mBankName.getText().toString();
		}

		if (bankName == null || "".equals(bankName)) {
			return;
		}

		if (mBankSubName.getText() != null) {
			bankSubName = mBankSubName.getText().toString();
		}

		if (bankSubName == null || "".equals(bankSubName)) {
			return;
		}

		if (mBankCity.getText() != null) {
			bankCity = mBankCity.getText().toString();
		}

		if (bankCity == null || "".equals(bankCity)) {
			return;
		}
		// With no tab in the text, citys has one element; the whole text becomes the province and
		// city stays "".
		String[] citys = bankCity.split("\t");
		String province = "";
		String city = "";

		if (citys.length >= 2) {
			province = citys[0];
			city = citys[1];
		} else {
			province = citys[0];
		}

		if (mTelNo.getText() != null) {
			telNo = mTelNo.getText().toString();
		}

		if (telNo == null || "".equals(telNo)) {
			return;
		}

		// Marks any earlier submit stopped so only the newest request is active.
		if (task != null) {
			task.setStopped(true);
		}

		// The JSON built from the fields is appended directly as the content query parameter of
		// the submit URL.
		String content = JsonUtil.makeBankBindInfo(cardAuthor, personId,cardId, bankName, bankSubName, province, city, telNo, true);

		task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),BaseConfigration.SUBMITLINK + "&uid="+ BaseConfigration.UID + "&content="+ content, 0, SUBMITREQUESTCODE);
		task.execute();

	}

	/**
	 * Restyles the Cancel and Submit buttons inside the picker's content view, so that view must
	 * contain btnCancel and btnSubmit. The 9dp size is converted to pixels because setTextSize is
	 * given COMPLEX_UNIT_PX.
	 */
	private void decoratePwOptions(OptionsPopupWindow optionsPw) {
		View parentView = optionsPw.getContentView();

		Button cancleBtn = (Button) parentView.findViewById(R.id.btnCancel);
		cancleBtn.setTextColor(0xff919483);
		cancleBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9.0f));

		Button submitBitn = (Button) parentView.findViewById(R.id.btnSubmit);
		submitBitn.setTextColor(0xff919483);
		submitBitn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtil.dip2px(9.0f));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_edit_bank_card);

		// Registers with the application's activity list; onDestroy removes the same entry.
		ZhongYiBangApplication.getInstance().addActivities(this);

		// Must run before init, which uses info to prefill the fields.
		this.info = (BankCardInfo)getIntent().getSerializableExtra("cardInfo");

		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_docotor_edit_bank_card, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed with no action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Only the cardholder name is applied; other BankCardInfo fields are not read here.
	 */
	private void draw(BankCardInfo bankCardInfo){
	  mCardAuthor.setText(bankCardInfo.getName());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Marks both network tasks stopped during teardown, then unregisters the activity added in
		// onCreate.
		if (task != null) {
			task.setStopped(true);
		}
		if (pollTask != null) {
			pollTask.setStopped(true);
		}
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}

	@Override
	public void finish() {
		// Applies the exit animation on every finish; dispatch uses the opposite pair when opening
		// the next screen.
		super.finish();
		// 设置Activity 切换效果
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onSuccess(Object data, int requestcode) {
		// data is cast to JsonObject. Only a "code" of "ok" triggers any action; other codes and
		// JsonSyntaxException are ignored.
		if (requestcode == SUBMITREQUESTCODE) {
			try {
				JsonObject obj = (JsonObject) data;
				String code = DefaultGsonUtil
						.getAsString(obj, "code", null);
				if ("ok".equals(code)) {
					SharedPreferences pref = ZhongYiBangApplication
							.getInstance().getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE);
					// Stores 2 under "bankbind" in a preferences file named after the UID, written
					// synchronously with commit.
					pref.edit().putInt("bankbind", 2).commit();
					
					Intent intent = new Intent(this,DoctorBankCardActivity.class);
					// With CLEAR_TOP, if DoctorBankCardActivity is already in the back stack, the
					// activities above it, including this one, are finished.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					dispatch(intent);
				}

			} catch (JsonSyntaxException e) {

			}
		} else if (requestcode == POLLREQUESTCODE) {
			try {
				JsonObject obj = (JsonObject) data;
				String code = DefaultGsonUtil
						.getAsString(obj, "code", null);
				// From the poll reply only content.name is used; a missing content object or name
				// leaves the form unchanged.
				if ("ok".equals(code)) {
					obj = DefaultGsonUtil.getAsJsonObject(obj, "content",
							null);

					if (obj != null) {

						String name = DefaultGsonUtil.getAsString(
								obj, "name", null);

						if (name != null) {
						  BankCardInfo bankCardInfo = new BankCardInfo();
						  bankCardInfo.setName(name);
							draw(bankCardInfo);
						}
					}
				}
			} catch (JsonSyntaxException e) {

			}

		}
	}

	/**
	 * Failures of both requests are ignored, so the form stays as it is.
	 */
	@Override
	public void onFailure(Throwable ex, int requestcode) {

	}
	
	/**
	 * Opens the given screen with the entering animation pair that mirrors the one in finish.
	 */
	private void dispatch(Intent intent)
	{
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}
}
