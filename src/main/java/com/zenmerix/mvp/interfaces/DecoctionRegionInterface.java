/*
 * Callbacks that receive decoction region options, split by whether decoction is supported; the
 * unsupported case also receives the pharmacy info involved.
 */
package com.zenmerix.mvp.interfaces;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;

import java.util.List;

public interface DecoctionRegionInterface {
    void optionDecoctionSupport(List<DecoctionRegionBean> decoctionRegion, String s);

    void optionDecoctionNoSupport(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfo, List<DecoctionRegionBean> decoctionRegion);
}
