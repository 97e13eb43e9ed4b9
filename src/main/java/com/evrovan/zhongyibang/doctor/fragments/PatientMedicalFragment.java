/*
 * Shows a patient's record as a web page. onCreateView inflates the layout, initWebView wires the
 * progress views and a JavaScript bridge, and then initData picks a page URL from the fragment
 * arguments. The bridge is added before any page loads, and page scripts call back through
 * JSCallback.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.doctor.R;

public class PatientMedicalFragment extends Fragment implements JSCallback {

	/**
	 * 标题栏
	 */
	private TextView mTitleBar;
	/**
	 * 返回按钮
	 */
	protected ImageButton mBack;
	/**
	 * 进度条水平指示器
	 */
	private View mProgressBar;
	private CustomWebView webview_patient_medical;
	private RelativeLayout mProgressBarContainer;
	private String msg_id;
	private String inquiry_id;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Order matters: initWebView must run before initData so the bridge and progress views are
		// in place when loadUrl starts.
		View parentView = inflater.inflate(
				R.layout.fragment_patient_medical, container, false);
		/* findView 区域 **/
		webview_patient_medical = (CustomWebView) parentView
				.findViewById(R.id.webview_patient_medical);
		/* 加载网页区域 **/
		initWebView(parentView);
		initData();

		return parentView;
	}
	
	private void initData()
	{
		Bundle bundle = getArguments();
		if(bundle != null)
		{
			msg_id = bundle.getString("msg_id");
			inquiry_id = bundle.getString("inquiry_id");
			// msg_id opens the diagnosis detail page and inquiry_id the inquiry detail page. Both
			// carry uid, mid and version. If both are present, both are loaded in turn with the
			// inquiry URL last, and with no arguments nothing loads.
			if(msg_id != null)
			{
				String url = BaseConfigration.HTML_HOST
						+ "/zhongyibang/diagnosis/detail?type=0&os=android&app=zyb"
						+ "&uid="
						+ BaseConfigration.UID
						+ "&uid_type=1&mid="
						+ BaseConfigration.MID
						+ "&ver=" + BaseConfigration.VERSION+"&id="+msg_id;
				
				webview_patient_medical.loadUrl(url);
			}
			if(inquiry_id != null)
			{
				String url = BaseConfigration.HTML_HOST
						+ "/zhongyibang/inquiry/detail?mid="
						+ BaseConfigration.MID + "&ver="
						+ BaseConfigration.VERSION + "&app=mszy&os=android"
						+ "&uid_type=1" + "&uid=" + BaseConfigration.UID + "&id="
						+ inquiry_id;
				
				webview_patient_medical.loadUrl(url);
			}
		}
	}

	@SuppressLint("JavascriptInterface")
	private void initWebView(View parentView) {
		mProgressBarContainer = (RelativeLayout) parentView
				.findViewById(R.id.progress_r1);
		mProgressBar = parentView.findViewById(R.id.progress_bar);
		TextView mTitleBar = new TextView(getActivity());
		// The host must be a BaseWebViewActivity, or this cast throws ClassCastException.
		webview_patient_medical.setParentContext((BaseWebViewActivity) getActivity());
		webview_patient_medical.init(mProgressBarContainer, mProgressBar,
				mTitleBar);
		// Page scripts reach this fragment through the object named "JSInvoker", which forwards
		// calls to JSCallback.
		webview_patient_medical.addJavascriptInterface(new JSInvoker(
				PatientMedicalFragment.this, webview_patient_medical), "JSInvoker");
	}

	@Override
	public void JSCallback(int requestCode, Object... obj) {
		switch (requestCode) {
		// Request code 6 shows the first argument, cast to String, as a short toast; all other
		// codes are ignored.
		case 6:
			Toast.makeText(getActivity(), (String)obj[0], Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
	}

}
