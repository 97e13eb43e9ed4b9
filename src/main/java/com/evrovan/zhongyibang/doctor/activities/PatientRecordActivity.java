/*
 * Shows one patient's profile and past consultations, and lets the doctor edit the remark.
 * onCreate posts the patient ID to the patient-info URL. The reply arrives in onSuccess, is parsed
 * with Gson into a PatientRecordModel, and parseData fills the views and history list. Tapping a
 * history row opens PatientMedicalHisActivity for that visit. The remark editor is opened for
 * result, and onActivityResult updates the label with the returned text.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evrovan.zhongyibang.doctor.adapter.HistoryMedicalAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.PatientRecordModel;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.AddReplyActivity;

public class PatientRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListViewForScrollView listview;
    private HistoryMedicalAdapter adapter;
    private CircleImageView img_head_doctor;
    private TextView txt_nick;
    private TextView txt_remark;
    private TextView txt_anamnesis;
    private TextView txt_habit;
    private TextView txt_allergic_his;
    private ImageView img_sex;
    private TextView txt_age;
    private String patientId;
    private PatientRecordModel patientRecordModel;
    /**
     * Latest remark, used to prefill the editor. It starts as the server's value and is replaced
     * by the edited text.
     */
    private String currentRemark;
    /**
     * History rows shared with the adapter; rows are added in place and the adapter is notified.
     */
    private List<PatientRecordModel.HistoryEntity> data = new ArrayList<>();
    private TextView txt_change_remark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patient_record);
        super.onCreate(savedInstanceState);
        initView();
        patientId = getIntent().getStringExtra("patientId");
        if (!TextUtils.isEmpty(patientId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", BaseConfigration.UID);
            map.put("user_type", "1");
            map.put("patient_id", patientId);
            // With no patientId nothing is requested, so the screen stays empty and history rows
            // cannot be tapped.
            JsonPostFromServer(BaseConfigration.urlPatientInfo, map);
        }
    }

    private void initView() {
        setTitle("患者档案");
        hideRight();
        listview = (ListViewForScrollView) findViewById(R.id.listView_medical);
        txt_nick = (TextView) findViewById(R.id.txt_nick);
        txt_remark = (TextView) findViewById(R.id.txt_remark);
        txt_anamnesis = (TextView) findViewById(R.id.txt_anamnesis);
        txt_habit = (TextView) findViewById(R.id.txt_habit);
        txt_allergic_his = (TextView) findViewById(R.id.txt_allergic_his);
        img_head_doctor = (CircleImageView) findViewById(R.id.img_head_doctor);
        img_sex = (ImageView) findViewById(R.id.img_sex);
        txt_age = (TextView) findViewById(R.id.txt_age);
        txt_change_remark = (TextView) findViewById(R.id.txt_change_remark);
        adapter = new HistoryMedicalAdapter(this, data);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        txt_change_remark.setOnClickListener(this);
        setViewClick(R.id.back);
        setViewClick(R.id.txt_change_remark);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txt_change_remark:
                // Opens AddReplyActivity in remark-edit mode with request code 200; only a 201
                // result is applied in onActivityResult.
                Intent intent = new Intent(this, AddReplyActivity.class);
                intent.putExtra("type", "修改备注");
                intent.putExtra("patientId", patientId);
                intent.putExtra("content", currentRemark);
                startActivityForResult(intent, 200);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this, PatientMedicalHisActivity.class);
        // Position i indexes the shared data list. Rows exist only after parseData has run, so
        // patientRecordModel is already set when the nick name is read.
        PatientRecordModel.HistoryEntity historyEntity = data.get(i);
        intent.putExtra("inquiry_id", historyEntity.getInquiry_id());
        // The visit's diagnosis ID is passed under "msg_id", the key PatientMedicalHisActivity
        // hands to its plan tab.
        intent.putExtra("msg_id", historyEntity.getDiagnosis_id());
        intent.putExtra("name", patientRecordModel.getNick_name());
        startActivity(intent);
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        String result = json.toString();
        try {
            // All profile fields sit under "datas". A reply without it throws JSONException, which
            // is logged and leaves the screen unchanged.
            JSONObject data = json.getJSONObject("datas");
            Gson gson = new Gson();
            patientRecordModel = gson.fromJson(data.toString(), PatientRecordModel.class);
            parseData(patientRecordModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseData(PatientRecordModel model) {
        String allergic_history = model.getAllergic_history();
        String habits = model.getHabits();
        String head_url = model.getHead_url();
        String anamnesis = model.getAnamnesis();
        String sex = model.getSex();
        String nick_name = model.getNick_name();
        String remark = model.getRemark();
        currentRemark = remark;
        String age = model.getAge();
        ZhongYiBangApplication.getInstance().showPicture(this, head_url, img_head_doctor);
        // Empty habits, anamnesis and allergy history show "无", and an empty remark shows "未备注",
        // rather than blank labels.
        if (TextUtils.isEmpty(habits)) {
            txt_habit.setText("无");
        } else {
            txt_habit.setText(habits);
        }

        if (TextUtils.isEmpty(anamnesis)) {
            txt_anamnesis.setText("无");
        } else {
            txt_anamnesis.setText(anamnesis);
        }

        // Only the exact value "女" picks the female icon; any other value, including null, shows
        // the male icon.
        if ("女".equals(sex)) {
            img_sex.setBackgroundResource(R.drawable.icon_female);
        } else {
            img_sex.setBackgroundResource(R.drawable.icon_male);
        }
        txt_nick.setText(nick_name);
        if (TextUtils.isEmpty(remark)) {
            txt_remark.setText("未备注");
        } else {
            txt_remark.setText(remark);
        }

        if (TextUtils.isEmpty(allergic_history)) {
            txt_allergic_his.setText("无");
        } else {
            txt_allergic_his.setText(allergic_history);
        }
        txt_age.setText(age + "岁");
        List<PatientRecordModel.HistoryEntity> history = model.getHistory();
        // History is appended rather than replaced, so each successful reply adds its rows after
        // any already shown.
        data.addAll(history);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 201) {
            if (data != null) {
                String remark = data.getStringExtra("remark");
                // The label and the remark used to prefill the editor are updated, using the text
                // returned in the editor's "remark" extra.
                currentRemark = remark;
                if (TextUtils.isEmpty(remark)) {
                    txt_remark.setText("未备注");
                } else {
                    txt_remark.setText(remark);
                }
            }
        }
    }

}
