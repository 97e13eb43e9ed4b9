/*
 * Retrofit calls for a doctor's service settings. They cover per-service switches, video
 * consultation settings and modes, no-disturb times, the follow-up page shown after a switch is
 * turned on, and short-notice date options. Some paths begin with "/xiaoluyy/" and resolve from
 * the host root; others, such as "doctor/switchUnWorkTime", are relative and appended to the base
 * URL's path. So a change to the base URL's path affects only the relative ones. Each call returns
 * an RxJava Observable of BaseEntity wrapping the bean named in its signature, or Object where the
 * caller parses the payload.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.DateTimeOption;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.business.servicesettings.bean.CommonDialogBean;
import com.zenmerix.mvvm.business.servicesettings.bean.NoDisturbTimeBean;
import com.zenmerix.mvvm.business.servicesettings.bean.RedTitleBean;
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean;
import com.zenmerix.mvvm.business.servicesettings.bean.VideoModeListBean;
import com.zenmerix.mvvm.business.servicesettings.bean.VideoSettingBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Form fields are sent as their string form, so booleans become "true"/"false" and ints become
 * decimal text. Retrofit leaves null field values out of the body. The String confirmation flags
 * of editDoctorSetting can therefore be omitted by passing null, while temporarilyClosed and
 * synBlackConfirm are always sent. modeList, configItemList, periodTimeList and datas are plain
 * Strings, so callers must serialise them first. delNoDisturbTime sends its delType as
 * un_work_time, and doctorOpenVideoNotice sends its type as pid.
 */
public interface IServiceSettingsApi {
    /**
     * 获取服务设置
     *
     * @return
     */
    @GET("/xiaoluyy/v5/doctor/getDoctorSetting")
    Observable<BaseEntity<ServiceConfigListBean>> getDoctorSetting(@Query("serviceType") String serviceType);


    /**
     * 编辑服务设置
     *
     * @param serviceType 服务类型 0 图文，1 电话，
     * @param pid         对应类型的开通信息 id
     * @param value       开通状态
     * @param confirmed   点击弹框确认参数带上
     * @return
     */
    @FormUrlEncoded
    @POST("/xiaoluyy/v5/doctor/editDoctorSetting")
    Observable<BaseEntity<ServiceConfigListBean>> editDoctorSetting(@Field("serviceType") String serviceType,
                                                                    @Field("pid") String pid,
                                                                    @Field("value") String value,
                                                                    @Field("closeServiceConfirm") String closeServiceConfirm,
                                                                    @Field("confirmed") String confirmed,
                                                                    @Field("consultAppointmentConfirm") String consultAppointmentConfirm,
                                                                    @Field("temporarilyClosed") int temporarilyClosed,
                                                                    @Field("confirm") String confirm,
                                                                    @Field("synBlackConfirm") boolean synBlackConfirm);


    /**
     * 获取视频咨询设置
     *
     * @return
     */
    @GET("/xiaoluyy/v4p0/video/showDoctorVideoSetting")
    Observable<BaseEntity<VideoSettingBean>> showDoctorVideoSetting();

    /**
     * 获取会诊时间选择列表
     *
     * @param pid
     * @return
     */
    @GET("/xiaoluyy/v5/doctor/getChooseRange")
    Observable<BaseEntity<Object>> getChooseRange(@Query("pid") String pid);

    /**
     * 获取视频咨询模式列表
     *
     * @return
     */
    @GET("/xiaoluyy/v4p0/video/getVideoModeList")
    Observable<BaseEntity<VideoModeListBean>> getVideoModeList();


    /**
     * 获取图文免打扰时间
     *
     * @return
     */
    @GET("/xiaoluyy/v5/doctor/getDoctorDisturbTime")
    Observable<BaseEntity<NoDisturbTimeBean>> getNoDisturbTime();

    /**
     * 开关免打扰
     *
     * @param switchOn
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/switchUnWorkTime")
    Observable<BaseEntity<Object>> switchNoDisturb(@Field("switchOn") boolean switchOn);


    /**
     * 设置免打扰
     *
     * @param workTime
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/setUnWorkTime")
    Observable<BaseEntity<NoDisturbTimeBean>> setNoDisturbingTime(@Field("un_work_time") String workTime,
                                                                  @Field("oldTime") String oldTime);


    /**
     * 快速编辑
     *
     * @param opeType
     * @param switchVideo
     * @param configItemList
     * @param modeList
     * @return
     */
    @FormUrlEncoded
    @POST("/xiaoluyy/v4p0/video/editDoctorVideoSetting")
    Observable<BaseEntity<RedTitleBean>> editDoctorVideoSetting(@Field("opeType") int opeType,
                                                                @Field("switchVideo") int switchVideo,
                                                                @Field("modeList") String modeList,
                                                                @Field("configItemList") String configItemList,
                                                                @Field("periodTimeList") String periodTimeList,
                                                                @Field("videoCoverUrl") String videoCoverUrl,
                                                                @Field("closeServiceConfirm") int closeServiceConfirm,
                                                                @Field("volunteerConfirm") int volunteerConfirm,
                                                                @Field("consultAppointmentConfirm") int consultAppointmentConfirm);


    /**
     * 删除免打扰时间
     *
     * @param delType
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/delUnWorkTime")
    Observable<BaseEntity<Object>> delNoDisturbTime(@Field("un_work_time") String delType);

    /**
     * 通知患者医生开通服务
     *
     * @param type 服务类型 0 图文，1 电话
     * @return
     */
    @FormUrlEncoded
    @POST("v4p0/video/doctorOpenVideoNotice")
    Observable<BaseEntity<Object>> doctorOpenVideoNotice(@Field("pid") String type);


    /**
     * 获取用户打开开关后引导到自由预约二期页面
     */
    @GET("v5/doctor/getUniteSecondPage")
    Observable<BaseEntity<CommonDialogBean>> getUniteSecondPage(@Query("type") String type);


    /**
     * 编辑用户打开开关后引导到自由预约二期页面
     */
    @FormUrlEncoded
    @POST("v5/doctor/editUniteSecondPage")
    Observable<BaseEntity<CommonDialogBean>> editUniteSecondPage(@Field("type") String type, @Field("datas") String datas);

    /**
     * 短时间预约时间
     */
    @GET("v2/doctor/volunteer/inquiryDateTimeOptions")
    Observable<BaseEntity<DateTimeOption>> inquiryDateTimeOptions();
}
