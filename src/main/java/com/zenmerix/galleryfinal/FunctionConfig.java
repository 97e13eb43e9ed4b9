/*
 * What one opening of the gallery may do: edit (rotate, crop) the picked picture, the crop's
 * aspect ratio and whether cropping is forced, and how many pictures may be picked.
 */
package com.zenmerix.galleryfinal;

import java.io.Serializable;

/**
 * Built once through Builder as the app's default, then copied for each opening by forSelection.
 * The selection fields of the default are therefore never changed.
 */
public class FunctionConfig implements Serializable, Cloneable {

    private boolean enableEdit;
    private boolean enableRotate;
    private boolean enableCrop;
    private boolean cropReplaceSource;
    private boolean forceCrop;
    private int ratioX;
    private int ratioY;
    /**
     * mutiSelect and maxSize are not taken from Builder. A built config is single-select with
     * maxSize 1 until forSelection sets these two fields on a copy.
     */
    private boolean mutiSelect;
    private int maxSize = 1;

    private FunctionConfig(Builder builder) {
        enableEdit = builder.enableEdit;
        enableRotate = builder.enableRotate;
        enableCrop = builder.enableCrop;
        cropReplaceSource = builder.cropReplaceSource;
        forceCrop = builder.forceCrop;
        ratioX = builder.ratioX;
        ratioY = builder.ratioY;
    }

    public boolean isEnableEdit() {
        return enableEdit;
    }

    public boolean isEnableRotate() {
        return enableRotate;
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }

    public boolean isCropReplaceSource() {
        return cropReplaceSource;
    }

    public boolean isForceCrop() {
        return forceCrop;
    }

    public int getRatioX() {
        return ratioX;
    }

    public int getRatioY() {
        return ratioY;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /** A copy for one opening that picks one picture, or up to [maxSize] when [muti]. */
    FunctionConfig forSelection(boolean muti, int maxSize) {
        FunctionConfig copy;
        try {
            // Object's clone makes a shallow copy of the fields, which is enough here because
            // every field is a primitive. Since the class implements Cloneable the call does not
            // throw, and the catch only meets the checked exception.
            copy = (FunctionConfig) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.mutiSelect = muti;
        // A single-select copy always gets 1, whatever maxSize is passed. For example,
        // forSelection(false, 9) gives maxSize 1, while forSelection(true, 9) gives 9.
        copy.maxSize = muti ? maxSize : 1;
        return copy;
    }

    public static class Builder {
        private boolean enableEdit;
        private boolean enableRotate;
        private boolean enableCrop;
        private boolean cropReplaceSource;
        private boolean forceCrop;
        /**
         * When they are left unset, both ratios are 0.
         */
        private int ratioX;
        private int ratioY;

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            this.enableRotate = enableRotate;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder setCropReplaceSource(boolean cropReplaceSource) {
            this.cropReplaceSource = cropReplaceSource;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            this.forceCrop = forceCrop;
            return this;
        }

        public Builder setRatioX(int ratioX) {
            this.ratioX = ratioX;
            return this;
        }

        public Builder setRatioY(int ratioY) {
            this.ratioY = ratioY;
            return this;
        }

        /**
         * Each build makes a new config from the builder's current values, so one builder can
         * build several configs.
         */
        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
