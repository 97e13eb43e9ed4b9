/*
 * Lets an assistant pick the doctor whose account to switch to. onCreate asks AssistantPresenter
 * for the helper's main page and hands its JSON to loadDoctorList, which fills the list. A tap on
 * a row's tv_jump view sends that doctor's id through StudentPresenter. The answer, delivered to
 * the IChooseDoctorView callback successChooseDoctor, goes on to ZhongYiBangUtil.dealwithLogin for
 * the new login.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.subAccount.ChooseDoctorAdapter;
import com.zenmerix.mvp.bean.subAccount.AllDoctorBean;
import com.zenmerix.mvp.bean.subAccount.DoctorBean;
import com.zenmerix.mvp.function.assistant.AssistantPresenter;
import com.zenmerix.mvp.function.subAccount.IChooseDoctorView;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;

import com.zenmerix.basemodule.config.BaseConfig;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 助理选择要协助的医生：列出助理可登录的医生，选中后切换到该医生的账号
 */
public class ChooseDoctorActivity extends ToolbarBaseActivity implements IChooseDoctorView {

    @BindView(R.id.list_student)
    public ListView listStudent;

    public StudentPresenter studentPresenter;
    public ChooseDoctorAdapter doctorAdapter;
    /**
     * One Gson instance serves both parsing the doctor list and turning the switch answer back
     * into JSON text.
     */
    public Gson gson = new Gson();

    public static void jump(Context context) {
        context.startActivity(new Intent(context, ChooseDoctorActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_doctor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the list request, so the presenter exists by the time any row can be tapped.
        studentPresenter = new StudentPresenter(this, (IChooseDoctorView) this);
        // The helper's main page lists the doctors the helper may work for.
        new AssistantPresenter(this).helperMainPage(json -> {
            loadDoctorList(json);
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds a new adapter on every call rather than updating the old one. When Gson yields no
     * bean, the list keeps whatever adapter it had, which is none on the first load.
     */
    public final void loadDoctorList(String json) {
        AllDoctorBean bean = gson.fromJson(json, AllDoctorBean.class);
        if (bean == null) {
            return;
        }
        doctorAdapter = new ChooseDoctorAdapter(this, this, bean.getHelperChooseDoctorVOList());
        listStudent.setAdapter(doctorAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_jump) {
            // The cast assumes the tapped view's tag holds the DoctorBean of its row. Clicks on
            // other views reach only the base class, which handles every click first.
            DoctorBean doctor = (DoctorBean) v.getTag();
            // Doctors the helper may not log in for are shown but cannot be chosen.
            if (doctor.isCanLogin()) {
                studentPresenter.chooseDoctor(doctor.getDoctorId());
            }
        }
    }

    /**
     * 切换医生成功：按新账号重新登录
     */
    @Override
    public void successChooseDoctor(Object data) {
        try {
            // The answer is serialised again and parsed as a JSONObject because dealwithLogin
            // takes one. If it is not a JSON object, the exception is only printed and no login
            // happens.
            JSONObject obj = new JSONObject(gson.toJson(data));
            ZhongYiBangUtil.dealwithLogin(obj, BaseConfig.UID, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
