/*
 * Retrofit calls for the video call itself: starting a call to a patient, reporting errors,
 * events, login status and heartbeats, fetching a user signature and call info, and managing call
 * backgrounds, recordings and extensions. Paths are relative to the base URL.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.SegmentBgs;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.video.VideoCallInfoBean;
import com.zenmerix.mvp.bean.video.VideoDoOperationBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IVideoChatApi {

    /**
     * Sends the call id, an int error code and a message as a form.
     */
    @FormUrlEncoded
    @POST("call/video/videoCallErrorListener")
    Observable<BaseEntity<Object>> errorListener(@Field("callId") String callId, @Field("code") int code, @Field("message") String message);

    /**
     * Unlike callPatientId, this also sends the room id and token and returns a typed
     * VideoDoOperationBean.
     */
    @FormUrlEncoded
    @POST("call/video/callAliPayPatient")
    Observable<BaseEntity<VideoDoOperationBean>> callAliPayPatient(@Field("patientId") String patientId, @Field("reserveId") String reserveId, @Field("roomId") String roomId, @Field("roomToken") String roomToken);

    /**
     * Same patient and reserve ids as callAliPayPatient, but without room data and with an untyped
     * result.
     */
    @FormUrlEncoded
    @POST("call/video/callPatient")
    Observable<BaseEntity<Object>> callPatientId(@Field("patientId") String patientId, @Field("reserveId") String reserveId);

    @POST("call/video/clearVideoCall")
    Observable<BaseEntity<Object>> clearVideoCall();

    /**
     * actionEventType is a boxed Integer, so passing null leaves it out of the form body.
     */
    @FormUrlEncoded
    @POST("call/video/videoCallEventListener")
    Observable<BaseEntity<Object>> submitStatus(@Field("totalTime") String totalTime, @Field("callId") String callId,
                                                @Field("roomId") String roomId, @Field("actionEventType") Integer actionEventType,
                                                @Field("exceptionCode") String exceptionCode);

    /**
     * The login status is sent as a String.
     */
    @FormUrlEncoded
    @POST("call/video/tencentCloudLoginStatusListener")
    Observable<BaseEntity<Object>> loginStatus(@Field("status") String status);

    /**
     * The SDK type is sent as an int query parameter; the signature comes back untyped.
     */
    @GET("call/video/getUserSig")
    Observable<BaseEntity<Object>> remoteUserSig(@Query("videoCallSdkType") int videoCallSdkType);


    /**
     * The result is a Boolean payload in BaseEntity.
     */
    @FormUrlEncoded
    @POST("call/video/videoCallHeartbeat")
    Observable<BaseEntity<Boolean>> heartbeat(@Field("callId") String callId);

    @GET("call/video/getCurrentCallInfo")
    Observable<BaseEntity<Object>> currentCallInfo(@Query("patientId") String patientId);

    /**
     * Returns the available backgrounds as SegmentBgs.
     */
    @GET("call/video/videoCallBackground")
    Observable<BaseEntity<SegmentBgs>> videoBgs();


    /**
     * The Java parameter bgUrl is sent as imageUrl. isDelete is a boxed Boolean, so null omits it.
     */
    @FormUrlEncoded
    @POST("call/video/saveVideoCallBackground")
    Observable<BaseEntity<Object>> saveVideoBg(@Field("imageUrl") String bgUrl, @Field("isDelete") Boolean isDelete);


    /**
     * Looks up the recording address by call id through a GET query.
     */
    @GET("call/video/getAudioRecordUrl")
    Observable<BaseEntity<Object>> getAudioRecordUrl(@Query("callId")String callId);


    /**
     * delayTime posts the call id to the extendVideoCallDuration endpoint.
     */
    @FormUrlEncoded
    @POST("call/video/extendVideoCallDuration")
    Observable<BaseEntity<Object>> delayTime(@Field("callId") String callId);

    /**
     * Returns a typed VideoCallInfoBean for the given call id.
     */
    @GET("call/video/getVideoCallInfo")
    Observable<BaseEntity<VideoCallInfoBean>> getVideoCallInfo(@Query("callId") String callId);

}
