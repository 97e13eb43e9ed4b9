/*
 * Declares the steps a prescription template screen supplies: finding and adding its take, cost
 * and herb views, checking input, filling the UI and pharmacy, and updating herb unit, cost, price
 * and fee. The three params methods each return a HashMap of extra request fields.
 */
package com.zenmerix.mvp.function.prescribe;

import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import java.util.HashMap;

/**
 *  处方的基类方法
 */
public interface IBaseTemplateView {

    void findTakeView();

    void addTakeView();

    void addCostView();

    boolean checkData();

    void fillUI();

    void addHerbView();

    void fillPharmacy();

    void updateHerbUnit(String herbUnit);

    void updateHerbCost(String herbCost);

    void updateHerbPrice(String updateHerbPrice);

    void updatePrescFee(ConsultInfo.FollowupTreatDetailBean prescribeFeeSettingBo, String errorCode, boolean goToGuide);

    HashMap<String, Object> paramsSpecialPrescribe();

    HashMap<String, Object> paramsSpecialChangePharmacy();

    HashMap<String, Object> paramsSpecialSaveTpl();

    void showOptionalView();

    void clearHerbSpecial(JsonObject data);

}
