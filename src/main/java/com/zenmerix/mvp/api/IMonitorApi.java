package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * dataReport's path has no version prefix; the three times are primitive longs, so each is always
 * in the query.
 */
public interface IMonitorApi {


    /**
     * 算法代码埋点
     *
     * @param reqIdStatistic  算法参数
     * @param reqTypeStatistic 算法参数
     * @param time1 算法参数
     * @param time2 算法参数
     * @param time0 算法参数
     * @return
     */
    @GET("dataReport")
    Observable<BaseEntity<Object>> dataReport(@Query("reqIdStatistic") String reqIdStatistic, @Query("reqTypeStatistic") String reqTypeStatistic, @Query("time1") long time1, @Query("time2") long time2, @Query("time0") long time0);

}
