/*
 * Read-only text view that mirrors FocusChangeEditText2's boxed look. It shows a red-stroked
 * background in the error state, a plain one in every other state, or none when showBackground is
 * false. initAttrs applies padding, gravity, text colour and a fixed text size from the shared
 * styleable, then ends with changeState to set the first background. Focus changes and a finger up
 * move the state as in the edit fields, and focus changes leave UN_OPTION and ERROR in place.
 */
package com.zenmerix.mvp.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmerix.doctor.R;

/**
 * TextView twin of FocusChangeEditText2, read from the same styleable. Its editEnabled attribute
 * controls showBackground here. Only the one- and two-argument constructors run initAttrs.
 */
public class FocusChangeTextView2 extends AppCompatTextView {

    public final static int STATE_ERROR = -1;
    public final static int STATE_UN_FOCUSED = 0;
    public final static int STATE_FOCUSED = 1;
    public final static int STATE_UN_OPTION = 2;
    public final static int STATE_OPTION = 3;

    public int state = STATE_UN_FOCUSED;
    /**
     * Set only in initAttrs and never changed afterwards, so the background chosen by changeState
     * varies only with the state.
     */
    public boolean showBackground = true;

    /**
     * lineSpacing here sets only the bottom padding, because this class never calls
     * setLineSpacing.
     */
    public int color, lineSpacing;
    public int paddingTop, paddingBottom, paddingLeft, paddingRight;
    public int backgroundRes;
    public int textColor;


    public float strokeWidth;
    public Paint paint;

    public FocusChangeTextView2(Context context) {
        super(context);
        initAttrs(context, null);
    }


    public final void initAttrs(Context context, AttributeSet attrs) {
        boolean singleLine = false;
        int gravity = 0;
        // With attrs, missing paddings default to x12 at the sides and x8 at the top; without
        // attrs all padding is 0 except the x10 bottom.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusChangeEditText);
            color = a.getColor(R.styleable.FocusChangeEditText_color, getResources().getColor(com.zenmerix.im.R.color.light_bg));
            strokeWidth = a.getDimension(R.styleable.FocusChangeEditText_strokeWidth, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x1));
            paddingTop = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingTop, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x8));
            paddingLeft = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingLeft, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x12));
            paddingRight = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_paddingRight, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x12));
            a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineOffset, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x17));
            lineSpacing = a.getDimensionPixelOffset(R.styleable.FocusChangeEditText_lineSpacing, (int) getResources().getDimension(com.zenmerix.im.R.dimen.x8));
            singleLine = a.getBoolean(R.styleable.FocusChangeEditText_singleLine, false);
            a.getBoolean(R.styleable.FocusChangeEditText_multiLine, false);
            showBackground = a.getBoolean(R.styleable.FocusChangeEditText_editEnabled, true);
            textColor = a.getColor(R.styleable.FocusChangeEditText_textColor, 0);
            paddingBottom = lineSpacing;
            gravity = a.getInt(R.styleable.FocusChangeEditText_gravity, 0);
            a.getString(R.styleable.FocusChangeEditText_digits);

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
        // A textColor of 0 counts as unset and gives slate grey, so a fully transparent colour
        // from XML is replaced as well.
        if (textColor == 0) {
            setTextColor(getResources().getColor(com.zenmerix.amap.R.color.slate_grey));
        } else {
            setTextColor(textColor);
        }

        // singleLine is applied only when true, so a false attribute leaves the base class's
        // setting as it is.
        if (singleLine) {
            setSingleLine(true);
        }
        // Always overrides any XML text size with the x15 dimension in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.zenmerix.im.R.dimen.x15));
        // state is still STATE_UN_FOCUSED here, so the first background is the plain drawable
        // unless showBackground is false.
        changeState(state);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public FocusChangeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        getInputType();
    }

    public FocusChangeTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the superclass constructor runs here, so showBackground stays true and no
        // background is chosen until changeState is called.
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every call reloads and reapplies the drawable, even when the state has not changed; a value
     * outside the five codes keeps the previous drawable.
     */
    public void changeState(int state) {
        this.state = state;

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
        if (showBackground) {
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
        try {
            // Exceptions from the base drawing are swallowed.
            super.onDraw(canvas);
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only the touch handler below or a direct changeState call moves the view out of
        // UN_OPTION or ERROR.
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
        // A finger up on a view in the error state returns it to FOCUSED before normal touch
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_ERROR) {
            changeState(STATE_FOCUSED);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Applies the padding fields read by initAttrs; later changes to those fields show only after
     * another call.
     */
    public final void applyPadding() {
        super.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
