/*
 * Callbacks that PrescribePresenterV2p7 invokes once a request finishes: total-quantity and
 * quantity-parameter results with fee and follow-up data, a send outcome with the new diagnosis
 * id, herb clearing, consultation fee load and save, template check and save, the oral/external
 * switch and special-use changes. Error callbacks carry the server code, message and payload where
 * the presenter has them.
 */
package function.prescribe.v2p7;

import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;

public interface IPrescribeV2p7View {
    /**
     * The presenter passes the server's totalNum as the second argument, and followupTreatDetail
     * is null when the response has no such field.
     */
    void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean followupTreatDetail, String preTreatTotalNum, String prescFee, boolean followupTreatSwitch);

    void errorPostTotalNum();

    void successSend(String diagnosisId);

    void successClearHerb(Object object);

    /**
     * Receives either a null detail with the server fee and switch, or a detail built from the
     * response with an empty fee and the switch set to true.
     */
    void successPostNumParam(ConsultInfo.FollowupTreatDetailBean followupTreatDetail, String prescFee, boolean followupTreatSwitch);

    void errorPostNumParam();

    void successGetConsultFee(DiagnosisFeeBean diagnosisFeeBean);

    void successSaveConsultFee();

    /**
     * Gets the server code, message and payload from prescribeSend unchanged.
     */
    void errorSend(String errorCode, String msg, Object o);

    void successCheckTemplate();

    void errorCheckTemplate(String errorCode, String msg, Object o);

    void successSaveTpl();

    void errorSaveTpl(String errorCode, String msg, Object o);

    void successOralAndExternalChange(Object object);

    void successChangeSpecialUse(SpecialUseMap specialUseMap);
}
