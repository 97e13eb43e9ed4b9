/*
 * The state of one floating call window: its layout params, the views it shows, the listener of
 * its events, and the enums of where it sits, why it was removed and what the user did.
 */
package com.alipay.mobile.artvc.utils.floating;

import android.view.View;
import android.view.WindowManager;

import java.util.List;

public class FloatingParams {
    public enum FloatingPosition {
        LEFT,
        RIGHT
    }

    public enum RemovedReason {
        USER,
        SEIZED
    }

    public enum UserAction {
        VIEW_CLICKED
    }

    private WindowManager.LayoutParams layoutParams;
    private List<View> view;
    private OnFloatingStateChangedListener listener;

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public List<View> getView() {
        return view;
    }

    public void setView(List<View> view) {
        this.view = view;
    }

    public OnFloatingStateChangedListener getListener() {
        return listener;
    }

    public void setListener(OnFloatingStateChangedListener listener) {
        this.listener = listener;
    }
}
