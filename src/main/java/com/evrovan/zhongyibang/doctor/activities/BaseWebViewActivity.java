/*
 * Hosts a web page in a CustomWebView with a progress bar and title, and bridges page script to
 * native code. onCreate inflates the layout, wires the view and the JSInvoker interface in init,
 * then loads the "open_url" extra. JSCallback receives request codes that may set a result and
 * close the screen. Back presses step through web history before leaving. onDestroy detaches and
 * destroys the web view and unregisters the activity from the application.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.doctor.R;

public class BaseWebViewActivity extends AppCompatActivity implements JSCallback{

	
	/**
	 * Set false in init and true once destroy has released the web view.
	 */
	protected boolean isFinished;
	protected CustomWebView mWebView;
	protected ImageButton mBack;
	private RelativeLayout mProgressBarContainer;
	private View mProgressBar;
	private TextView mTitleBar;
	private String from;
	
	/**
	 * Request codes handled by JSCallback; the literal code 6 there shows a toast.
	 */
	public static final int EDITDOCTOR = 0;
	public static final int REGISTDOCTOR = 1;
	public static final int APPEALORDER =2;
	public static final int EditZUOZHEN=7;
	public static final int UpdateZUOZHEN=8;
	private boolean isLoad=false;
	public static final String APPEALPARAMS = "appealparams";
	public static final String EDITDOCTORPARAMS="editparams";
	
	private String murl;
	

    /**
     * Request code a file chooser result must carry for onActivityResult to pass it to
     * mUploadMessage.
     */
    public final static int FILECHOOSER_RESULTCODE = 1; 
    private ValueCallback<Uri> mUploadMessage;
	
    
	/**
	 * Stores the pending upload callback, which onActivityResult completes once.
	 */
	public void setValueCallback(ValueCallback<Uri> uploadMessage) {
		this.mUploadMessage = uploadMessage;
	}

	@SuppressLint("JavascriptInterface")
	protected void init() {
		isFinished = false;
		mWebView = (CustomWebView) findViewById(R.id.webview);
		mProgressBarContainer = (RelativeLayout) findViewById(R.id.progress_r1);
		mProgressBar = findViewById(R.id.progress_bar);
		mTitleBar = (TextView) findViewById(R.id.title);

		mWebView.setParentContext(this);
		mWebView.init(mProgressBarContainer, mProgressBar, mTitleBar);

		String userAgent = mWebView.getSettings().getUserAgentString();
		// Appends a fixed marker and the app version to the default user agent string.
		mWebView.getSettings().setUserAgentString(userAgent + " zhongyibang doctor " + BaseConfigration.VERSION);
		mWebView.addJavascriptInterface(new JSInvoker(this, mWebView), "JSInvoker");

		mBack = (ImageButton) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back();
			}
		});

	}

	/**
	 * Web history takes priority. Only when there is none does the "from" extra decide:
	 * "hospitalInfo" finishes with result 202, and no extra finishes plainly.
	 */
	protected void back() {
		if (mWebView.canGoBack())
			mWebView.goBack();
		else if(!TextUtils.isEmpty(from)){
			if(from.equals("hospitalInfo")){
				setResult(202);
				finish();
			}
		}else {
			finish();
		}
			
	}
	

	@Override
	public void finish() {
		super.finish();
		// Every finish, including those from back() and JSCallback, plays the left-in/right-out
		// transition.
		this.overridePendingTransition(R.anim.left_in , R.anim.right_out);
	}

	protected void initContentView() {
		setContentView(R.layout.activity_base_web_view);
		// init must follow setContentView because it looks up views in that layout.
		init();
		Intent intent = getIntent();
		murl = intent.getStringExtra("open_url");
		from = intent.getStringExtra("from");
		loadUrl(murl);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initContentView();
		ZhongYiBangApplication.getInstance().addActivities(this);

	}
	protected void loadUrl(String url) {
		if (url != null)
			mWebView.loadUrl(url);
	}

	
	protected void destroy() {
		if (mWebView != null) {
			// Detaches the activity and the JSInvoker bridge from the view before destroying it.
			mWebView.setParentContext(null);
			mWebView.removeJavascriptInterface("JSInvoker");
			mWebView.removeAllViews();
			mWebView.destroy();
		}
		isFinished = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroy();
		ZhongYiBangApplication.getInstance().removeActivities(this);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE && null != mUploadMessage) {
            // A cancelled pick or a missing intent delivers null. The callback is then cleared so
            // a later result cannot reach it.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();  
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_base_web_view, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public void JSCallback(int reqcode, Object... params) {
		String url = mWebView.getUrl();
		switch (reqcode) {
		case EDITDOCTOR:
			Intent intent = new Intent();
			// Expects params[0] to be a String, which is returned to the caller under
			// EDITDOCTORPARAMS with RESULT_OK.
			intent.putExtra(EDITDOCTORPARAMS, (String) params[0]);
			setResult(RESULT_OK, intent);
			finish();
            break;
		case REGISTDOCTOR:
            
            break;
		case APPEALORDER:
			Intent i = new Intent();
			setResult(RESULT_OK, i);
			finish();
			break;
		case EditZUOZHEN:
			if(isLoad){
				
			}
			break;
		case UpdateZUOZHEN:
              // Sets the flag that EditZUOZHEN checks.
              isLoad=true;
			break;
		case 6:
			Toast.makeText(this, (String)params[0], Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through back() rather than the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	

	
	
}
