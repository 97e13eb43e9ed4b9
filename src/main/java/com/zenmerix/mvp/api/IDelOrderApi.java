package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDelOrderApi {

    /**
     * Deletes the order of the given diagnosis; the answer carries the refreshed prescribedTabs.
     */
    @GET("v2p7/doctor/presc/delOrder")
    Observable<BaseEntity<Object>> delOrder(@Query("orderId") String orderId);

}
