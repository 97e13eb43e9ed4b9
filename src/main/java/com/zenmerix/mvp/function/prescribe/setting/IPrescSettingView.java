/*
 * Callback that receives prescription settings as groups, each an ordered list of setting beans.
 */
package com.zenmerix.mvp.function.prescribe.setting;

import com.zenmerix.doctor.models.PrescSettingBaseBean;

import java.util.ArrayList;

public interface IPrescSettingView {
    void successGetSetting(ArrayList<ArrayList<PrescSettingBaseBean>> list);
}
