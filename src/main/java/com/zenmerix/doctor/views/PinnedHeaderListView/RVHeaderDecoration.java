/*
 * Makes room for and draws group headers. getItemOffsets leaves a gap of headerHeight above each
 * row that starts a group. onDrawOver draws a header in each gap that lies fully below the top
 * padding, then draws the header of the child at index 0 last, so that it sits on top. A single
 * header view is rebound, measured and laid out again before each draw, so headers are drawn one
 * after another and never held at the same time.
 */
package com.zenmerix.doctor.views.PinnedHeaderListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header of headerHeight pixels above each group of an RVHeaderAdapter's rows, and keeps
 * the current group's header pinned to the top of the list until the next group's header pushes
 * it away. The header view comes from the DecorationHeaderAdapter.
 */
public class RVHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface DecorationHeaderAdapter {
        View onCreateHeaderView();

        void onBindHeaderView(View parent, String header);
    }

    private final int headerHeight;
    private final RVHeaderAdapter<?> adapter;
    private final DecorationHeaderAdapter headerAdapter;
    /**
     * Created on the first draw and shared by every header drawn afterwards.
     */
    private View headerView;

    public RVHeaderDecoration(Context context, int headerHeight, RVHeaderAdapter<?> adapter,
                              DecorationHeaderAdapter headerAdapter) {
        this.headerHeight = headerHeight;
        this.adapter = adapter;
        this.headerAdapter = headerAdapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A detached view gets position -1, for which getHeaderAt returns null, so it gets no gap.
        outRect.set(0, adapter.isGroupStart(position) ? headerHeight : 0, 0, 0);
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, String header, int bottom) {
        if (headerView == null) {
            headerView = headerAdapter.onCreateHeaderView();
        }
        headerAdapter.onBindHeaderView(headerView, header);
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        headerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY));
        // The view is laid out at the origin, and the canvas translation below places its bottom
        // edge at bottom.
        headerView.layout(0, 0, width, headerHeight);
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), bottom - headerHeight);
        headerView.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        String pinned = null;
        // Unless a following group pushes it, the pinned header fills the first headerHeight
        // pixels below the padding.
        int pinnedBottom = top + headerHeight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String header = adapter.getHeaderAt(position);
            if (header == null) {
                continue;
            }
            // Only the child at index 0 sets the pinned header; if its row has no header, nothing
            // is pinned.
            if (i == 0) {
                pinned = header;
            }
            if (adapter.isGroupStart(position)) {
                int childTop = child.getTop();
                // For example, with headerHeight 40 and top 0, a group start at childTop 60 gives
                // 20 < 40, so the pinned header is drawn from −20 to 20.
                if (i > 0 && pinned != null && !header.equals(pinned) && childTop - headerHeight < pinnedBottom) {
                    // The next group's header pushes the pinned one up.
                    pinnedBottom = childTop - headerHeight;
                }
                // A header that would reach above the top padding is left out, because the pinned
                // header covers that spot.
                if (childTop - headerHeight > top) {
                    drawHeader(canvas, parent, header, childTop);
                }
            }
        }
        if (pinned != null) {
            // Drawn after the loop so that it lies over any header drawn there.
            drawHeader(canvas, parent, pinned, pinnedBottom);
        }
    }
}
