package com.zenmerix.mvp.bean.prescribe;

import android.text.TextUtils;

import com.zenmerix.doctor.models.Frequency;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TcmppHerb implements Serializable, Cloneable {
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
    /** How it is taken, e.g. "口服". */
    private String usage = "";
    /** Amount per dose in usageUnit, e.g. "2"; "0" when not set. */
    private String usageNum = "0";
    /** Unit of one dose, e.g. "粒". */
    private String usageUnit = "";
    /** What one usageUnit holds, e.g. "每粒0.3g". */
    private String usageSpec = "";
    /** idx of the chosen {@link Frequency}; 0 when not chosen. */
    private int frequency;
    /** Days of the course; 0 when not set. */
    private int courseNum;
    /** The doctor's advice for this medicine. */
    private String advice = "";
    /** The package insert's usage text. */
    private String instructions = "";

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

    public String getUsage() {
        return usage == null ? "" : usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsageNum() {
        return usageNum == null ? "0" : usageNum;
    }

    public void setUsageNum(String usageNum) {
        this.usageNum = usageNum;
    }

    public String getUsageUnit() {
        return usageUnit == null ? "" : usageUnit;
    }

    public void setUsageUnit(String usageUnit) {
        this.usageUnit = usageUnit;
    }

    public String getUsageSpec() {
        return usageSpec == null ? "" : usageSpec;
    }

    public void setUsageSpec(String usageSpec) {
        this.usageSpec = usageSpec;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    // ------------------------------------------------------------ quantity from dose, frequency and days

    /**
     * The dose as a number; 0 when it is not a positive number.
     */
    private double doseValue() {
        try {
            double v = Double.parseDouble(getUsageNum());
            return v > 0 ? v : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Doses per day of the chosen frequency; 0 when none is chosen, it is unknown, or its
     * quantity is not calculated (e.g. "必要时").
     */
    private int timesPerDay() {
        Frequency f = Frequency.byIdx(frequency);
        if (f == null || !f.getCalculate() || f.getFactor() <= 0) return 0;
        return f.getFactor();
    }

    /**
     * How many usageUnit one package (unit) holds, read from the specification: the number right
     * before the usage unit, e.g. "0.3g*36粒" with usage unit "粒" gives 36. 1 when the
     * specification does not say.
     */
    public int packSize() {
        String unitOfDose = getUsageUnit();
        if (TextUtils.isEmpty(specification) || TextUtils.isEmpty(unitOfDose)) return 1;
        Matcher m = Pattern.compile("(\\d+)\\s*" + Pattern.quote(unitOfDose)).matcher(specification);
        int found = 0;
        while (m.find()) {
            found = Integer.parseInt(m.group(1));
        }
        return found > 0 ? found : 1;
    }

    /**
     * Whether dose, a counted frequency and days are all set, so the quantity can be worked out.
     */
    public boolean canCalDayOrWeight() {
        return doseValue() > 0 && timesPerDay() > 0 && courseNum > 0;
    }

    /**
     * The packages the course needs: dose × doses per day × days ÷ pack size, rounded up; "" when
     * {@link #canCalDayOrWeight()} is false. E.g. 2粒, 3 times a day, 7 days, 36粒 a box: "2".
     */
    public String calWeight() {
        if (!canCalDayOrWeight()) return "";
        double units = doseValue() * timesPerDay() * courseNum;
        return String.valueOf((int) Math.ceil(units / packSize()));
    }

    /**
     * The days the current quantity lasts at the current dose and frequency; -1 when they are not
     * set.
     */
    public int daysCovered() {
        double perDay = doseValue() * timesPerDay();
        if (perDay <= 0 || weight <= 0) return -1;
        return (int) Math.floor(weight * (double) packSize() / perDay);
    }

    /**
     * The warning under the form when the quantity does not fit the course, "" when it fits or
     * cannot be checked. With recalculate, a quantity short of the course also names the quantity
     * the course needs.
     */
    public String calDays(boolean recalculate) {
        if (!canCalDayOrWeight()) return "";
        int days = daysCovered();
        if (days < 0) return "";
        if (days < courseNum) {
            String text = "当前数量仅够服用" + days + "天，少于疗程" + courseNum + "天";
            if (recalculate) {
                text += "，建议数量" + calWeight() + getUnitText();
            }
            return text;
        }
        // More than one whole package beyond the course
        double perDay = doseValue() * timesPerDay();
        if ((weight - 1) * (double) packSize() >= perDay * courseNum) {
            return "当前数量可服用" + days + "天，超过疗程" + courseNum + "天";
        }
        return "";
    }

    private String getUnitText() {
        return unit == null ? "" : unit;
    }

    /**
     * A shallow copy; the fields are strings and numbers, so changing the copy leaves this one as
     * it is.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
