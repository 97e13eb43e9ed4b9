/*
 * Retrofit declarations for the inquiry forms a doctor edits and sends: initialise, list, save,
 * view, import a template, send, set the default, delete, and check for conflicts before sending.
 * Each method returns a cold RxJava Observable that sends its request on subscription, and most
 * replies come back as untyped Object inside BaseEntity. The saves and the send conflict check
 * carry inquiryVersion, and the saves also carry checkConflict. inquirySave is overloaded: both
 * forms post to the same path, and the second adds a saveAction field.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * GET methods put their values in the query string and form POSTs put them in the body; in both
 * cases Retrofit leaves out a null String, so optional ids such as inquiryId for inquiryInit can
 * be passed as null. Primitive arguments such as defaultType and checkConflict go out on every
 * call. inquirySend posts to doctor/applyForReInquiry, resolved against the base URL like the
 * other paths.
 */
public interface IInquiryApi {


    /**
     * 初始化问诊.
     *
     * @param inquiryId 问诊ID（可选）
     * @return
     */
    @GET("v2p7/doctor/inquiry/inquiryInit")
    Observable<BaseEntity<Object>> inquiryInit(@Query("inquiryId") String inquiryId);

    /**
     * 问诊编辑页面.
     *
     * @param action
     * @param orderId 订单号
     * @return
     */
    @GET("v2p7/doctor/inquiry/inquiryList")
    Observable<BaseEntity<InquiryListBean>> inquiryList(@Query("action") String action, @Query("orderId") String orderId);

    /**
     * 问诊保存接口.
     *
     * @param inquiryId 问诊ID
     * @param action 操作(all, xx)
     * @param content
     * @param inquiryVersion
     * @param checkConflict
     * @return
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/inquiry/inquirySave")
    Observable<BaseEntity<Object>> inquirySave(@Field("inquiryId") String inquiryId, @Field("action") String action, @Field("content") String content, @Field("inquiryVersion") String inquiryVersion, @Field("checkConflict") boolean checkConflict);

    /**
     * 问诊保存接口，带保存操作类型（SaveActionEnum.actionType）.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/inquiry/inquirySave")
    Observable<BaseEntity<Object>> inquirySave(@Field("inquiryId") String inquiryId, @Field("action") String action, @Field("content") String content, @Field("inquiryVersion") String inquiryVersion, @Field("checkConflict") boolean checkConflict, @Field("saveAction") String saveAction);

    /**
     * 问诊详情.
     */
    @GET("v2p7/doctor/inquiry/inquiryDetail")
    Observable<BaseEntity<Object>> inquiryDetail(@Query("inquiryId") String inquiryId, @Query("action") String action);

    /**
     * 可导入的问诊单清单.
     */
    @GET("v2p7/doctor/inquiry/inquiryBaseList")
    Observable<BaseEntity<Object>> inquiryBaseList(@Query("action") String action);

    /**
     * 导入模板：把模板的问题（或单个问题）并入已有问题列表.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/inquiry/importTemplate")
    Observable<BaseEntity<Object>> importTemplate(@Field("inquiryId") String inquiryId, @Field("templateId") String templateId, @Field("sourceInquirySubjects") String sourceInquirySubjects, @Field("singleSubject") String singleSubject);

    /**
     * 问诊发送接口
     *
     * @param inquiryId  问诊ID
     * @param patientId  患者
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/applyForReInquiry")
    Observable<BaseEntity<Object>> inquirySend(@Field("inquiryId") String inquiryId, @Field("patientId") String patientId);


    /**
     * 设置默认问诊模板
     *
     * @param defaultType 0:取消默认,1:设为默认
     */
    @GET("v2p7/doctor/inquiry/changeDefault")
    Observable<BaseEntity<Object>> changeDefault(@Query("defaultType") int defaultType, @Query("inquiryId") String inquiryId);

    /**
     * 删除问诊模板
     *
     * @param inquiryId
     * @return
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/inquiry/inquiryDel")
    Observable<BaseEntity<Object>> deleteInquiry(@Field("inquiryId") String inquiryId);

    /**
     * 在问诊发送时的冲突校验接口
     *
     * @param inquiryId
     * @param inquiryVersion
     * @return
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/inquiry/inquirySendConflictCheck")
    Observable<BaseEntity<Object>> inquirySendConflictCheck(@Field("inquiryId") String inquiryId, @Field("inquiryVersion") String inquiryVersion);

}
