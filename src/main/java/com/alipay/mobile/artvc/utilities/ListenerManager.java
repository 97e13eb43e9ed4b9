/*
 * Process-wide registry of listeners by name (the listener type's class name), so parts that
 * don't hold each other can find the current AudioListener, ReportEventToServerListener or YUV
 * frame listener. Registering a name again replaces the listener; clear drops them all.
 */
package com.alipay.mobile.artvc.utilities;

import com.alipay.mobile.artvc.client.AudioListener;
import com.alipay.mobile.artvc.client.ReportEventToServerListener;

import org.xwebrtc.EglRenderer;

import java.util.concurrent.ConcurrentHashMap;

public class ListenerManager {
    private static final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();

    public static Object getListenerByName(String name) {
        return name == null ? null : listeners.get(name);
    }

    public static void registListenerByName(String name, AudioListener listener) {
        put(name, listener);
    }

    public static void registListenerByName(String name, ReportEventToServerListener listener) {
        put(name, listener);
    }

    public static void registListenerByName(String name, EglRenderer.YuvFrameListener listener) {
        put(name, listener);
    }

    private static void put(String name, Object listener) {
        if (name == null) {
            return;
        }
        if (listener == null) {
            listeners.remove(name);
        } else {
            listeners.put(name, listener);
        }
    }

    public static void unregistListenerByName(String name) {
        if (name != null) {
            listeners.remove(name);
        }
    }

    public static void clear() {
        listeners.clear();
    }
}
