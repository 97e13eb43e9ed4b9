/*
 * Turns sub-account actions into server calls. Each method asks the IStudentApi service for an
 * observable for one endpoint. It then passes that observable, with the caller's ApiInterface, to
 * the inherited requestApi and never subscribes itself. The only state is the api service, so the
 * calls are independent and may come in any order.
 */
package com.zenmerix.mvp.function.subAccount;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IStudentApi;
import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 学生(子账号) model
 */

public class StudentModel extends BaseModel{
    /**
     * Built once per model by getApi after the BaseModel constructor has run. It is public because
     * StudentPresenter calls the helper endpoints on it directly.
     */
    public final IStudentApi api = getApi(IStudentApi.class);

    public StudentModel(Context context) {
        super(context);
    }

    /**
     * 添加子账号
     * @param name 姓名
     * @param access_id
     * @param tel 电话
     * @param verification 验证码
     */
    public void addStudent(String name, String access_id, String tel, String verification, ApiInterface<HashMap<String,Object>> apiInterface) {
        // The response is typed as a loose map; StudentPresenter digs the student object out of
        // it.
        Observable<BaseEntity<HashMap<String,Object>>> observable = api.addStudent(name,access_id,tel,verification);
        requestApi(observable, apiInterface);
    }

    /**
     * 删除子账号
     */
    public void deleteStudentAccount(String studentId, ApiInterface<Object> apiInterface) {
        Observable<BaseEntity<Object>> observable = api.deleteStudentAccount(studentId);
        requestApi(observable, apiInterface);
    }

    /**
     * 子账号详情
     */
    public void getSubAccountDetail(ApiInterface<StudentDetailBean> apiInterface) {
        Observable<BaseEntity<StudentDetailBean>> observable = api.getSubAccountDetail();
        requestApi(observable, apiInterface);
    }

    /**
     * 启用 / 停用 报读顾问
     * @param enabled  true 启用 false停用
     */
    public void operationAdviser(boolean enabled, ApiInterface<Object> apiInterface) {
        Observable<BaseEntity<Object>> observable = api.operationAdviser(enabled);
        requestApi(observable, apiInterface);
    }

    /**
     * 选择分诊
     */
    public void chooseDoctor(String doctorId, ApiInterface<Object> apiInterface) {
        // On the api the endpoint method is named selectDoctor, not chooseDoctor.
        Observable<BaseEntity<Object>> observable = api.selectDoctor(doctorId);
        requestApi(observable, apiInterface);
    }

    /**\
     *  修改子账号权限
     *
     * @param studentId String ID
     * @param permission String	权限
     */
    public void setStudentRole(String studentId,String permission,ApiInterface<Object> apiInterface){
        // Both values go straight through, and success is reported with an untyped Object result.
        Observable<BaseEntity<Object>> observable = api.setStudentRole(studentId,permission);
        requestApi(observable, apiInterface);
    }
}
