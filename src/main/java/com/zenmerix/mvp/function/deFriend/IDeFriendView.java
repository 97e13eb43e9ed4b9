/*
 * Callbacks for the blacklist screen; the presenter passes each page it receives to
 * successGetDeFriend.
 */
package com.zenmerix.mvp.function.deFriend;

import com.zenmerix.doctor.models.DoctorContactsModel;

import java.util.List;

public interface IDeFriendView {
    void successGetDeFriend(List<DoctorContactsModel.DatasBean.PatientsBean> patientsBeans);

    void errorGetDeFriend();

    void finishedGetDeFriend();
}
