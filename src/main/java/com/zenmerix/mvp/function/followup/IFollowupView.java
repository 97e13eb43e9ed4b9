/*
 * Main follow-up view: it takes raw Object replies for reading and saving settings, plus typed
 * callbacks for diagnosis fees and a FollowupBean.
 */
package com.zenmerix.mvp.function.followup;

import com.zenmerix.mvp.bean.followup.FollowupBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;

public interface IFollowupView extends IDoctorStatusChangeView{
    void successFollowup(Object obj);

    void successFollowupSave(Object obj);

    void successGetFee(DiagnosisFeeBean diagnosisFeeBean);

    void successSaveFee(Object obj);

    void successSaveSetting();

    void successFollowUpSetting(FollowupBean data);
}
