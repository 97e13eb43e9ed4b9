package com.zenmerix.mvp.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid list: the first headerCount items are headers that take the full
 * width with headerSpacing under them; the cells after them get leftEdge and rightEdge at the
 * sides of each row, columnSpacing between columns (shared out so every column keeps the same
 * width), topEdge above the first row, rowSpacing above every other row and bottomEdge under the
 * last row. All values are pixels.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerCount;
    private final int spanCount;
    private final int leftEdge;
    private final int topEdge;
    private final int columnSpacing;
    private final int headerSpacing;
    private final int rightEdge;
    private final int bottomEdge;
    private final int rowSpacing;

    public GridSpacingItemDecoration(int headerCount, int spanCount, int leftEdge, int topEdge, int columnSpacing,
                                     int headerSpacing, int rightEdge, int bottomEdge, int rowSpacing) {
        this.headerCount = headerCount;
        this.spanCount = spanCount;
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.columnSpacing = columnSpacing;
        this.headerSpacing = headerSpacing;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        if (position < headerCount) {
            outRect.set(0, 0, 0, headerSpacing);
            return;
        }
        int index = position - headerCount;
        int column = index % spanCount;
        int row = index / spanCount;
        int cells = state.getItemCount() - headerCount;
        int lastRow = (cells - 1) / spanCount;

        // Each column gives up the same share of the row's spacing, so the cells stay equally wide.
        int share = (leftEdge + rightEdge + (spanCount - 1) * columnSpacing) / spanCount;
        outRect.left = leftEdge + column * (columnSpacing - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? topEdge : rowSpacing;
        outRect.bottom = row == lastRow ? bottomEdge : 0;
    }
}
