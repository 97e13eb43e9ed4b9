/*
 * Bridges calls from JavaScript running in a WebView to a native JSCallback: page script calls
 * action with a name and, optionally, one string parameter, and each recognised name becomes an
 * integer code passed to the callback. JavascriptInterface methods are invoked off the UI thread,
 * so every dispatch is posted to the WebView's message queue and the callback runs on the UI
 * thread. Names that match no branch are silently ignored.
 */
package com.evrovan.zhongyibang.doctor.javascript;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zenmerix.doctor.callback.JSCallback;

public class JSInvoker{
	private JSCallback callback;
	private WebView webView;
	public JSInvoker(JSCallback jsCallback,WebView webView)
	{
		this.callback=jsCallback;
		this.webView=webView;
	}
	/**
	 * With one argument, each action sends a fresh empty Object as payload, and codes are shared
	 * between names: registerComplete and editRecogonize both send 1, while editFurtherConsult and
	 * canFinish both send 4.
	 */
	@JavascriptInterface
	public void action(String actionName)
	{
		Log.d("response1",actionName);
		if("registerComplete".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(1, new Object());
				}
			});
		}else if("submitDiagnosis".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(0, new Object());
				}
			});
		}else if("editRecogonize".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(1, new Object());
				}
			});
		}else if("editPresc".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(2, new Object());
				}
			});
		}else if("editInstruction".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(3, new Object());
				}
			});
		}else if("editFurtherConsult".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(4, new Object());
				}
			});
		}else if("canFinish".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(4, new Object());
				}
			});
		}else if("registerFinish".equals(actionName))
		{
			// Only registerFinish is delivered late, 500 ms after the call, instead of on the next
			// queue pass.
			webView.postDelayed(new Runnable() {					
				@Override
				public void run() {						
					callback.JSCallback(5, new Object());
				}
			}, 500);
		}
	}
	
	/**
	 * With two arguments, param goes to the callback unchanged. It is final so the anonymous
	 * Runnables can capture it. The codes overlap with the one-argument form (imagepick sends 0
	 * like submitDiagnosis), so the receiver gets the same int with a String instead of an empty
	 * Object.
	 */
	@JavascriptInterface
	public void action(String actionName,final String param)
	{
		if("doctorEditComplete".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(10, param);
				}
			});
		}else if("doctorAppealComplete".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(2, param);
				}
			});
		}else if("toast".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(6, param);
				}
			});
		}else if("imagepick".equals(actionName))
		{
			webView.post(new Runnable() {	
				@Override
				public void run() {	
					callback.JSCallback(0, param);
				}
			});
		}
	}

}
