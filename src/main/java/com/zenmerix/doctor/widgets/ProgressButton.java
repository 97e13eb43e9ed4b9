/*
 * A TextView whose onDraw replaces normal text drawing with a rounded rectangle and one centered
 * string. With showProgress off, the full width between the custom padding fields is filled with
 * backgroundColor and normalText is shown. With it on, the fill width follows progress (0 to 100)
 * in progressColor, and the label is the percentage, or completeText at 100. Colors, sizes, texts
 * and padding come from the progressButton styleable, or from fixed defaults when there is no
 * AttributeSet; status is only stored and never affects drawing.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenmerix.doctor.R;

public class ProgressButton extends TextView {
    private static final int CORNER_RADIUS = 4;
    private static final int TEXT_SIZE = 14;
    private static final int TEXT_COLOR = Color.WHITE;
    /**
     * 上传中
     */
    public static final int UPLOADING = 0;
    /**
     * 上传成功
     */
    public static final int UPLOAD_SUCCESS = 1;
    /**
     * 上传失败
     */
    public static final int UPLOAD_FAIL = 2;

    /**
     * 上传取消
     */
    public static final int UPLOAD_CANCEL = 3;
    public Paint paint;
    public RectF bgRect;
    public Rect textBounds;
    public int progressColor, backgroundColor;
    public int cornerRadius;
    public int textSize;
    public int textColor;
    public int progress = 0;
    public boolean showProgress = false;
    public String completeText = "";
    public String normalText = "";
    public int status;
    /**
     * Insets read from the custom attributes and applied only to the drawn rectangle; they are
     * separate from the view's own padding.
     */
    public int paddingTop, paddingBottom, paddingLeft, paddingRight;


    public ProgressButton(Context context) {
        super(context);
        initAttributes(null);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }


    /**
     * 文本居中显示
     *
     * @param canvas  画布
     * @param content 内容
     */
    public final void drawText(Canvas canvas, String content) {
        // The shared paint was last set up for the fill, so the transfer mode, size and color are
        // reset before drawing text.
        paint.setXfermode(null);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeWidth(2);

        paint.getTextBounds(content, 0, content.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Baseline that centers the glyph box vertically: with height 40, top -13 and bottom 4, it
        // is (40 - 4 + 13) / 2 = 24 by integer division.
        int baseline = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;

        // The paint keeps its default left alignment, so x is the left edge, placed half the
        // measured text width left of center.
        canvas.drawText(
                content,
                getWidth() / 2 - textBounds.width() / 2,
                baseline,
                paint
        );
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            //获得这个控件对应的属性。
            TypedArray a = getContext().getResources().obtainAttributes(attrs, R.styleable.progressButton);
            // Unset attributes fall back to 4 dp corners and 14 dp text, converted to pixels for
            // the display density.
            cornerRadius = a.getDimensionPixelOffset(R.styleable.progressButton_cornerRadius, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, getResources().getDisplayMetrics()));
            textSize = a.getDimensionPixelSize(R.styleable.progressButton_textSize, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE, getResources().getDisplayMetrics()));
            progressColor = a.getColor(R.styleable.progressButton_progressColor, Color.parseColor("#ed5736"));
            textColor = a.getColor(R.styleable.progressButton_textColor, TEXT_COLOR);
            // getString returns null for an unset attribute; substituting an empty string keeps
            // content.length() in drawText from throwing.
            completeText = a.getString(R.styleable.progressButton_completeText);
            if (completeText == null) {
                completeText = "";
            }
            normalText = a.getString(R.styleable.progressButton_normalText);
            if (normalText == null) {
                normalText = "";
            }
            backgroundColor = a.getColor(R.styleable.progressButton_backgroundColor, Color.parseColor("#ed5736"));//默认没进度的时候颜色与进度颜色一样

            paddingTop = a.getDimensionPixelSize(R.styleable.progressButton_paddingTop, 0);
            paddingBottom = a.getDimensionPixelSize(R.styleable.progressButton_paddingBottom, 0);
            paddingLeft = a.getDimensionPixelSize(R.styleable.progressButton_paddingLeft, 0);
            paddingRight = a.getDimensionPixelSize(R.styleable.progressButton_paddingRight, 0);


            // The TypedArray has to be recycled once reading is done.
            a.recycle();
        } else {
            cornerRadius = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, getResources().getDisplayMetrics());
            textSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE, getResources().getDisplayMetrics());
            progressColor = Color.parseColor("#ed5736");
            backgroundColor = Color.parseColor("#ed5736");//默认没进度的时候颜色与进度颜色一样
            textColor = TEXT_COLOR;
            completeText = "上传成功";
            normalText = "";
        }


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);

        textBounds = new Rect();

        bgRect = new RectF();
    }

    /**
     * 画圆角
     *
     * @param canvas 画布
     * @param length 长度
     */
    public final void drawRoundBackground(Canvas canvas, float length) {
        // API 21 added the float drawRoundRect overload; older versions reuse bgRect, so no RectF
        // is allocated on each draw. A length of 0 gives an empty rectangle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0以上
            canvas.drawRoundRect(paddingLeft, paddingTop, paddingLeft + length, getHeight() - paddingBottom, cornerRadius, cornerRadius, paint);
        } else {
            bgRect.set(paddingLeft, paddingTop, paddingLeft + length, getHeight() - paddingBottom);
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
        }
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void updateProgress(int progress) {
        // Out-of-range values are clamped, so -5 becomes 0 and 130 becomes 100. The redraw is
        // skipped while the fill is hidden, because nothing drawn then depends on progress.
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
        } else if (progress < 0) {
            this.progress = 0;
        } else if (progress > 100) {
            this.progress = 100;
        }

        if (showProgress) {
            postInvalidate();
        }
    }

    public void updateContent(String content) {
        // Only completeText changes, and it is shown only while showProgress is on and progress is
        // 100.
        this.completeText = content;
        postInvalidate();
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public int getStatus() {
        return status;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawText leaves textColor in the paint, so the fill color has to be set again on every
        // draw.
        paint.setColor(progressColor);
        if (showProgress) {
            // Inner width scaled by progress: width 300 with 10 px padding each side at 40% gives
            // 280 * 0.4 = 112, spanning x 10 to 122.
            float progressLength = (getWidth() - paddingRight - paddingLeft) * (progress / 100f);
            drawRoundBackground(canvas, progressLength);
            if (progress < 100) {
                drawText(canvas, progress + "%");
            } else {
                drawText(canvas, completeText);
            }
        } else {
            paint.setColor(backgroundColor);
            drawRoundBackground(canvas, getWidth() - paddingRight - paddingLeft);//最大宽
            drawText(canvas, normalText);
        }
    }

    /**
     * 是否显示进度
     *
     * @param showProgress 是否显示进度
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // Hiding the fill resets progress, so showing it again starts from 0%.
        if (!showProgress)
            progress = 0;
        postInvalidate();
    }
}
