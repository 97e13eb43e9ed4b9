/*
 * Lets a doctor pick saved herb prescription templates for a member and hands one combined herb
 * list back to the calling screen. init reads the MemberBase extra and requests the template list.
 * onSuccess turns each returned entry into a DiagHerbTpl through processObj, and the adapter shows
 * them. When the top-right button is tapped, onClick returns nothing, returns a single template's
 * herbs directly, or asks the server to merge several templates. The merged result then arrives in
 * onSuccess and is returned through gotoBackMerge.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrovan.zhongyibang.doctor.adapter.DiagHerbTplAdapter;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.models.MemberBase;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.net.URLEncoder;
import java.util.ArrayList;

public class MergeHerbTemplateActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack {
	
	/**
	 * Tags that onSuccess uses to tell the template-list reply apart from the merge reply.
	 */
	private static final int TPLREQUEST = 0, MERGEREQUEST = 1;
	
	/**
	 * Result-intent extra key that holds the herb JSON built by JsonUtil.makeHerbJson.
	 */
	public static final String MERGETPLS = "mergetpls";
	public static final String MEMBERBASE = "memberbase";
	
	private static final String OP = "mszy_show_presctpl", MERGEOP = "mszy_merge_presctpl"; 

	private ImageButton mBack;
	private TextView mTopRight;
	
	private ListView mMergeHerbTpl;

	/**
	 * Backing list shared with the adapter; it is filled in place so that notifyDataSetChanged is
	 * enough to refresh the ListView.
	 */
	private ArrayList<DiagHerbTpl> diagHerbTpls;
    
	private DiagHerbTplAdapter adapter;
	
	private void init(){
		mMergeHerbTpl = (ListView)findViewById(R.id.listview);
		diagHerbTpls = new ArrayList<DiagHerbTpl>();
		adapter = new DiagHerbTplAdapter(this, diagHerbTpls);
		mMergeHerbTpl.setAdapter(adapter);
		mBack = (ImageButton)findViewById(R.id.back);
		mTopRight = (TextView)findViewById(R.id.title_right);
		mBack.setOnClickListener(this);
		mTopRight.setOnClickListener(this);
		// Templates are only fetched when the caller passed a MemberBase; without one the list
		// stays empty and the confirm button returns no merge.
		MemberBase memberBase = (MemberBase)getIntent().getSerializableExtra(MEMBERBASE);
		if(memberBase != null){
			AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this), 
					ZhongYiBangUtil.getZhongYiServer()+"&uid="+BaseConfigration.UID+"&id="+memberBase.getFromId()+"&op="+OP, TPLREQUEST , 0);
			task.execute();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merge_herb_template);
		init();
	}

	@Override
	public void finish() {
		super.finish();
		 overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onClick(View v) {
		if(v == mBack){
			finish();
		}else if(v == mTopRight){
			if(diagHerbTpls != null && diagHerbTpls.size()>0){
				ArrayList<DiagHerbTpl> selectedDiagHerbTpls = new ArrayList<DiagHerbTpl>();
				for(DiagHerbTpl diagHerbTpl:diagHerbTpls){
					if(diagHerbTpl.getSelected()){
						selectedDiagHerbTpls.add(diagHerbTpl);
					}
				}
				// Selection is read from each template's own selected flag, which the adapter
				// presumably toggles, rather than from ListView state.
				if(selectedDiagHerbTpls.size() <= 0){  //如果没有选中任何处方模版
					gotoBackNoMerge();
				}else if(selectedDiagHerbTpls.size() == 1){  //只有一个选中的情况，返回(此时可直接利用这个接口返回，不用再去合并)
					// A single selection skips the server and serializes that template's herbs
					// locally, also passing its description as the "desc" extra.
					gotoBackMerge(JsonUtil.makeHerbJson(selectedDiagHerbTpls.get(0).getInputHerbs(), false), selectedDiagHerbTpls.get(0).getDescription());
				}else{
					//调用合并接口
					try{
						// Builds two JSON string arrays, splitting IDs by whether the entry is a
						// prescription. For example, prescription "a" and templates "b","c" give
						// presc_list ["a"] and template_list ["b","c"], after the trailing comma
						// is trimmed.
						StringBuffer tplsb = new StringBuffer();
						StringBuffer diagsb = new StringBuffer();
						for(DiagHerbTpl diagHerbTpl : selectedDiagHerbTpls){
							if(diagHerbTpl.getIsPrescrption()){
								diagsb.append("\""+diagHerbTpl.getTplId()+"\"").append(",");
							}else{
								tplsb.append("\""+diagHerbTpl.getTplId()+"\"").append(",");
							}
						}
						String tpls = tplsb.toString();
						String dias = diagsb.toString();
						if("".equals(tpls)){
							tpls = "[]";
						}else{
							tpls = "[" + tpls.substring(0, tpls.length()-1) + "]";
						}
						if("".equals(dias)){
							dias = "[]";
						}else{
							dias = "[" + dias.substring(0, dias.length()-1) + "]";
						}
						// The whole JSON body is URL-encoded because it travels as the content
						// query parameter.
						String content = URLEncoder.encode("{\"presc_list\":"+dias+",\"template_list\":"+tpls+"}", "utf-8");
						AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this), 
								ZhongYiBangUtil.getZhongYiServer()+"&uid="+BaseConfigration.UID+"&op="+MERGEOP+"&content="+content, 0 , MERGEREQUEST);
						task.execute();
					}catch(Throwable e){
						
					}
				}
			}else{
				gotoBackNoMerge();
			}
		}
	}
	
	/**
	 * Still reports RESULT_OK but carries no MERGETPLS extra, so the caller has to check for that
	 * extra.
	 */
	private void gotoBackNoMerge(){
		Intent intent = new Intent();
		setResult(RESULT_OK,intent);
		finish();
	}
	
	private void gotoBackMerge(String result, String desc){
		Intent intent = new Intent();
		intent.putExtra(MERGETPLS, result);
		intent.putExtra("desc", desc);
		setResult(RESULT_OK,intent);
		finish();
	}
	
	/**
	 * Used for the server-merged result, which carries no description.
	 */
	private void gotoBackMerge(String result){
		Intent intent = new Intent();
		intent.putExtra(MERGETPLS, result);
		setResult(RESULT_OK,intent);
		finish();
	}
	
	/**
	 * Turns one server entry into a DiagHerbTpl and appends it. The ID key is diagnosis_id for
	 * prescriptions and template_id otherwise. Entries with no herbs in "presc" are dropped. Any
	 * missing required field or unparsable number throws before the add, so that entry is skipped
	 * as a whole.
	 */
	private void processObj(JsonObject obj, boolean isPres){
		try{
			long timestamp = Long.parseLong(obj.get("update_time").getAsString());
			int num = Integer.parseInt(DefaultGsonUtil.getAsString(obj, "num","0"));
			String description = DefaultGsonUtil.getAsString(obj, "description", "");
			String title = DefaultGsonUtil.getAsString(obj, "title", "");
			String tpl_id ;
			if(!isPres){
				tpl_id = obj.get("template_id").getAsString();
			}else{
				tpl_id = obj.get("diagnosis_id").getAsString();
			}
			JsonArray pres_details = DefaultGsonUtil.getAsJsonArray(obj, "presc", null);
			if(pres_details != null && pres_details.size()>0){
				ArrayList<InputHerb> herbs = new ArrayList<InputHerb>();
				for(JsonElement pres_detail : pres_details){
					JsonObject pres_detail_obj = pres_detail.getAsJsonObject();
					InputHerb herb = new InputHerb(pres_detail_obj.get("herb_id").getAsString(),
							pres_detail_obj.get("title").getAsString(),
							DefaultGsonUtil.getAsString(pres_detail_obj, "hint", ""),
							DefaultGsonUtil.getAsString(pres_detail_obj, "warning", ""),
							Float.parseFloat(pres_detail_obj.get("weight").getAsString()));
					herbs.add(herb);
				}
				DiagHerbTpl tpl = new DiagHerbTpl(tpl_id, timestamp, herbs);
				tpl.setIsPrescrption(isPres);
				tpl.setNum(num);
				tpl.setDescription(description);
				tpl.setTitle(title);
				diagHerbTpls.add(tpl);
			}
		}catch(Throwable e){
			
		}
	}
	
	@Override
	public void onSuccess(Object data, int requestCode) {
		if(data != null){
			if(requestCode == TPLREQUEST){
				JsonObject obj = (JsonObject)data;
				String code = DefaultGsonUtil.getAsString(obj, "code", null);
				if("ok".equals(code)){
					DefaultGsonUtil.getAsJsonArray(obj, "presc_array", null);
					// Clearing before parsing keeps a repeated reply from duplicating rows.
					diagHerbTpls.clear();
					JsonArray tpls = DefaultGsonUtil.getAsJsonArray(obj, "template_array", null);
					if(tpls != null && tpls.size()>0){
						for(JsonElement tpl : tpls){
							obj = tpl.getAsJsonObject();
							processObj(obj, false);
						}
					}
					
					adapter.notifyDataSetChanged();
					// The list is hidden when no entry survived parsing.
					if(diagHerbTpls.size() > 0){
						mMergeHerbTpl.setVisibility(View.VISIBLE);
					}else{
						mMergeHerbTpl.setVisibility(View.GONE);
					}
				}
			}else if(requestCode == MERGEREQUEST){
				JsonObject obj = (JsonObject)data;
				String code = DefaultGsonUtil.getAsString(obj, "code", null);
				if("ok".equals(code)){
					obj = DefaultGsonUtil.getAsJsonObject(obj, "content", null);
					if(obj != null){
						JsonArray prescs = DefaultGsonUtil.getAsJsonArray(obj, "presc", null);
						if(prescs != null && prescs.size()>0){
							ArrayList<InputHerb> herbs = new ArrayList<InputHerb>();
							for(JsonElement presc : prescs){
								obj = presc.getAsJsonObject();
								String herbId = DefaultGsonUtil.getAsString(obj, "herb_id", null);
								String herbName = DefaultGsonUtil.getAsString(obj, "title", null);
								String hint = DefaultGsonUtil.getAsString(obj, "hint", "");
								String warning = DefaultGsonUtil.getAsString(obj, "warning", "");
								float weight = DefaultGsonUtil.getAsFloat(obj, "weight", 0f);
								// Herbs without an ID or name, or with a zero weight (the default
								// when "weight" is absent), are left out of the merged result.
								if(herbId != null && herbName !=null && weight != 0f){
									InputHerb herb = new InputHerb(herbId, herbName, hint, warning, weight);
									herbs.add(herb);
								}
							}
							// If "presc" is missing or empty, nothing is returned and the screen
							// stays open.
							gotoBackMerge(JsonUtil.makeHerbJson(herbs, false));
						}
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Throwable error, int requestCode) {
		
	}

}
