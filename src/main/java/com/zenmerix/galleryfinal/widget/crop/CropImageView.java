/*
 * The picture being cropped, fitted into the view, under a crop frame. The frame starts centred
 * on four fifths of the picture (at the fixed aspect ratio when one is set); a finger inside it
 * moves it, a finger near a corner resizes it from there, and it never leaves the picture or gets
 * smaller than a minimum. Outside the frame the picture is dimmed. getCropRect gives the frame in
 * the picture's own pixels and getCroppedBitmap cuts that part out.
 */
package com.zenmerix.galleryfinal.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    private static final float START_FRACTION = 0.8f;

    private Bitmap mBitmap;
    private int mAspectX;
    private int mAspectY;
    /** Where the picture is shown, in view coordinates. */
    private final RectF mImageRect = new RectF();
    /** The crop frame, in view coordinates. */
    private final RectF mCropRect = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSlop;
    private final float mMinSize;

    // The drag in progress: which corner (or the whole frame) and the last finger position.
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private int mMode = NONE;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mMinSize = 48 * density;
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        setScaleType(ScaleType.MATRIX);
    }

    /** A fixed width:height for the frame; 0 for either lets the frame take any shape. */
    public void setAspect(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        resetCropRect();
        invalidate();
    }

    public boolean hasFixedAspect() {
        return mAspectX > 0 && mAspectY > 0;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the picture into the view and puts the frame back at its start. */
    private void layoutImage() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || width <= 0 || height <= 0) {
            mImageRect.setEmpty();
            mCropRect.setEmpty();
            return;
        }
        float scale = Math.min(width / (float) mBitmap.getWidth(), height / (float) mBitmap.getHeight());
        float dx = getPaddingLeft() + (width - mBitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - mBitmap.getHeight() * scale) / 2f;
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
        mImageRect.set(dx, dy, dx + mBitmap.getWidth() * scale, dy + mBitmap.getHeight() * scale);
        resetCropRect();
    }

    private void resetCropRect() {
        if (mImageRect.isEmpty()) {
            return;
        }
        float w = mImageRect.width() * START_FRACTION;
        float h = mImageRect.height() * START_FRACTION;
        if (hasFixedAspect()) {
            float ratio = mAspectX / (float) mAspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mCropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    /** The frame in view coordinates. */
    public RectF getCropFrame() {
        return new RectF(mCropRect);
    }

    /** The frame in the picture's pixels, or null with no picture shown. */
    public Rect getCropRect() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        RectF mapped = new RectF(mCropRect);
        inverse.mapRect(mapped);
        Rect rect = new Rect(Math.round(mapped.left), Math.round(mapped.top),
                Math.round(mapped.right), Math.round(mapped.bottom));
        if (!rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            return null;
        }
        return rect;
    }

    /** The part of the picture inside the frame, or null with no picture shown. */
    public Bitmap getCroppedBitmap() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect, mFramePaint);
        float third = mCropRect.width() / 3f;
        float thirdH = mCropRect.height() / 3f;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(mCropRect.left + third * i, mCropRect.top, mCropRect.left + third * i, mCropRect.bottom, mFramePaint);
            canvas.drawLine(mCropRect.left, mCropRect.top + thirdH * i, mCropRect.right, mCropRect.top + thirdH * i, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = modeAt(x, y);
                mLastX = x;
                mLastY = y;
                if (mMode != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MOVE) {
                    moveBy(x - mLastX, y - mLastY);
                } else if (mMode != NONE) {
                    resizeTo(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private int modeAt(float x, float y) {
        boolean left = Math.abs(x - mCropRect.left) < mTouchSlop;
        boolean right = Math.abs(x - mCropRect.right) < mTouchSlop;
        boolean top = Math.abs(y - mCropRect.top) < mTouchSlop;
        boolean bottom = Math.abs(y - mCropRect.bottom) < mTouchSlop;
        if (left && top) return LEFT_TOP;
        if (right && top) return RIGHT_TOP;
        if (left && bottom) return LEFT_BOTTOM;
        if (right && bottom) return RIGHT_BOTTOM;
        return mCropRect.contains(x, y) ? MOVE : NONE;
    }

    /** Moves the frame, stopping at the picture's edges. */
    private void moveBy(float dx, float dy) {
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
        mCropRect.offset(dx, dy);
    }

    /**
     * Drags the held corner to (x, y) while the opposite corner stays: the frame keeps the minimum
     * size, stays on the picture and, with a fixed aspect, keeps its shape (the height follows the
     * width, and both shrink where the height would leave the picture).
     */
    private void resizeTo(float x, float y) {
        boolean fromLeft = mMode == LEFT_TOP || mMode == LEFT_BOTTOM;
        boolean fromTop = mMode == LEFT_TOP || mMode == RIGHT_TOP;
        float anchorX = fromLeft ? mCropRect.right : mCropRect.left;
        float anchorY = fromTop ? mCropRect.bottom : mCropRect.top;
        float maxW = fromLeft ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = fromTop ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        float w = Math.min(maxW, Math.max(mMinSize, fromLeft ? anchorX - x : x - anchorX));
        float h = Math.min(maxH, Math.max(mMinSize, fromTop ? anchorY - y : y - anchorY));
        if (hasFixedAspect()) {
            float ratio = mAspectX / (float) mAspectY;
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        float left = fromLeft ? anchorX - w : anchorX;
        float top = fromTop ? anchorY - h : anchorY;
        mCropRect.set(left, top, left + w, top + h);
    }
}
