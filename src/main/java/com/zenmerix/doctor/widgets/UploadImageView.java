/*
 * Overlays upload status on an image: after the image draws, onDraw picks one mode, checking
 * maskOnly, then useProgress, then plain, and paints a mask rectangle with optional centered text.
 * State lives in public fields set by initAttributes and the setters. setProgress, setUploaSuccess
 * and setUploadFail store a value and post a redraw, so they can be called off the UI thread.
 * initAttributes must run before any drawing because it creates the paint, the text bounds and the
 * percent format.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmerix.doctor.R;

import java.text.NumberFormat;

public class UploadImageView extends AppCompatImageView {

    public Paint paint;
    public Rect textBounds;
    public Context context;
    /**
     * progress is treated as a percentage: onDraw divides it by 100f, so a value of 0 leaves the
     * whole view masked.
     */
    public int progress, textSize;
    public int maskColor /*蒙版的颜色*/, textColor/*文字颜色*/;

    public NumberFormat percentFormat;
    public boolean useProgress = false, uploadFail = false, uploadSuccess = false, maskOnly = false;

    public UploadImageView(Context context) {
        super(context);
        this.context = context;
        // With no attributes, useProgress stays false, while XML inflation defaults it to true. A
        // view created in code therefore shows only the failure state unless setUseProgress is
        // called.
        initAttributes(null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 在画布中心绘制文字
     */
    public final void drawCenteredText(Canvas canvas, String str) {
        paint.setXfermode(null);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeWidth(2);
        paint.getTextBounds(str, 0, str.length(), textBounds);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centers the measured text width horizontally; for example, a width of 200 and a text
        // width of 40 give x = 80.
        int x = getWidth() / 2 - textBounds.width() / 2;
        // top is negative, so this baseline centers the font's box vertically: a height of 100,
        // top of -30 and bottom of 8 give y = (100 - 8 + 30) / 2 = 61.
        int y = (getHeight() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(str, x, y, paint);
    }

    /**
     * 读取自定义属性（没有属性时使用默认值），并初始化画笔和百分比格式
     */
    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.UploadImageView);
            useProgress = ta.getBoolean(R.styleable.UploadImageView_useProgress, true);
            maskOnly = ta.getBoolean(R.styleable.UploadImageView_maskOnly, false);
            maskColor = ta.getColor(R.styleable.UploadImageView_maskColor, Color.parseColor("#a6292929"));
            textSize = ta.getDimensionPixelSize(R.styleable.UploadImageView_textSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                            getResources().getDisplayMetrics()));
            textColor = ta.getColor(R.styleable.UploadImageView_textColor, Color.WHITE);
            ta.recycle();
        } else {
            maskColor = Color.parseColor("#a6292929");
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            textColor = Color.WHITE;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        textBounds = new Rect();
        // Formats a fraction as a locale percent with at most two decimals, so 0.3f shows as 30%.
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(2);
    }

    public float getProgress() {
        return progress;
    }

    public boolean isUseProgress() {
        return useProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // maskOnly takes precedence over useProgress and failure; a failed upload in this mode
        // shows only the mask, with no text.
        if (maskOnly) {
            if (uploadSuccess) {
                //上传成功之后，置空
                paint.setColor(Color.TRANSPARENT);
            } else {
                //否则填充颜色
                paint.setColor(maskColor);
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        } else if (useProgress) {

            if (uploadFail) {
                paint.setColor(maskColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                drawCenteredText(canvas, context.getResources().getString(R.string.uploadFail));
            } else {
                //按进度绘制：上方未完成部分为蒙版色，下方已完成部分透明
                canvas.saveLayer(0, 0, getWidth(), getHeight(), paint,
                        Canvas.ALL_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                paint.setColor(maskColor);
                // The dividing line sits at the height times the unfinished fraction: progress 30
                // on a height of 200 puts it at 140, so the mask covers 0 to 140.
                canvas.drawRect(0, 0, getWidth(), getHeight() * (1f - progress / 100f), paint);
                paint.setColor(Color.TRANSPARENT);
                canvas.drawRect(0, getHeight() * (1f - progress / 100f), getWidth(), getHeight(), paint);
                // At 100 the mask has zero height and the percentage label is not drawn.
                if (progress < 100) {
                    drawCenteredText(canvas, percentFormat.format(progress / 100f));
                }

            }

        } else {
            // Plain mode draws nothing unless the upload failed.
            if (uploadFail) {
                paint.setColor(maskColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                drawCenteredText(canvas, context.getResources().getString(R.string.uploadFail));
            }
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setUploaSuccess(boolean success) {
        this.uploadSuccess = success;
        postInvalidate();
    }

    public void setUploadFail(boolean fail) {
        this.uploadFail = fail;
        postInvalidate();
    }

    public void setUseProgress(boolean useProgress) {
        // No redraw is posted, so the change appears only at the next draw.
        this.useProgress = useProgress;
    }

}
