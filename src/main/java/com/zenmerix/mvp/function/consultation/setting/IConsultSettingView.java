/*
 * Success callbacks from the consultation-setting presenter: one carries the loaded settings, the
 * other the update and its tip.
 */
package com.zenmerix.mvp.function.consultation.setting;

import com.zenmerix.mvp.bean.consultation.ConsultationSettingBean;

import java.util.HashMap;

public interface IConsultSettingView {
    void successGetData(ConsultationSettingBean result);

    void successUpdateSetting(HashMap<String, String> params, String message);
}
