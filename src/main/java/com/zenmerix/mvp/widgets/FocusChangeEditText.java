/*
 * Edit field that paints its own underline instead of a background and recolours it through a
 * small set of states. initAttrs reads the styleable once and sets padding, gravity, line spacing
 * and the Paint. onDraw then draws one underline per text line in multi-line mode, or a single one
 * at the bottom edge otherwise. Focus and touch move the state between focused and unfocused,
 * while the error and un-option states stay until changeState replaces them, or, for errors, until
 * a finger up. setEditable turns input off with TYPE_NULL and back on with the type captured at
 * construction.
 */
package com.zenmerix.mvp.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerix.doctor.R;

/**
 * EditText that draws its own underlines and colours them by state. Every constructor runs
 * initAttrs.
 */
public class FocusChangeEditText extends AppCompatEditText {

    /**
     * State codes for changeState; any other value is stored but leaves the colour unchanged.
     */
    public final static int STATE_ERROR = -1;
    public final static int STATE_UN_FOCUSED = 0;
    public final static int STATE_FOCUSED = 1;
    public final static int STATE_UN_OPTION = 2;
    public final static int STATE_OPTION = 3;

    public int state = STATE_UN_FOCUSED;
    public boolean showLine = true;
    public boolean multiLine = false;

    /**
     * color is the current underline colour, kept in step with paint; lineOffset lifts multi-line
     * underlines above each line's bottom; lineSpacing is the extra space between lines and also
     * the bottom padding.
     */
    public int color, lineOffset, lineSpacing;
    public int paddingTop, paddingBottom, paddingLeft, paddingRight;
    public String digits;

    public float strokeWidth;
    public Paint paint;

    public int inputType;

    public FocusChangeEditText(Context context) {
        super(context);
        initAttrs(context, null);
        this.inputType = getInputType();
    }


    /**
     * Without attrs, lineOffset and lineSpacing stay 0, gravity maps to TOP and digits stays null,
     * but the bottom padding still comes from the x10 dimension.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        boolean singleLine = false;
        int gravity = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusChangeEditText);
            color = a.getColor(R.styleable.FocusChangeEditText_color, getResources().getColor(com.zenmerix.im.R.color.light_bg));
            strokeWidth = a.getDimension(R.styleable.FocusChangeEditText_strokeWidth, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x1));
            paddingTop = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingTop, 0);
            paddingLeft = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingLeft, 0);
            paddingRight = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingRight, 0);
            lineOffset = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineOffset, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x17));
            lineSpacing = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineSpacing, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x10));
            singleLine = a.getBoolean(R.styleable.FocusChangeEditText_singleLine, false);
            multiLine = a.getBoolean(R.styleable.FocusChangeEditText_multiLine, false);
            showLine = a.getBoolean(R.styleable.FocusChangeEditText_showLine, true);
            // Bottom padding equals the line spacing, so the gap under the last line matches the
            // gap between lines.
            paddingBottom = lineSpacing;
            gravity = a.getInt(R.styleable.FocusChangeEditText_gravity, 0);
            digits = a.getString(R.styleable.FocusChangeEditText_digits);

            a.recycle();
        } else {
            color = getResources().getColor(com.zenmerix.im.R.color.light_bg);
            strokeWidth = (int) getResources().getDimension(com.zenmerix.im.R.dimen.x1);
            paddingTop = 0;
            paddingLeft = 0;
            paddingRight = 0;
            paddingBottom = (int) getResources().getDimension(com.zenmerix.im.R.dimen.x10);
        }
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // 0 gives TOP, 1 CENTER and 2 TOP with horizontal centring; any other value keeps the
        // gravity super already set.
        switch (gravity) {
            case 0:
                setGravity(Gravity.TOP);
                break;
            case 1:
                setGravity(Gravity.CENTER);
                break;
            case 2:
                setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
        }
        applyPadding();
        setHighlightColor(getResources().getColor(com.zenmerix.im.R.color.light_bg));
        setHintTextColor(getResources().getColor(R.color.greyish));
        setSingleLine(singleLine);
        // In multi-line mode each line gets lineOffset on top of lineSpacing; the line height
        // onDraw reads includes this extra space.
        if (multiLine) {
            setLineSpacing(lineSpacing + lineOffset, 1.0f);
        } else {
            setLineSpacing(lineSpacing, 1.0f);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change and removes any background, so only the painted underline
        // shows.
        setBackground(null);
    }

    public FocusChangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        // Captured after the XML attributes apply, so setEditable(true) can restore it. The other
        // constructors capture it the same way.
        this.inputType = getInputType();
    }

    public FocusChangeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        this.inputType = getInputType();
    }

    public void setEditable(boolean isEditable) {
        if (isEditable) {
            setInputType(inputType);
            // setInputType installs its own key listener, so the digits filter from XML is applied
            // again after it.
            if(!TextUtils.isEmpty(digits))   setKeyListener(DigitsKeyListener.getInstance(digits));
        } else {
            setInputType(InputType.TYPE_NULL);
        }
    }

    public boolean isEditable() {
        return getInputType() != InputType.TYPE_NULL;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        postInvalidate();
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * Stores the state, picks its colour and repaints; STATE_ERROR alone also resets the stroke
     * width to the configured value.
     */
    public void changeState(int state) {
        this.state = state;

        switch (state) {
            // OPTION, UN_OPTION and UN_FOCUSED share the light background colour, FOCUSED uses
            // slate grey and ERROR orange.
            case STATE_OPTION:
                color = getResources().getColor(com.zenmerix.im.R.color.light_bg);
                break;
            case STATE_ERROR:
                color = getResources().getColor(com.zenmerix.im.R.color.main_color_orange);
                paint.setStrokeWidth(strokeWidth);
                break;
            case STATE_FOCUSED:
                color = getResources().getColor(com.zenmerix.amap.R.color.slate_grey);
                break;
            case STATE_UN_OPTION:
            case STATE_UN_FOCUSED:
                color = getResources().getColor(com.zenmerix.im.R.color.light_bg);
                break;
        }
        paint.setColor(color);
        postInvalidate();
    }

