/*
 * Shows a message in a custom toast layout, keeping the last toast made here in the static toast
 * field: each show method cancels that toast before creating its own. show keeps the default
 * position, while showCenter and showCenterLong center it on both axes. Each uses
 * Toast.LENGTH_LONG and inflates its layout with the application context.
 */
package utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zensatia.basemodule.R;

public class ToastUtil {
    public static Toast toast;
    /**
     * Drops the reference without cancelling, so a toast on screen stays up and the next show call
     * cannot cancel it.
     */
    public static void recycleContext() {
        toast = null;
    }

    public static void show(Context context, String msg) {
        // Cancelling first stops toasts from queuing and showing one after another.
        if (toast != null) {
            toast.cancel();
        }
        Context nContext = context;
        // The application context is used so the static field does not keep an Activity reachable
        // through the toast.
        if (!(nContext instanceof Application)) {
            nContext = context.getApplicationContext();
        }
        toast = new Toast(nContext);
        LayoutInflater inflate = LayoutInflater.from(nContext);
        // Inflated without a parent; layout_toast must contain a TextView with id txt, or setText
        // below fails on null.
        View layout = inflate.inflate(R.layout.layout_toast, null);
        TextView text = layout.findViewById(R.id.txt);
        text.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public static void showCenter(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        Context nContext = context;
        if (!(nContext instanceof Application)) {
            nContext = context.getApplicationContext();
        }
        toast = new Toast(nContext);
        LayoutInflater inflate = LayoutInflater.from(nContext);
        View layout = inflate.inflate(R.layout.layout_toast, null);
        TextView text = layout.findViewById(R.id.txt);
        if (TextUtils.isEmpty(msg)) {
            text.setText("");
        }
        text.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    public static void showCenterLong(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        Context nContext = context;
        if (!(nContext instanceof Application)) {
            nContext = context.getApplicationContext();
        }
        toast = new Toast(nContext);
        LayoutInflater inflate = LayoutInflater.from(nContext);
        View layout = inflate.inflate(R.layout.layout_toast, null);
        TextView text = layout.findViewById(R.id.txt);
        text.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    public static void showCenterDebug(Context context, String msg) {
    }
}
