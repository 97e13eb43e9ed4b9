/*
 * Gives scrolling code one fling-and-poll interface over two platform scrollers. getScroller picks
 * OverScroller from API 9 (Gingerbread) on and plain Scroller below it; callers then start a
 * fling, poll computeScrollOffset once per frame, read getCurrX and getCurrY, and can stop early
 * with forceFinished.
 */
package com.zenmerix.im.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerProxy {

    /**
     * True while the animation is still running; it also advances the current position, so it must
     * be called before reading getCurrX or getCurrY.
     */
    public abstract boolean computeScrollOffset();

    public abstract int getCurrX();

    public abstract int getCurrY();

    /**
     * The min and max values bound the end position, and overX and overY give how far past those
     * bounds the fling may travel.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    @TargetApi(9)
    public static class OverScrollerProxy extends ScrollerProxy {
        public OverScroller overScroller;

        public OverScrollerProxy(Context context) {
            overScroller = new OverScroller(context);
        }

        public boolean computeScrollOffset() {
            return overScroller.computeScrollOffset();
        }

        public int getCurrX() {
            return overScroller.getCurrX();
        }

        public int getCurrY() {
            return overScroller.getCurrY();
        }

        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);

        }

        public void forceFinished(boolean finished) {
            overScroller.forceFinished(finished);
        }
    }

    public static class LegacyScrollerProxy extends ScrollerProxy {
        public Scroller scroller;

        public LegacyScrollerProxy(Context context) {
            scroller = new Scroller(context);
        }

        public boolean computeScrollOffset() {
            return scroller.computeScrollOffset();
        }

        public int getCurrX() {
            return scroller.getCurrX();
        }

        public int getCurrY() {
            return scroller.getCurrY();
        }

        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            // Scroller has no overscroll, so overX and overY are dropped and a fling stops at the
            // bounds.
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);

        }

        public void forceFinished(boolean finished) {
            scroller.forceFinished(finished);
        }
    }

    public static ScrollerProxy getScroller(Context context) {
        // Gingerbread is API 9, the level where OverScroller appears, which matches the TargetApi
        // mark on OverScrollerProxy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new LegacyScrollerProxy(context);
        } else {
            return new OverScrollerProxy(context);
        }
    }

}
