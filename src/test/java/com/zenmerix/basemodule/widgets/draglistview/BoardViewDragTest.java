/*
 * Tests BoardView row dragging in Robolectric. The board has two columns, each 300 px wide,
 * holding items 1–4 and 5–6 in rows 100 px tall. Each touch event is dispatched at a pixel point,
 * then the board is settled. The tests compare each column's id order and the listener events
 * recorded in events. One test drags within a column, one drags across columns, and one checks
 * that nothing moves while dragging is disabled.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BoardViewDragTest {
    /**
     * Every row view gets this height, so a y coordinate maps to row y / ROW, e.g. y = 250 is row
     * 2.
     */
    private static final int ROW = 100;
    /**
     * Column width in px, so x maps to column x / COLUMN, e.g. x = 350 is column 1.
     */
    private static final int COLUMN = 300;

    private BoardView board;
    /**
     * The listener appends to this list in call order. Position changes, focus changes and column
     * drags are not recorded.
     */
    private final List<String> events = new ArrayList<>();

    static class Adapter extends DragItemAdapter<BoardView2.DragItemBean, DragItemAdapter.ViewHolder> {
        Adapter(long... ids) {
            List<BoardView2.DragItemBean> items = new ArrayList<>();
            for (long id : ids) {
                items.add(new BoardView2.DragItemBean(id));
            }
            setItemList(items);
        }

        @Override
        public long getUniqueItemId(int position) {
            // mItemList is the list handed to setItemList, and each item carries the id it was
            // built with.
            return mItemList.get(position).getUniqueItemId();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
            return new ViewHolder(view, View.NO_ID, false);
        }

        /**
         * Ids in the adapter's current order, used to read the result of a drop.
         */
        long[] ids() {
            long[] ids = new long[getItemCount()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = getUniqueItemId(i);
            }
            return ids;
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        board = new BoardView(activity);
        board.setColumnWidth(COLUMN);
        board.setSnapToColumnsWhenScrolling(false);
        board.setBoardListener(new BoardView.BoardListener() {
            public void onItemDragStarted(int column, int row) { events.add("start " + column + "," + row); }
            public void onItemDragEnded(int fc, int fr, int tc, int tr) { events.add("end " + fc + "," + fr + ">" + tc + "," + tr); }
            public void onItemChangedPosition(int oc, int or, int nc, int nr) { }
            public void onItemChangedColumn(int oldColumn, int newColumn) { events.add("column " + oldColumn + ">" + newColumn); }
            public void onFocusedColumnChanged(int oldColumn, int newColumn) { }
            public void onColumnDragStarted(int position) { }
            public void onColumnDragChangedPosition(int oldPosition, int newPosition) { }
            public void onColumnDragEnded(int fromPosition, int toPosition) { }
        });
        board.addColumn(ColumnProperties.Builder.newBuilder(new Adapter(1, 2, 3, 4))
                .setLayoutManager(new LinearLayoutManager(activity)).build());
        board.addColumn(ColumnProperties.Builder.newBuilder(new Adapter(5, 6))
                .setLayoutManager(new LinearLayoutManager(activity)).build());
        // The board is 600 × 600 px, so both columns and all four rows of column 0 are on screen
        // together.
        activity.setContentView(board, new ViewGroup.LayoutParams(2 * COLUMN, 6 * ROW));
        // Settling before any touch gives every row a position to hit.
        settle();
    }

    /**
     * Runs pending main-looper work, then measures and lays out the board at its fixed size, then
     * idles again. The second idle runs work posted during layout before the test reads the views.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        board.measure(View.MeasureSpec.makeMeasureSpec(2 * COLUMN, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6 * ROW, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 2 * COLUMN, 6 * ROW);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * downTime and eventTime are both now. The event is recycled after dispatch, and settle lets
     * the board finish reacting before the next event.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        board.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    private long[] ids(int column) {
        // The cast holds because setUp installs an Adapter in each column.
        return ((Adapter) board.getAdapter(column)).ids();
    }

    @Test
    public void draggingARowDownMovesItThereAndReportsTheDrop() {
        // Press at the centre of row 0 (y = 50, item 1) and move to the centre of row 2 (y = 250).
        // Item 1 leaves index 0 and is inserted at index 2, giving 2, 3, 1, 4.
        touch(MotionEvent.ACTION_DOWN, 50, ROW / 2f);
        touch(MotionEvent.ACTION_MOVE, 50, 2 * ROW + ROW / 2f);
        touch(MotionEvent.ACTION_UP, 50, 2 * ROW + ROW / 2f);

        assertEquals(Arrays.toString(new long[]{2, 3, 1, 4}), Arrays.toString(ids(0)));
        // Only start and end are recorded, and end reports the move from column 0, row 0 to column
        // 0, row 2.
        assertEquals(Arrays.asList("start 0,0", "end 0,0>0,2"), events);
        assertFalse(board.isDragging());
        RecyclerView list = board.getRecyclerView(0);
        // After the drop, every row view in the list must be visible again.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void draggingARowIntoTheNextColumnMovesItBetweenTheLists() {
        // Press at y = 150 (row 1, item 2), then move to x = 350, y = 50, which is row 0 of column
        // 1.
        touch(MotionEvent.ACTION_DOWN, 50, ROW + ROW / 2f);
        touch(MotionEvent.ACTION_MOVE, COLUMN + 50, ROW / 2f);
        touch(MotionEvent.ACTION_UP, COLUMN + 50, ROW / 2f);

        assertEquals(Arrays.toString(new long[]{1, 3, 4}), Arrays.toString(ids(0)));
        assertEquals(Arrays.toString(new long[]{2, 5, 6}), Arrays.toString(ids(1)));
        // The column change is reported between the start and end of the drag.
        assertEquals(Arrays.asList("start 0,1", "column 0>1", "end 0,1>1,0"), events);
    }

    @Test
    public void nothingMovesWhileDraggingIsOff() {
        // This is the same gesture as the first test, but with dragging off: the order stays and
        // the listener hears nothing.
        board.setDragEnabled(false);
        touch(MotionEvent.ACTION_DOWN, 50, ROW / 2f);
        touch(MotionEvent.ACTION_MOVE, 50, 2 * ROW + ROW / 2f);
        touch(MotionEvent.ACTION_UP, 50, 2 * ROW + ROW / 2f);

        assertEquals(Arrays.toString(new long[]{1, 2, 3, 4}), Arrays.toString(ids(0)));
        assertEquals(0, events.size());
    }
}
