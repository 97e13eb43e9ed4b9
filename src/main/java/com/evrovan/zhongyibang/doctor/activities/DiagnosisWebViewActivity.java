/*
 * Displays a diagnosis page in a web view and publishes the diagnosis to the server.
 * initContentView reads the open_url, POSTDIAGDATA and ConsultMember extras. With post data, it
 * POSTs that data to the page and shows the title-right submit button; without it, it loads the
 * URL plainly. A submit, whether from the button or from a JSCallback with SUBMITDIAGNOSIS, goes
 * through submitDiagnosis and returns in onSuccess or onFailure under DEFAULTREQUESTCODE. Each way
 * out sets RESULT_OK with a "backfrom" extra: an edit code sends the caller back to that section,
 * while a published diagnosis returns EDITSIGNATURE plus diagnosisId.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.zenmerix.doctor.callback.JSCallback;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.MemberBase;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class DiagnosisWebViewActivity extends BaseWebViewActivity implements
		ResponseCallBack, JSCallback {

	/**
	 * Request code for the publish call; onSuccess and onFailure ignore any other code.
	 */
	private static final int DEFAULTREQUESTCODE = 0x00;

	private static final String OP = "mszy_publish_diagnosis";

	private MemberBase memberBase;

	/**
	 * The EDIT codes, TOAST and SUBMITDIAGNOSIS are the from values JSCallback receives; the EDIT
	 * codes are also handed back to the caller as the backfrom extra.
	 */
	public static final int EDITRECOGNISE = 0x01;

	public static final int EDITPRESC = 0x02;

	public static final int EDITINSTRUCTION = 0x03;

	public static final int EDITFURTHERCONSULT = 0x04;

	public static final int SUBMITDIAGNOSIS = 0x00;
	
	public static final int TOAST = 0x06;
	
	public static final int EDITSIGNATURE = 0x05;
	
	public static final String POSTDIAGDATA = "postdiagdata";

	/**
	 * Form body taken from the POSTDIAGDATA extra; while it is null, submitting and every
	 * JSCallback action are skipped.
	 */
	private String postData;

	private TextView mTopRight;

	@SuppressLint("JavascriptInterface")
	@Override
	public void init() {
		super.init();
	}

	private void submitDiagnosis() {
		try {
			// The URL is the server base plus op=mszy_publish_diagnosis and the current UID; the
			// reply comes back to this activity through the MSZYResponseCallBack wrapper under
			// DEFAULTREQUESTCODE.
			AsyncNetWorkTask task = new AsyncNetWorkTask(
					new MSZYResponseCallBack(this), ZhongYiBangUtil
							.getZhongYiServer()
							+ "&op="
							+ OP
							+ "&uid="
							+ BaseConfigration.UID,
					1, DEFAULTREQUESTCODE);
			// postData is URL-encoded as one form field, so "a b&c" is sent as content=a+b%26c.
			// Callers check that postData is non-null before calling. UTF-8 is always supported,
			// so the catch only satisfies the checked exception.
			String param = "content=" + URLEncoder.encode(postData, "utf-8");
			task.setPostData(param.getBytes("utf-8"));
			task.execute();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_diagnosis_web_view);
		mTopRight = (TextView) findViewById(R.id.title_right);
		mTopRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (postData != null) {
					// Blocks repeat taps so a second submit is not sent while one is in flight.
					// onSuccess or onFailure turns it back on.
					mTopRight.setEnabled(false);
					submitDiagnosis();
				} else {
					Toast.makeText(DiagnosisWebViewActivity.this,
							"数据不完整，请检查药方", Toast.LENGTH_LONG).show();
					Log.d("diagnosis", "postData is null");
				}
			}
		});
		init();
		Intent intent = getIntent();
		String url = intent.getStringExtra("open_url");
		postData = intent.getStringExtra(POSTDIAGDATA);
		memberBase = (MemberBase) intent.getSerializableExtra("ConsultMember");
		// Without post data the page is a plain GET, and the submit button is not made visible
		// here.
		if (postData == null) {
			loadUrl(url);
		} else {
			try {
				// The raw post data, not the form-encoded version, is sent as the page's POST
				// body.
				mWebView.postUrl(url, postData.getBytes("utf-8"));
				mTopRight.setVisibility(View.VISIBLE);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSuccess(Object data, int requestCode) {
		JsonObject obj = (JsonObject) data;
		// The activity finishes only when code is "ok" and an id is present; an "ok" reply without
		// an id just re-enables the button.
		if (requestCode == DEFAULTREQUESTCODE) {
			String code = DefaultGsonUtil.getAsString(obj, "code", null);
			if ("ok".equals(code)) {
				String id = DefaultGsonUtil.getAsString(obj, "id", null);
				if (id != null) {
					Intent intent = new Intent();
					intent.putExtra("backfrom", EDITSIGNATURE
							);
					intent.putExtra("diagnosisId", id);
					setResult(RESULT_OK, intent);
					finish();
				}
			} else {
				Toast.makeText(DiagnosisWebViewActivity.this, "发送失败请重新尝试",
						Toast.LENGTH_LONG).show();
			}
			// Re-enabled on every publish reply, so a rejected submit can be retried.
			mTopRight.setEnabled(true);
		}
	}

	@Override
	public void onFailure(Throwable e, int requestCode) {
		if (requestCode == DEFAULTREQUESTCODE) {
			Toast.makeText(DiagnosisWebViewActivity.this, "发送失败请重新尝试",
					Toast.LENGTH_LONG).show();
			mTopRight.setEnabled(true);
		}
	}

	@Override
	public void JSCallback(int from,Object... obj) {
		// A JavaScript submit calls submitDiagnosis directly; unlike the button path, the button
		// is not disabled first.
		if (from == SUBMITDIAGNOSIS) {
			if (postData != null) {
				submitDiagnosis();
			}
		} else {
			if (postData != null) {
				if (from == EDITRECOGNISE) {
					backToDiagnosis(EDITRECOGNISE);
				} else if (from == EDITPRESC) {
					backToDiagnosis(EDITPRESC);
				} else if (from == EDITINSTRUCTION) {
					backToDiagnosis(EDITINSTRUCTION);
				} else if (from == EDITFURTHERCONSULT) {
					backToDiagnosis(EDITFURTHERCONSULT);
				} else if (from == EDITSIGNATURE) {
					
				} else if (from == TOAST) {
					// The toast text must be the first varargs element; an empty argument list or
					// a null first element shows nothing.
					if (obj.length > 0 && obj[0] != null) {
						String toast = (String)obj[0];
						Toast.makeText(DiagnosisWebViewActivity.this, toast, Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}

	/**
	 * diagnosis返回
	 * from 为 EDITRECOGNISE、EDITPRESC、EDITINSTRUCTION 或 EDITFURTHERCONSULT
	 *  
	 */
	private void backToDiagnosis(int from) {
		Intent intent = new Intent();
		intent.putExtra("backfrom", from);
		setResult(RESULT_OK, intent);
		finish();
	}

}
