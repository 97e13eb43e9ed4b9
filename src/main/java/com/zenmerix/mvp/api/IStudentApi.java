/*
 * Retrofit endpoints for a doctor's sub-accounts and team helpers. Sub-accounts are added with a
 * name, phone and SMS code, given a role, switched to through selectDoctor, deleted, and read
 * through getSubAccountDetail. Helpers follow a parallel flow: allHelper lists them and addHelper
 * creates one. getHelperDetail loads one helper's permission modules, and setHelperStatus or
 * editDoctorHelper change its switch and granted operations. getHelperSetting and
 * editHelperSetting read and change the settings the helpers share. Form POSTs send their
 * arguments in the request body, while the GETs put them in the URL query.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.subAccount.AddHelperBean;
import com.zenmerix.mvp.bean.subAccount.AllHelperBean;
import com.zenmerix.mvp.bean.subAccount.HelperDetailBean;
import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @分账号接口
 */
public interface IStudentApi {

    /**
     * 添加分账号
     *
     * @param studentName 子账户
     * @param studentTel  手机号
     * @param authCode    验证码
     * @param role        1 开方权 2 主任权
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/student/addStudent")
    Observable<BaseEntity<HashMap<String, Object>>> addStudent(@Field("studentName") String studentName,
                                                               @Field("studentTel") String studentTel,
                                                               @Field("authCode") String authCode,
                                                               @Field("role") String role);

    /**
     * 删除账户
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/student/deleteStudent")
    Observable<BaseEntity<Object>> deleteStudentAccount(@Field("studentId") String studentId);

    /**
     * 获取子账户详情
     */
    @GET("v2p7/doctor/student/getSubAccounts")
    Observable<BaseEntity<StudentDetailBean>> getSubAccountDetail();

    /**
     * 设置/取消微信登陆权
     *
     * @param allowLogin true 开启 false 关闭
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/student/setAdviserLogin")
    Observable<BaseEntity<Object>> operationAdviser(@Field("allowLogin") boolean allowLogin);

    /**
     * 切换分账号
     */
    @FormUrlEncoded
    @POST("v2/doctor/selectDoctor")
    Observable<BaseEntity<Object>> selectDoctor(@Field("doctorId") String doctorId);

    /**
     * 设置分账号权限
     *
     * @param role      0 ：无权限 1：开方权  2:主任权
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/student/setStudentPrivilege")
    Observable<BaseEntity<Object>> setStudentRole(@Field("studentId") String studentId,
                                                  @Field("role") String role);

    /** 团队成员(助理): the doctor's helpers and how many he may have. */
    @GET("v2p7/doctor/helper/allHelper")
    Observable<BaseEntity<AllHelperBean>> allHelper();

    /** 添加团队成员 (name, phone, the SMS code sent to that phone) */
    @FormUrlEncoded
    @POST("v2p7/doctor/helper/addHelper")
    Observable<BaseEntity<AddHelperBean>> addHelper(@Field("name") String name,
                                                    @Field("tel") String tel,
                                                    @Field("authCode") String authCode);

    /** 删除团队成员 */
    @FormUrlEncoded
    @POST("v2p7/doctor/helper/delHelper")
    Observable<BaseEntity<Object>> delHelper(@Field("helperId") String helperId);

    /** 团队成员详情: name, phone, switch and the permission modules by group */
    @GET("v2p7/doctor/helper/getHelperDetail")
    Observable<BaseEntity<HelperDetailBean>> getHelperDetail(@Query("helperId") String helperId);

    /** 授权开关: 1 on, 0 off */
    @FormUrlEncoded
    @POST("v2p7/doctor/helper/setHelperStatus")
    Observable<BaseEntity<Object>> setHelperStatus(@Field("helperId") String helperId,
                                                   @Field("switchStatus") int switchStatus);

    /** 保存团队成员授权: setting is the JSON array of the operationIds granted */
    @FormUrlEncoded
    @POST("v2p7/doctor/helper/editDoctorHelper")
    Observable<BaseEntity<Object>> editDoctorHelper(@Field("setting") String setting,
                                                    @Field("helperId") String helperId,
                                                    @Field("switchStatus") int switchStatus,
                                                    @Field("name") String name);

    /** The service settings the helpers share */
    @GET("v2p7/doctor/helper/getHelperSetting")
    Observable<BaseEntity<ServiceConfigListBean>> getHelperSetting();

    @FormUrlEncoded
    @POST("v2p7/doctor/helper/editHelperSetting")
    Observable<BaseEntity<ServiceConfigListBean>> editHelperSetting(@Field("pid") String pid,
                                                                    @Field("value") String value,
                                                                    @Field("confirmed") String confirmed);
}
