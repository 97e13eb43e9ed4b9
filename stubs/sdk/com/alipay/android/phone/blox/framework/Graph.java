/*
 * Stand-in for the Blox render graph (com.alipay.android.phone.blox.framework.Graph): not served by
 * the registry, and its native camera/GL engine can't run here. It keeps every node option it is
 * given and drives the callbacks the app registers: the camera node ("CameraSource") reports
 * "CameraOpen" with the configured facing and "PreviewBegin" on start, the other facing on switch;
 * a "SNAP_SHOT" signal hands a blank bitmap of the configured preview size to the snapshot
 * callbacks. No frame is captured or drawn.
 */
package com.alipay.android.phone.blox.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import com.alipay.android.phone.blox.data.NativeImageFrame;
import com.alipay.android.phone.blox.data.wrapper.BloxCameraEvent;
import com.alipay.xmedia.capture.api.video.bean.CameraParam;
import com.alipay.xmedia.capture.api.video.bean.CameraResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Graph {
    private static final String CAMERA_NODE = "CameraSource";

    private final Map<String, Map<String, Object>> options = new LinkedHashMap<>();
    private String config;
    private boolean running;
    private CameraParam cameraParam;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public void initialize(String config, Context context) {
        this.config = config;
    }

    public void run() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void setOption(String node, HashMap<String, Object> values) {
        node(node).putAll(values);
    }

    public void setOption(String node, String key, CameraParam param) {
        node(node).put(key, param);
        cameraParam = param;
        facing = param.facing;
    }

    public void setOption(String node, String key, View view) {
        node(node).put(key, view);
    }

    public void setOption(String node, String key, NativeCallBack callBack) {
        node(node).put(key, callBack);
    }

    public void setOption(String node, String key, boolean value) {
        node(node).put(key, value);
    }

    public void setOption(String node, String key, int value) {
        node(node).put(key, value);
    }

    public void setOption(String node, String key, float value) {
        node(node).put(key, value);
    }

    public void setOption(String node, String key, Bitmap value) {
        node(node).put(key, value);
    }

    public void setOption(String node, String key, NativeImageFrame frame) {
        node(node).put(key, frame);
    }

    public void setOption(String node, String key, String value) {
        node(node).put(key, value);
        if (CAMERA_NODE.equals(node)) {
            if ("start".equals(key) && running) {
                cameraEvent(new BloxCameraEvent("CameraOpen", new CameraResult(facing)));
                cameraEvent(new BloxCameraEvent("PreviewBegin", null));
            } else if ("switch".equals(key) && running) {
                facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                cameraEvent(new BloxCameraEvent("CameraOpen", new CameraResult(facing)));
            }
        } else if ("signal".equals(key) && "SNAP_SHOT".equals(value)) {
            int width = cameraParam != null && cameraParam.previewSize != null ? cameraParam.previewSize.width : 1;
            int height = cameraParam != null && cameraParam.previewSize != null ? cameraParam.previewSize.height : 1;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            callbacks("snapshot", "snapshot", bitmap);
        }
    }

    private void cameraEvent(BloxCameraEvent event) {
        callbacks("cameraevent", "cameraEventCallBack", event);
    }

    private void callbacks(String nodePart, String name, Object payload) {
        // A callback may set options, so the nodes are read from a copy.
        for (Map.Entry<String, Map<String, Object>> node : new java.util.ArrayList<>(options.entrySet())) {
            Object callBack = node.getValue().get("callback");
            if (callBack instanceof NativeCallBack
                    && node.getKey().toLowerCase(Locale.ROOT).contains(nodePart)) {
                ((NativeCallBack) callBack).onNativeCallBack(
                        nodePart.equals("cameraevent") ? name : node.getKey(), "callback", payload);
            }
        }
    }

    private Map<String, Object> node(String name) {
        Map<String, Object> node = options.get(name);
        if (node == null) {
            node = new HashMap<>();
            options.put(name, node);
        }
        return node;
    }
}
