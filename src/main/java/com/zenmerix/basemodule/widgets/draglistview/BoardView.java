/*
 * A horizontally scrolling board of columns, each a DragItemRecyclerView, whose rows can be
 * dragged to another place in their column or into another column. While a row is dragged, a
 * picture of it (DragItem) follows the finger, the row itself stays hidden in its list and moves to
 * wherever the finger points; near the board's edges the board scrolls (column by column when
 * snapToColumnWhenDragging) and near a list's top or bottom the list scrolls. After a swipe the
 * board can snap to the nearest column. BoardListener hears of every step, BoardCallback may refuse
 * a drag or a drop.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.basemodule.databinding.DragItemRecyclerViewBinding;

import java.util.ArrayList;

/**
 * Rows are tracked by their adapter item id rather than their position, because the dragged row
 * changes position and column as the finger moves.
 */
public class BoardView extends HorizontalScrollView {

    public enum ColumnSnapPosition {
        LEFT, CENTER, RIGHT
    }

    /**
     * A false answer stops the step: a drag does not start, or the hidden row stays where it is.
     */
    public interface BoardCallback {
        boolean canDragItemAtPosition(int column, int row);

        boolean canDropItemAtPosition(int oldColumn, int oldRow, int newColumn, int newRow);

        boolean canDragColumnAtPosition(int index);

        boolean canDropColumnAtPosition(int oldIndex, int newIndex);
    }

    /**
     * Every drag that starts ends with onItemDragEnded, and every move of the held row gives
     * onItemChangedPosition, plus onItemChangedColumn when it crosses columns.
     */
    public interface BoardListener {
        void onItemDragStarted(int column, int row);

        void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow);

