/*
 * The floating copy of the row being dragged: a snapshot of the row's view, drawn by BoardView
 * above its columns where the finger is, held at the offset the finger had on the row.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DragItem {
    private static final float DRAG_SCALE = 1.05f;
    private static final int DRAG_ALPHA = 220;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mSnapshot;
    private float mOffsetX;
    private float mOffsetY;
    private float mX;
    private float mY;
    private boolean mDragging;

    public DragItem() {
        mPaint.setAlpha(DRAG_ALPHA);
    }

    /** Takes the picture of itemView; the finger holds it offsetX, offsetY from its top left. */
    void startDrag(View itemView, float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mSnapshot = null;
        if (itemView.getWidth() > 0 && itemView.getHeight() > 0) {
            mSnapshot = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(), Bitmap.Config.ARGB_8888);
            itemView.draw(new Canvas(mSnapshot));
        }
        mDragging = true;
    }

    /** Moves the picture to the finger, given in the board's content coordinates. */
    void setPosition(float touchX, float touchY) {
        mX = touchX - mOffsetX;
        mY = touchY - mOffsetY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public boolean isDragging() {
        return mDragging;
    }

    void endDrag() {
        mDragging = false;
        if (mSnapshot != null) {
            mSnapshot.recycle();
            mSnapshot = null;
        }
    }

    void draw(Canvas canvas) {
        if (!mDragging || mSnapshot == null) {
            return;
        }
        canvas.save();
        canvas.translate(mX, mY);
        canvas.scale(DRAG_SCALE, DRAG_SCALE, mSnapshot.getWidth() / 2f, mSnapshot.getHeight() / 2f);
        canvas.drawBitmap(mSnapshot, 0, 0, mPaint);
        canvas.restore();
    }
}
