/*
 * Holds one herb entry as a plain Serializable, Cloneable bean: identity and names, the entered
 * weight with its unit and gram weight, stock and sale flags, dose limits and several herb lists.
 * Three constructors fill different subsets of the fields, and whatever they skip keeps its Java
 * default, except hasStock, which starts true. Most getters return the stored value as is.
 * getWeight and getGramWeight write "0" back when the value is null or empty, while getTitle,
 * getHint and getWarning return "" for null without storing it. The fields state and commonDosages
 * are transient, so Java serialization drops them while clone keeps them.
 */
package com.zenmerix.mvp.bean.editherb;

import android.text.TextUtils;

import com.zenmerix.doctor.models.ReplaceHerbBean;

import java.io.Serializable;
import java.util.List;

public class InputHerb implements Serializable, Cloneable {
    private String herbId;
    private String title;
    private String weight;
    private String unit;
    private String gramWeight;
    private String hint;
    private String warning;
    /**
     * Starts true so an herb built with the one-argument constructor reports stock; the other two
     * constructors overwrite it from their argument.
     */
    private boolean hasStock = true;
    /**
     * Transient: after a Java serialization round trip it reads 0 whatever was set, while clone
     * still copies it.
     */
    private transient int state;
    private String levelId;
    private String bulkUnit;
    private double minUnit;
    private List<String> shijiuwei; //十九畏
    private List<String> shibafanList; //十八反
    private double unitToGram;
    private double limit;
    private int saleStatus; //是否在售
    private String price;
    private double herbAddUpper; //加味的上限(克)
    private List<String> herbAddList; //加味列表
    private boolean unsupport;
    private double freeDose;
    private List<ReplaceHerbBean> replaceableHerbList;
    private String specialFreeDose;
    private String specialDose;
    private List<String> recommendWeights;
    /**
     * Transient like state, so it comes back null after Java deserialization and getCommonDosages
     * then returns null.
     */
    private transient List<String> commonDosages;
    private String standardHerbName;
    /** The standard this herb's dosage follows, e.g. "国标" or "省标"; empty when none. */
    private String criterion;
    /** The factor the smart conversion scales this herb's weight by. */
    private double smartConversionFactor;
    /** The weight before a batch change, kept to report it beside the new one. */
    private String curWeight;

    /**
     * Takes title before herbId, the reverse of the eleven-argument constructor, so swapped
     * arguments compile silently. Lists are stored as given, not copied, and state, criterion,
     * smartConversionFactor and curWeight keep their defaults.
     */
    public InputHerb(String title, String herbId, String warning, String hint,
                     List<String> shibafanList, List<String> shijiuwei, String unit,
                     double unitToGram, double limit, boolean hasStock, int saleStatus, String weight, String gramWeight,
                     double minUnit, String price,
                     double herbAddUpper, List<String> herbAddList, boolean unsupport, double freeDose, List<ReplaceHerbBean> replaceableHerbList,
                     String specialFreeDose, String specialDose, String levelId, List<String> recommendWeights, List<String> commonDosages, String bulkUnit, String standardHerbName) {
        this.title = title;
        this.herbId = herbId;
        this.warning = warning;
        this.hint = hint;
        this.shibafanList = shibafanList;
        this.shijiuwei = shijiuwei;
        this.unit = unit;
        this.unitToGram = unitToGram;
        this.limit = limit;
        this.hasStock = hasStock;
        this.saleStatus = saleStatus;
        this.weight = weight;
        this.gramWeight = gramWeight;
        this.minUnit = minUnit;
        this.price = price;
        this.herbAddUpper = herbAddUpper;
        this.herbAddList = herbAddList;
        this.unsupport = unsupport;
        this.freeDose = freeDose;
        this.replaceableHerbList = replaceableHerbList;
        this.specialFreeDose = specialFreeDose;
        this.specialDose = specialDose;
        this.levelId = levelId;
        this.recommendWeights = recommendWeights;
        this.commonDosages = commonDosages;
        this.bulkUnit = bulkUnit;
        this.standardHerbName = standardHerbName;
    }

