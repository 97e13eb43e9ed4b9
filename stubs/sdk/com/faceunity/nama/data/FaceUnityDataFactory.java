/*
 * Stand-in for FaceUnityDataFactory of the FaceUnity beauty SDK's demo module, which the registry
 * does not serve: holds the background (portrait segmentation) data factory.
 */
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public final PortraitSegmentDataFactory factory;

    public FaceUnityDataFactory(PortraitSegmentDataFactory.PortraitSegmentListener listener) {
        factory = new PortraitSegmentDataFactory(listener);
    }
}
