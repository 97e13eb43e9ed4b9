/*
 * Handles the final step of sending a message by saving it through the uploader in almost every
 * case. When the response has code "ok", the timestamp is first replaced with the server's
 * content.msg_time. When the JSON cannot be parsed or the code is not "ok", the outcome is only
 * logged and the message is not saved. Exceptions and transport failures save the message with its
 * local timestamp.
 */
package com.evrovan.zhongyibang.consultim.model;

import android.util.Log;

import com.evrovan.zhongyibang.consultim.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.consultim.util.JsonUtil;
import com.evrovan.zhongyibang.consultim.util.Uploader;

import org.json.JSONObject;

public class MessageUploadCallback implements AsyncNetWorkTask.Callback {
	private Message msg;
	private Uploader uploader;
	public MessageUploadCallback(Message msg, Uploader uploader){
		this.msg = msg;
		this.uploader = uploader;
	}

	@Override
	public void onSuccess(byte[] result, int requestcode) {
		JSONObject json = JsonUtil.parse(result);
		try{
			// As in FileUploadCallback, only the string value "ok" passes this test.
			if(json != null && "ok".equals(json.get("code"))){
				JSONObject content = json.getJSONObject("content");
				// msg_time arrives as a string; a non-numeric value throws here and the message is
				// saved with its local timestamp.
				msg.setTimestamp(Long.parseLong(content.getString("msg_time")));
				uploader.saveMessage(msg);
				Log.d("DEBUG", "msg uploading success");
			}else{
				Log.d("DEBUG", "msg uploading fail");
			}
		}catch(Exception e){
			e.printStackTrace();
			uploader.saveMessage(msg);
		}
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		Log.d("DEBUG_send", "msg uploading fail");
		// Transport failures, such as a non-200 status or a timeout, still save the message
		// locally with its original timestamp.
		uploader.saveMessage(msg);
	}
}
