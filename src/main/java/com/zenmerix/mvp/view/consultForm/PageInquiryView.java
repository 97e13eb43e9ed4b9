/*
 * Shows a consultation inquiry page in a WebView. The URL is built from the page's first subject
 * and from the activity's parameters, and page scripts call back through JSInvoker. The page
 * advances only when the web page sends the JS_INQUIRY callback with an inquiry id; checkData and
 * changeData do nothing. When this page is the last view, back is intercepted with a confirmation
 * dialog. The activity can ask for a reload that is applied on the next onResume.
 */
package com.zenmerix.mvp.view.consultForm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.bean.consultation.FormContentInquiryBean;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.utils.DoctorUtil;

public class PageInquiryView extends PageBaseView  implements JSCallback {
	
	@BindView(R.id.tv_page_num) public TextView tvPageNum;
	@BindView(R.id.tv_page_title) public TextView tvPageTitle;
	@BindView(R.id.webView) public CustomWebView webView;
	
	@BindString(R.string.cancel) public String cancel;
	@BindString(R.string.dialogContentInquiry) public String dialogContentInquiry;
	@BindString(R.string.back) public String back;
	
	public DialogUtil dialogUtil;
	
	/**
	 * Makes JSCallback react only once per resume. It is cleared after advancing and set again in
	 * onResume.
	 */
	public boolean jsCallbackEnabled = true;
	/**
	 * True only while leftOption runs from the dialog, so any canBack call made during that time
	 * returns true without showing the dialog again.
	 */
	public boolean allowLeave;
	/**
	 * Set from outside through setShouldReload and read in onResume, which reloads the page and
	 * clears the flag.
	 */
	public boolean shouldReload;
	
	/**
	 * The callback id the web page sends when the inquiry is finished. The first argument that
	 * comes with it is the inquiry id.
	 */
	public static final  int JS_INQUIRY = 14;//结束问诊
	
	@Override
	public int getLayoutId() {
		return R.layout.layout_page_inquiry;
	}

	public PageInquiryView(Context context) {
		this(context,null);
	}

	public PageInquiryView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public PageInquiryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context,attrs,defStyleAttr);
	}

	@Override
	public void initUI() {
		super.initUI();
		
		tvPageTitle.setText(pageData.getHead());
		
		//问诊地址
		FormContentInquiryBean inquiryBean = (FormContentInquiryBean)pageData.getSubjects().get(0);
		((ConsultFormActivity)context).setInquiryId(inquiryBean.getInquiryId());
		
		// The WebView is configured and the JavaScript bridge is added before the first load, so
		// the page can reach JSInvoker from the start.
		initWebView();
		loadInquiryUrl();

	}

	/**
	 * The URL is HOST, "/", the bean's inquiry URL, the common API fields, uid, and a vkey,
	 * followed by the activity's extra parameters. The vkey is the MD5 of MID, a fixed string and
	 * UID joined together.
	 */
	public final void loadInquiryUrl() {

		FormContentInquiryBean inquiryBean = (FormContentInquiryBean)pageData.getSubjects().get(0);
		String strParams = ( (ConsultFormActivity) context ).getInquiryParams();

		webView.loadUrl(BaseConfigration.HOST.concat("/").concat(inquiryBean.getInquiryUrl()).concat(DoctorAPI.commonField)
			.concat("&uid=").concat(BaseConfig.UID).concat("&vkey=")
		            .concat(DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID))
							.concat(strParams)
		);

	}

	/**
	 * 是否能够返回
	 */
	@Override
	public boolean canBack() {
		if(allowLeave){
			return true;
		}
		//当前页是否为最后一页
		ConsultFormActivity activity = (ConsultFormActivity) context;
		
		// The dialog is shown and back is refused only when this page is the activity's last view;
		// on any other page back is allowed at once.
		if(activity.isLastView(pageData.getPid())){
			
			// The dialog is created once and reused. Its confirm button only dismisses it, and its
			// other button leaves through the activity's leftOption.
			if(dialogUtil == null){
				dialogUtil = new DialogUtil(context,dialogContentInquiry,back,cancel
				, new DialogUtil.SureInterface() {
					
					@Override
					public void sureTodo() {
						dialogUtil.dismiss();
					}
				}, new DialogUtil.NativeInterface() {
					
					@Override
					public void NativeTodo() {
						allowLeave = true;
						((ConsultFormActivity) context).leftOption();
						allowLeave = false;
					}
				});
			}
			dialogUtil.showCustomDialog();

			return false;
		}
		
		return true;
	}
	
	@JavascriptInterface
	@SuppressLint("AddJavascriptInterface")
	private void initWebView() {
		webView.setParentContext(context);
		WebSettings settings = webView.getSettings();
		// The existing user agent is kept, and an app marker with BaseConfig.VERSION is added to
		// the end of it.
		String oldUA = settings.getUserAgentString();
		
		webView.getSettings().setUserAgentString(oldUA + " zhongyibang doctor " + BaseConfig.VERSION);
		// Script calls to the "JSInvoker" object reach this view through JSInvoker, which is given
		// this view as its callback.
		webView.addJavascriptInterface(new JSInvoker(this,webView), "JSInvoker");
		
		webView.init(null,null);
		
	}

	@Override
	public void changeData() {
		
	}

	@Override
	public void setPageNum(SpannableStringBuilder spannableStringBuilder) {
		tvPageNum.setText(spannableStringBuilder);
	}

	/**
	 * 校验数据
	 */
	@Override
	public void checkData() {
		
	}

	/**
	 * Web 页面回调
	 */
	@Override
	public void JSCallback(int id, Object ...objs) {
		
		// objs[0] must be a String inquiry id. The bean and the activity are updated before
		// nextStep is called, so the next page sees the new id.
		if(id == JS_INQUIRY && jsCallbackEnabled){

			FormContentInquiryBean inquiryBean = (FormContentInquiryBean)pageData.getSubjects().get(0);
			inquiryBean.setInquiryId((String) objs[0]);
			
			//设置 咨询Id
			((ConsultFormActivity)context).setInquiryId((String)objs[0]);
			
			//只响应一次
			nextStepCallback.nextStep();
			jsCallbackEnabled = false;
			
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A pending reload fetches the URL again and scrolls back to the top. The one-shot JS
		// callback is enabled again on every resume, whether or not a reload happens.
		if(shouldReload){
			//问诊地址
			loadInquiryUrl();
			shouldReload = false;
			webView.scrollTo(0, 0);
		}
		jsCallbackEnabled = true;
	}
	
	public void setShouldReload(boolean reload){
		shouldReload = reload;
	}

}
