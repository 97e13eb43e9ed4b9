package com.alipay.mobile.artvc.utilities;
import com.alipay.mobile.artvc.client.AudioListener;
import com.alipay.mobile.artvc.client.ReportEventToServerListener;

public class ListenerManager {
    public static AudioListener getListenerByName(String p0) { return null; }
    public static void clear() {}
    public static void unregistListenerByName(String p0) {}
    public static void registListenerByName(String p0, AudioListener p1) {}
    public static void registListenerByName(String p0, ReportEventToServerListener p1) {}
    public static void registListenerByName(String p0, EglRenderer.YuvFrameListener p1) {}
}
