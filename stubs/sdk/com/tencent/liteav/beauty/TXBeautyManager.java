/*
 * Stand-in for TXBeautyManager of Tencent's TRTC SDK, which the registry does not serve: keeps the
 * beauty style and levels (there are no frames to apply them to here).
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;
    public static final int TXBeautyStyleNature = 1;
    public static final int TXBeautyStylePitu = 2;

    private int beautyStyle;
    private float beautyLevel;
    private float faceBeautyLevel;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setFaceBeautyLevel(float level) {
        faceBeautyLevel = level;
    }
}
