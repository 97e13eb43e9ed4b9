/*
 * Base of the floating call window. It owns the window's container (a small view with the call's
 * icon and a running timer from the call's base time), the screen size, and the params of the
 * window now shown. The container reports a tap as VIEW_CLICKED and is dragged by a finger,
 * reporting each move as percentages of the screen. Subclasses add it to and remove it from a
 * window manager.
 */
package com.alipay.mobile.artvc.utils.floating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.mobile.artvccore.O;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BeeFloatingBaseService {
    protected Context context;
    protected final Point mScreenSize = new Point();
    protected FloatingContainer mContainer;
    protected FloatingParams mWindowParams;

    public BeeFloatingBaseService(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getSize(mScreenSize);
        }
        mContainer = new FloatingContainer(context);
    }

    /**
     * Sizes the window, puts it at the right or left edge a quarter down the screen, and records
     * the container's views as the views of the window being shown.
     */
    protected void adjustParamDimension(WindowManager.LayoutParams lp, FloatingParams.FloatingPosition pos, int userWidth, int userHeight) {
        lp.width = userWidth;
        lp.height = userHeight;
        lp.x = pos == FloatingParams.FloatingPosition.RIGHT ? Math.max(0, mScreenSize.x - userWidth) : 0;
        lp.y = mScreenSize.y / 4;
        if (mWindowParams != null) {
            mWindowParams.setView(mContainer.getViews());
        }
    }

    public void destroy() {
        if (mContainer != null) {
            mContainer.release();
        }
        mContainer = null;
        mWindowParams = null;
        context = null;
    }

    public abstract boolean addToWindow(Context context, FloatingParams.FloatingPosition pos, int userWidth, int userHeight, OnFloatingStateChangedListener onFloatingStateChangedListener);

    public abstract boolean removeFromWindow(FloatingParams.RemovedReason reason);

    public abstract boolean removeFromWindow(List<View> view, FloatingParams.RemovedReason reason);

    public abstract void updateViewLayout(View view, ViewGroup.LayoutParams lp);

    public abstract boolean screenSizeChanged(Context context);

    /**
     * The floating view: the call icon over the elapsed call time.
     */
    public class FloatingContainer extends LinearLayout {
        private final ImageView icon;
        private final Chronometer timer;
        private boolean valid = true;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatingContainer(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.WHITE);
            icon = new ImageView(context);
            icon.setImageResource(O.drawable.floating_voice);
            timer = new Chronometer(context);
            timer.setTextColor(Color.BLACK);
            addView(icon);
            addView(timer);
        }

        public boolean isValid() {
            return valid;
        }

        List<View> getViews() {
            return new ArrayList<>(Arrays.asList(icon, timer));
        }

        /**
         * The timer counts from baseTime, a wall-clock time in milliseconds.
         */
        public void setBaseTime(long baseTime) {
            long elapsed = baseTime > 0 ? System.currentTimeMillis() - baseTime : 0;
            timer.setBase(SystemClock.elapsedRealtime() - elapsed);
            timer.start();
        }

        void release() {
            valid = false;
            timer.stop();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!(getLayoutParams() instanceof WindowManager.LayoutParams)) {
                return super.onTouchEvent(event);
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = lp.x;
                    startY = lp.y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        dragging = true;
                        lp.x = startX + (int) dx;
                        lp.y = startY + (int) dy;
                        updateViewLayout(this, lp);
                        if (mWindowParams != null && mWindowParams.getListener() != null && mScreenSize.x > 0 && mScreenSize.y > 0) {
                            mWindowParams.getListener().onMove(lp.x * 100 / mScreenSize.x, lp.y * 100 / mScreenSize.y);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging && mWindowParams != null && mWindowParams.getListener() != null) {
                        mWindowParams.getListener().onUserAction(mWindowParams.getView(), FloatingParams.UserAction.VIEW_CLICKED);
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
