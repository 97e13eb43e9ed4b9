package com.zenmerix.mvp.bean.prescribe;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class TcmppHerb implements Serializable {
    private String category;
    private String company;
    private String defaultMethod;
    private String dosageForm;
    /**
     * Defaults to "", so getDrugType() returns non-null unless setDrugType(null) is called.
     */
    private String drugType = "";
    private boolean hasStock;
    private String herbId;
    private String majorFunction;
    private String method;
    private String price;
    private String specification;
    /**
     * Gson reads either "title" or "name" into this field, and always writes it as "title".
     */
    @SerializedName(value = "title", alternate = {"name"})
    private String title;
    private String unit;
    private int weight;

    {
        hasStock = true;
    }

    public String getCategory() {
        return category;
    }

    public String getCompany() {
        return company;
    }

    public String getDefaultMethod() {
        return defaultMethod;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getHerbId() {
        return herbId;
    }

    /**
     * 包含需要显示的数据
     *
     * @return 需要显示的数据
     */
    public LinkedHashMap<String, String> getIntroduceData() {
        // A new map on every call. LinkedHashMap keeps insertion order, so rows display in the
        // order they are put.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        // Full-width spaces pad the two-character labels to the width of the four-character ones,
        // so the brackets line up. These four rows are added even when their value is null.
        data.put("【分　　类】", category);
        data.put("【规　　格】", specification);
        data.put("【生产企业】", company);
        data.put("【用法用量】", defaultMethod);
        // The function row appears only when majorFunction is non-null and non-empty.
        if (!TextUtils.isEmpty(majorFunction)) {
            data.put("【功能主治】", majorFunction);
        }
        return data;
    }

    public String getMajorFunction() {
        return majorFunction;
    }

    public String getMethod() {
        return method;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDefaultMethod(String defaultMethod) {
        this.defaultMethod = defaultMethod;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public void setHerbId(String herbId) {
        this.herbId = herbId;
    }

    public void setMajorFunction(String majorFunction) {
        this.majorFunction = majorFunction;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
