package com.zenmerix.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short notice bar at the bottom of a screen.
 */
public class SnackbarUtil {

    /**
     * A yellow bar with dark text, for a notice the doctor should see but need not act on.
     */
    public static void showYellow(CoordinatorLayout layout, Context context, String text) {
        if (layout == null || text == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(Color.parseColor("#FFF3CD"));
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#6B4E16"));
        }
        snackbar.show();
    }
}
