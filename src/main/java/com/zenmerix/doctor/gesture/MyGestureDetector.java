package com.zenmerix.doctor.gesture;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gestures over the scroll views of the writing screens (records, prescriptions): scrolling the
 * page puts the soft keyboard away. Nothing is consumed, so the scroll view still scrolls.
 */
public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

    private final Context context;

    public MyGestureDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return false;
    }
}
