package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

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
}
