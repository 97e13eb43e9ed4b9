/*
 * Builds a SpannableString of the tag, a space and the text, and covers only the tag with a
 * TagSpan. TagSpan draws the tag at 80% of the view's text size, in its own colour, on the
 * background drawable, with padding around it. getSize and draw work out the tag's width the same
 * way, so the layout leaves exactly the room that is painted.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text led by a small tag, such as an organ's kind before its name: the tag is drawn in its own
 * colour on its own background drawable.
 */
public class HeadTagTextView extends AppCompatTextView {

    public HeadTagTextView(Context context) {
        super(context);
    }

    public HeadTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagText(String tag, int tagColor, int tagBgRes, String text) {
        // For tag "AB" and text "CD", the text is "AB CD" and the span covers indexes 0 to 2.
        SpannableString span = new SpannableString(tag + " " + text);
        span.setSpan(new TagSpan(ContextCompat.getDrawable(getContext(), tagBgRes), tagColor, getTextSize() * 0.8f),
                0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }

    private static class TagSpan extends ReplacementSpan {
        private final Drawable background;
        private final int color;
        private final float textSize;

        TagSpan(Drawable background, int color, float textSize) {
            this.background = background;
            this.color = color;
            this.textSize = textSize;
        }

        private int padding() {
            // A third of the tag's text size; 30px text gives 10px of padding.
            return (int) (textSize / 3);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The copy changes size without touching the paint that the rest of the line uses. The
            // font metrics are left unchanged, so the line height stays the view's own.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            return (int) tagPaint.measureText(text, start, end) + padding() * 2;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            Paint.FontMetricsInt fm = tagPaint.getFontMetricsInt();
            int width = (int) tagPaint.measureText(text, start, end) + padding() * 2;
            // The tag is centred between the line's top and bottom. It is one padding taller than
            // its glyphs.
            int centerY = (top + bottom) / 2;
            int tagHeight = fm.descent - fm.ascent + padding();
            if (background != null) {
                background.setBounds((int) x, centerY - tagHeight / 2, (int) x + width, centerY + tagHeight / 2);
                background.draw(canvas);
            }
            tagPaint.setColor(color);
            // The text starts after the left padding, and its baseline is moved so that the glyphs
            // sit on the centre line.
            canvas.drawText(text, start, end, x + padding(), centerY - (fm.descent + fm.ascent) / 2f, tagPaint);
        }
    }
}
