/*
 * A Handler that keeps its Context only through a WeakReference and forwards each message to a
 * HandlerCallback, dropping the message once that Context has been collected.
 */
package com.zenmerix.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 弱引用持有Context，避免Handler导致内存泄露
 */
public class MyHandler extends Handler {

    public final WeakReference<Context> contextRef;
    public final HandlerCallback callback;

    public MyHandler(Context context, HandlerCallback callback) {
        contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        super.handleMessage(msg);
        // The callback runs only while the context is still reachable; the callback itself is held
        // strongly.
        if (contextRef.get() == null) {
            return;
        }

        callback.handleMessage(msg);
    }

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }
}
