/*
 * Detects whether the soft keyboard is open by watching layout passes of the activity's decor view
 * and comparing the visible display frame with the root view height. Each call with focus gained
 * removes the earlier listener from this activity's view tree before adding a new one.
 */
package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardUtil {
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface SoftKeyboardListener {
        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened();
    }

    public void onWindowFocusChanged(final Activity activity, boolean hasFocus, final SoftKeyboardListener softKeyboardListener) {
        // Losing focus does nothing, so the current listener stays registered.
        if (hasFocus) {
            try {
                final View decorView = activity.getWindow().getDecorView();
                if (this.layoutListener != null) {
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                }
                this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int height = decorView.getRootView().getHeight();
                        // Keyboard counts as open when it hides more than 15% of the root height
                        if (height - rect.bottom > height * 0.15d) {
                            softKeyboardListener.onSoftKeyboardOpened();
                        } else {
                            softKeyboardListener.onSoftKeyboardClosed();
                        }
                    }
                };
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
