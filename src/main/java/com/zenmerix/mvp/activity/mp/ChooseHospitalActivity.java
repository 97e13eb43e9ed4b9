/*
 * Lists the organisations from the login JSON passed in the intent and lets the user enter one.
 * Each organisation is read from the "organList" array with Gson and shown through the adapter. A
 * tap on a goto view with canLogin set sends that entry's doctorId to the presenter. On success
 * the response, parsed as a JSON object, is passed to the login handler with the stored UID. The
 * back key is blocked, so the user cannot leave without choosing.
 */
package com.zenmerix.mvp.activity.mp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.mp.ChooseHospitalAdapter;
import com.zenmerix.mvp.bean.mp.OrganBean;
import com.zenmerix.mvp.function.mp.chooseOrgan.ChooseOrganPresenter;
import com.zenmerix.mvp.function.mp.chooseOrgan.IChooseOrganView;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseHospitalActivity extends ToolbarBaseActivity implements IChooseOrganView {

  @BindView(R.id.list_hospital)
  public ListView listHospital;

  public ChooseOrganPresenter organPresenter;

  public ChooseHospitalAdapter hospitalAdapter;


  /**
   * resp must be a JSON object with an "organList" array; Gson maps each element to an OrganBean.
   */
  public final void loadOrganList(String resp) {
    Gson gson = new Gson();
    JsonObject obj = gson.fromJson(resp,JsonObject.class);
    JsonArray array = obj.get("organList").getAsJsonArray();

    List<OrganBean> list = gson.fromJson(array,new TypeToken<List<OrganBean>>(){}.getType());


    // The activity is passed as the third argument; onClick below reads the tapped view's tag as
    // its OrganBean.
    hospitalAdapter = new ChooseHospitalAdapter(this,list,this);
    listHospital.setAdapter(hospitalAdapter);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    organPresenter = new ChooseOrganPresenter(this,this);
    parseIntent();

  }

  public final void parseIntent() {
    Intent intent = getIntent();
    String loginJson = intent.getStringExtra("loginJson");
    // With a missing or empty extra no adapter is set and the list stays empty.
    if (!TextUtils.isEmpty(loginJson)) {
      loadOrganList(loginJson);
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()){
      case R.id.tv_goto_hospital:
        OrganBean bean = (OrganBean)v.getTag();
        // Organisations whose canLogin is false are ignored on tap.
        if (bean.canLogin) {
          organPresenter.selectOrgan(bean.doctorId);
        }
        break;
    }
  }

  /**
   * 选择机构成功
   */
  @Override
  public void successChooseOrgan(Object o) {
    try {
      // The result is turned to text and parsed; on a parse failure the trace is printed and
      // nothing else happens.
      JSONObject obj = new JSONObject(o.toString());
      ZhongYiBangUtil.dealwithLogin(obj, BaseConfig.UID,this);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    //屏蔽返回键
    if(keyCode== KeyEvent.KEYCODE_BACK ){
      // Returning true consumes the back key, so the activity is not closed.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_choose_hospital;
  }
}
