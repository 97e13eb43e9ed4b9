/*
 * Connects the sub-account and team-member (helper) screens to StudentModel. The sub-account
 * methods report success to one of four view interfaces, while the helper methods take a Kotlin
 * Function1 block instead. Every request goes through the model's requestApi with an ApiInterface
 * callback. The constructor decides which view is set, so one instance serves one screen. Most
 * callbacks override only success.
 */
package com.zenmerix.mvp.function.subAccount;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.subAccount.AddHelperBean;
import com.zenmerix.mvp.bean.subAccount.AllHelperBean;
import com.zenmerix.mvp.bean.subAccount.HelperDetailBean;
import com.zenmerix.mvp.bean.subAccount.StudentBean;
import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 学生(子账号) presenter
 */

public class StudentPresenter {

    /**
     * Only the field that matches the chosen constructor is set and the others stay null, so call
     * only the methods that report to that view.
     */
    public IStudentView studentView;
    public IStudentAddView studentAddView;
    public IChangePermissionView changePermissionView;
    public IChooseDoctorView chooseDoctorView;
    public StudentModel model;

    public StudentPresenter(Context context,IStudentView iStudentView){
        studentView = iStudentView;
        model = new StudentModel(context);
    }

    /** For the team-member (helper) screens, which take each answer in a block. */
    public StudentPresenter(Context context){
        model = new StudentModel(context);
    }

    public StudentPresenter(Context context,IStudentAddView iStudentAddView){
        studentAddView = iStudentAddView;
        model = new StudentModel(context);
    }
    public StudentPresenter(Context context,IChangePermissionView iChangePermissionView){
        changePermissionView = iChangePermissionView;
        model = new StudentModel(context);
    }
    public StudentPresenter(Context context,IChooseDoctorView iChooseDoctorView){
        chooseDoctorView = iChooseDoctorView;
        model = new StudentModel(context);
    }

    /**
     * 添加子账号
     * @param name 姓名
     * @param access_id
     * @param tel 电话
     * @param verification 验证码
     */
    public void addStudent(String name, String access_id, String tel, String verification) {
        // Requires a presenter built with IStudentAddView.
        model.addStudent(name,access_id,tel,verification,
                new ApiInterface<HashMap<String, Object>>() {
                    @Override
                    public void success(HashMap<String, Object> bean) {
                        Gson gson=new Gson();
                        // Converts the map back to a JSON tree so that its student member can be
                        // parsed as StudentBean. The response must hold a student object: for
                        // example, {student: {...}} gives the inner object's fields.
                        JsonObject jsonObject= gson.toJsonTree(bean).getAsJsonObject();
                        StudentBean studentBean = gson.fromJson(jsonObject
                                .get("student").getAsJsonObject().toString(),StudentBean.class);
                        studentAddView.successAddStudent(studentBean);
                    }
                });
    }

    /**\
     *  修改分诊
     */
    public void chooseDoctor(String doctor_id){
        model.chooseDoctor(doctor_id,new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                // Passes the raw response on untouched, so the view must cast or parse it.
                chooseDoctorView.successChooseDoctor(data);
            }
        });
    }

    /**
     * 删除子账号
     */
    public void deleteStudentAccount(String studentId) {
        // Requires the IStudentView constructor, as do getSubAccountDetail and operationAdviser.
        model.deleteStudentAccount(studentId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                studentView.successDeleteStudent();
            }
        });
    }

    /**
     * 子账号详情
     */
    public void getSubAccountDetail() {
        model.getSubAccountDetail(new ApiInterface<StudentDetailBean>() {
            @Override
            public void success(StudentDetailBean data) {
                studentView.successGetDetail(data);
            }
        });
    }

    /**
     * 停用 / 启用 报读顾问
     * @param status true 启用 false 停用
     */
    public void operationAdviser(boolean status) {
        model.operationAdviser(status, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                studentView.successOperationAdviser();
            }
        });
    }

    /**
     * 修改子账号权限
     */
    public void setStudentRole(String studentId,String role){
        model.setStudentRole(studentId,role, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                // Needs a presenter built with IChangePermissionView; the role string is not
                // passed back.
                changePermissionView.successChangePermisssions();
            }
        });
    }

    /** 团队成员列表: the block gets the helpers and the limit. */
    public void allHelper(Function1<AllHelperBean, Unit> block) {
        // Goes to model.api directly instead of through a StudentModel wrapper; the callback's
        // type is inferred from allHelper's result.
        model.requestApi(model.api.allHelper(), success(block));
    }

    /** 添加团队成员: the block gets the new helper's id. */
    public void addHelper(String name, String tel, String authCode, Function1<String, Unit> block) {
        model.requestApi(model.api.addHelper(name, tel, authCode), new ApiInterface<AddHelperBean>() {
            @Override
            public void success(AddHelperBean bean) {
                // Only the helper id reaches the block; the rest of AddHelperBean is dropped.
                block.invoke(bean.getHelperId());
            }
        });
    }

    public void delHelper(String helperId, Function1<Object, Unit> block) {
        model.requestApi(model.api.delHelper(helperId), success(block));
    }

    public void getHelperDetail(String helperId, Function1<HelperDetailBean, Unit> block) {
        model.requestApi(model.api.getHelperDetail(helperId), success(block));
    }

    public void setHelperStatus(String helperId, int switchStatus, Function1<Object, Unit> block) {
        // switchStatus is sent as the int it is given; nothing here checks its range.
        model.requestApi(model.api.setHelperStatus(helperId, switchStatus), success(block));
    }

    public void editDoctorHelper(String setting, String helperId, int switchStatus, String name,
                                 Function1<Object, Unit> block) {
        // All four fields are sent together in one request.
        model.requestApi(model.api.editDoctorHelper(setting, helperId, switchStatus, name), success(block));
    }

    public void getHelperSetting(Function1<ServiceConfigListBean, Unit> block) {
        // The block gets the helper settings as ServiceConfigListBean, the same type that
        // editHelperSetting returns.
        model.requestApi(model.api.getHelperSetting(), success(block));
    }

    /** The block gets the settings as saved, or null when the change was refused. */
    public void editHelperSetting(String pid, String value, String confirmed,
                                  Function1<ServiceConfigListBean, Unit> block) {
        // Also overrides error and fail, so the block runs on every outcome and must accept null.
        model.requestApi(model.api.editHelperSetting(pid, value, confirmed), new ApiInterface<ServiceConfigListBean>() {
            @Override
            public void success(ServiceConfigListBean bean) {
                block.invoke(bean);
            }

            @Override
            public void error() {
                block.invoke(null);
            }

            @Override
            public void fail() {
                block.invoke(null);
            }
        });
    }

    /**
     * Overrides only success, so blocks wrapped here are never called when a request errors or
     * fails, and the screen hears nothing then.
     */
    private static <T> ApiInterface<T> success(Function1<T, Unit> block) {
        return new ApiInterface<T>() {
            @Override
            public void success(T t) {
                block.invoke(t);
            }
        };
    }
}
