package com.zenmerix.mvp.function.prescribe.Decotion;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;

import java.util.List;

/**
 *  代煎相关View
 */
public interface IDecoctionView {

    /**
     * 改变支持的代煎药房
     */
    void decoctionChangePharmacy(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy, List<DecoctionRegionBean> regions);

    /**
     * 确定代煎
     */
    void changeDecoction(List<DecoctionRegionBean> regionList, String nonsupportText);

}