        void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow);

        void onItemChangedColumn(int oldColumn, int newColumn);

        void onFocusedColumnChanged(int oldColumn, int newColumn);

        void onColumnDragStarted(int position);

        void onColumnDragChangedPosition(int oldPosition, int newPosition);

        void onColumnDragEnded(int fromPosition, int toPosition);
    }

    /** How often, in ms, a drag looks again where the finger is and scrolls near the edges. */
    private static final long DRAG_TICK_MS = 40;
    /** Wait between two column snaps while a row is held at the board's edge. */
    private static final long COLUMN_SNAP_WAIT_MS = 600;

    /** The lists of the columns, in column order. */
    final ArrayList<DragItemRecyclerView> mLists = new ArrayList<>();
    /**
     * The only child of the scroll view. Its FrameLayout at index i holds mLists.get(i);
     * addColumn, removeColumn and clearBoard change both together so the indexes stay in step.
     */
    private final LinearLayout mColumnLayout;

    private BoardListener mBoardListener;
    private BoardCallback mBoardCallback;
    private DragItem mDragItem = new DragItem();
    private DragItem mColumnDragItem = new DragItem();
    private ColumnSnapPosition mSnapPosition = ColumnSnapPosition.CENTER;
    /**
     * Zero or less means WRAP_CONTENT, see columnLayoutWidth.
     */
    private int mColumnWidth;
    private boolean mSnapToColumnsWhenScrolling = true;
    private boolean mSnapToColumnWhenDragging = true;
    private boolean mSnapDragItemToTouch = true;
    private boolean mSnapToColumnInLandscape;
    private boolean mDragEnabled = true;
    /**
     * Changed only by scrollToColumn, addColumnScrollToItem and the range check in removeColumn;
     * the swipe snap counts from it.
     */
    private int mFocusedColumn;

    // The touch, in this view's coordinates, as the last event gave it.
    private float mTouchX;
    private float mTouchY;
    /**
     * The scroll at ACTION_DOWN, so that on ACTION_UP the distance of the swipe is the change in
     * scroll since then.
     */
    private int mDownScrollX;

    // The drag in progress.
    private boolean mDragging;
    /**
     * Set once the rows have been sent their single ACTION_CANCEL for this drag.
     */
    private boolean mChildrenCancelled;
    /**
     * Where the drag began; it is passed to every canDropItemAtPosition call and to
     * onItemDragEnded.
     */
    private int mDragStartColumn;
    private int mDragStartRow;
    /**
     * The column now holding the dragged row; it can differ from mDragStartColumn after
     * moveToColumn.
     */
    private int mDragColumn;
    /**
     * Read back from the adapter after every move, so it is whatever id the adapter gives the item
     * at its new place.
     */
    private long mDragItemId = RecyclerView.NO_ID;
    /**
     * The wall clock time of the last column snap during a drag; autoScroll waits
     * COLUMN_SNAP_WAIT_MS after it.
     */
    private long mLastColumnSnap;

    /**
     * A finger held still sends no touch events, so this loop keeps edge scrolling going and
     * checks the row under the finger again after each scroll. It stops itself once mDragging is
     * false.
     */
    private final Runnable mDragTick = new Runnable() {
        @Override
        public void run() {
            if (!mDragging) {
                return;
            }
            autoScroll();
            onDragMove();
            postDelayed(this, DRAG_TICK_MS);
        }
    };

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        mColumnLayout = new LinearLayout(context);
        mColumnLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Splitting is off so a second finger cannot start touches in another column while the
        // first one drags.
        mColumnLayout.setMotionEventSplittingEnabled(false);
        addView(mColumnLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBoardListener(BoardListener listener) {
        mBoardListener = listener;
    }

    public void setBoardCallback(BoardCallback callback) {
        mBoardCallback = callback;
    }

    /** The picture dragged with a row; null gives the plain snapshot. */
    public void setCustomDragItem(@Nullable DragItem dragItem) {
        // The board keeps one picture object for each kind of drag and reuses it for every drag.
        mDragItem = dragItem != null ? dragItem : new DragItem();
    }

    /** The picture for dragging a whole column; null gives the plain snapshot. */
    public void setCustomColumnDragItem(@Nullable DragItem dragItem) {
        mColumnDragItem = dragItem != null ? dragItem : new DragItem();
    }

    public void setSnapToColumnsWhenScrolling(boolean snap) {
        mSnapToColumnsWhenScrolling = snap;
    }

    public void setSnapToColumnWhenDragging(boolean snap) {
        mSnapToColumnWhenDragging = snap;
    }

    /** With true the dragged picture is centred under the finger, else it keeps the grab offset. */
    public void setSnapDragItemToTouch(boolean snap) {
        mSnapDragItemToTouch = snap;
    }

    public void setSnapToColumnInLandscape(boolean snap) {
        mSnapToColumnInLandscape = snap;
    }

    public void setColumnSnapPosition(ColumnSnapPosition position) {
        mSnapPosition = position;
    }

    /**
     * Columns added later take the current value too, in addColumn.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
        for (DragItemRecyclerView list : mLists) {
            list.setDragEnabled(enabled);
        }
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public boolean isDragging() {
        return mDragging;
    }

    /** Width of every column in px; 0 lets a column take the width of its content. */
    public void setColumnWidth(int width) {
        mColumnWidth = width;
        // Existing columns are resized at once; later columns get the width from columnLayoutWidth
        // in addColumn.
        for (int i = 0; i < mColumnLayout.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mColumnLayout.getChildAt(i).getLayoutParams();
            params.width = columnLayoutWidth();
            mColumnLayout.getChildAt(i).setLayoutParams(params);
        }
    }

    private int columnLayoutWidth() {
        return mColumnWidth > 0 ? mColumnWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getColumnCount() {
        return mLists.size();
    }

    public int getFocusedColumn() {
        return mFocusedColumn;
    }

    /** All items of all columns. */
    public int getItemCount() {
        // Columns without an adapter count as zero items.
        int count = 0;
        for (DragItemRecyclerView list : mLists) {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            count += adapter == null ? 0 : adapter.getItemCount();
        }
        return count;
    }

    public int getItemCount(int column) {
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(column);
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The adapter of a column, holding the board's items (DragItemBean), or null. */
    @SuppressWarnings("unchecked")
    public DragItemAdapter<BoardView2.DragItemBean, ?> getAdapter(int column) {
        // An index out of range gives null. Every column's adapter must be a DragItemAdapter, or
        // the cast throws ClassCastException.
        if (column >= 0 && column < mLists.size()) {
            return (DragItemAdapter<BoardView2.DragItemBean, ?>) mLists.get(column).getAdapter();
        }
        return null;
    }

    public RecyclerView getRecyclerView(int column) {
        if (column >= 0 && column < mLists.size()) {
            return mLists.get(column);
        }
        return null;
    }

    /** Adds a column at the end of the board and returns its list. */
    public DragItemRecyclerView addColumn(ColumnProperties properties) {
        // Each column is a FrameLayout wrapping the inflated list, so the column background shows
        // around the list's own background.
        FrameLayout column = new FrameLayout(getContext());
        column.setLayoutParams(new LinearLayout.LayoutParams(columnLayoutWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        column.setBackgroundColor(properties.getColumnBackgroundColor());
        final DragItemRecyclerView list = DragItemRecyclerViewBinding
                .inflate(LayoutInflater.from(getContext()), column, true).getRoot();
        // Every column inflates the same layout, so the id is cleared to keep the lists from
        // sharing one view id.
        list.setId(View.NO_ID);
        list.setBackgroundColor(properties.getItemsSectionBackgroundColor());
        list.setMotionEventSplittingEnabled(false);
        list.setVerticalScrollBarEnabled(false);
        // A null layout manager from the properties gives a vertical LinearLayoutManager.
        list.setLayoutManager(properties.getLayoutManager() != null ? properties.getLayoutManager()
                : new LinearLayoutManager(getContext()));
        list.setHasFixedSize(properties.hasFixedItemSize());
        for (RecyclerView.ItemDecoration decoration : properties.getItemDecorations()) {
            list.addItemDecoration(decoration);
        }
        list.setAdapter(properties.getDragItemAdapter());
        list.setDragEnabled(mDragEnabled);
        // The list calls startDrag when one of its rows should start a drag; a false result means
        // the board refused.
        list.setDragItemListener(this::startDrag);
        // Appended to both collections at the end, which keeps mLists and the column views at the
        // same indexes.
        mLists.add(list);
        mColumnLayout.addView(column);
        return list;
    }

    public void removeColumn(int column) {
        // Refused while dragging, because the drag state holds column indexes that removing a
        // column would shift.
        if (column < 0 || column >= mLists.size() || mDragging) {
            return;
        }
        mLists.remove(column);
        mColumnLayout.removeViewAt(column);
        // The board's user moves its own page marker; only the focus is kept in range here.
        if (mFocusedColumn >= mLists.size()) {
            mFocusedColumn = Math.max(0, mLists.size() - 1);
        }
    }

    public void clearBoard() {
        if (mDragging) {
            // The drag is ended first, while its lists still exist, so the adapter loses its drag
            // id and the listener hears onItemDragEnded.
            endDrag();
        }
        mLists.clear();
        mColumnLayout.removeAllViews();
    }

    public void addItem(int column, int row, BoardView2.DragItemBean item, boolean scrollToItem) {
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(column);
        // Both adding and removing are ignored during a drag, as moveItem and scrollToItem are
        // too.
        if (adapter == null || mDragging) {
            return;
        }
        adapter.addItem(row, item);
        if (scrollToItem) {
            scrollToItem(column, row, false);
        }
    }

    public void removeItem(int column, int row) {
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(column);
        if (adapter != null && !mDragging) {
            adapter.removeItem(row);
        }
    }

    /** Moves an item as a drag would, without one: within a column or into another column. */
    public void moveItem(int fromColumn, int fromRow, int toColumn, int toRow, boolean scrollToItem) {
        DragItemAdapter<BoardView2.DragItemBean, ?> from = getAdapter(fromColumn);
        DragItemAdapter<BoardView2.DragItemBean, ?> to = getAdapter(toColumn);
        // An invalid fromRow or missing adapter leaves the board untouched, with no scroll.
        if (from == null || to == null || mDragging || fromRow < 0 || fromRow >= from.getItemCount()) {
            return;
        }
        if (from == to) {
            // In one column only the upper bound is clamped: toRow 10 in a 4-row column moves the
            // item to row 3.
            from.changeItemPosition(fromRow, Math.min(toRow, from.getItemCount() - 1));
        } else if (toRow >= 0 && toRow <= to.getItemCount()) {
            to.addItem(toRow, from.removeItem(fromRow));
        } else {
            return;
        }
        if (scrollToItem) {
            scrollToItem(toColumn, toRow, false);
        }
    }

    /**
     * Scrolls to an item of a column that was just added, once the board has laid it out; the
     * focus moves from fromColumn.
     */
    public void addColumnScrollToItem(final int fromColumn, final int column, final int row,
                                      final boolean animate) {
        // Posting delays the scroll until the current message is done. Setting the focus first
        // makes scrollToColumn report the change from fromColumn to column.
        post(() -> {
            mFocusedColumn = fromColumn;
            scrollToItem(column, row, animate);
        });
    }

    public void scrollToItem(int column, int row, boolean animate) {
        // During a drag this does nothing at all. A row out of range still scrolls to the column.
        if (column < 0 || column >= mLists.size() || mDragging) {
            return;
        }
        scrollToColumn(column, animate);
        RecyclerView.Adapter<?> adapter = mLists.get(column).getAdapter();
        if (adapter != null && row >= 0 && row < adapter.getItemCount()) {
            if (animate) {
                mLists.get(column).smoothScrollToPosition(row);
            } else {
                mLists.get(column).scrollToPosition(row);
            }
        }
    }

    /** Scrolls the column to its snap position and makes it the focused column. */
    public void scrollToColumn(int column, boolean animate) {
        if (column < 0 || column >= mLists.size()) {
            return;
        }
        // Both the smooth and the instant scroll make the column focused at once, before any
        // animation ends.
        int target = snapScrollX(column);
        if (animate) {
            smoothScrollTo(target, 0);
        } else {
            scrollTo(target, 0);
        }
        // The listener hears only real changes, not a scroll to the column already focused.
        if (column != mFocusedColumn) {
            int old = mFocusedColumn;
            mFocusedColumn = column;
            if (mBoardListener != null) {
                mBoardListener.onFocusedColumnChanged(old, column);
            }
        }
    }

    /** The scroll that puts the column at the snap position (the scroll view keeps it in range). */
    private int snapScrollX(int column) {
        View view = mColumnLayout.getChildAt(column);
        // The column's left edge in scroll content coordinates, the same space getScrollX uses.
        int left = mColumnLayout.getLeft() + view.getLeft();
        // The visible width inside the padding; each snap position is computed against it.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        switch (mSnapPosition) {
            case LEFT:
                return left;
            case RIGHT:
                // Example: a column at 1200 with width 600 in a 1000 px view gives 800, so its
                // right edge meets the view's right edge.
                return left + view.getWidth() - width;
            case CENTER:
            default:
                // With the same numbers this gives 1200 - 200 = 1000, leaving 200 px free on each
                // side of the column.
                return left - (width - view.getWidth()) / 2;
        }
    }

    private int closestColumn() {
        int closest = 0;
        int best = Integer.MAX_VALUE;
        // Each target is clamped as the scroll view clamps a real scroll, so first and last
        // columns are compared where the board can really be. On a tie the lower index wins.
        int maxScroll = Math.max(0, mColumnLayout.getWidth() - getWidth());
        for (int i = 0; i < mLists.size(); i++) {
            int target = Math.max(0, Math.min(maxScroll, snapScrollX(i)));
            int distance = Math.abs(target - getScrollX());
            if (distance < best) {
                best = distance;
                closest = i;
            }
        }
        return closest;
    }

    private boolean snapToColumns() {
        return mSnapToColumnsWhenScrolling && snapToColumnsInOrientation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The board lost columns since the focus was set (a new data set): focus the last one.
        if (!mLists.isEmpty() && mFocusedColumn >= mLists.size()) {
            scrollToColumn(mLists.size() - 1, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stored for every event, drag or not, so startDrag and the drag tick read the latest
        // finger position.
        mTouchX = ev.getX();
        mTouchY = ev.getY();
        int action = ev.getActionMasked();
        if (mDragging) {
            // Passed through super so that the scroll view, as well as the rows, drops the gesture
            // it had.
            if (!mChildrenCancelled) {
                // The row's views had the touch until now: they get a cancel and no more.
                mChildrenCancelled = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            // The last position is applied before endDrag, so the row ends where the finger was
            // lifted.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onDragMove();
                endDrag();
            } else {
                onDragMove();
            }
            // Every event of a drag is consumed here and never reaches the scroll view, so the
            // board scrolls only through autoScroll.
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mDownScrollX = getScrollX();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // mDragging is checked again because a drag may have started while this event went down to
        // the rows. A tap that did not scroll leaves the board where it is.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mDragging
                && snapToColumns() && !mLists.isEmpty() && getScrollX() != mDownScrollX) {
            snapAfterSwipe(getScrollX() - mDownScrollX);
        }
        return handled;
    }

    /** A swipe over a fifth of a column goes on to the next column that way; a shorter one stays. */
    private void snapAfterSwipe(int dx) {
        // Example: with no column width and a 1000 px view, a swipe of 250 px moves one column on,
        // while one of 150 px goes to the closest column.
        int width = mColumnWidth > 0 ? mColumnWidth : getWidth();
        int target;
        if (Math.abs(dx) > width / 5) {
            // A positive dx means the content scrolled right, so the next column to the right
            // becomes the target.
            target = mFocusedColumn + (dx > 0 ? 1 : -1);
        } else {
            target = closestColumn();
        }
        // The target is clamped, so a long swipe on the last column stays on it.
        target = Math.max(0, Math.min(mLists.size() - 1, target));
        scrollToColumn(target, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the picture sits above every column.
        if (mDragging) {
            mDragItem.draw(canvas);
        }
    }

    /** The rect of a descendant in this view's content coordinates. */
    private Rect rectOf(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        // The rect stays in scrolled content coordinates, so it is compared with touch points
        // after getScrollX and getScrollY have been added.
        offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    private boolean startDrag(DragItemRecyclerView list, View itemView, long itemId) {
        // A second drag never starts while one runs.
        if (mDragging || !mDragEnabled) {
            return false;
        }
        int column = mLists.indexOf(list);
        int row = list.getChildAdapterPosition(itemView);
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(column);
        // The row needs an adapter position; a row without one, or a list the board does not own,
        // refuses the drag.
        if (column < 0 || row == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (mBoardCallback != null && !mBoardCallback.canDragItemAtPosition(column, row)) {
            return false;
        }
        mDragging = true;
        mChildrenCancelled = false;
        mDragStartColumn = column;
        mDragStartRow = row;
        mDragColumn = column;
        mDragItemId = itemId;
        // The adapter gets the id so it knows which of its rows is the one being dragged.
        adapter.setDragItemId(itemId);

        // The touch is moved into content coordinates, the same space as rectOf.
        float touchX = mTouchX + getScrollX();
        float touchY = mTouchY + getScrollY();
        Rect rect = rectOf(itemView);
        if (mSnapDragItemToTouch) {
            mDragItem.startDrag(itemView, itemView.getWidth() / 2f, itemView.getHeight() / 2f);
        } else {
            // Example: grabbing 30 px right of and 10 px below the row's corner keeps that offset
            // while the picture moves.
            mDragItem.startDrag(itemView, touchX - rect.left, touchY - rect.top);
        }
        mDragItem.setPosition(touchX, touchY);
        // INVISIBLE and not GONE, so the row keeps its space and its neighbours do not jump.
        itemView.setVisibility(View.INVISIBLE);
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops any parent from taking the gesture while the row is held.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        if (mBoardListener != null) {
            mBoardListener.onItemDragStarted(column, row);
        }
        // Any earlier tick is removed first, so only one tick loop runs.
        removeCallbacks(mDragTick);
        postDelayed(mDragTick, DRAG_TICK_MS);
        return true;
    }

    /** Follows the finger: the picture moves, the hidden row goes where the finger points. */
    private void onDragMove() {
        // Touch plus scroll gives content coordinates, so the finger's point on the board stays
        // right while the board scrolls under it.
        float x = mTouchX + getScrollX();
        float y = mTouchY + getScrollY();
        mDragItem.setPosition(x, y);
        invalidate();
        int column = columnAt(x);
        // Outside every column columnAt gives -1, and the row keeps moving within its current
        // column.
        if (column >= 0 && column != mDragColumn) {
            moveToColumn(column, x, y);
        } else {
            moveInColumn(x, y);
        }
    }

    private int columnAt(float x) {
        for (int i = 0; i < mColumnLayout.getChildCount(); i++) {
            View column = mColumnLayout.getChildAt(i);
            float left = mColumnLayout.getLeft() + column.getLeft();
            // The column's left includes the LinearLayout's own offset; x must be in content
            // coordinates.
            if (x >= left && x < left + column.getWidth()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position the finger points at in a list: the row under it, or past the last row the
     * end of the list (count - 1 when the row moves within the list, count when it comes in).
     */
    private int rowAt(DragItemRecyclerView list, float x, float y, boolean comingIn) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        Rect rect = rectOf(list);
        float lx = x - rect.left;
        float ly = y - rect.top;
        // findChildViewUnder needs coordinates relative to the list, so the list's rect is
        // subtracted first.
        View child = list.findChildViewUnder(lx, ly);
        if (child != null) {
            return list.getChildAdapterPosition(child);
        }
        // Example with 5 rows: moving within the list gives 4, coming in gives 5.
        int end = comingIn ? count : count - 1;
        // An empty list can only take an item coming in, at position 0.
        if (count == 0) {
            return comingIn ? 0 : RecyclerView.NO_POSITION;
        }
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        View last = manager == null ? null : manager.findViewByPosition(count - 1);
        // When the last row is not laid out, for example scrolled off screen, no position is
        // given.
        if (last == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean belowLast = ly > last.getBottom();
        // In a grid the last line may be short, so a point right of the last item on its line
        // counts as past the end.
        boolean afterLastInRow = ly >= last.getTop() && ly <= last.getBottom() && lx > last.getRight();
        return belowLast || afterLastInRow ? end : RecyclerView.NO_POSITION;
    }

    /** A list still placing or animating its last move: where its rows stand is not yet true. */
    private static boolean busy(RecyclerView list) {
        // Callers skip the step when this is true; the next tick, 40 ms later, tries again with a
        // settled layout.
        return list.isAnimating() || list.hasPendingAdapterUpdates() || list.isComputingLayout();
    }

    private void moveInColumn(float x, float y) {
        DragItemRecyclerView list = mLists.get(mDragColumn);
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(mDragColumn);
        if (adapter == null || busy(list)) {
            return;
        }
        // The position comes from the id, because earlier moves changed it.
        int from = adapter.getPositionForItemId(mDragItemId);
        int to = rowAt(list, x, y, false);
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || to == from) {
            return;
        }
        // The callback sees where the drag began and the proposed position in the current column.
        if (mBoardCallback != null
                && !mBoardCallback.canDropItemAtPosition(mDragStartColumn, mDragStartRow, mDragColumn, to)) {
            return;
        }
        adapter.changeItemPosition(from, to);
        // The id is read back after the move, and the adapter is told again which item is dragged.
        mDragItemId = adapter.getItemId(to);
        adapter.setDragItemId(mDragItemId);
        if (mBoardListener != null) {
            mBoardListener.onItemChangedPosition(mDragColumn, from, mDragColumn, to);
        }
    }

    private void moveToColumn(int column, float x, float y) {
        DragItemAdapter<BoardView2.DragItemBean, ?> oldAdapter = getAdapter(mDragColumn);
        DragItemAdapter<BoardView2.DragItemBean, ?> newAdapter = getAdapter(column);
        // Both lists must be settled, because the row is removed from one and inserted into the
        // other.
        if (oldAdapter == null || newAdapter == null || busy(mLists.get(mDragColumn)) || busy(mLists.get(column))) {
            return;
        }
        int from = oldAdapter.getPositionForItemId(mDragItemId);
        int to = rowAt(mLists.get(column), x, y, true);
        if (from == RecyclerView.NO_POSITION) {
            return;
        }
        // When the finger points at no row, the item is appended: with 3 rows it goes in at 3.
        if (to == RecyclerView.NO_POSITION) {
            to = newAdapter.getItemCount();
        }
        if (mBoardCallback != null
                && !mBoardCallback.canDropItemAtPosition(mDragStartColumn, mDragStartRow, column, to)) {
            return;
        }
        BoardView2.DragItemBean item = oldAdapter.removeItem(from);
        oldAdapter.setDragItemId(RecyclerView.NO_ID);
        // The new adapter learns the dragged id before the item arrives, and the old one stops
        // treating anything as dragged.
        newAdapter.setDragItemId(mDragItemId);
        newAdapter.addItem(to, item);
        // The id is read back after the insert, as moveInColumn does after a move.
        mDragItemId = newAdapter.getItemId(to);
        newAdapter.setDragItemId(mDragItemId);
        int oldColumn = mDragColumn;
        mDragColumn = column;
        if (mBoardListener != null) {
            mBoardListener.onItemChangedPosition(oldColumn, from, column, to);
            mBoardListener.onItemChangedColumn(oldColumn, column);
        }
    }

    /** Near the board's left or right edge the board scrolls, near a list's ends the list. */
    private void autoScroll() {
        float density = getResources().getDisplayMetrics().density;
        // Example: 1080 px wide at density 3 gives min(180, 144), a 144 px edge zone.
        float edge = Math.min(getWidth() / 6f, 48 * density);
        int direction = mTouchX < edge ? -1 : mTouchX > getWidth() - edge ? 1 : 0;
        if (direction != 0) {
            // In snap mode the board moves at most one column each COLUMN_SNAP_WAIT_MS and stops
            // at the first and last columns.
            if (mSnapToColumnWhenDragging && snapToColumnsInOrientation()) {
                long now = System.currentTimeMillis();
                int target = mFocusedColumn + direction;
                if (now - mLastColumnSnap > COLUMN_SNAP_WAIT_MS && target >= 0 && target < mLists.size()) {
                    mLastColumnSnap = now;
                    scrollToColumn(target, true);
                }
            } else {
                // Otherwise the board scrolls 12 dp each tick, about 300 dp a second at one tick
                // every 40 ms.
                scrollBy((int) (direction * 12 * density), 0);
            }
        }
        DragItemRecyclerView list = mLists.get(mDragColumn);
        Rect rect = rectOf(list);
        // The list's edges are turned back into view coordinates to compare them with mTouchY;
        // only the column now holding the row scrolls.
        float top = rect.top - getScrollY();
        float bottom = rect.bottom - getScrollY();
        float edgeV = Math.min(list.getHeight() / 6f, 48 * density);
        if (mTouchY < top + edgeV && list.canScrollVertically(-1)) {
            list.scrollBy(0, (int) (-12 * density));
        } else if (mTouchY > bottom - edgeV && list.canScrollVertically(1)) {
            list.scrollBy(0, (int) (12 * density));
        }
    }

    private boolean snapToColumnsInOrientation() {
        // In portrait, snapping always applies; in landscape only when
        // setSnapToColumnInLandscape(true) was called.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return !landscape || mSnapToColumnInLandscape;
    }

    private void endDrag() {
        // The tick is removed and mDragging cleared first, so no tick or touch moves the row after
        // this.
        removeCallbacks(mDragTick);
        mDragging = false;
        DragItemAdapter<BoardView2.DragItemBean, ?> adapter = getAdapter(mDragColumn);
        // The final row is looked up by id in the column now holding it; it is NO_POSITION when
        // the item is not found.
        int row = adapter == null ? RecyclerView.NO_POSITION : adapter.getPositionForItemId(mDragItemId);
        if (adapter != null) {
            adapter.setDragItemId(RecyclerView.NO_ID);
            if (row != RecyclerView.NO_POSITION) {
                View view = mLists.get(mDragColumn).getLayoutManager() == null ? null
                        : mLists.get(mDragColumn).getLayoutManager().findViewByPosition(row);
                if (view != null) {
                    // The row was hidden in startDrag; it is shown again if it is laid out, and
                    // the PAYLOAD_DROPPED change lets the adapter rebind it.
                    view.setVisibility(View.VISIBLE);
                }
                adapter.notifyItemChanged(row, DragItemAdapter.PAYLOAD_DROPPED);
            }
        }
        mDragItem.endDrag();
        mDragItemId = RecyclerView.NO_ID;
        invalidate();
        // In snap mode the board settles on the column where the row was dropped.
        if (snapToColumns() && mDragColumn < mLists.size()) {
            scrollToColumn(mDragColumn, true);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        if (mBoardListener != null) {
            // The listener gets the start and the end of the whole drag, whatever moves came
            // between; toRow may be NO_POSITION.
            mBoardListener.onItemDragEnded(mDragStartColumn, mDragStartRow, mDragColumn, row);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick loop so it does not outlive the window.
        removeCallbacks(mDragTick);
        super.onDetachedFromWindow();
    }
}
