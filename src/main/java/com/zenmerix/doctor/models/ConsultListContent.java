/*
 * Turns one JSONObject into a consultation-form content item. fromJson copies pId, title, required
 * and placeholder. It then switches on pId to decide which keys of the nested "contentMap" object
 * are read, and what type each value is stored as in contentMap. Plain values are stored as
 * Strings through optString. Arrays become Lists element by element, and object elements are
 * parsed by Gson into the nested PasteMethod, AddedAccessory, ContentMapOtherPart or StateOptions
 * types. Callers read the result through getContentMap and must cast each value to the type its
 * pId case stored.
 */
package com.zenmerix.doctor.models;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsultListContent implements Serializable {
    private String placeholder;

    private String pId;
    private String title;
    private boolean required;
    /**
     * The keys and value types here depend on pId. In the "desc" case, for example, "method" holds
     * a List of PasteMethod while the other keys hold Strings. The field stays null until fromJson
     * or setContentMap assigns it.
     */
    private HashMap<String, Object> contentMap;

    public ConsultListContent() {

    }

    /**
     * Missing top-level keys fall back to the org.json opt defaults, so pId, title and placeholder
     * become "" and required becomes false. A missing pId therefore reaches the default branch and
     * leaves contentMap empty.
     */
    public static ConsultListContent fromJson(JSONObject json) {
        ConsultListContent consultContent = new ConsultListContent();
        consultContent.setpId(json.optString("pId"));
        consultContent.setTitle(json.optString("title"));
        consultContent.setRequired(json.optBoolean("required"));
        consultContent.setPlaceholder(json.optString("placeholder"));
        // A new map is made on every call, so two parsed items never share the same map instance.
        consultContent.contentMap = new HashMap<>();
        JSONObject jsonObject = json.optJSONObject("contentMap");


        Gson gson = new Gson();
        // Only the six listed pId values fill the map. Any other value, including "", returns the
        // item with an empty contentMap.
        switch (consultContent.getpId()) {
            case "desc":
                consultContent.contentMap.put("times", jsonObject.optString("times"));//疗程字符串
                consultContent.contentMap.put("totalNum", jsonObject.optString("totalNum"));
                consultContent.contentMap.put("dailyNum", jsonObject.optString("dailyNum"));
                consultContent.contentMap.put("supplement", jsonObject.optString("supplement"));//补充说明
                consultContent.contentMap.put("answer", jsonObject.optString("answer"));//患者回复
                // The list is stored even when the "method" array is absent or empty, so a "desc"
                // item always has a List under "method".
                List<PasteMethod> pasteMethodBeanList2 = new ArrayList<>();
                JSONArray methodArr = jsonObject.optJSONArray("method");
                if (methodArr != null && methodArr.length() > 0) {
                    for (int i = 0; i < methodArr.length(); i++) {
                        // Each array element is turned back into JSON text and parsed by Gson.
                        // Gson fills fields by their names, so the JSON keys must match
                        // PasteMethod's field names.
                        PasteMethod pasteMethod2 = gson.fromJson(methodArr.optJSONObject(i).toString(), PasteMethod.class);
                        pasteMethodBeanList2.add(pasteMethod2);
                    }
                }
                consultContent.contentMap.put("method", pasteMethodBeanList2);//贴法数组
                consultContent.contentMap.put("courseNum", jsonObject.optString("courseNum"));//疗程数字符串
                consultContent.contentMap.put("gramNum", jsonObject.optString("gramNum"));//克数数字符串
                break;

            case "presc":
                String content = jsonObject.optString("content");//处方内容
                consultContent.contentMap.put("content", content);

                JSONArray notice = jsonObject.optJSONArray("notice");
                List<String> noticeList = new ArrayList<>();
                // The null check sits in the loop condition, so an absent "notice" array yields an
                // empty list rather than skipping the put.
                for (int i = 0; notice != null && i < notice.length(); i++) {
                    // optString(i) gives the element's string form, so a non-string element such
                    // as 3 is stored as "3".
                    String noticeStr = notice.optString(i);
                    noticeList.add(noticeStr);
                }
                consultContent.contentMap.put("notice", noticeList);//注意事项
                break;

            case "hint":
                consultContent.contentMap.put("answer", jsonObject.optString("answer"));
                consultContent.contentMap.put("hintContent", jsonObject.optString("hintContent"));
                break;

            case "addition":
                List<AddedAccessory> addedAccessoryList = new ArrayList<>();
                JSONArray addedAccessoryArr = jsonObject.optJSONArray("addition");
                // When "addition" is missing, an empty list is still stored under "addition".
                if (addedAccessoryArr != null) {
                    for (int i = 0; i < addedAccessoryArr.length(); i++) {
                        AddedAccessory addition = gson.fromJson(addedAccessoryArr.optJSONObject(i).toString(), AddedAccessory.class);
                        addedAccessoryList.add(addition);
                    }
                }
                consultContent.contentMap.put("addition", addedAccessoryList);//附加项数组
                break;

            case "supplement":
                String answer = jsonObject.optString("answer");
                consultContent.contentMap.put("answer", answer);
                break;

            case "other":
                List<ContentMapOtherPart> partList = new ArrayList<>();
                // Each consultParts element goes through Gson into ContentMapOtherPart. A missing
                // array stores an empty list.
                JSONArray consultPartsArr = jsonObject.optJSONArray("consultParts");
                if (consultPartsArr != null) {
                    for (int i = 0; i < consultPartsArr.length(); i++) {
                        JSONObject jsonObject1 = consultPartsArr.optJSONObject(i);
                        ContentMapOtherPart contentOtherPart = gson.fromJson(jsonObject1.toString(), ContentMapOtherPart.class);
                        partList.add(contentOtherPart);
                    }
                }
                consultContent.contentMap.put("consultParts", partList);
                break;

            case "state":
                List<StateOptions> stateOptionsList = new ArrayList<>();
                JSONArray stateOptionsArr = jsonObject.optJSONArray("stateOptions");
                // For "state", the "area", "stateOptions" and "selectedPharmacy" entries are all
                // written only inside this branch. If the stateOptions array is absent, none of
                // the three keys exists in the map.
                if (stateOptionsArr != null) {
                    for (int i = 0; i < stateOptionsArr.length(); i++) {
                        JSONObject stateOptionObj = stateOptionsArr.optJSONObject(i);
                        StateOptions stateOptions = gson.fromJson(stateOptionObj.toString(), StateOptions.class);
                        stateOptionsList.add(stateOptions);
                    }
                    JSONObject selectedAreaObj = jsonObject.optJSONObject("area");
                    String selectedPharmacy = jsonObject.optString("selectedPharmacy");
                    // When "area" is missing, null is still put under "area". A caller can
                    // therefore find the key present with a null value.
                    Area area = selectedAreaObj == null ? null : gson.fromJson(selectedAreaObj.toString(), Area.class);

                    consultContent.contentMap.put("area", area);
                    consultContent.contentMap.put("stateOptions", stateOptionsList);
                    consultContent.contentMap.put("selectedPharmacy", selectedPharmacy);

                }
                break;
            default:
                break;
        }
        return consultContent;
    }


    public HashMap<String, Object> getContentMap() {
        return contentMap;
    }

    /**
     * Gson target for each "addition" element. Its fields title, pId and weight are matched to
     * JSON keys of the same names, and weight stays a String.
     */
    public class AddedAccessory implements Serializable {
        private String title;
        private String pId;
        private String weight;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }
    }

    /**
     * Gson target for each "method" element. Gson fills the pId field directly, so the JSON key is
     * "pId", even though the accessors are named getPid and setPid.
     */
    public class PasteMethod implements Serializable {
        private String pId;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        private boolean selected;
        private String name;

        public String getPid() {
            return pId;
        }

        public void setPid(String pid) {
            this.pId = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Gson target for each "stateOptions" element. The nested "pharmacies" array is parsed into
     * Pharmacies objects in the same Gson call.
     */
    public class StateOptions implements Serializable {
        private List<Pharmacies> pharmacies;
        private String pId;
        private boolean selected;
        private String value;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPid() {
            return pId;
        }

        public List<Pharmacies> getPharmacies() {
            return pharmacies;
        }

        public void setPharmacies(List<Pharmacies> pharmacies) {
            this.pharmacies = pharmacies;
        }

        public void setPid(String pid) {
            this.pId = pid;
        }
    }


    public class Area implements Serializable {
        private String city;
        private String province;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * The boolean field is named isSelected, so Gson reads the JSON key "isSelected". PasteMethod
     * and StateOptions read "selected" instead.
     */
    public class Pharmacies implements Serializable {
        private boolean isSelected;
        private String label;
        private String title;
        private String pId;

        public String getPid() {
            return pId;
        }

        public void setPid(String pid) {
            this.pId = pid;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public void setContentMap(HashMap<String, Object> contentMap) {
        this.contentMap = contentMap;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
