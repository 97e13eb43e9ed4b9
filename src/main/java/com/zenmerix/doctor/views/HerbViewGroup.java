/*
 * Lays out herb entry views plus one input view as a grid. onMeasure gives every child the same
 * exact column width, derived from the screen width, and onLayout wraps the children into rows.
 * changeOrientation picks two columns (horizontal) or one (vertical), rebuilds the herb views and
 * appends a fresh input view; resetInputView keeps that input view as the last child. In
 * horizontal mode, tapping a herb slides it and its row neighbour by translateDistance. The child
 * positions involved are held in editedIndex, lastEditIndex and pendingInsertIndex, and
 * onTouchEvent hit-tests ACTION_UP points against the delete, insert and hint views of those
 * children. The host Context is cast to InterfaceEditHerb and InterfaceInput, and every callback
 * goes to it.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.interfaces.InterfaceEditHerb;
import com.zenmerix.doctor.interfaces.InterfaceInput;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.widgets.BaseHerbLayout;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HerbViewGroup extends ViewGroup {
    /**
     * Mode values read by addHerb, insertHerb and onTouchEvent; changeOrientation maps HORIZONTAL
     * to two columns and VERTICAL to one.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;
    private int orientation;                                 //处方编辑页面的布局模式（横向或纵向）
    private boolean showDetail;                             //是否显示详细
    /**
     * Only STATE_ENEDIT has an effect when set: setState then slides every open cell back and
     * clears the edit indices.
     */
    private int state;             //点击时所处的状态
    public static final int STATE_EDIT = 1;

    public static final int STATE_ENEDIT = 0;
    /**
     * Holds a raw child position, not a herb id, and -1 means no cell is open; resetAllView and
     * clearView set it back to -1.
     */
    private int editedIndex = -1;                       //最后一次选中的View视图位置,（根据横向纵向的不同，具体指不同的位置）
    private int currDelIndex = -1;                        //当前触发删除按钮的位置

    /**
     * Previous editedIndex, kept by setEditedIndex so that cell can be slid back when another one
     * opens.
     */
    private int lastEditIndex = -1;
    /**
     * Set in init from R.dimen.x28; translateX uses it as an absolute translation, positive or
     * negative by direction.
     */
    private int translateDistance;                       //控件显示编辑按钮时,整体移动的距离
    /**
     * onMeasure uses this, not the measure spec width, to derive the column width.
     */
    private int screenWidth;                        //屏幕宽度
    private int pendingInsertIndex = -1;               //横向时，如果待插入输入框，则此控件不显示编辑按钮，因此，除了有普通的退出编辑按钮操作外，还需额外重置此控件的状态

    private String herbUsage;                //药方选中的用法
    private String herbUnit;                 //开方时选中药方的单位: g 还是 两
    private Context mContext;
    private InputLayout inputLayout;
    private List<InputHerb> herbs;                                   //药材列表
    /**
     * Defaults to 2 from the attribute, then changeOrientation overwrites it with 2 or 1.
     */
    private int columnCount;                                  //列数
    private int horizontalSpacing;                             //水平间隔
    private int verticalSpacing;                              //垂直间隔
    /**
     * Captured on each onMeasure pass; onLayout reuses paddingLeft as the left offset of every
     * cell.
     */
    private int marginLeft, paddingRight, marginRight, paddingLeft;
    /**
     * Both row lists are cleared and rebuilt on every onLayout pass, and the two stay
     * index-aligned.
     */
    private List<List<View>> rows = new ArrayList<>();        //行
    private List<Integer> rowHeights = new ArrayList<>();     //行高


    /**
     * When attrs is null, column count and spacing keep their field defaults until
     * changeOrientation sets them; init still runs in both cases.
     */
    public HerbViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.HerbViewGroup);
            columnCount = typeArray.getInt(R.styleable.HerbViewGroup_columnCount, 2);
            horizontalSpacing = typeArray.getDimensionPixelSize(R.styleable.HerbViewGroup_horizontalSpace,
                    (int) context.getResources().getDimension(R.dimen.x10));
            verticalSpacing = typeArray.getDimensionPixelSize(R.styleable.HerbViewGroup_verticalSpace,
                    (int) context.getResources().getDimension(R.dimen.x10));
            typeArray.recycle();
        }
        init();
    }

    /**
     * Does nothing while editedIndex is -1.
     */
    public void activateEditView() {
        optionEditView(editedIndex, true);
    }

    /**
     * Appends at the end through position -1, which lands after the input view if one is present;
     * resetInputView moves the input view back to last.
     */
    public void addHerb(InputHerb herb) {
        if (this.orientation == HORIZONTAL) {
            addHorizontalHerb(herb);
        } else {
            addVerticalHerb(herb);
        }
    }


    /**
     * Always creates a new InputLayout and replaces the reference; the cast throws
     * ClassCastException if the Context does not implement InterfaceInput.
     */
    private void addInputView(int orientation) {
        inputLayout = new InputLayout(mContext);
        inputLayout.init(orientation, (InterfaceInput) mContext);
        addView(inputLayout);
    }

    private void addHorizontalHerb(InputHerb herb) {
        addHorizontalHerbAt(herb, -1);
    }


    /**
     * Looks up each herb cell's replacement by the herbId of the InputHerb stored in its tag;
     * children that are not BaseHerbLayout are skipped, and an id missing from the map passes
     * null.
     */
    public void changeHerbMultipleWeight(LinkedHashMap<String, InputHerb> newMap) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof BaseHerbLayout) {
                InputHerb herb = ((InputHerb) view.getTag());
                ((BaseHerbLayout) view).changeHerbMultiple(newMap.get(herb.getHerbId()));

            }
        }
    }

    /**
     * 更改处方布局
     *
     * @param orientation 新的布局模式
     * @param herbs       药材信息
     * @param herbUsage   当前处方的用法
     * @param herbUnit    用法对应的单位
     */
    public void changeOrientation(int orientation, List<InputHerb> herbs, String herbUsage, String herbUnit, boolean showDetail) {
        // Stores usage, unit and showDetail before the rebuild so bindHerbLayout hands them to
        // every recreated cell.
        this.herbs = herbs;
        this.orientation = orientation;
        this.herbUsage = herbUsage;
        this.herbUnit = herbUnit;
        this.showDetail = showDetail;
        switch (orientation) {
            case HORIZONTAL:
                columnCount = 2;
                // With two columns the spacing is x10 when the useOldVersion setting reads 1, else
                // x0_5.
                if (isOldVersion()) {
                    horizontalSpacing = (int) mContext.getResources().getDimension(R.dimen.x10);
                    verticalSpacing = (int) mContext.getResources().getDimension(R.dimen.x10);
                } else {
                    horizontalSpacing = (int) mContext.getResources().getDimension(R.dimen.x0_5);
                    verticalSpacing = (int) mContext.getResources().getDimension(R.dimen.x0_5);
                }
                break;
            case VERTICAL:
                columnCount = 1;
                horizontalSpacing = 0;
                verticalSpacing = 0;
                break;
        }
        // Removes every child, the old input view included, so a new input view has to be added
        // afterwards to end up last.
        refreshHerbViews();
        addInputView(orientation);
        inputLayout.show();
    }

    /**
     * The stored unit reaches herbs added later through bindHerbLayout, while existing cells get
     * it through changeHerbUnit.
     */
    public void changeViewUnit(String herbUnit, LinkedHashMap<String, InputHerb> jinToLiangMap, LinkedHashMap<String, InputHerb> liangToJinMap, LinkedHashMap<String, InputHerb> copyInputHerbMap) {
        this.herbUnit = herbUnit;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof BaseHerbLayout) {
                ((BaseHerbLayout) view).changeHerbUnit(herbUnit, jinToLiangMap, liangToJinMap, copyInputHerbMap);
            }

        }
    }

    public void clearView() {
        // The indices are cleared before the children go, because they name child positions that
        // would no longer exist.
        lastEditIndex = -1;
        editedIndex = -1;
        pendingInsertIndex = -1;
        removeAllViews();
        addInputView(orientation);
        showInputView();
    }

    private void addHorizontalHerbAt(InputHerb herb, int position) {
        // Inflated with no parent, so addView assigns generateDefaultLayoutParams; the root must
        // be a HorizontalHerbLayout because the click handler and bindHerbLayout cast it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_herb_horizontal, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHerbLayoutSelected(v);
            }
        });
        // Binding happens before addView, so the cell is initialised with its position before it
        // joins the hierarchy.
        bindHerbLayout(herb, (BaseHerbLayout) view, position);
        addView(view, position);
    }

    /**
     * Rounds half up, for example 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px.
     */
    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void addVerticalHerb(InputHerb herb) {
        addVerticalHerbAt(herb, -1);
    }


    /**
     * Unlike the horizontal cell, no click listener is set, so vertical cells never reach
     * onHerbLayoutSelected.
     */
    private void addVerticalHerbAt(InputHerb herb, int position) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_herb_vertical, null);
        bindHerbLayout(herb, (BaseHerbLayout) view, position);
        addView(view, position);
    }

    /**
     * Only acts on cells in state STATE_ENEDIT (0). The input view is moved to the end first, so
     * getInputViewIndex() - 1 is the last herb. For example, with herbs at 0..4 and input at 5,
     * tapping 4 marks it pending and closes any open pair, while tapping 2 goes to
     * setEditedIndex(2).
     */
    private void onHerbLayoutSelected(View v) {
        HorizontalHerbLayout layout = (HorizontalHerbLayout) v;
        if (layout.getState() == STATE_ENEDIT) {
            resetInputView();
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            int position = viewGroup.indexOfChild(v);
            if (position == getInputViewIndex() - 1) {
                //选中的最后一个视图，显示输入框在其后
                pendingInsertIndex = position;
                // The pending cell is switched to state 2 and its neighbour is not slid;
                // editedIndex keeps its value even though its cells are slid back.
                layout.setState(2);
                optionEditView(editedIndex, false);
                if (editedIndex != -1) {
                    View view = getChildAt(editedIndex);
                    if (view instanceof HorizontalHerbLayout) {
                        ((HorizontalHerbLayout) view).setState(0);
                    }
                }
            } else {
                setEditedIndex(position);
            }
        }
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // The MATCH_PARENT width is replaced in onMeasure, which measures each child with an exact
        // column width.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    public InputLayout getInputView() {
        return inputLayout;
    }

    /**
     * Returns -1 when the input view is not a child.
     */
    public int getInputViewIndex() {
        return indexOfChild(inputLayout);
    }

    public int getState() {
        return state;
    }


    /**
     * Captures the current usage, unit and showDetail at creation time; later changes reach
     * existing cells only through changeViewUnit or changeHerbMultipleWeight.
     */
    private void bindHerbLayout(InputHerb herb, BaseHerbLayout layout, int position) {
        InterfaceEditHerb callback = (InterfaceEditHerb) mContext;
        layout.init(herb, herbUsage, herbUnit, showDetail, callback, position);
    }

    /**
     * Same as addVerticalHerbAt, except that the new cell's weight field requests focus after it
     * is attached.
     */
    private void insertVerticalHerbAt(InputHerb herb, int position) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_herb_vertical, null);
        bindHerbLayout(herb, (BaseHerbLayout) view, position);
        addView(view, position);
        ((VerticalHerbLayout) view).weightRequestFocus();
    }

    /**
     * Public and called from the constructor; calling it again re-reads the screen width after a
     * configuration change.
     */
    public void init() {
        translateDistance = (int) mContext.getResources().getDimension(R.dimen.x28);
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public void insertHerb(InputHerb herb, int position) {
        if (this.orientation == HORIZONTAL) {
            insertViewHorizontal(herb, position);
        } else {
            insertVerticalHerbAt(herb, position);
        }
    }

    /**
     * Inserts at the given child position and marks that cell pending; the input view is then
     * moved back to the end.
     */
    public void insertViewHorizontal(InputHerb herb, int position) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_herb_horizontal, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHerbLayoutSelected(v);
            }
        });
        bindHerbLayout(herb, (BaseHerbLayout) view, position);
        addView(view, position);
        pendingInsertIndex = position;
        ((HorizontalHerbLayout) view).setState(2);
        resetInputView();
    }

    private boolean isOldVersion() {
        return PrescribeSettingProvider.Companion.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name()) == 1;
    }

    /**
     * Compares raw screen coordinates. The left edge is inclusive and the top edge is exclusive,
     * so a 50x40 view at (100,200) accepts x 100..149 and y 201..239.
     */
    private boolean isPointInView(View view, float upx, float upy) {
        int[] viewXY = new int[2];
        view.getLocationOnScreen(viewXY);
        int viewx = viewXY[0];
        int viewy = viewXY[1];
        int width = view.getWidth();
        int height = view.getHeight();
        return upx >= viewx && upx < viewx + width && upy > viewy && upy < viewy + height;
    }

    /**
     * removeView comes first because addView throws IllegalStateException for a view that already
     * has a parent.
     */
    private void insertInputView(int orientation, int position) {
        if (inputLayout == null) {
            inputLayout = new InputLayout(mContext);
            inputLayout.init(orientation, (InterfaceInput) mContext);
        }
        removeView(inputLayout);
        addView(inputLayout, position);
        showInputView();
    }

    /**
     * Adding with i in increasing order is the same as appending, so herb order matches the list;
     * herbs must be non-null.
     */
    private void refreshHerbViews() {
        removeAllViews();
        for (int i = 0; i < herbs.size(); i++) {
            addHerb(herbs.get(i), i);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear(); // 清空旧集合
        rowHeights.clear(); // 清空上次计算的高度

        int width = getWidth();

        int lineWidth = 0; // 初始化行宽
        int lineHeight = 0; // 初始化行高
        List<View> lineViews = new ArrayList<>(); // 初始化行内容
        int cCount = getChildCount(); // 子view数量

        // A child is wrapped when its width plus margins no longer fits beside the running width.
        // With width 1000, spacing 10 and two 490-wide cells, the second cell fits (490+490=980)
        // and the line becomes 990, so a third cell wraps.
        for (int i = 0; i < cCount; i++) {// 遍历子view
            View child = getChildAt(i);
            MarginLayoutParams lp = ((MarginLayoutParams) child.getLayoutParams());
            // 子view宽度和高度
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int childActualWidth = childWidth + lp.leftMargin + lp.rightMargin;// 将左右边距算进实际宽度
            // 一行不能容纳当前子view时换行
            if (childActualWidth + lineWidth > width) {
                rowHeights.add(lineHeight);// 添加记录行高度
                rows.add(lineViews);// 添加记录行
                lineViews = new ArrayList();// 新建行
                lineWidth = 0;// 重置行宽
                lineHeight = 0;// 重置行高
            }
            // Spacing is counted only between cells, not before the first one in a row.
            lineWidth += lineWidth == 0 ? childActualWidth : horizontalSpacing + childActualWidth;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        int left = 0;
        int top = 0;
        int lineNum = rows.size();

        // Children that are GONE keep their row slot but are not positioned. Cell j is shifted by
        // horizontalSpacing*j and row i by verticalSpacing*i, so the second cell of the example
        // starts at paddingLeft + 490 + 10.
        for (int i = 0; i < lineNum; i++) {
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);
            left = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int leftMargin = lp.leftMargin;
                int topMargin = lp.topMargin;
                int lc = left + leftMargin + paddingLeft + (horizontalSpacing * j);
                int tc = top + topMargin + (verticalSpacing * i);
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // This cast requires the parent to give this view MarginLayoutParams.
        MarginLayoutParams parentMargin = (MarginLayoutParams) this.getLayoutParams();
        marginLeft = parentMargin.leftMargin;
        marginRight = parentMargin.rightMargin;
        paddingRight = getPaddingRight();
        paddingLeft = getPaddingLeft();
        // 遍历所有childView根据其宽和高，获取ViewGroup的宽和高
        int mWidth = 0;
        int mHeight = 0;

        // 每列宽度 = (屏幕宽 - 父view左右Margin和Padding - 列间隔) / 列数
        int columnWidth = (screenWidth - marginLeft - marginRight - paddingLeft - paddingRight - (columnCount - 1) * horizontalSpacing) / columnCount;
        int childCount = getChildCount();
        int lineWidth = 0; // 初始化行宽
        int lineHeight = 0; // 初始化行高
        for (int i = 0; i < childCount; i++) {// 遍历childView
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // measure子view，这里自己动手计算childView的宽高
            int widthMeasureSpecC = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);  // EXACTLY：设置组件精确大小
            // The child gets the parent's own height spec unchanged, so only the width is forced.
            child.measure(widthMeasureSpecC, heightMeasureSpec);

            // 获取子view的宽和高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 拿到childView的具体LayoutParams
            MarginLayoutParams lp = ((MarginLayoutParams) child.getLayoutParams());

            // 将childView&childMargins的宽和高结合
            int widthAddMargin = childWidth + lp.leftMargin + lp.rightMargin;
            int heightAddMargin = childHeight + lp.topMargin + lp.bottomMargin;

            int newLineWidth = lineWidth + widthAddMargin;
            // 如果一行放不下，换行
            if (newLineWidth > width - paddingLeft - paddingRight) {
                mWidth = Math.max(lineWidth, widthAddMargin);
                mHeight += verticalSpacing + heightAddMargin;
                lineHeight = heightAddMargin;
                lineWidth = widthAddMargin;
            } else {
                // 一行放得下，非行首时加上水平间隔
                if (lineWidth != 0) {
                    newLineWidth = lineWidth + (widthAddMargin + horizontalSpacing);
                }
                // 基于heightAddMargin更新  lineHeight
                mHeight += Math.max(lineHeight, heightAddMargin) - lineHeight;
                lineHeight = Math.max(lineHeight, heightAddMargin);
                if (mHeight == 0) {
                    mHeight = lineHeight;
                }
                if (mWidth == 0) {
                    mWidth = newLineWidth;
                }
                lineWidth = newLineWidth;
            }
        }
        //内边距没纳入宽高计算，这里自己想办法
        mHeight += getPaddingBottom();
        // 返回实际大小，经过上面计算，mHeight
        // 与mWidth分别代表子view摆放完成之后实际的高度与宽度
        int realityHeight = (heightMode == MeasureSpec.EXACTLY) ? height : mHeight;
        int realityWidth = (widthMode == MeasureSpec.EXACTLY) ? width : mWidth;
        setMeasuredDimension(realityWidth, realityHeight);
    }

    /**
     * 横向布局时处理抬起事件，判断点击位置是否落在删除、插入或提示控件上
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        //特别注意子控件的位置关系，要处在HerbViewGroup的区域才能被选中
        if (this.orientation == HORIZONTAL) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                /** delete herbs */
                if (currDelIndex != -1) {
                    ViewGroup view = (ViewGroup) getChildAt(currDelIndex);
                    if (view != null) {
                        View imgDeleteHerb = view.findViewById(R.id.img_delete_herb);
                        if (isPointInView(imgDeleteHerb, x, y)) {
                            // Slides back and clears the indices before the host removes the cell,
                            // because removal shifts the child positions they refer to.
                            resetAllView();
                            ((InterfaceEditHerb) mContext).removeHerb(view);
                            currDelIndex = -1;
                            return true;
                        }
                    }
                }
                if (editedIndex != -1) {
                    ViewGroup view = (ViewGroup) getChildAt(editedIndex);
                    if (view != null) {
                        View img_delete_herb = view.findViewById(R.id.img_delete_herb);
                        if (isPointInView(img_delete_herb, x, y)) {
                            resetAllView();
                            ((InterfaceEditHerb) mContext).removeHerb(view);
                            return true;
                        }

                        /** click plus img to show input layout */
                        View imgInsert = view.findViewById(R.id.img_insert);
                        if (isPointInView(imgInsert, x, y)) {
                            resetAllView();
                            // Uses the kept view reference because resetAllView has just set
                            // editedIndex to -1; the input view goes right after the tapped cell.
                            int inputViewPosition = indexOfChild(view) + 1;
                            insertInputView(orientation, inputViewPosition);
                            ((InterfaceEditHerb) mContext).showInput(false);

                        }
                        // There is no return after the insert check, so a hint hit on the same
                        // cell is still handled in the same tap.
                        View tvHerbHint = view.findViewById(R.id.tv_herb_hint);
                        if (isPointInView(tvHerbHint, x, y)) {
                            ((InterfaceEditHerb) mContext).optionHint(view);
                        }

                    }
                }

                /** click the last herb view to show input layout */
                if (pendingInsertIndex != -1) {
                    ViewGroup view = (ViewGroup) getChildAt(pendingInsertIndex);
                    if (view != null) {
                        View img_delete_herb = view.findViewById(R.id.img_delete_herb);
                        if (isPointInView(img_delete_herb, x, y)) {
                            resetAllView();
                            ((InterfaceEditHerb) mContext).removeHerb(view);
                            return true;
                        }
                        View tvHerbHint = view.findViewById(R.id.tv_herb_hint);
                        if (isPointInView(tvHerbHint, x, y)) {
                            ((InterfaceEditHerb) mContext).optionHint(view);
                        }

                    }
                }

            }
        } else {
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * With two columns an even index is the first cell of its row. For even position 4, child 4's
     * inner child at index 1 and child 5 move by +translateDistance. For odd position 5, child 5's
     * inner child at index 0 and child 4 move by -translateDistance. With display false both go
     * back to 0.
     */
    public void optionEditView(int position, boolean display) {
        // 显示或关闭编辑状态
        if (position != -1) {
            if (position % 2 == 0) {
                ViewGroup rightChild = (ViewGroup) getChildAt(position);
                translateX(rightChild.getChildAt(1), display, true);
                ViewGroup leftChild = (ViewGroup) getChildAt(position + 1);
                // The next cell is missing when the first cell of a row is the last child, so the
                // null check is needed.
                if (leftChild != null) {
                    translateX(leftChild, display, true);
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) getChildAt(position);
                translateX(viewGroup.getChildAt(0), display, false);
                viewGroup = (ViewGroup) getChildAt(position - 1);
                translateX(viewGroup, display, false);

            }
        }
    }


    /**
     * Slides the edited and last-edited pairs back, and returns the edited and pending cells to
     * state 0; currDelIndex is left as it is.
     */
    public void resetAllView() {
        optionEditView(editedIndex, false);
        optionEditView(lastEditIndex, false);
        if (editedIndex != -1) {
            View view = getChildAt(editedIndex);
            if (view instanceof HorizontalHerbLayout) {
                ((HorizontalHerbLayout) view).setState(0);
            }
        }
        if (pendingInsertIndex != -1) {
            View view = getChildAt(pendingInsertIndex);
            if (view instanceof HorizontalHerbLayout) {
                ((HorizontalHerbLayout) view).setState(0);
            }
        }
        lastEditIndex = -1;
        pendingInsertIndex = -1;
        editedIndex = -1;
    }

    /**
     * 重置InputLayout的位置，保证其处于最后一个子view
     */
    public void resetInputView() {
        // Re-appending after removal makes the input view the last child again, which
        // onHerbLayoutSelected relies on when it finds the last herb.
        int position = getInputViewIndex();
        if (position != getChildCount() - 1) {
            removeViewAt(position);
            addView(inputLayout);
        }
    }

    public void resetLastEditView() {
        optionEditView(lastEditIndex, false);
    }

    public void setCurrDelIndex(int currDelIndex) {
        this.currDelIndex = currDelIndex;
    }

    /**
     * The order matters. STATE_EDIT leaves the indices intact because only STATE_ENEDIT resets
     * them; the old pair is closed before the new one opens. For example, after tapping 2 then 6,
     * cells 2 and 3 slide back, 6 and 7 slide out, and any pending cell is cleared.
     */
    public void setEditedIndex(int index) {
        this.lastEditIndex = editedIndex;
        this.editedIndex = index;
        setState(STATE_EDIT);
        resetLastEditView();
        activateEditView();
        if (this.lastEditIndex != -1) {
            View view = getChildAt(lastEditIndex);
            if (view instanceof HorizontalHerbLayout) {
                ((HorizontalHerbLayout) view).setState(0);
            }
        }
        if (this.editedIndex != -1) {
            View view = getChildAt(editedIndex);
            if (view instanceof HorizontalHerbLayout) {
                ((HorizontalHerbLayout) view).setState(1);
            }
        }
        if (pendingInsertIndex != -1) {
            View view = getChildAt(pendingInsertIndex);
            if (view instanceof HorizontalHerbLayout) {
                ((HorizontalHerbLayout) view).setState(0);
            }
            pendingInsertIndex = -1;
        }
    }

    public void setState(int state) {
        this.state = state;
        // Leaving edit mode lets resetAllView slide back and reset the edited and pending-insert
        // herbs, then both edit indices are forgotten.
        if (this.state == STATE_ENEDIT) {
            resetAllView();
            lastEditIndex = -1;
            editedIndex = -1;
        }
    }


    /**
     * The text is passed to the input view only in vertical mode; unlike the overload without
     * arguments, nothing is created when inputLayout is null.
     */
    public void showInputView(String medicance) {
        resetAllView();
        if (inputLayout != null) {
            if (orientation == HORIZONTAL) {
                inputLayout.show();
            } else {
                inputLayout.show(medicance);
            }
        }
    }

    /**
     * translationX is absolute, so repeated display calls do not add up, and hiding always
     * animates back to 0.
     */
    public void translateX(View view, boolean display, boolean translateRight) {
        int distance = translateRight ? translateDistance : -translateDistance;
        if (!display) {
            distance = 0;
        }
        if (view != null) {
            view.animate().translationX(distance);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * refreshHerbViews relies on this overload to rebuild cells in list order for the current
     * mode.
     */
    public void addHerb(InputHerb herb, int i) {
        if (this.orientation == HORIZONTAL) {
            addHorizontalHerbAt(herb, i);
        } else {
            addVerticalHerbAt(herb, i);
        }
    }

    /**
     * Slides any open cells back first, and creates and appends an input view if none exists yet.
     */
    public void showInputView() {
        resetAllView();
        if (inputLayout == null) {
            addInputView(this.orientation);
        }
        inputLayout.show();
    }


}
