package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicListBean;
import com.zenmerix.mvp.bean.organIm.ShowReminderBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 官方机构诊所的im聊天相关接口在此配置
 */
public interface IOrganImApi {

    /**
     * 接受咨询
     *
     * @param params moveTo	true	boolean	是否接受咨询 true接受咨询 False 不接受
     *               doctorId	true	int	医生id
     *               organId	true	int	机构id
     *               setMessageContent	true	String	新增或修改提示信息
     */
    @GET("v2p7/his/organ/chooseConsult")
    Observable<BaseEntity<Object>> chooseConsult(@QueryMap Map<String,Object> params);

    /**
     * 解除合作
     */
    @FormUrlEncoded
    @POST("v2p7/his/organ/defriendOrgan")
    Observable<BaseEntity<Object>> defriendOrgan(@Field("organId") String organId);

    /**
     * 入组确定
     */
    @GET("v2p7/his/chat/enterRecruitTopic")
    Observable<BaseEntity<Object>> enterRecruitTopic(@Query("topicId") String topicId);

    /**
     * 获取话题信息
     */
    @GET("v2p7/his/chat/getRecruitTopic")
    Observable<BaseEntity<RecruitTopicBean>> getTopicDetail(@Query("topicId") String topicId);

    /**
     * 患者咨询详情页项目详情弹框
     */
    @GET("v2p7/his/chat/recruitShowReminders")
    Observable<BaseEntity<ShowReminderBean>> recruitShowReminders(@Query("orderId") String orderId);

    /**
     * 患者咨询列表
     */
    @GET("v2p7/his/chat/recruitTopicList")
    Observable<BaseEntity<RecruitTopicListBean>> recruitTopicList(@QueryMap Map<String, Object> params);

    /**
     * 咨询页消息列表
     */
    @GET("v2p7/his/chat/recruitTopicMsg")
    Observable<BaseEntity<TopicMsgBean>> recruitTopicMsg(@QueryMap Map<String, Object> params);

    /**
     * 撤回
     *
     * @param params topicId	String	话题id; msgId	long	服务端消息id;
     */
    @GET("v2p7/his/chat/recallRecruitMsg")
    Observable<BaseEntity<Object>> revokeMsg(@QueryMap Map<String, String> params);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("v2p7/his/chat/sendRecruitChat")
    Observable<BaseEntity<Object>> sendRecruitChat(@Field("content") String content);

    /**
     * 文件上传
     */
    @Multipart
    @POST("v2/doctor/chat/yunFileUpLoad")
    Observable<BaseEntity<Object>> yunFileUpload(@Query("msgType") String msgType, @Part MultipartBody.Part file);
}
