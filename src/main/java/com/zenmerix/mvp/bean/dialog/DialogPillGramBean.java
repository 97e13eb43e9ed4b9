/*
 * Dialog item whose payload is a pill weight record, read through getT() from BaseDialogBean. Its
 * display text is the weight, a space, then the unit, with 克 used when the unit is null or empty.
 */
package com.zenmerix.mvp.bean.dialog;

import android.text.TextUtils;

/**
 * 药粒
 */

public class DialogPillGramBean extends BaseDialogBean<DialogPillGramBean.PillGramBean> {

    @Override
    public String getShowContent() {
        // Example: weight "1" with unit "" gives "1 克", and with unit "粒" gives "1 粒"; the unit is
        // never trimmed, so a blank unit of " " yields "1  " with no 克.
        return getT().getWeight().concat(TextUtils.isEmpty(getT().getUnit()) ? " 克" : (" " + getT().getUnit()));
    }


    public static class PillGramBean {

        /**
         * weight : 1
         * unit : 克
         * tip : 克数提示
         */

        public String tip;
        public String unit;
        public String weight;

        public String getTip() {
            return tip;
        }

        public String getUnit() {
            return unit;
        }

        public String getWeight() {
            return weight;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

}
