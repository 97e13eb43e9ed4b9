/*
 * Draws an upload status label: a rounded background with a progress fill behind it, then a text,
 * text color and left icon picked by status. ButterKnife.bind in the constructor fills the
 * resource fields before readAttributes, which uses them as fallback colors and texts and builds
 * the two paints. updateProgress, setStatus and updateContent only store values and request a
 * redraw. onDraw then picks the fill color, text color, text and icon for the current status,
 * draws the bar through drawProgressBar and passes the text to applyStatus before the TextView
 * draws its own text on top.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

public class UploadStatusView extends AppCompatTextView {

    /**
     * Values held in status; onDraw draws any other value the same way as STATUS_PROCESS.
     */
    public static final int STATUS_PROCESS = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 2;
    @BindColor(com.zenmerix.amap.R.color.white)
    public int colorWhite;
    @BindColor(R.color.soft_green)
    public int colorGreen;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;
    @BindString(R.string.contentSuccess)
    public String strSuccess;
    @BindString(R.string.contentFail)
    public String strFail;
    @BindString(R.string.contentProgress)
    public String strProgress;
    @BindColor(R.color.transparentE6)
    public int colorTransparent;
    @BindColor(R.color.orange)
    public int colorOrange;
    @BindDrawable(R.drawable.fail_orange)
    public Drawable drawableFail;
    @BindDrawable(R.drawable.success_green)
    public Drawable drawableSuccess;
    /**
     * One of the STATUS_ constants; only onDraw reads it, so a change shows on the next draw.
     */
    public int status;
    /**
     * Percentage, kept within 0 to 100 by updateProgress and turned into a fill width in onDraw.
     */
    public int progress;
    public String successText;
    public String failText;
    public String progressText;
    public Paint paint;
    public RectF rectF;
    public Paint roundPaint;
    public int colorProcess;
    public int colorFailText;
    public int colorText;
    public int colorSuccessText;
    /**
     * In pixels; defaults to 4dp whether or not attributes are given.
     */
    public int cornerRadius;
    /**
     * Insets of both the rounded background and the fill, in pixels; 0 when the attribute is
     * absent.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Color of the rounded background, and in the success and fail states also the color of the
     * fill.
     */
    public int colorBackground;
    /**
     * Written by onDraw for the current status and read by applyStatus, so applyStatus uses the
     * color of the last drawn status.
     */
    public int textColor;

    /**
     * With null attrs, readAttributes takes every default from the bound resource fields.
     */
    public UploadStatusView(Context context) {
        this(context, null);
    }

    public UploadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before readAttributes, because the colors and strings it fills are the fallback
        // values read there.
        ButterKnife.bind(this);
        readAttributes(attrs);
    }

    /**
     * setCompoundDrawables shows nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first; x5 is the gap between icon and text. A null drawable clears any icon
     * left over from a previous status.
     */
    public final void applyStatus(String txt, Drawable drawable) {
        setTextColor(textColor);
        setText(txt);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(drawable, null, null, null);
            setCompoundDrawablePadding(x5);
        } else {
            setCompoundDrawables(drawable, null, null, null);

        }
    }

    /**
     * With attrs, reads radius, texts, paddings and colors from XML, with the bound resources as
     * color defaults; a text attribute that is absent leaves its field null, unlike the null-attrs
     * branch, which copies the bound strings. Both branches then create the paints and the
     * rectangle used in drawing.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().getResources().obtainAttributes(attrs, R.styleable.UploadStatusView);
            // DIP conversion multiplies by screen density, e.g. 4dp at density 2.0 gives 8 pixels.
            cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.UploadStatusView_cornerRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
            // the text size is read but not kept
            typedArray.getDimensionPixelSize(R.styleable.UploadStatusView_cornerRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));

            successText = typedArray.getString(R.styleable.UploadStatusView_successText);
            progressText = typedArray.getString(R.styleable.UploadStatusView_progressText);
            failText = typedArray.getString(R.styleable.UploadStatusView_failText);

            paddingTop = typedArray.getDimensionPixelSize(R.styleable.UploadStatusView_paddingTop, 0);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.UploadStatusView_paddingBottom, 0);
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.UploadStatusView_paddingLeft, 0);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.UploadStatusView_paddingRight, 0);

            colorProcess = typedArray.getColor(R.styleable.UploadStatusView_colorProcess, colorOrange);
            colorBackground = typedArray.getColor(R.styleable.UploadStatusView_colorBackground, colorTransparent);
            colorSuccessText = typedArray.getColor(R.styleable.UploadStatusView_colorSuccessText, colorGreen);
            colorText = typedArray.getColor(R.styleable.UploadStatusView_colorText, colorWhite);
            colorFailText = typedArray.getColor(R.styleable.UploadStatusView_colorFailText, colorOrange);

            // All reads are done before this point; the TypedArray must not be used after recycle.
            typedArray.recycle();
        } else {
            cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            colorProcess = colorFailText = colorOrange;
            colorSuccessText = colorGreen;
            colorText = colorWhite;
            colorBackground = colorTransparent;
            successText = strSuccess;
            failText = strFail;
            progressText = strProgress;
        }

        // Fills the progress part; onDraw resets its color on each pass.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(colorProcess);
        paint.setStyle(Paint.Style.FILL);

        // Draws the rounded background and also serves as the saveLayer paint in drawProgressBar.
        roundPaint = new Paint();
        roundPaint.setAntiAlias(true);
        roundPaint.setColor(colorProcess);
        roundPaint.setStyle(Paint.Style.FILL);
        roundPaint.setColor(colorBackground);

        new Rect();

        rectF = new RectF();
    }

    /**
     * Draws into an off-screen layer: first the rounded background with roundPaint, then a
     * rectangle count pixels wide starting at the left inset. SRC_ATOP keeps the fill only where
     * the background already has pixels, so the fill takes on the rounded corners. restoreToCount
     * merges the layer back onto the canvas.
     */
    public final void drawProgressBar(Canvas canvas, float count) {
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), roundPaint, Canvas.ALL_SAVE_FLAG);
        // The float-coordinate drawRoundRect exists only from API 21; older versions go through
        // the reused rectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(paddingLeft, paddingTop, getWidth() - paddingRight, getHeight() - paddingBottom, cornerRadius, cornerRadius, roundPaint);
        } else {
            rectF.set(paddingLeft, paddingTop, getWidth() - paddingRight, getHeight() - paddingBottom);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, roundPaint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawRect(paddingLeft, paddingTop, paddingLeft + count, getHeight() - paddingBottom, paint);
        // Clearing the transfer mode keeps SRC_ATOP from applying to later draws with this paint.
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = null;
        String text = null;

        // In success and fail the fill gets the background color, so no separate bar stands out
        // behind the icon and text.
        switch (status) {
            case STATUS_PROCESS:
                paint.setColor(colorProcess);
                textColor = colorText;
                text = progressText;
                break;
            case STATUS_SUCCESS:
                paint.setColor(colorBackground);
                textColor = colorSuccessText;
                drawable = drawableSuccess;
                text = successText;
                break;
            case STATUS_FAIL:
                paint.setColor(colorBackground);
                textColor = colorFailText;
                drawable = drawableFail;
                text = failText;
                break;
            default:
                paint.setColor(colorProcess);
                textColor = colorText;
                text = progressText;
                break;
        }
        // Example: progress 40, width 300 and paddings of 10 on each side give (300 - 10 - 10) *
        // 0.4 = 112, so the fill spans x 10 to 122.
        float per = progress / 100f;
        drawProgressBar(canvas, (getWidth() - paddingRight - paddingLeft) * per);
        // Runs before super.onDraw, so the text and color for this status are set before the
        // TextView draws its text over the bar.
        applyStatus(text, drawable);

        super.onDraw(canvas);

    }

    /**
     * postInvalidate lets this be called from any thread; the value should be one of the STATUS_
     * constants.
     */
    public void setStatus(int status) {
        this.status = status;
        postInvalidate();
    }

    /**
     * Replaces only the success text; the progress and fail texts stay as readAttributes set them.
     */
    public void updateContent(String content) {
        this.successText = content;
        postInvalidate();
    }

    /**
     * 外部传入更新的进度值
     *
     * @param progress 当前进度值
     */

    public void updateProgress(int progress) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0. Every call also
        // switches back to the process status.
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
        } else if (progress < 0) {
            this.progress = 0;
        } else if (progress > 100) {
            this.progress = 100;
        }
        this.status = STATUS_PROCESS;
        postInvalidate();
    }

}
