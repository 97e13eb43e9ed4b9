/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the camera capturer. No camera is opened and no frame is produced: starting reports the
 * camera as opening and its first frame as available, switching moves to the other listed camera.
 */
package org.xwebrtc;

import android.content.Context;

class StandInCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private String deviceName;
    private CapturerObserver observer;
    private boolean started;

    StandInCameraCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        started = true;
        if (eventsHandler != null) {
            eventsHandler.onCameraOpening(deviceName);
        }
        if (observer != null) {
            observer.onCapturerStarted(true);
        }
        if (eventsHandler != null) {
            eventsHandler.onFirstFrameAvailable();
        }
    }

    @Override
    public void stopCapture() {
        if (started) {
            started = false;
            if (observer != null) {
                observer.onCapturerStopped();
            }
            if (eventsHandler != null) {
                eventsHandler.onCameraClosed();
            }
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        for (String name : enumerator.getDeviceNames()) {
            if (!name.equals(deviceName) && enumerator.isFrontFacing(name) != enumerator.isFrontFacing(deviceName)) {
                deviceName = name;
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(name));
                }
                return;
            }
        }
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchError("No camera to switch to.");
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void dispose() {
        stopCapture();
    }
}
