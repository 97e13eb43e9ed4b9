/*
 * Holds a demo flag, two InquiryBean templates and a list of TypeData entries read from a loosely
 * typed object. parseJson turns that object into a Gson tree, hands both templates to
 * InquiryBean.parseJson and builds one TypeData for each typeData element.
 */
package com.zenmerix.mvp.bean.inquiry;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryFatherBean implements Serializable {
    private boolean demo;
    private InquiryBean demoData;
    private InquiryBean inquiryData;
    private List<TypeData> typeDataList = new ArrayList<>();


    public InquiryBean getDemoData() {
        return demoData;
    }

    public InquiryBean getInquiryData() {
        return inquiryData;
    }

    public List<TypeData> getTypeDataList() {
        return typeDataList;
    }

    public boolean isDemo() {
        return demo;
    }

    /**
     * Accepts any object that Gson serializes into a JSON object, such as a map. The demo key must
     * be present. A missing demoData or inquiryData leaves that field null, because
     * InquiryBean.parseJson returns null for null input. Entries are appended to typeDataList, so
     * a second call adds duplicates.
     */
    public void parseJson(Object object) {
        JsonElement jsonElement = new GsonBuilder().create().toJsonTree(object);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        demo = jsonObject.get("demo").getAsBoolean();
        JsonObject demoDataJson = jsonObject.getAsJsonObject("demoData");
        demoData = new InquiryBean().parseJson(demoDataJson);
        JsonObject inquiryDataJson = jsonObject.getAsJsonObject("inquiryData");
        inquiryData = new InquiryBean().parseJson(inquiryDataJson);
        JsonArray typeDataListJson = jsonObject.getAsJsonArray("typeData");
        for (int typePosition = 0; typePosition < typeDataListJson.size(); typePosition++) {
            TypeData typeData = new TypeData();
            HashMap<String, Object> typeDataMap = new HashMap<>();
            JsonObject typeDataJsonObject = typeDataListJson.get(typePosition).getAsJsonObject();
            int type = typeDataJsonObject.get("type").getAsInt();
            // Only type 3 reads value.placeholder; every other type gets an empty map. For
            // [{type:1},{type:3,value:{placeholder:"a"}}] the list gains two entries, and the
            // second holds the map {placeholder=a}.
            if (type == 3) {
                typeDataMap.put("placeholder", typeDataJsonObject.getAsJsonObject("value").get("placeholder").getAsString());
            }
            typeData.setType(type);
            typeData.setValue(typeDataMap);
            typeDataList.add(typeData);
        }
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public void setDemoData(InquiryBean demoData) {
        this.demoData = demoData;
    }

    public void setInquiryData(InquiryBean inquiryData) {
        this.inquiryData = inquiryData;
    }

    public void setTypeDataList(List<TypeData> typeDataList) {
        this.typeDataList = typeDataList;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its InquiryFatherBean, and
     * Java serialization writes that outer object too. Inside this file the name TypeData means
     * this class, not the package-level TypeData.
     */
    public class TypeData implements Serializable {

        private int type;
        private HashMap<String, Object> value;

        public int getType() {
            return type;
        }

        public HashMap<String, Object> getValue() {
            return value;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(HashMap<String, Object> value) {
            this.value = value;
        }
    }

}
