/*
 * Builds its content in code: a hidden ProgressBar header above a ListView that fills the rest,
 * watched by a scroll listener that calls startRefresh when a user-driven scroll reaches the top.
 * The refreshing flag is the shared guard. startRefresh sets it and shows the header, and only
 * onRefreshComplete clears it, so the caller must call onRefreshComplete after each onRefresh or
 * no further load is asked for.
 */
package com.zenmerix.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A message list that loads older rows when it is pulled past its top: a spinner shows above the
 * list and the listener is told once, until onRefreshComplete hides the spinner again.
 */
public class XCPullToLoadMoreListView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ListView listView;
    private final ProgressBar header;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    /**
     * Written by onScrollStateChanged and read by onScroll, which skips scrolls made while the
     * list is idle.
     */
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public XCPullToLoadMoreListView(Context context) {
        this(context, null);
    }

    public XCPullToLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(header, headerParams);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                // Covers a drag that begins while the list already sits at the top, where the
                // visible positions need not change.
                if (state != SCROLL_STATE_IDLE && isAtTop()) {
                    startRefresh();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a scroll the user drives counts, not the list settling after new rows.
                if (scrollState != SCROLL_STATE_IDLE && isAtTop()) {
                    startRefresh();
                }
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    private boolean isAtTop() {
        if (listView.getFirstVisiblePosition() != 0) {
            return false;
        }
        // With no child (an empty list) the list counts as at the top, so any drag asks for older
        // rows.
        View first = listView.getChildAt(0);
        return first == null || first.getTop() >= listView.getPaddingTop();
    }

    private void startRefresh() {
        // Without a listener nothing happens and the header stays hidden; while a refresh runs,
        // repeated calls from both callbacks are dropped.
        if (refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        // The flag and header are set first, so a listener that calls onRefreshComplete right away
        // leaves the view idle again.
        onRefreshListener.onRefresh();
    }
}
