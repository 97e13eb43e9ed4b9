/*
 * Stand-in for BgSegCustom of the FaceUnity beauty SDK (its segmentation renderer is native and
 * can't run here): a custom background behind the person; it keeps the last background frame
 * handed to it.
 */
package com.faceunity.core.model.prop.bgSegCustom;

import com.faceunity.core.model.prop.Prop;

public class BgSegCustom extends Prop {
    private byte[] background;
    private int width;
    private int height;

    public BgSegCustom(String path) {
        super(path);
    }

    public synchronized void createBgSegment(byte[] rgba, int width, int height) {
        this.background = rgba;
        this.width = width;
        this.height = height;
    }
}
