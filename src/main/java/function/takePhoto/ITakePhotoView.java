/*
 * Callbacks the photo-prescription presenter uses to report upload, prescription generation,
 * deletion, pharmacy lookup and consult fee results back to the screen.
 */
package function.takePhoto;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;

public interface ITakePhotoView {
    void uploadPhotoSuccess(String imgKey, String imgNo, String imgUrl);
    void uploadPhotoError(String imgName);
    void genPrescSuccess(Object bean);
    void genPrescError(String code, String message, Object data);
    void successPhotoPrescDel();
    void parsePharmacy(PhotoPharmacyModel bean);
    void successGetConsultFee(DiagnosisFeeBean bean);
    void savePrescSuccess();
}
