/*
 * Stops picture loading while the gallery grid scrolls (and/or flings), and starts it again when
 * the grid comes to rest.
 */
package com.zenmerix.galleryfinal;

import android.widget.AbsListView;

/**
 * Subclasses decide what pause and resume do; this class only maps scroll-state changes onto those
 * two calls.
 */
public abstract class PauseOnScrollListener implements AbsListView.OnScrollListener {

    /**
     * When true, a finger-driven drag pauses loading; when false, loading goes on during drags.
     */
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle always resumes, even when the state before it never paused, so resume must cope
        // with being called while nothing is paused.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) pause();
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) pause();
                break;
        }
    }

    /**
     * Left empty because only state changes matter here, not per-frame scroll positions.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public abstract void resume();

    public abstract void pause();
}
