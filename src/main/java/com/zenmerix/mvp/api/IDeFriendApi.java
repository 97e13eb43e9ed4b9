/*
 * Retrofit GET for one page of the doctor's blacklist; both paging values are primitive ints, sent
 * on every call.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.Blacklist;
import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDeFriendApi {


    @GET("v2/doctor/defriendList")
    Observable<BaseEntity<Blacklist>> getDeFriendList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
