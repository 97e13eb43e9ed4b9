package com.zenmerix.doctor.gesture;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Listener for the GestureDetector that a form's scroll view hands its touches to: scrolling or
 * flinging the form closes the soft keyboard, so the fields below it can be seen. Taps are left
 * to the views. The context must be the activity the form is in; with another context nothing
 * is closed.
 */
public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

    private final Context context;

    public MyGestureDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        hideSoftInput();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        hideSoftInput();
        return false;
    }

    private void hideSoftInput() {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
