package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text on one line that shrinks its font, down to half the size set in the layout, until it fits
 * the available width (the view's own width, or the one given to changeWidth).
 */
public class SingleLineZoomTextView extends AppCompatTextView {
    private final float defaultTextSize;
    private int availableWidth;

    public SingleLineZoomTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        defaultTextSize = getTextSize();
    }

    /** Fits the text to maxWidth pixels from now on. */
    public void changeWidth(int maxWidth) {
        availableWidth = maxWidth;
        refitText(getText().toString());
    }

    private void refitText(String text) {
        int width = availableWidth > 0 ? availableWidth : getWidth();
        int textWidth = width - getPaddingLeft() - getPaddingRight();
        if (textWidth <= 0 || defaultTextSize <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        float size = defaultTextSize;
        float minSize = defaultTextSize / 2;
        paint.setTextSize(size);
        while (size > minSize && paint.measureText(text) > textWidth) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString());
        }
    }
}
