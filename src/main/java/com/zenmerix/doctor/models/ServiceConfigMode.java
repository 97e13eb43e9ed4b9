/*
 * Describes a mode-type service option as a list of selectable modes. Each mode has a title, a
 * description, an image list, a selected flag and an int code.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ServiceConfigMode extends ServiceConfigBase {

    private List<ConfigMode> modeList;

    public List<ConfigMode> getModeList() {
        return modeList;
    }

    /**
     * A non-static inner class, so each ConfigMode needs an enclosing ServiceConfigMode instance
     * to be created.
     */
    public class ConfigMode {
        private String modeTitle;
        private String modeDesc;
        private boolean selected;
        private List<String> modeImgList;
        private int mode;

        public int getMode() {
            return mode;
        }


        public String getModeDesc() {
            return modeDesc;
        }


        public List<String> getModeImgList() {
            return modeImgList;
        }


        public String getModeTitle() {
            return modeTitle;
        }

        public boolean isSelected() {
            return selected;
        }

    }
}
