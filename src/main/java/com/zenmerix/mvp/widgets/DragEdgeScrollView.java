/*
 * A horizontal scroll view whose last content item can be stretched by dragging left while that
 * item is on screen, then snaps back on release. finishData picks the item and its sizes. Touch
 * events feed dragBy, which clamps the width between collapsedWidth and maxWidth and tells an
 * OnDragListener whether the drag passed a threshold. Scroll changes refresh edgeVisible, and a
 * release past the threshold while the item is visible triggers onRelease.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.zenmerix.amap.R;
import com.zenmerix.basemodule.utils.ResKit;

public class DragEdgeScrollView extends HorizontalScrollView {
    /**
     * Null until finishData finds a child; every resize method does nothing while it is null.
     */
    public View target;
    public boolean edgeVisible = false;
    /**
     * Last x position seen; move events overwrite it, so each drag step is a delta from the
     * previous event.
     */
    public float downX;
    public int collapsedWidth;
    /**
     * Running, unclamped width built up during a drag; reset to collapsedWidth on each down and on
     * release.
     */
    public int startWidth;
    public boolean dragTextShown;
    public int defaultHeight;
    public int maxWidth = ResKit.d(R.dimen.x120);

    public interface OnDragListener {

        void onDragTextChange(boolean isShow);

        void onRelease();
    }

    public DragEdgeScrollView(Context context) {
        super(context);
        setup();
    }

    public DragEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DragEdgeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }


    public OnDragListener dragListener;

    public void setOnDragListener(OnDragListener l) {
        dragListener = l;
    }

    public final void setup() {
        // The listener returns false, so HorizontalScrollView still scrolls normally while the
        // target is resized.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        startWidth = collapsedWidth;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A finger moving left gives a positive delta and widens the target;
                        // moving right shrinks it.
                        dragBy(downX - event.getX());
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Collapses first; onRelease then fires only if the last drag step was
                        // past the threshold and the target is still visible.
                        restoreWidth();
                        if (dragListener != null && edgeVisible && dragTextShown) {
                            dragListener.onRelease();
                        }
                        dragTextShown = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        restoreWidth();
                        if (dragListener != null && dragTextShown) {
                            dragListener.onDragTextChange(false);
                        }
                        dragTextShown = false;
                        break;
                }
                return false;
            }
        });

        // Visibility is rechecked on every scroll change, so dragBy acts only while the
        // stretchable item is on screen.
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                updateEdgeVisible();
            }
        });
    }

    public final void restoreWidth() {
        if (target == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.width = collapsedWidth;
        layoutParams.height = defaultHeight;
        target.setLayoutParams(layoutParams);
        startWidth = collapsedWidth;
    }

    /**
     * edgeVisible becomes true when any part of target is visible on screen, as reported by
     * getGlobalVisibleRect; it is left unchanged while target is null.
     */
    public final void updateEdgeVisible() {
        if (target != null) {
            Rect rect = new Rect();
            getHitRect(rect);
            if (target.getGlobalVisibleRect(rect)) {
                edgeVisible = true;
            } else {
                edgeVisible = false;
            }
        }
    }

    public final void dragBy(float xWidth) {
        updateEdgeVisible();
        if (!edgeVisible) {
            return;
        }
        if (target != null) {
            // startWidth itself is not clamped, so any overshoot past maxWidth must be dragged
            // back before the width shrinks. With collapsedWidth 30 and maxWidth 100, dragging 90
            // left gives startWidth 120 and width 100; dragging 20 back gives startWidth 100 and
            // the width stays 100.
            startWidth = (int) (startWidth + xWidth);
            //左移 增加宽度（回来可以 有范围）
            int targetWidth;
            if (startWidth > collapsedWidth && startWidth <= maxWidth) {
                targetWidth = startWidth;
            } else if (startWidth >= maxWidth) {
                targetWidth = maxWidth;
            } else {
                targetWidth = collapsedWidth;
            }

            //宽度超过x68时切换
            if (dragListener != null) {
                // The threshold test uses the unclamped startWidth, and the listener is told on
                // every move, not only when the state flips.
                if (startWidth > ResKit.d(R.dimen.x68)) {
                    dragTextShown = true;
                    dragListener.onDragTextChange(true);
                } else {
                    dragTextShown = false;
                    dragListener.onDragTextChange(false);
                }
            }


            ViewGroup.LayoutParams viewGroup;
            viewGroup = target.getLayoutParams();
            viewGroup.width = targetWidth;
            target.setLayoutParams(viewGroup);
        }
    }


    @Override
    public void fling(int velocityX) {
        // Doubles the fling velocity, so a flick scrolls further than in a plain
        // HorizontalScrollView.
        super.fling(velocityX * 2);
    }

    /**
     * Call after the first child container is filled; it takes that container's last child as the
     * target and sets the collapsed width and the height. An empty container leaves target as it
     * was.
     */
    public void finishData() {
        if (getChildCount() == 0) return;
        ViewGroup scrollContainer = (ViewGroup) getChildAt(0);
        if (scrollContainer.getChildCount() > 0) {
            target = scrollContainer.getChildAt(scrollContainer.getChildCount() - 1);//拉伸的是最后一个元素
            collapsedWidth = ResKit.d(R.dimen.x32);
            defaultHeight = ResKit.d(R.dimen.x98);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Recording the baseline here covers gestures whose down event a child consumes, because
        // the touch listener never sees that down event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startWidth = collapsedWidth;
        }
        return super.onInterceptTouchEvent(event);
    }


}
