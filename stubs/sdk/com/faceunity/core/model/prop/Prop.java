/*
 * Stand-in for Prop of the FaceUnity beauty SDK, which the registry does not serve: an effect
 * applied to the camera picture.
 */
package com.faceunity.core.model.prop;

public class Prop {
    private final String path;

    public Prop(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