    /**
     * Leaves every list null and every number except minUnit at 0, so getLimit, getUnitToGram and
     * getFreeDose return 0.0 for herbs built this way.
     */
    public InputHerb(String herbId, String title, String weight, String unit, String gramWeight,
                     String hint, String warning, boolean hasStock, String levelId, String bulkUnit, double minUnit) {
        this.herbId = herbId;
        this.title = title;
        this.weight = weight;
        this.unit = unit;
        this.gramWeight = gramWeight;
        this.hint = hint;
        this.warning = warning;
        this.hasStock = hasStock;
        this.levelId = levelId;
        this.bulkUnit = bulkUnit;
        this.minUnit = minUnit;
    }

    /**
     * Only herbId is set: getTitle, getHint and getWarning then return "", getWeight and
     * getGramWeight return "0", and hasStock stays true.
     */
    public InputHerb(String herbId) {
        this.herbId = herbId;
    }

    public String getBulkUnit() {
        return bulkUnit;
    }

    public List<String> getCommonDosages() {
        return commonDosages;
    }

    public double getFreeDose() {
        return freeDose;
    }

    /**
     * Reading mutates the bean: null or "" is replaced by "0" and stored, so setGramWeight("")
     * followed by getGramWeight() returns "0" from then on. TextUtils.isEmpty does not trim, so "
     * " is returned unchanged.
     */
    public String getGramWeight() {
        if (TextUtils.isEmpty(gramWeight)) {
            gramWeight = "0";
        }
        return gramWeight;
    }

    public List<String> getHerbAddList() {
        return herbAddList;
    }

    public double getHerbAddUpper() {
        return herbAddUpper;
    }

    public String getHerbId() {
        return herbId;
    }

    public String getHint() {
        // Null becomes "" only in the returned value; the field itself stays null.
        return hint == null ? "" : hint;
    }

    public String getLevelId() {
        return levelId;
    }

    public double getLimit() {
        return limit;
    }

    public double getMinUnit() {
        return minUnit;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getRecommendWeights() {
        return recommendWeights;
    }

    public List<ReplaceHerbBean> getReplaceableHerbList() {
        return replaceableHerbList;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public List<String> getShibafanList() {
        return shibafanList;
    }

    public String getSpecialDose() {
        return specialDose;
    }

    public String getSpecialFreeDose() {
        return specialFreeDose;
    }

    public String getStandardHerbName() {
        return standardHerbName;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUnit() {
        return unit;
    }

    public double getUnitToGram() {
        return unitToGram;
    }

    public String getWarning() {
        return warning == null ? "" : warning;
    }

    /**
     * Same write-back as getGramWeight: an unset weight reads as "0", so callers can parse it
     * without a null check, but a non-numeric string such as "abc" still comes through.
     */
    public String getWeight() {
        if (TextUtils.isEmpty(weight)) {
            weight = "0";
        }
        return weight;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public boolean isUnsupport() {
        return unsupport;
    }

    public void setCommonDosages(List<String> commonDosages) {
        this.commonDosages = commonDosages;
    }

    public void setGramWeight(String gramWeight) {
        this.gramWeight = gramWeight;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public void setHerbAddList(List<String> herbAddList) {
        this.herbAddList = herbAddList;
    }

    public void setHerbAddUpper(double herbAddUpper) {
        this.herbAddUpper = herbAddUpper;
    }

    public void setHerbId(String herbId) {
        this.herbId = herbId;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setMinUnit(double minUnit) {
        this.minUnit = minUnit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendWeights(List<String> recommendWeights) {
        this.recommendWeights = recommendWeights;
    }

    public void setReplaceableHerbList(List<ReplaceHerbBean> replaceableHerbList) {
        this.replaceableHerbList = replaceableHerbList;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    /**
     * Accepts null or "", which the next getWeight call turns into "0".
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCriterion() {
        return criterion;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public double getSmartConversionFactor() {
        return smartConversionFactor;
    }

    public void setSmartConversionFactor(double smartConversionFactor) {
        this.smartConversionFactor = smartConversionFactor;
    }

    public String getCurWeight() {
        return curWeight;
    }

    public void setCurWeight(String curWeight) {
        this.curWeight = curWeight;
    }

    /**
     * A shallow copy: the lists are shared with the original.
     */
    @Override
    public Object clone() {
        // Object.clone copies every field, transient ones included, so the copy keeps state and
        // commonDosages even though Java serialization would not.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable; the checked exception is
            // wrapped so that clone need not declare it.
            throw new AssertionError(e);
        }
    }
}
