package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.MainPageExt;
import com.zenmerix.doctor.models.ModuleLimitModel;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.business.home.bean.AdsBean;
import com.zenmerix.mvvm.business.home.bean.FunctionListBean;
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo;
import com.zenmerix.mvvm.business.home.bean.ToDoListBean;
import com.zenmerix.mvvm.business.home.bean.TodoJumpBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IHomeApi {

    /**
     * The only form field; a null source leaves the body empty.
     */
    @FormUrlEncoded
    @POST("v2/doctor/starDoctor")
    Observable<BaseEntity<Object>> starDoctor(@Field("source") String source);

    /** Saves the home shortcut boards (JSON list); moveButton/moveType name a moved button. */
    @FormUrlEncoded
    @POST("v2/doctor/editDoctorButtonSetting")
    Observable<BaseEntity<Object>> editDoctorButtonSetting(@Field("buttonList") String buttonList,
                                                           @Field("moveButton") String moveButton,
                                                           @Field("moveType") int moveType);

    /** Shows or hides the statistics area of the home page. */
    @FormUrlEncoded
    @POST("v2/doctor/editDoctorDataShowSetting")
    Observable<BaseEntity<Object>> editDoctorDataShowSetting(@Field("dataShowSwitch") boolean dataShowSwitch);

    /** Shows or hides the to-do list of the home page. */
    @FormUrlEncoded
    @POST("v2/doctor/editDoctorMainPageSetting")
    Observable<BaseEntity<Object>> editDoctorMainPageSetting(@Field("todoStatus") boolean todoStatus);

    @GET("v2/doctor/mainPageExt")
    Observable<BaseEntity<MainPageExt>> getMainPageExt();

    @GET("v2/doctor/homeHeadAreaInfo")
    Observable<BaseEntity<HeadAreaInfo>> getHomeHeadAreaInfo();

    @GET("v2/doctor/bannerList")
    Observable<BaseEntity<AdsBean>> getBannerList();

    /** The to-do days and tabs; home asks for the home page's short list, selectDate is yyyyMMdd. */
    @GET("v2/doctor/toDoList")
    Observable<BaseEntity<ToDoListBean>> getToDoList(@Query("home") boolean home, @Query("selectDate") String selectDate);

    @GET("v2/doctor/moduleLimit")
    Observable<BaseEntity<ModuleLimitModel>> moduleLimit();

    /** Where a to-do item leads now (the item as it stands on the server). */
    @GET("v2/doctor/todoJump")
    Observable<BaseEntity<TodoJumpBean>> todoJump(@Query("orderId") String orderId, @Query("home") boolean home,
                                                  @Query("selectDate") String selectDate);

    /** The common functions of the home page. */
    @GET("v2/doctor/functionList")
    Observable<BaseEntity<FunctionListBean>> getFunctionList();

    /** The service shortcuts of the home page. */
    @GET("v2/doctor/settingButtonList")
    Observable<BaseEntity<FunctionListBean>> getSettingButtonList();
}
