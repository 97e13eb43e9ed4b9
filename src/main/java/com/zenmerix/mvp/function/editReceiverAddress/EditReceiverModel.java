/*
 * Sends a receiver-address update through an IEditReceiverApi service from the shared
 * RetrofitManager; the reply has no typed payload, hence BaseEntity of Object.
 */
package com.zenmerix.mvp.function.editReceiverAddress;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IEditReceiverApi;

import io.reactivex.Observable;

public class EditReceiverModel implements IEditReceiverModel {

    @Override
    public Observable<BaseEntity<Object>> updateAddress(String patientId, String name,
                                                        String mobile, String addrId,
                                                        String area, String areaZh,
                                                        String address) {
        // The seven strings pass through in the order they arrive, and thread choice is left to
        // the caller.
        return RetrofitManager.getInstance().createService(IEditReceiverApi.class)
                .updateAddress(patientId, name, mobile, addrId, area, areaZh, address);
    }
}
