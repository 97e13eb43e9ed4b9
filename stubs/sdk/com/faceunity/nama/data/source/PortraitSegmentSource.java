/*
 * Stand-in for PortraitSegmentSource of the FaceUnity beauty SDK's demo module, which the registry
 * does not serve: builds a background choice from a file (a video by its extension, else a
 * picture); null when the file is not there.
 */
package com.faceunity.nama.data.source;

import com.faceunity.nama.entity.PropCustomBean;

import java.io.File;
import java.util.Locale;

public class PortraitSegmentSource {
    public static PropCustomBean buildPropCustomBean(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov");
        return new PropCustomBean(path, video ? PropCustomBean.TYPE_VIDEO : PropCustomBean.TYPE_IMAGE, path);
    }
}
