/*
 * Declares the address-update source: patient id, name, mobile, address id, area, areaZh and
 * address go in, and an Observable of an untyped BaseEntity comes out.
 */
package com.zenmerix.mvp.function.editReceiverAddress;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

public interface IEditReceiverModel {
    Observable<BaseEntity<Object>> updateAddress(String patientId, String name,
                                                 String mobile, String addrId,
                                                 String area, String areaZh,
                                                 String address);
}
