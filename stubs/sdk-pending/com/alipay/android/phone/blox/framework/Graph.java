/*
 * Stand-in for Graph (com.alipay.android.phone.blox.framework): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.blox.framework;
import android.content.Context;
import android.graphics.Bitmap;
import com.alipay.xmedia.capture.api.video.bean.CameraParam;
import java.util.HashMap;
import com.alipay.android.phone.blox.data.NativeImageFrame;

public class Graph {
    public void initialize(String p0, Context p1) {}
    public void setOption(String p0, String p1, CameraParam p2) {}
    public void setOption(String p0, String p1, android.view.View p2) {}
    public void setOption(String p0, String p1, NativeCallBack p2) {}
    public void setOption(String p0, String p1, boolean p2) {}
    public void setOption(String p0, String p1, String p2) {}
    public void stop() {}
    public void setOption(String p0, HashMap<String,Object> p1) {}
    public void setOption(String p0, String p1, int p2) {}
    public void setOption(String p0, String p1, Bitmap p2) {}
    public void setOption(String p0, String p1, float p2) {}
    public void run() {}
    public void setOption(String p0, String p1, android.view.View p2) {}
    public void setOption(String p0, String p1, NativeImageFrame p2) {}
}
