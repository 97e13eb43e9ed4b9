package com.zenmerix.doctor.gesture;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gestures on a scrolling form (the prescription's diagnosis page, a record): scrolling or
 * flinging it puts the soft keyboard away. It consumes nothing, so the form scrolls as before.
 */
public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
    private final Context context;

    public MyGestureDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        hideKeyboard();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        hideKeyboard();
        return false;
    }

    private void hideKeyboard() {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
