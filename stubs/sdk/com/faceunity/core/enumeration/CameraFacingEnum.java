/*
 * Stand-in for CameraFacingEnum of the FaceUnity beauty SDK, which the registry does not serve.
 */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
