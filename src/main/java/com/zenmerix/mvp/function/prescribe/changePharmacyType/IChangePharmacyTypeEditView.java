/*
 * View callbacks for changing pharmacy while editing: success receives a JSON result and the new
 * pharmacy, error receives the request map and error details, and updateSelectedArea reports the
 * area.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType;

import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import java.util.HashMap;

import org.json.JSONObject;

public interface IChangePharmacyTypeEditView extends IChangePharmacyTypeView {
    void successChangePharmacy(JSONObject res, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean newBean);

    void errorChangePharmacy(HashMap<String, Object> map, String errNo, String msg, JsonObject errData);

    void updateSelectedArea(String selectedArea);
}
