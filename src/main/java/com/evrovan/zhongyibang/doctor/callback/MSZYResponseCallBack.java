/*
 * Turns raw response bytes from both the plain and the secure network task into a parsed JSON
 * object for a wrapped ResponseCallBack. The secure-task hooks forward to the same onSuccess and
 * onFailure, so both task kinds share one parsing path. A response with code "error" and errno
 * "15" logs the user out and is passed on to neither hook. Parse errors, and any exception thrown
 * by the wrapped onSuccess, reach the wrapped onFailure instead.
 */
package com.evrovan.zhongyibang.doctor.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.async.AsyncSecureNetWorkTask;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.callback.ResponseCallBack;

public class MSZYResponseCallBack implements AsyncNetWorkTask.Callback,AsyncSecureNetWorkTask.Callback{
	/**
	 * May be null; every forward checks it first, so a null wrapper silently drops results.
	 */
	private ResponseCallBack callBack;
	public MSZYResponseCallBack(ResponseCallBack callBack) {
		this.callBack = callBack;

	}
	@Override
	public void onSuccess(byte[] data, int requestcode) {
		try {
			// The body must be a UTF-8 JSON object; anything else throws, is printed, and the
			// wrapped callback then gets onFailure.
			String response = new String(data,"utf-8");
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(response);
			JsonObject object = element.getAsJsonObject();
			
			String code = DefaultGsonUtil.getAsString(object, "code",null);
			// An "error" code with any errno other than "15" still reaches the wrapped onSuccess
			// as an ordinary object.
			if (code!=null && "error".equals(code)) {
				String errno = DefaultGsonUtil.getAsString(object, "errno", null);
				// errno 15: login required
				if ("15".equals(errno)) {
					ZhongYiBangUtil.logOut(ZhongYiBangApplication.getInstance().getApplicationContext(), "MSZYResponseCallBack");
					// Returning here means this request code never gets a success or failure
					// report.
					return;
				}
			}
			if (callBack != null) {
				callBack.onSuccess(object, requestcode);
			}
			
		} catch (Throwable e) {
			
			e.printStackTrace();
			onFailure(e, requestcode);
		}
		
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		if (callBack != null) {
			callBack.onFailure(ex, requestcode);
		}
	}
	
	@Override
	public void onSecureTaskSuccess(byte[] data, int requestcode) {
		onSuccess(data, requestcode);
	}
	@Override
	public void onSecureTaskFailure(Throwable ex, int requestcode) {
		
		onFailure(ex, requestcode);
	}
	

}
