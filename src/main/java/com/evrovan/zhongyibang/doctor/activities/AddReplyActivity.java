/*
 * Edits one piece of doctor text (profile description, signature, notice, quick reply or patient
 * remark), chosen by the "type" intent extra and prefilled from "content". Saving trims the text,
 * rejects it if empty, and posts it with the doctor uid and user_type "1" to the endpoint that
 * type selects. onSuccess matches the request URL to fire the matching MsgCenter update event,
 * then hides the keyboard and closes the screen. A failed request only shows a toast.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.utils.ToastUtil;
import com.zenmerix.doctor.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;

public class AddReplyActivity extends BaseActivity {
	
	private EditText edit_change;
	private String type = "";
	private String replyid = "";
	private String content;
	String resultContent;
	private String patientId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_add_reply);
		super.onCreate(savedInstanceState);
		// type picks the endpoint on save; id is sent with replies and patientId with remarks.
		type = getIntent().getStringExtra("type");
		replyid = getIntent().getStringExtra("id");
		content = getIntent().getStringExtra("content");
		patientId=getIntent().getStringExtra("patientId");

		initView();
	}
	
	private void initView(){
		setTitle("编辑");
		setRightText("保存");
		edit_change = (EditText) findViewById(R.id.edit_change);
		if (!TextUtils.isEmpty(content)) {
			edit_change.setText(content);
			// Places the cursor after the prefilled text.
			edit_change.setSelection(content.length());
		}
		setViewClick(R.id.back);
		setViewClick(R.id.txt_right);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.txt_right:
			if(type.equals("我的简介")){
				saveChange(BaseConfigration.urlDescription);
			}else if(type.equals("个性签名")){			
			    saveChange(BaseConfigration.urlSign);				
			}else if(type.equals("公告")){
				saveChange(BaseConfigration.urlNotice);
			}else if(type.equals("添加回复")){
				saveReply(BaseConfigration.urlAddReply);
			}else if(type.equals("编辑固定回复")){
				// Editing a saved reply uses the same endpoint as adding one, with the id
				// included, and posts only when an id was passed in; with none, the tap does
				// nothing.
				if(!TextUtils.isEmpty(replyid)){
					saveReply(BaseConfigration.urlAddReply);
				}
			}else if(type.equals("修改备注")){
				String content=edit_change.getText().toString().trim();
				// Kept in a field so onSuccess can return the saved remark to the caller.
				resultContent=content;
				if(TextUtils.isEmpty(content)){
					ToastUtil.show(this,"修改内容不能为空");
				}else{
				  Map<String,String> maps=new HashMap<String,String>();
				  maps.put("uid", BaseConfigration.UID);
				  maps.put("patient_id", patientId);
				  maps.put("content", content);
				  maps.put("user_type", "1");
				  JsonPostFromServer(BaseConfigration.urlRemark, maps);
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 简介以及个性签名
	 */
	public void saveChange(String url) {
		String content = edit_change.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			ToastUtil.show(this, "修改内容不能为空");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("uid", BaseConfigration.UID);
			map.put("user_type", "1");
			map.put("content", content);
		    JsonPostFromServer(url, map);
			
		}

	}
	/**
	 * Same empty check as saveChange, plus the reply id sent under "id".
	 */
	public void saveReply(String url) {
		String content = edit_change.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			ToastUtil.show(this, "修改内容不能为空");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("uid", BaseConfigration.UID);
			map.put("user_type", "1");
			map.put("content", content);
			map.put("id", replyid);
			JsonPostFromServer(url, map);
		}

	}

	@Override
	public void onSuccess(JSONObject response, String url) {
		super.onSuccess(response, url);
  
		if (url.equals(BaseConfigration.urlSign)) {
			MsgCenter.fireNull("UpdateDoctorInfo",new Object());
			
		}else if(url.equals(BaseConfigration.urlNotice)){
			MsgCenter.fireNull("UpdateDoctorInfo",new Object());
		}else if (url.equals(BaseConfigration.urlDescription)) {
			MsgCenter.fireNull("UpdateDoctorInfo", new JSONObject());
		}else if (url.equals(BaseConfigration.urlAddReply)) {
			MsgCenter.fireNull("UpdateReply");
		}else if(url.equals(BaseConfigration.urlRemark)){
			// For a remark, the activity broadcasts "consultfinish", returns result code 201 with
			// the trimmed text under "remark", and publishes UpdateRemark with the untrimmed text
			// from the box.
			Intent intent=new Intent();
			intent.putExtra("remark", resultContent);
			
			Intent intent1 = new Intent();  
		 	intent1.setAction("consultfinish");  
		 	sendBroadcast(intent1);

			setResult(201, intent);
			MsgCenter.fireNull("UpdateRemark", edit_change.getText().toString());
		}
	   // Runs after every successful response, so any successful save closes the screen.
	   hideInputMethod();
	   finish();
	}

	@Override
	public void onError(JSONObject response, String url) {
		super.onError(response, url);
		// The screen stays open, so the user can edit and save again.
		ToastUtil.show(this, "修改失败，请重新尝试");
	}
 
}
