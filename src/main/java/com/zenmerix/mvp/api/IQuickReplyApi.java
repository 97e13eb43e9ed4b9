package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.QuickReplies;
import com.zenmerix.doctor.retrofit.base.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description:快捷回复 (QuickReplyModel's calls). The list is the one FastReplyActivity reads
 * (DoctorAPI.getQuickReplyList); adding a category answers the new category's key under
 * "category"; finishing posts the caller's map as it is.
 */
public interface IQuickReplyApi {

    @GET("doctor/showQuickReplyListWithType")
    Observable<BaseEntity<QuickReplies>> getQuickReplyList(@Query("from") String from);

    @FormUrlEncoded
    @POST("doctor/addQuickReplyCategory")
    Observable<BaseEntity<Object>> addCategory(@Field("categoryDisplayText") String cateName);

    @FormUrlEncoded
    @POST("doctor/finishQuickReply")
    Observable<BaseEntity<Object>> finishQuickReply(@FieldMap Map<String, Object> maps);
}
