/*
 * Retrofit interface with one parameterless GET that returns the partner info wrapped in
 * BaseEntity.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.partner.PartnerInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IPartnerApi {

    /**获取合伙人信息*/
    @GET("v2p7/doctor/elitePartnerInfo")
    Observable<BaseEntity<PartnerInfo>> getPartnerInfo();
}
