/*
 * Callbacks for the prescription screen's pharmacy switch: failure receives the area, message, raw
 * result and request data, while both success methods take a detail bean or template data typed by
 * a ConsultInfo subtype, plus the request params.
 */
package function.prescribe.changePharmacyType;

import bean.prescribe.PrescribeDetailBean;

import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import java.util.HashMap;
import java.util.Map;

public interface IChangePharmacyTypePrescView extends IChangePharmacyTypeView {
    void errorChangePharmacy(String area, String msg, JsonObject result, HashMap<String, Object> data);
    <T extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<T> bean, String type, Map<String, Object> params);
    <T extends ConsultInfo> void successChangePharmacyTpl(T data, String prescType, Map<String, Object> params);
    void updateSelectedArea(String name);
}
