/*
 * Callbacks the photo-prescription screen implements for upload results, the consultation fee,
 * pharmacy data, image deletion, and prescription generation and saving.
 */
package com.zenmerix.mvp.function.takePhoto;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;

public interface ITakePhotoView {

    void uploadPhotoSuccess(String imageKey, String imageName, String imageUrl);

    void uploadPhotoError(String path);

    void successGetConsultFee(DiagnosisFeeBean consultFeeBean);

    void parsePharmacy(PhotoPharmacyModel pharmacyModel);

    void successPhotoPrescDel();

    /**
     * TakePhotoPresenter calls this with an empty code and a null message and data when its
     * observer's fail path runs.
     */
    void genPrescError(String code, String msg, Object data);

    void genPrescSuccess(Object data);

    void savePrescSuccess();
}
