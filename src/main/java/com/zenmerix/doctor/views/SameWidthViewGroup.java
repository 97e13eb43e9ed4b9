/*
 * Arranges children in rows and gives each visible child the same width. onMeasure takes the
 * available width, minus this view's margins, padding and the gaps between columns, splits it into
 * columnCount equal columns, and measures every child to exactly that width. onLayout then breaks
 * the measured children into rows by width. It stacks each row below the tallest child of the row
 * above, with verticalSpace between rows and horizontalSpace between neighbours. onLayout reads
 * padding values cached during onMeasure, so a measure pass must come first.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签布局
 */

public class SameWidthViewGroup extends ViewGroup {

    /**
     * Rebuilt on every layout pass: rows holds the visible children of each row, and rowHeights
     * holds the matching tallest height.
     */
    public List<List<View>> rows = new ArrayList<List<View>>();
    public List<Integer> rowHeights = new ArrayList<Integer>();
    /**
     * Margins and padding are copied in onMeasure and read back in onLayout.
     */
    public int leftMargin;
    public int rightMargin;
    public int paddingRight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    //水平间隔
    public int horizontalSpace;
    //垂直间隔
    public int verticalSpace;
    public Context mContext;

    /**
     * Must be at least 1, because onMeasure divides by it.
     */
    public int columnCount;

