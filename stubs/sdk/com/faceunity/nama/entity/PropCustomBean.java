/*
 * Stand-in for PropCustomBean of the FaceUnity beauty SDK's demo module (com.faceunity.nama),
 * which the registry does not serve: one background choice (its file, kind and icon).
 */
package com.faceunity.nama.entity;

public class PropCustomBean {
    /** No background. */
    public static final int TYPE_NONE = 0;
    /** A picture. */
    public static final int TYPE_IMAGE = 1;
    /** A video, played from iconPath. */
    public static final int TYPE_VIDEO = 20;

    private final String path;
    private final int type;
    private final String iconPath;

    public PropCustomBean(String path, int type, String iconPath) {
        this.path = path;
        this.type = type;
        this.iconPath = iconPath;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getIconPath() {
        return iconPath;
    }
}
