/*
 * View callbacks for changing pharmacy on a prescription. The two success callbacks receive either
 * a PrescribeDetailBean or a bare ConsultInfo subtype, plus prescType and the request parameters.
 * The error callback gets the error number, message, error data and request map.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType;

import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;

import java.util.HashMap;
import java.util.Map;

public interface IChangePharmacyTypePrescView extends IChangePharmacyTypeView {
    <T extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<T> data, String prescType, Map<String, Object> reqParam);
    <T extends ConsultInfo> void successChangePharmacyTpl(T data, String prescType, Map<String, Object> reqParam);
    void errorChangePharmacy(String errNo, String msg, JsonObject errData, HashMap<String, Object> map);
    void updateSelectedArea(String selectedArea);
}
