/*
 * Process-wide holder of prescription screen state: the previous total cost, a rounding flag and
 * two fragment-switch flags. initOnFragmentChange marks a switch and clears needJudgeCancel;
 * resetAfterNewFragment later clears the cached cost and the switch flag.
 */
package com.zenmerix.mvp.single;

public class SecretConfigSingle {
    public static SecretConfigSingle instance;
    /**
     * 缓存上一个处方的总价
     */
    public String olderTotalCost;
    /**
     * 是否进行取整
     */
    public boolean rounding;
    //是否切换fragment
    public boolean needJudgeCancel;
    public boolean fragmentChange;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized SecretConfigSingle getInstance() {
        if (instance == null) {
            instance = new SecretConfigSingle();
        }
        return instance;
    }


    public void setNeedJudgeCancel(boolean needJudgeCancel) {
        this.needJudgeCancel = needJudgeCancel;
    }

    public boolean isNeedJudgeCancel() {
        return needJudgeCancel;
    }

    public void setOlderTotalCost(String olderTotalCost) {
        this.olderTotalCost = olderTotalCost;
    }

    public void setRounding(boolean rounding) {
        this.rounding = rounding;
    }

    public boolean isRounding() {
        return rounding;
    }

    public String getOlderTotalCost() {
        // Never returns null: an unset cost reads as an empty string.
        return olderTotalCost == null?"":olderTotalCost;
    }

    /**
     * The next getInstance call then builds a fresh object with every field at its default.
     */
    public void setInstanceNull() {
        if (instance != null) {
            instance = null;
        }
    }

    public void initOnFragmentChange() {
        fragmentChange = true;
        needJudgeCancel = false;
    }

    public void setFragmentChange(boolean fragmentChange) {
        this.fragmentChange = fragmentChange;
    }

    public boolean isFragmentChange() {
        return fragmentChange;
    }

    public void resetAfterNewFragment(){
        // rounding and needJudgeCancel are left untouched here.
        olderTotalCost = "";
        fragmentChange = false;
    }


}
