/*
 * Callbacks a prescription detail screen implements so its caller can route it to a photo,
 * secret-recipe or online prescribing flow, close the page, and report each load or save result;
 * the interface itself imposes no order on these calls.
 */
package function.prescribe.detailAndSend;

import bean.prescribe.PrescribeDetailBean;

import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;

public interface IPrescribeDetailView {
    void gotoTakePhoto(TakePhotoModel takePhotoModel);

    void gotoSecret(SecretRecipePrescBean secretRecipePrescBean);

    <T extends ConsultInfo> void gotoOnLine(String jsonDiagnosis, PrescribeDetailBean<T> prescribeDetailBean);

    void finishPage();

    void errorGetPrescDetail();

    void errorGetPrescDirect();

    void successSavePrescOnLine();

    void errorSavePrescOnLine();

    void successSaveSecret();

    void successSavePrescPhoto();
}
