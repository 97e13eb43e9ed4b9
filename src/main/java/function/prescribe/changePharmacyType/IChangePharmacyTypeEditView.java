/*
 * Callbacks for the edit screen's pharmacy switch: failure receives the request data, area,
 * message and raw result, while success receives the response and the chosen pharmacy.
 */
package function.prescribe.changePharmacyType;

import bean.prescribe.PharmacyAndTypeBean;

import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONObject;

public interface IChangePharmacyTypeEditView extends IChangePharmacyTypeView {
    void errorChangePharmacy(HashMap<String, Object> data, String area, String msg, JsonObject result);
    void successChangePharmacy(JSONObject jo, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy);
    void updateSelectedArea(String name);
}
