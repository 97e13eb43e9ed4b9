/*
 * Holds one herb line of a prescription being edited: its id, title, entered weight and unit, gram
 * weight, stock and sale flags, limits, price, and lists of replacements, recommended and common
 * dosages. Objects are built by one of three constructors, each filling a different subset of
 * fields, and are then adjusted through setters. getTitle, getWarning and getHint return "" for
 * null without changing the field, but getWeight and getGramWeight write "0" back into the field,
 * so reading them changes what is later serialized. Java serialization skips state and
 * commonDosages, so they come back as 0 and null.
 */
package bean.editherb;

import android.text.TextUtils;

import com.zenmerix.doctor.models.ReplaceHerbBean;

import java.io.Serializable;
import java.util.List;

public class InputHerb implements Serializable{

    //选中物味
    private boolean hasStock = true;
    private String herbId;
    private String title;
    /**
     * Kept as text, not a number; getWeight turns null or empty into "0" and stores it.
     */
    private String weight;
    private String unit;
    private String gramWeight;
    private String hint;
    private String warning ;
    private String levelId;


    private String bulkUnit;
    /**
     * Each double field here defaults to 0.0 when the constructor used does not set it; unitToGram
     * and freeDose have no setter, so only the 27-argument constructor can give them a value.
     */
    private double minUnit;
    private double herbAddUpper;
    private List<String> herbAddList;

    //添加物味
    private List<String> shibafanList;
    private List<String> shijiuwei;
    private double unitToGram;
    private double limit;
    private int saleStatus;
    private String price;
    private boolean unsupport;
    private double freeDose;
    private List<ReplaceHerbBean> replaceableHerbList;

    private String specialFreeDose;
    private String specialDose;
    private List<String> recommendWeights;
    /**
     * Transient, so Java serialization drops it and a deserialized copy returns null from
     * getCommonDosages until setCommonDosages is called again.
     */
    private transient List<String> commonDosages;
    private String standardHerbName;
    /**
     * Sets only herbId, so hasStock keeps its default of true, every other String and List field
     * is null and every number is 0.
     */
    public InputHerb(String herbId) {
        this.herbId = herbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHerbId(String herbId) {
        this.herbId = herbId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    /**
     * Transient like commonDosages: it is not serialized and reads as 0 after deserialization;
     * only setState changes it.
     */
    private transient int state;

    /**
     * Takes herbId before title, while the 27-argument constructor takes title first; both are
     * String, so swapping them still compiles. Fields not passed here, such as price, limit and
     * all the lists, stay null or 0.
     */
    public InputHerb(String herbId, String title, String weight, String unit, String gramWeight, String hint, String warning, boolean hasStock, String levelId, String bulkUnit, double minUnit) {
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

    public boolean isUnsupport() {
        return unsupport;
    }

    public double getFreeDose() {
        return freeDose;
    }

    public String getTitle() {
        // Returns "" for null but leaves the field itself null, unlike getWeight.
        if (title == null) {
            return "";
        }
        return title;
    }


    public String getWeight() {
         // TextUtils.isEmpty treats null and "" alike. The "0" is kept in the field: with weight
         // null, the first call sets weight to "0" and returns "0", and every later read or
         // serialization sees "0".
         if (TextUtils.isEmpty(weight)) {
           weight = "0";
          }
          return weight;
    }

    public String getUnit() {
        return unit;
    }

    public String getWarning() {
        if (warning == null) {
            return "";
        }
        return warning;
    }

    public int getState() {
        return state;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public String getHerbId() {
        return herbId;
    }


    public String getLevelId() {
        return levelId;
    }


    public String getBulkUnit() {
        return bulkUnit;
    }

    public double getMinUnit() {
        return minUnit;
    }

    public String getGramWeight() {
        // Same lazy default as getWeight: null or "" becomes "0" and is written back into
        // gramWeight.
        if (TextUtils.isEmpty(gramWeight)) {
            gramWeight = "0";
        }
        return gramWeight;
    }

    public String getHint() {
        if (hint == null) {
            return "";
        }
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public double getHerbAddUpper() {
        return herbAddUpper;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this object.
     */
    public List<String> getHerbAddList() {
        return herbAddList;
    }

    public void setGramWeight(String gramWeight) {
        this.gramWeight = gramWeight;
    }

    public double getUnitToGram() {
        return unitToGram;
    }

    public double getLimit() {
        return limit;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getShibafanList() {
        return shibafanList;
    }

    public void setMinUnit(double minUnit) {
        this.minUnit = minUnit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setHerbAddUpper(double herbAddUpper) {
        this.herbAddUpper = herbAddUpper;
    }

    public void setHerbAddList(List<String> herbAddList) {
        this.herbAddList = herbAddList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ReplaceHerbBean> getReplaceableHerbList() {
        return replaceableHerbList;
    }

    public void setReplaceableHerbList(List<ReplaceHerbBean> replaceableHerbList) {
        this.replaceableHerbList = replaceableHerbList;
    }

    /**
     * Takes title before herbId, the reverse of the 11-argument constructor, and is the only
     * constructor that sets unitToGram, saleStatus, unsupport, freeDose, specialFreeDose,
     * specialDose, standardHerbName and the dosage and replacement lists.
     */
    public InputHerb(String title, String herbId, String warning, String hint, List<String> shibafanList,
                     List<String> shijiuwei, String unit, double unitToGram, double limit, boolean
                             hasStock, int saleStatus, String weight, String gramWeight, double minUnit,
                     String price, double herbAddUpper, List<String> herbAddList, boolean unsupport,
                     double freeDose, List<ReplaceHerbBean> replaceableHerbList,String specialFreeDose,
                     String specialDose,String levelId, List<String> recommendWeights ,List<String> commonDosages,
                     String bulkUnit, String standardHerbName) {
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

    public String getSpecialDose() {
        return specialDose;
    }

    public String getSpecialFreeDose() {
        return specialFreeDose;
    }

    public List<String> getRecommendWeights() {
        return recommendWeights;
    }

    public void setRecommendWeights(List<String> recommendWeights) {
        this.recommendWeights = recommendWeights;
    }

    public List<String> getCommonDosages() {
        return commonDosages;
    }

    public void setCommonDosages(List<String> commonDosages) {
        this.commonDosages = commonDosages;
    }

    public String getStandardHerbName() {
        return standardHerbName;
    }
}
