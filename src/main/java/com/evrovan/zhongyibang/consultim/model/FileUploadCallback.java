/*
 * Handles the first step of sending a media message. When the file-upload response has code "ok",
 * the returned url is stored as the message text and the message itself is uploaded. A
 * MessageUploadCallback then handles that second response.
 */
package com.evrovan.zhongyibang.consultim.model;

import android.util.Log;

import com.evrovan.zhongyibang.consultim.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.consultim.util.JsonUtil;
import com.evrovan.zhongyibang.consultim.util.Uploader;

import org.json.JSONObject;

public class FileUploadCallback implements AsyncNetWorkTask.Callback {
	private Uploader uploader;
	private String type;
	private Message msg;
	public FileUploadCallback(String type, Message msg, Uploader uploader) {
		this.type = type;
		this.msg = msg;
		this.uploader = uploader;
	}
	@Override
	public void onSuccess(byte[] result, int requestcode) {
		JSONObject json = JsonUtil.parse(result);
		if(json != null){
			try{
				// json.get returns an Object, so the test passes only for the string "ok"; a
				// missing key throws and is caught below, and the message is then never sent.
				if("ok".equals(json.get("code"))){
					// A missing "url" also throws here, before the message upload starts.
					msg.setText(json.getString("url"));
					uploader.uploadMessage(type, msg, new MessageUploadCallback(msg, uploader));
					Log.d("DEBUG", type + " uploading success");
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}		
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		Log.d("DEBUG", type + " uploading fail");
	}
}
