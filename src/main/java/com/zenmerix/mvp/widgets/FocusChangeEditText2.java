/*
 * Edit field that shows its state through a background drawable rather than a painted line, and
 * switches between a boxed edit look and a bare text look. initAttrs reads FocusChangeEditText's
 * styleable and sets padding, text colour, text size and line spacing. It then calls changeState
 * so the first background already matches editEnabled. changeState picks a red-stroked drawable
 * for errors and a plain one for the other states, or drops the background when editing is off;
 * focus and touch move the state as in FocusChangeEditText. setEdit and setUnEdit flip editEnabled
 * and also rewrite the horizontal padding, margins and width.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerix.doctor.R;

public class FocusChangeEditText2 extends AppCompatEditText {

    public final static int STATE_ERROR = -1;
    public final static int STATE_UN_FOCUSED = 0;
    public final static int STATE_FOCUSED = 1;
    public final static int STATE_UN_OPTION = 2;
    public final static int STATE_OPTION = 3;

    public int state = STATE_UN_FOCUSED;
    /**
     * editEnabled controls only the background and the box layout; whether input is accepted is
     * switched by setEditable.
     */
    public boolean editEnabled = true;
    public boolean multiLine = false;

    public int color, lineOffset, lineSpacing;
    public int paddingTop, paddingBottom, paddingLeft, paddingRight;
    /**
     * Drawable chosen by the last changeState; a state outside the five codes keeps the previous
     * one.
     */
    public int backgroundRes;
    public String digits;
    /**
     * 0 means no textColor attribute was given, and initAttrs then applies slate grey; a fully
     * transparent colour given in XML is also 0 and gets the same default.
     */
    public int textColor;

    public float strokeWidth;
    public Paint paint;

    public int inputType;

    public FocusChangeEditText2(Context context) {
        super(context);
        initAttrs(context, null);
        this.inputType = getInputType();
    }


    /**
     * Uses the same styleable as FocusChangeEditText. Its editEnabled attribute drives editEnabled here.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        boolean singleLine = false;
        int gravity = 0;
        if (attrs != null) {
            // With attrs, missing paddings default to x8 at the top and x12 at the sides and line
            // spacing to x8; without attrs all of these are 0 except the x10 bottom padding.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusChangeEditText);
            color = a.getColor(R.styleable.FocusChangeEditText_color, getResources().getColor(com.zenmerix.im.R.color.light_bg));
            strokeWidth = a.getDimension(R.styleable.FocusChangeEditText_strokeWidth, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x1));
            paddingTop = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingTop, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x8));
            paddingLeft = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingLeft, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x12));
            paddingRight = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingRight, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x12));
            lineOffset = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineOffset, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x17));
            lineSpacing = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineSpacing, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x8));
            singleLine = a.getBoolean(R.styleable.FocusChangeEditText_singleLine, false);
            multiLine = a.getBoolean(R.styleable.FocusChangeEditText_multiLine, false);
            editEnabled = a.getBoolean(R.styleable.FocusChangeEditText_editEnabled, true);
            textColor = a.getColor(R.styleable.FocusChangeEditText_textColor, 0);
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
        setHintTextColor(getResources().getColor(com.zenmerix.im.R.color.lbg));
        if (textColor == 0) {
            setTextColor(getResources().getColor(com.zenmerix.amap.R.color.slate_grey));
        } else {
            setTextColor(textColor);
        }

        setSingleLine(singleLine);
        // Always set in pixels from the x15 dimension, which overrides any text size from XML.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.zenmerix.im.R.dimen.x15));
        if (multiLine) {
            setLineSpacing(lineSpacing + lineOffset, 1.0f);
        } else {
            setLineSpacing(lineSpacing, 1.0f);
        }
        // Runs after editEnabled is read, so the first background already reflects it; state is
        // still STATE_UN_FOCUSED here.
        changeState(state);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public FocusChangeEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        this.inputType = getInputType();
    }

    public FocusChangeEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the superclass constructor runs here: initAttrs is not called and inputType is not
        // captured.
        super(context, attrs, defStyleAttr);
    }

    public void setEditable(boolean isEditable) {
        if (isEditable) {
            setInputType(inputType);
            // Applied after setInputType because that call replaces the key listener.
            if (!TextUtils.isEmpty(digits)) setKeyListener(DigitsKeyListener.getInstance(digits));
        } else {
            setInputType(InputType.TYPE_NULL);
        }
    }

    public boolean isEditable() {
        return getInputType() != InputType.TYPE_NULL;
    }

    /**
     * Needs layout params of type ViewGroup.MarginLayoutParams, so the view must already sit in a
     * parent that supplies them, or the cast below fails.
     */
    public void setEdit() {
        editEnabled = true;
        // Called again with the same state so the background comes back now that editEnabled is
        // true.
        changeState(state);
        int paddingLR = getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x12);
        int marginLR = getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x16);
        paddingLeft = paddingLR;
        paddingRight = paddingLR;
        // Only the horizontal padding changes; top and bottom keep their initAttrs values.
        applyPadding();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.setMargins(marginLR, 0, marginLR, 0);
        // The box gets a fixed width from the x64 dimension, with x16 side margins and no vertical
        // margin.
        lp.width = getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x64);
        setLayoutParams(lp);
    }

    public void setUnEdit() {
        editEnabled = false;
        // With editEnabled false, changeState removes the background but still stores the state.
        changeState(state);
        paddingLeft = 0;
        paddingRight = 0;
        applyPadding();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        // Goes back to wrap-content width with every margin at zero, which undoes setEdit's
        // layout.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(lp);
    }

    public void changeState(int state) {
        this.state = state;

        // ERROR is the only state with its own drawable; the other four share bg_4_pg3.
        switch (state) {
            case STATE_OPTION:
                backgroundRes = R.drawable.bg_4_pg3;
                break;
            case STATE_ERROR:
                backgroundRes = R.drawable.stroke_red_4_pg3;
                break;
            case STATE_FOCUSED:
                backgroundRes = R.drawable.bg_4_pg3;
                break;
            case STATE_UN_OPTION:
            case STATE_UN_FOCUSED:
                backgroundRes = R.drawable.bg_4_pg3;
                break;
        }
        if (editEnabled) {
            setBackgroundDrawable(getResources().getDrawable(backgroundRes));
        } else {
            setBackgroundDrawable(null);
        }

    }

    public int getState() {
        return state;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws only what the base class draws; any exception is swallowed.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // UN_OPTION and ERROR survive focus changes; the finger-up handler below is what moves
        // ERROR back to FOCUSED.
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
        if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_ERROR) {
            changeState(STATE_FOCUSED);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called from initAttrs, setEdit and setUnEdit, each time applying the current four padding
     * fields.
     */
    public final void applyPadding() {
        super.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
