/*
 * Shows messages in a custom Toast inflated from layout_toast, whose TextView with id txt receives
 * the text. Every method shares currentToast and cancels the previous Toast before creating the
 * next, so only the latest message is shown. Toasts are always built from the application context.
 * The variants differ only in duration and gravity. t and ts look up the application themselves
 * and ignore empty messages.
 */
package com.zenmerix.basemodule.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmerix.basemodule.R;

/**
 * @desc: ToastUtil
 */
public class ToastUtil {

    /**
     * Last Toast created by the methods here; each of them stores an application-context Toast in
     * it.
     */
    public static Toast currentToast;

    /**
     * Only drops the reference; a Toast already on screen is not cancelled, and the next call
     * skips cancel() because of the null check.
     */
    public static void recycleContext() {
        currentToast = null;
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because constructing a Toast
     * requires one.
     */
    public static void show(Context context, String msg) {

        // Cancelling first makes a quick series of calls replace the message instead of queuing
        // Toasts.
        if (currentToast != null) {
            currentToast.cancel();
        }
        // Both branches end with an application context, which is also used to inflate the layout.
        if (context instanceof Application) {
            currentToast = new Toast(context);
        } else {
            context = context.getApplicationContext();
            currentToast = new Toast(context);
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        ((TextView) toastView.findViewById(R.id.txt)).setText(msg);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(toastView);
        currentToast.show();
    }

    /**
     * Long, centered Toast; null or empty messages are ignored.
     */
    public static void t(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context applicationContext = ApplicationKt.getApplication().getApplicationContext();
        showCenter(applicationContext, msg);
    }

    /**
     * Short, centered counterpart of t.
     */
    public static void ts(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context applicationContext = ApplicationKt.getApplication().getApplicationContext();
        showCenterShort(applicationContext, msg);
    }


    /**
     * 显示在Bottom处
     */
    public static void showBottom(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        if (context instanceof Application) {
            currentToast = new Toast(context);
        } else {
            context = context.getApplicationContext();
            currentToast = new Toast(context);
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        final TextView viewById = ((TextView) toastView.findViewById(R.id.txt));
        if (TextUtils.isEmpty(msg)) {
            viewById.setText("");
        }
        viewById.setText(msg);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(toastView);
        // Sits at the bottom, lifted by the x100 dimension converted to whole pixels.
        currentToast.setGravity(Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelOffset(R.dimen.x100));
        currentToast.show();
    }

    /**
     * 显示在centerr处
     */
    public static void showCenter(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        if (context instanceof Application) {
            currentToast = new Toast(context);
        } else {
            context = context.getApplicationContext();
            currentToast = new Toast(context);
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        final TextView viewById = ((TextView) toastView.findViewById(R.id.txt));
        if (TextUtils.isEmpty(msg)) {
            viewById.setText("");
        }
        viewById.setText(msg);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(toastView);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    public static void showCenterDebug(String msg) {
    }

    public static void showCenterDebug(Context context, String msg) {
        showCenterDebug(msg);
    }

    /**
     * Gives the same long, centered Toast as showCenter; setting gravity before setView does not
     * change the result.
     */
    public static void showCenterLong(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        if (context instanceof Application) {
            currentToast = new Toast(context);
        } else {
            context = context.getApplicationContext();
            currentToast = new Toast(context);
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        ((TextView) toastView.findViewById(R.id.txt)).setText(msg);
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setView(toastView);
        currentToast.show();
    }

    /**
     * The only variant using LENGTH_SHORT; ts routes here.
     */
    public static void showCenterShort(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        if (context instanceof Application) {
            currentToast = new Toast(context);
        } else {
            context = context.getApplicationContext();
            currentToast = new Toast(context);
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        ((TextView) toastView.findViewById(R.id.txt)).setText(msg);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setView(toastView);
        currentToast.show();
    }

}
