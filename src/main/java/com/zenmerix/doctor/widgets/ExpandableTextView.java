package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;

/**
 * Long text shown folded to maxCollapsedLines lines, with a toggle that opens and folds it. It
 * holds two children, from its layout or else made here: the text (expandable_text) and the
 * toggle (expand_collapse), which shows only when the text is longer than the folded height. A list
 * keeps each row's state in a SparseBooleanArray handed to setText, so recycled rows come back as
 * they were left.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int DEFAULT_MAX_COLLAPSED_LINES = 2;
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";

    private TextView mTv;
    private TextView mButton;
    private boolean mRelayout;
    private boolean mCollapsed = true;
    private final int mMaxCollapsedLines;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;

    public ExpandableTextView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES);
        a.recycle();
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = findViewById(R.id.expandable_text);
        if (mTv == null) {
            mTv = new TextView(getContext());
            mTv.setId(R.id.expandable_text);
            addView(mTv);
        }
        mButton = findViewById(R.id.expand_collapse);
        if (mButton == null) {
            mButton = new TextView(getContext());
            mButton.setId(R.id.expand_collapse);
            addView(mButton);
        }
        mButton.setText(mCollapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mButton.getVisibility() != View.VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mButton.setText(mCollapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        mTv.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // Measure the whole text first to learn whether it needs folding at all.
        mButton.setVisibility(View.GONE);
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTv.getLineCount() <= mMaxCollapsedLines) {
            return;
        }
        if (mCollapsed) {
            mTv.setMaxLines(mMaxCollapsedLines);
        }
        mButton.setVisibility(View.VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    /** Shows text with the folded or open state that collapsedStatus holds for position. */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        mCollapsed = collapsedStatus.get(position, true);
        mButton.setText(mCollapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
        setText(text);
    }
}