    public int getState() {
        return state;
    }

    /** Draws the underline in color until the next state change recolours it. */
    public void setLineColor(int color) {
        this.color = color;
        paint.setColor(color);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // Every line's x runs from getScrollX(), so it spans the visible width while the text
            // is scrolled sideways.
            if (showLine) {
                if (multiLine) {
                    int lineCount = getLineCount();
                    int lineHeight = getLineHeight();
                    for (int i = 0; i < lineCount; i++) {
                        // Line i sits lineOffset above the bottom of text line i: with a line
                        // height of 60 and an offset of 17, three lines fall at y 43, 103 and 163.
                        // These y values do not add getScrollY, so the lines move with the text.
                        canvas.drawLine(getScrollX(), lineHeight * (i + 1) - lineOffset, getScrollX() + getWidth(), lineHeight * (i + 1) - lineOffset, paint);
                    }
                    // An empty field whose hint spans several lines also gets a line at the view's
                    // bottom edge.
                    if (TextUtils.isEmpty(getText()) && getHint().toString().contains("\n")) {
                        canvas.drawLine(getScrollX(), getScrollY() + getHeight(), getScrollX() + getWidth(), getScrollY() + getHeight(), paint);
                    }
                } else {
                    // Single-line mode draws one line at the bottom of the visible area, offset by
                    // both scroll values so it stays put while the text scrolls.
                    canvas.drawLine(getScrollX(), getScrollY() + getHeight(), getScrollX() + getWidth(), getScrollY() + getHeight(), paint);
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus changes do not replace UN_OPTION or ERROR; ERROR is left by a finger up in
        // onTouchEvent, UN_OPTION only by a direct changeState call.
        if (state == STATE_UN_OPTION || state == STATE_ERROR) return;
        if (focused) {
            changeState(STATE_FOCUSED);
        } else {
            changeState(STATE_UN_FOCUSED);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A finger up on a field in the error state returns it to FOCUSED before normal touch
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_ERROR) {
            changeState(STATE_FOCUSED);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called only from initAttrs, so changes to the padding fields take effect only when this runs
     * again.
     */
    public final void applyPadding(){
        super.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
    }
}
