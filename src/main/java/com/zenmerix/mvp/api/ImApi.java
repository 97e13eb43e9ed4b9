package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.MFList;
import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.bean.im.RepeatConsultBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.bean.im.TopicRed;
import com.zenmerix.mvp.bean.im.TopicMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Some argument names differ from their query keys: localCnt is sent as tsFlag. The server reads
 * the annotation value, not the Java name.
 */
public interface ImApi {
    /**
     * 话题列表
     *
     * @param ts          时间戳 拉话题列表时用
     * @param tsFlag      表示是否获取最新日期的话题列表 1是 0否，默认0
     * @param dbVersion   新增参数，传入DB mark
     */
    @GET("v2/doctor/chat/getTopicList")
    Observable<BaseEntity<ImTopicListBean>> getTopicList(@Query("ts") String ts,
                                                         @Query("tsFlag") String tsFlag,
                                                         @Query("dbVersion") String dbVersion);

    /**
     * 增量消息
     *
     * @param topicId  话题id
     * @param ts       时间戳
     * @param localCnt 本地消息条数，0 代表服务端按照当前时间查询
     */
    @GET("v2/doctor/chat/getTopicMsg")
    Observable<BaseEntity<TopicMsgBean>> getTopicMsg(@Query("topicId") String topicId,
                                                     @Query("ts") long ts,
                                                     @Query("tsFlag") String localCnt);

    /**
     * 话题详情
     *
     * @param topicId 话题id
     */
    @GET("v2/doctor/chat/getTopicDetail")
    Observable<BaseEntity<ImTopicBean>> getTopicDetail(@Query("topicId") String topicId);

    /**
     * 标签联想
     *
     * @param content 输入内容
     */
    @GET("v2/doctor/chat/topicAssociation")
    Observable<BaseEntity<List<String>>> associationList(@Query("content") String content);

    /**
     * 成员消息
     *
     * @param users id拼接字符串，分割 topicId:1_right__topicId:2_left format: topicId:ts_left/right（每一对以_double分隔）,
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/getTopicMeta")
    Observable<BaseEntity<TopicMeta>> getTopicMeta(@Field("topicIds") String users);

    /**
     * The same request read for its remindMap (the red dots of the consult list).
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/getTopicMeta")
    Observable<BaseEntity<TopicRed>> getTopicRed(@Field("topicIds") String users);

    /**
     * The whole message travels as the single form field content.
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/sendChatMsg")
    Observable<BaseEntity<Object>> sendChatMsg(@Field("content") String content);

    /**
     * 私方患者列表
     */
    @GET("v2/doctor/chat/secretPrescPatientList")
    Observable<BaseEntity<MFList>> secretList();

    /**
     * 消息点"知道了"
     *
     * @param noticeType  noticeType(必选)	类型 1-售后 2-预约 3-重复就诊 4-系统</br>
     * @param anotherId   anotherId(可选)	预约类、回访的时候传递，问诊Id</br>
     * @param patientId   patientId(必选)	患者ID</br>
     * @return string
     *
     * type	类型（2：预约）
     * anotherId	问诊id（预约）
     * content	内容(type为2的时候，返回通知内容)
     *
     * <p>
     * type	类型（1：周期复诊）
     * anotherId	问诊id（周期复诊）
     * listCycles	周期复诊数据,
     * 例：「{
     * cycle=21 //周期为21天
     * type=5 //熬药
     * }
     */

    @GET("doctor/new/info/iGotIt")
    Observable<BaseEntity<Object>> iGotIt(@Query("noticeType") String noticeType, @Query("anotherId") String anotherId, @Query("patientId") String patientId);

    /**
     * This recall is a form POST, so the map entries become form fields. The organ chat recall in
     * IOrganImApi sends its map as query parameters instead.
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/recallChatMsg")
    Observable<BaseEntity<Object>> revokeMsg(@FieldMap Map<String, String> map);

    /**
     * Returns the chats still waiting for the doctor's reply.
     */
    @GET("v2/doctor/chat/waitingReplyList")
    Observable<BaseEntity<List<PendingReplyBean>>> waitingReplyList();

    /**
     * waitingDiagList reads the waitingSendList endpoint. It shares PendingReplyBean with
     * waitingReplyList.
     */
    @GET("v2/doctor/chat/starList")
    Observable<BaseEntity<List<PendingReplyBean>>> starList(@Query("pageNo") int page);

    @GET("v2/doctor/chat/waitingSendList")
    Observable<BaseEntity<List<PendingReplyBean>>> waitingDiagList();

    /**
     * getRepeatList reads the paidFollowUpPage endpoint.
     */
    @GET("v2/doctor/chat/paidFollowUpPage")
    Observable<BaseEntity<RepeatConsultBean>> getRepeatList();

    /**
     * Sends a paid follow-up reminder for one order.
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/paidFollowUpRemind")
    Observable<BaseEntity<Object>> paidFollowUpRemind(@Field("orderId") String orderId);

    /**
     * The payload is typed as Object, so callers must convert it themselves.
     */
    @GET("v2p7/doctor/inquiry/getInquirySnapshotInfo")
    Observable<BaseEntity<Object>> getSnapshot(@Query("snapshotId") String snapshotId,@Query("patientId") String patientId);

    /**
     * The status comes back as a map of string pairs.
     */
    @GET("v2p7/doctor/presc/diagnosisStatus")
    Observable<BaseEntity<HashMap<String,String>>> diagnosisStatus(@Query("diagnosisId") String diagnosisId);
}