    /**
     * Children added without params fill both dimensions.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 必须要重写这个方法，否则xml文件中定义的布局属性将不起作用。
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Without attrs, the column count and both spaces stay 0, so setNumColumns must be called
     * before measuring.
     */
    public SameWidthViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        if (attrs != null) {
            // The defaults are 2 columns and R.dimen.x10 for both spaces.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SameWidthViewGroup);
            // 得到列数
            columnCount = typedArray.getInt(R.styleable.SameWidthViewGroup_columnCount, 2);
            //得到水平间隔
            horizontalSpace = typedArray.getDimensionPixelSize(R.styleable.SameWidthViewGroup_horizontalSpace, (int) context.getResources().getDimension(R.dimen.x10));
            //垂直间隔
            verticalSpace = typedArray.getDimensionPixelSize(R.styleable.SameWidthViewGroup_verticalSpace, (int) context.getResources().getDimension(R.dimen.x10));
            typedArray.recycle();
        }
    }

    /**
     * Both spaces start at 0 here; set them with the setters before the next layout.
     */
    public SameWidthViewGroup(Context context, int columnCount) {
        super(context, null);
        this.columnCount = columnCount;
    }

    /**
     * Column widths are recomputed at the measure pass this requests.
     */
    public void setNumColumns(int numColumns) {
        this.columnCount = numColumns;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are regrouped from scratch on each pass, using the sizes set by onMeasure.
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        List<View> lineViews = new ArrayList<View>();
        // ①：把所有的view添加到 多行容器集合中，
        // 同时②：计算每行的高度，和保存到多行的集合中去
        int cCount = getChildCount();
        int lineHeight = 0;// 这一行的高度
        for (int i = 0; i < cCount; i++) {
            View cView = getChildAt(i);
            if (cView.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams mLayoutParams = (MarginLayoutParams) cView.getLayoutParams();
            int cWidth = cView.getMeasuredWidth();// 获取测绘宽度而不是宽度
            int cHeight = cView.getMeasuredHeight();// 获取测绘高度而不是高度
            // 判断:当前一行要装不下当前的child了，则换一个容器生成直接一行装不下的view
            if (cWidth + lineWidth > width) {
                // When the child would overflow, the current row and its height are saved and a
                // new row begins. Example: width 1000, children 470 wide, space 20. The second
                // child fits (470 + 470 ≤ 1000, running width 960); the third does not (470 + 960
                // > 1000).
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                lineWidth = 0; // 重新开启一行，则宽度置空
                lineHeight = 0;
                lineViews = new ArrayList<View>();

            }
            //叠加宽度
            lineWidth = lineWidth == 0 ? cWidth : lineWidth + cWidth + horizontalSpace;
            // 取本行的最大高度
            lineHeight = Math.max(lineHeight, cHeight);
            //根据高度和宽度判断之后才add
            lineViews.add(cView);

        }
        //③:最后一行需要单独写 因为，①②只考虑换行前的计算
        rowHeights.add(lineHeight);
        // With no visible children, this still adds one empty row of height 0.
        rows.add(lineViews);


        // Each row's top is the top padding, plus the heights of earlier rows, plus one
        // verticalSpace per earlier row.
        int topHeight = 0;
        topHeight = paddingTop;
        int left = 0;
        //行数
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            // 当前行的views和高度
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);
            left = 0;
            for (int j = 0; j < lineViews.size(); j++) {

                View child = lineViews.get(j);
                // 判断child的状态
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                // The left edge is the padding, plus the widths of earlier children in the row,
                // plus one horizontalSpace per earlier child. With padding 20, width 470 and space
                // 20, the second child starts at 510.
                int left2 = left;
                left2 += paddingLeft;
                left2 += (j * horizontalSpace);
                int top = topHeight + verticalSpace * i;

                int right = left2 +
                        child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();
                // 进行子View进行布局
                child.layout(left2, top, right, bottom);
                left += child.getMeasuredWidth();


            }
            topHeight += lineHeight;
        }
    }


    /**
     * onMeasure方法：得知了父view的设定的宽高，于是它需要根据这一宽高的限制，来确定它的所有孩子的位置以及占用的资源等
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of this super call is replaced by the setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);//上级传来的MeasureSpec值,具体指的就是 view的该参数，即：layout_xxx的配置参数，比如：match_parent,wrap_content,and so on
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // The parent must give this view MarginLayoutParams, or this cast fails.
        MarginLayoutParams lp = (MarginLayoutParams) this.getLayoutParams();
        leftMargin = lp.leftMargin;
        rightMargin = lp.rightMargin;
        paddingRight = this.getPaddingRight();
        paddingLeft = this.getPaddingLeft();
        paddingTop = this.getPaddingTop();
        paddingBottom = this.getPaddingBottom();
        // 计算每列的宽度
        int columnWidth = (sizeWidth - leftMargin - rightMargin - paddingLeft - paddingRight - (columnCount - 1) * horizontalSpace) / columnCount;
        // Example: 1000 px wide, no margins, padding 20 on each side, 2 columns and space 20 give
        // (1000 − 40 − 20) / 2 = 470 per column.
        int cCount = getChildCount();
        int cWidth;
        int cHeight;
        // 用于计算总高度
        int lHeight = 0;
        // 用于计算宽度
        int tWidth = 0;

        int lineWidth = 0;// 当前行的宽度
        int lineHeight = 0;// 当前行的高度
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            // 测量每一个table的宽高
            int spec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            // Width is forced to the column width, while the parent's own height spec is passed to
            // each child unchanged.
            childView.measure(spec, heightMeasureSpec);
            cWidth = childView.getMeasuredWidth();
            cHeight = childView.getMeasuredHeight();
            // Here the row limit excludes padding. A wrap adds the finished row's height plus
            // verticalSpace to the total and starts the new row with this child.
            if ((cWidth + lineWidth) > (sizeWidth - paddingLeft - paddingRight)) {
                tWidth = Math.max(lineWidth, cWidth);// 取最大的
                lineWidth = cWidth;
                lHeight += lineHeight + verticalSpace;
                lineHeight = cHeight;
            } else {
                lineWidth = lineWidth == 0 ? cWidth : lineWidth + cWidth + horizontalSpace;
                lineHeight = Math.max(lineHeight, cHeight);
            }


        }
        // The last row is added after the loop, as the last child may be GONE and skipped.
        tWidth = Math.max(tWidth, lineWidth);
        lHeight += lineHeight;
        // An EXACTLY spec keeps the given size; otherwise the widest row and the summed row
        // heights plus padding are used.
        lHeight += paddingBottom + paddingTop;
        // 父VIEW经过循环，把子View测绘完之后，根据子View的测绘数据参数，设置本VIEW的父View参数值。
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : tWidth, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : lHeight);

    }

    /**
     * Neither setter requests a layout; the new space applies at the next measure and layout pass.
     */
    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }
}
