/*
 * Builds the detail service from the shared Retrofit manager on each call and returns its
 * observable for an id and sugarId pair, without subscribing to it.
 */
package com.zenmerix.mvp.function.prescribe.detail;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IDetailedApi;
import com.zenmerix.mvp.bean.prescribe.DetailedBean;

import io.reactivex.Observable;

public class DetailedModel {

    public Observable<BaseEntity<DetailedBean>> getDetailed(String id, String sugarId) {
        return RetrofitManager.getInstance().createService(IDetailedApi.class).getDetailed(id, sugarId);
    }

}
