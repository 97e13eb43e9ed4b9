/*
 * Fetches income detail records once when the screen is created and shows them in a list. When a
 * time group is passed in from the income list, the request is narrowed to that group. A
 * successful response is parsed record by record into DoctorInComeDetail objects. Failures are
 * ignored, and the list stays as it was.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrovan.zhongyibang.doctor.adapter.DoctorInComeDetailAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DoctorInComeDetail;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DoctorIncomeDetailActivity extends AppCompatActivity implements ResponseCallBack{

	
	private ImageButton mBack;
	/**
	 * Intent extra key carrying the entry's time group. When the extra is absent, as with the
	 * detail row on the income screen, the request is sent without an id parameter.
	 */
	public static final String TIMEGROUP = "timegroup";//收入列表传递

	private ListView mListView;
	private DoctorInComeDetailAdapter adapter;
	private ArrayList<DoctorInComeDetail> doctorInComeDetails;
	
	private void init() {
		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListView = (ListView) findViewById(R.id.income_detail);
		doctorInComeDetails = new ArrayList<DoctorInComeDetail>();
		adapter = new DoctorInComeDetailAdapter(this, doctorInComeDetails);
		mListView.setAdapter(adapter);
		
        String url = BaseConfigration.INCOMEDETAILDATA+"&uid="+BaseConfigration.UID;
        String timeGroup = getIntent().getStringExtra(TIMEGROUP);
        if(timeGroup!=null){
        	url+="&id="+timeGroup;
        }
        // The request is sent only here in init, so unlike the income screen this list does not
        // refresh on resume.
        AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),
        		url);
        task.execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_income_detail);
		ZhongYiBangApplication.getInstance().addActivities(this);
		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_doctor_income_detail, menu);
		return true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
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
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}
	@Override
	public void onSuccess(Object data, int requestCode) {
		if(data!=null){
			JsonObject object = (JsonObject) data;
			// Reads code through the helper with a null default, so a response without code fails
			// the "ok" check and changes nothing.
			String code = DefaultGsonUtil.getAsString(object, "code", null);
			if("ok".equals(code)){
				// These reads have no surrounding try, so a missing field or a non-array content
				// throws out of onSuccess. If that happens after the clear, the list is left
				// partly filled without a notify.
				JsonArray contents = object.get("content").getAsJsonArray();
				doctorInComeDetails.clear();
				for(JsonElement e:contents){
					object = e.getAsJsonObject();
					String stamp = object.get("create_time").getAsString();
					String title = object.get("title").getAsString();
					String orderId = object.get("order_id").getAsString();
					String money = object.get("money").getAsString();
					long timestamp = 0;
					float num = 0;
					// Both values stay 0 if parsing fails. Because the timestamp is parsed first,
					// a bad create_time such as "abc" also skips a valid money value such as
					// "12.5", leaving both at 0.
					try {
						timestamp = Long.parseLong(stamp);
						num = Float.parseFloat(money);
					} catch (Throwable e2) {
					}
					
					// The third argument is always 0 here.
					DoctorInComeDetail detail = new DoctorInComeDetail(num, timestamp, 0, title, orderId);
					doctorInComeDetails.add(detail);
				}
				adapter.notifyDataSetChanged();
				// An empty content array hides the list view.
				if(doctorInComeDetails.size()<=0){
					mListView.setVisibility(View.GONE);
				}else{
					mListView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onFailure(Throwable e, int requestCode) {
	}

}
