/*
 * Holds the herb-stock status for three prescription lists. Each entry records a status code, the
 * missing-herb text and an id, plus a local selection flag. Both classes are Serializable, so the
 * lists can be passed whole.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 获取药方缺药状态
 */
public class MissedHerbsModel implements Serializable {

    private List<MissedHerbPresc> externalPresc;
    private List<MissedHerbPresc> herbPresc;
    private List<MissedHerbPresc> herbalPastePresc;

    public List<MissedHerbPresc> getExternalPresc() {
        return externalPresc;
    }

    public List<MissedHerbPresc> getHerbPresc() {
        return herbPresc;
    }

    public List<MissedHerbPresc> getHerbalPastePresc() {
        return herbalPastePresc;
    }

    public void setExternalPresc(List<MissedHerbPresc> externalPresc) {
        this.externalPresc = externalPresc;
    }

    public void setHerbPresc(List<MissedHerbPresc> herbPresc) {
        this.herbPresc = herbPresc;
    }

    public void setHerbalPastePresc(List<MissedHerbPresc> herbalPastePresc) {
        this.herbalPastePresc = herbalPastePresc;
    }

    public static class MissedHerbPresc implements Serializable {
        /**
         * herbStatus : 0
         * missedHerbs : null
         * pid : d55ec999356c4e38b04bdf2366bf31d6
         */

        private String herbStatus;// 0 库存充足 1 部分缺药 2 全部缺药
        /**
         * The sample shows null here when the status is 0, so check it before display.
         */
        private String missedHerbs;
        /**
         * The field is named pId while its accessors say Pid, so code keyed on the field name must
         * use pId.
         */
        private String pId;
        /**
         * Not in the sample. It stays false until setSelected(true) is called.
         */
        private boolean isSelected;

        public String getHerbStatus() {
            return herbStatus;
        }

        public String getMissedHerbs() {
            return missedHerbs;
        }

        public String getPid() {
            return pId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setHerbStatus(String herbStatus) {
            this.herbStatus = herbStatus;
        }

        public void setMissedHerbs(String missedHerbs) {
            this.missedHerbs = missedHerbs;
        }

        public void setPid(String pid) {
            this.pId = pid;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
