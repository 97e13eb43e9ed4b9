/*
 * Callbacks of the floating call window: taps, removal before and after detach with its reason,
 * background and size changes, drags, attach and attach errors.
 */
package com.alipay.mobile.artvc.utils.floating;
import java.util.List;
import android.view.View;

public interface OnFloatingStateChangedListener {
    void onUserAction(List<View> view, FloatingParams.UserAction action);
    void onPostDetachFromWindow(List<View> view, FloatingParams.RemovedReason toready);
    void onPreDetachFromWindow(List<View> view, FloatingParams.RemovedReason toready);
    void onBackground(List<View> view, boolean toBeBackground);
    void onChangeWindowSize(List<View> view, boolean toBeBigger);
    /**
     * BeeFloatingBaseService passes the dragged position as whole percentages of screen size, e.g.
     * x 270 on a 1080-wide screen gives 25.
     */
    void onMove(int xPercent, int yPercent);
    void onAttachedToWindow(List<View> view, int newWidth, int newHeight);
    void onAttachedError(List<View> v, Throwable e);
}
