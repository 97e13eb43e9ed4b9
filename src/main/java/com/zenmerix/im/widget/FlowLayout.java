/*
 * Arranges child views left to right in rows, starting a new row when the next child and its
 * horizontal margins would pass the available width. onMeasure measures each visible child, adds
 * up row widths and running row heights plus lineSpace between rows, and from these sets the
 * container's size. onLayout splits the measured children into rows again, stores them in
 * lineViews and lineHeights, then places each row below the one before. Both passes cast child
 * params to MarginLayoutParams, which the generateLayoutParams overrides supply, and both skip
 * GONE children.
 */
package com.zenmerix.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenmerix.im.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public Context context;
    /**
     * Extra vertical gap in pixels added after each row that is closed by a wrap; stays 0 when
     * there are no attributes or when the one-argument constructor is used.
     */
    public float lineSpace;

    /**
     * Parallel lists filled by onLayout: index i of lineViews and lineHeights describes the same
     * row.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();


    public FlowLayout(Context context) {
        super(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            lineSpace = typedArray.getDimension(R.styleable.FlowLayout_lineSpace, 0);
            typedArray.recycle();
        }

    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Gives margin-aware params to children added without any, so the casts in onMeasure and
        // onLayout succeed; all margins start at zero.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared first so rows from an earlier layout pass do not pile up.
        lineViews.clear();
        lineHeights.clear();
        int width = getWidth();

        int lineWith = 0;
        int lineHeight = 0;


        List<View> lineChild = new ArrayList<>();
        int cCount = getChildCount();
        for (int a = 0; a < cCount; a++) {
            View cView = getChildAt(a);
            if (cView.getVisibility() == View.GONE) {
                continue;
            }

            //获取到每个孩子,针对每行进行分行绘制
            FlowLayout.MarginLayoutParams lp = (FlowLayout.MarginLayoutParams) cView.getLayoutParams();
            int cWidth = cView.getMeasuredWidth();
            int cHeight = cView.getMeasuredHeight();

            //如果w + l > width 换行
            if (lineWith + cWidth + lp.leftMargin + lp.rightMargin > width) {
                // Each row closed by a wrap stores its height plus lineSpace, so the gap comes
                // from the stored height alone.
                lineHeights.add((int) (lineHeight + lineSpace));
                lineViews.add(lineChild);
                lineChild = new ArrayList<>();
                lineWith = 0;
            }
            lineWith += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            lineChild.add(cView);
        }

        // The open row is always added after the loop, with no lineSpace; with no visible children
        // this leaves one empty row of height 0.
        lineHeights.add(lineHeight);
        lineViews.add(lineChild);

        //绘制所有行,所有孩子
        int left = 0;
        int top = 0;
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行的所有的views
            lineChild = lineViews.get(i);

            //当前行的最大高度
            lineHeight = lineHeights.get(i);
            for (int j = 0; j < lineChild.size(); j++) {
                View child = lineChild.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits at the running x plus its own left margin and at the row's top
                // plus its top margin.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);

                // Moves x past the child's full footprint, margins included.
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }

            left = 0;
            // The next row starts below this one's stored height.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a provisional size only; setMeasuredDimension below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //当前行的宽度:累加
        int lineWith = 0;

        //每一行的高度:取最大值
        int lineHeight = 0;

        int cCount = getChildCount();

        //记录width
        int width = 0;
        int height = 0;
        for (int i = 0; i < cCount; i++) {
            View cView = getChildAt(i);
            if (cView.getVisibility() == View.GONE) {
                // When the last child is GONE, the continue skips the flush at the end of the
                // loop, so the open row is added to the totals here.
                if (i == cCount - 1) {
                    width = Math.max(width, lineWith);
                    height = height + lineHeight;
                }
                continue;
            }

            //测量的时候，先算好孩子的宽高
            this.measureChild(cView, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = cView.getLayoutParams();
            MarginLayoutParams mlp = (MarginLayoutParams) lp;
            int cWidth = cView.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int cHeight = cView.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            if (lineWith + cWidth <= sizeWidth) {
                lineWith += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            } else {
                // A child that does not fit with both margins is checked again without its right
                // margin; if it still does not fit, the row closes and the child begins a new one.
                if (lineWith + cView.getMeasuredWidth() + mlp.leftMargin > sizeWidth) {
                    width = Math.max(width, Math.max(lineWith, cWidth));
                    // The closed row adds its height plus lineSpace; the new row starts with this
                    // child's size.
                    height = (int) (height + (lineHeight + lineSpace));

                    lineHeight = cHeight;
                    lineWith = cWidth;
                } else {
                    //去掉右边距后能放下,留在当前行
                    lineWith += cWidth - mlp.rightMargin;
                    mlp.rightMargin = 0;
                    lineHeight = Math.max(lineHeight, cHeight);
                }
            }

            // The last visible child adds the open row to the totals, with no lineSpace.
            if (i == cCount - 1) {
                width = Math.max(width, lineWith);
                height = height + lineHeight;
            }
        }

        // An EXACTLY spec keeps the parent's size; any other mode uses the size worked out from
        // the rows.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width;
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height;
        this.setMeasuredDimension(width, height);


    }
}
