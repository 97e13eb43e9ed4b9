/*
 * Retrofit calls for patient groups: list groups for a patient, read one group, page through
 * patients, create, delete, finish editing, and update a patient's groups. Map-based calls pass
 * caller-built parameters straight through.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.group.GroupDetailBean;
import com.zenmerix.mvp.bean.group.ListPatientBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description 患者分组
 */
public interface IGroupApi {

    @GET("v2/doctor/group/groupList")
    Observable<BaseEntity<List<GroupBean>>> getGroupList(@Query("patientId") String patientId);

    @GET("v2/doctor/group/groupDetail")
    Observable<BaseEntity<GroupDetailBean>> groupDetail(@Query("groupId") String groupId);

    /**
     * Each map entry becomes a query parameter; a null value makes Retrofit throw rather than skip
     * it.
     */
    @GET("v2/doctor/group/listPatient")
    Observable<BaseEntity<ListPatientBean>> listPatient(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/doctor/group/newGroup")
    Observable<BaseEntity<Object>> newGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/doctor/group/delGroup")
    Observable<BaseEntity<Object>> delGroup(@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("v2/doctor/group/finishEditGroup")
    Observable<BaseEntity<Object>> finishEditGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/doctor/group/updatePatientGroups")
    Observable<BaseEntity<Object>> updateGroup(@FieldMap Map<String, String> map);

}
