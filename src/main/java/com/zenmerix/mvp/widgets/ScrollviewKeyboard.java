/*
 * A scroll view that hides the soft keyboard when the user drags its content. onTouchEvent records
 * whether the latest touch event was a move. onScrollChanged hides the keyboard only when the
 * vertical position changed while that flag is set, so scrolls from code or after the finger lifts
 * leave the keyboard alone.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

public class ScrollviewKeyboard extends ScrollView {
    public InputMethodManager inputMethodManager;
    public boolean touchMoving;

    public ScrollviewKeyboard(Context context) {
        this(context, null);
    }

    public ScrollviewKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public ScrollviewKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void hideInputMethod() {
        // Needs a window token, which exists only while the view is attached; without a manager or
        // token this does nothing.
        if (inputMethodManager != null && inputMethodManager.isActive() && getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //手指拖动使布局滑动时，收起键盘
        if (Math.abs(oldt - t) > 0 && touchMoving) {
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                hideInputMethod();
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            touchMoving = false;
        } else {
            touchMoving = true;
        }
        return super.onTouchEvent(ev);
    }
}
