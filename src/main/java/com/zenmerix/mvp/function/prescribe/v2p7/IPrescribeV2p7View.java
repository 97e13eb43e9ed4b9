/*
 * Callback contract that PrescribePresenterV2p7 uses to report results to a prescription editing
 * screen. Every request has a success hook. Template checks, template saves, sending, and the two
 * dose posts also have error hooks. The three-argument error hooks receive the server error code,
 * the message and the payload.
 */
package com.zenmerix.mvp.function.prescribe.v2p7;

import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;

public interface IPrescribeV2p7View {

    void successOralAndExternalChange(Object processData);

    //成功查出诊费
    void successGetConsultFee(DiagnosisFeeBean processData);

    //保存诊费成功
    void successSaveConsultFee();

    void successClearHerb(Object processData);

    void successCheckTemplate();

    void errorCheckTemplate(String errorCode, String errorMsg, Object processData);

    void successSaveTpl();

    void errorSaveTpl(String errorCode, String errorMsg, Object processData);

    void errorSend(String errorCode, String errorMsg, Object processData);

    //发送处方成功
    void successSend(String diagnosisId);

    //提交疗程天数和剂量成功之后的操作
    void successPostNumParam(ConsultInfo.FollowupTreatDetailBean processData, String prescFee, boolean isFollowupSwitch);

    void errorPostNumParam();

    /**
     * Unlike successPostNumParam, this also carries totalNum, and the detail bean is null when the
     * response has no followupTreatDetail.
     */
    void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean processData, String totalNum, String prescFee, boolean isFollowupSwitch);

    void errorPostTotalNum();

    void successChangeSpecialUse(SpecialUseMap processData);

}
