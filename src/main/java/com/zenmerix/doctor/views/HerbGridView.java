/*
 * A grid whose cells can enter an edit state, in which parts of a cell and its neighbour slide
 * sideways, and where a release over the edited cell's second inner view reports that cell's index
 * through InsertNewHerbInterface. Cells are paired by position: an even index moves its inner view
 * and the next cell right, an odd index moves its inner view and the previous cell left.
 * editedIndex and lastEditedIndex, -1 meaning none, drive activateEditView and resetLastEditView.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenmerix.doctor.R;

public class HerbGridView extends GridView implements View.OnTouchListener {
    public Context context;
    /**
     * -1 means no cell is edited; optionEditView and onTouch skip that value.
     */
    public int editedIndex = -1;
    public int lastEditedIndex = -1;
    public InsertNewHerbInterface insertInterface;

    public HerbGridView(Context context) {
        super(context);
        this.setOnTouchListener(this);
        this.context = context;
    }

    public HerbGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        this.context = context;
    }

    public interface InsertNewHerbInterface {
        void insertNewHerbMethod(int editedIndex);
    }

    public void init(InsertNewHerbInterface insertInterface) {
        setInsertInterface(insertInterface);
    }

    public void activateEditView() {
        optionEditView(editedIndex, true);
    }

    public int getEditedIndex() {
        return editedIndex;
    }

    public InsertNewHerbInterface getInsertInterface() {
        return insertInterface;
    }

    public int getLastEditedIndex() {
        return lastEditedIndex;
    }

    /**
     * Only visible cells exist as children, so the grid position is turned into a child index by
     * subtracting the first visible position, and a cell off screen is skipped. Each cell must
     * hold a ViewGroup whose first two children are the inner views.
     */
    public void optionEditView(int index, boolean isEdit) {
        if (index == -1) {
            return;
        }

        int postion = index - getFirstVisiblePosition();
        if (getChildAt(postion) == null) {
            return;
        }
        if (!isEdit) {
            HorizontalHerbLayout horizontalLayout = ((HorizontalHerbLayout) getChildAt(postion));
        }
        if (index % 2 == 0) {
            translateX(((ViewGroup) ((ViewGroup) getChildAt(postion)).getChildAt(0)).getChildAt(1), isEdit, true);

            ViewGroup nextView = (ViewGroup) getChildAt(postion + 1);
            if (nextView != null) {
                translateX(nextView, isEdit, true);
            }
        } else {
            translateX(((ViewGroup) ((ViewGroup) getChildAt(postion)).getChildAt(0)).getChildAt(0), isEdit, false);
            translateX((ViewGroup) getChildAt(postion - 1), isEdit, false);
        }
    }

    public void resetLastEditView() {
        optionEditView(lastEditedIndex, false);
    }

    public void setEditedIndex(int editedIndex) {
        // Shifts the old value into lastEditedIndex: setEditedIndex(5) then setEditedIndex(8)
        // leaves last 5 and current 8.
        lastEditedIndex = this.editedIndex;
        this.editedIndex = editedIndex;
    }

    public void setInsertInterface(InsertNewHerbInterface insertInterface) {
        this.insertInterface = insertInterface;
    }

    public void setLastEditedIndex(int lastEditedIndex) {
        this.lastEditedIndex = lastEditedIndex;
    }

    /**
     * Slides by the x28 dimension, negated for a left move, or back to 0 when not editing; with a
     * 20 px dimension a left edit gives -20.
     */
    public void translateX(View view, boolean useEditOption, boolean isButtonRightLayout) {
        float delta = context.getResources().getDimension(R.dimen.x28);
        if (!isButtonRightLayout) {
            delta = -delta;
        }

        if (!useEditOption) {
            delta = 0;
        }
        if (view != null) {
            view.animate().translationX(delta);
        }

    }

    public int dp2px(Context context, float value) {
        return (int) (context.getResources().getDisplayMetrics().density * value + 0.5f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the release is checked; returning false elsewhere keeps the grid's own scrolling
        // and item clicks working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (editedIndex == -1) {
                return false;
            }

            ViewGroup hb = (ViewGroup) this.getChildAt(editedIndex - this.getFirstVisiblePosition());
            if (hb == null) {
                return false;
            }
            ViewGroup rh = (ViewGroup) hb.getChildAt(0);
            View rightCell = rh.getChildAt(1);
            int[] loctions = {0, 0};
            rightCell.getLocationOnScreen(loctions);
            int x1 = loctions[0];// 获取每一子项中增加视图的在屏幕中的位置
            int y1 = loctions[1];
            int w = rightCell.getWidth();// 获取每一子项中增加视图的宽度
            int h = rightCell.getHeight();// 获取每一子项中增加视图的高度
            float x2 = event.getRawX();// 获取当前触摸点x坐标值
            float y2 = event.getRawY();// 获取当前触摸点y坐标值
            // 判断当前触摸点是否在增加视图的指定范围内(x1 < x2 < x1 + w && y1 < y2 < y1 +
            // h)
            if (x2 >= x1 && x2 < x1 + w && y2 > y1 && y2 < y1 + h) {
                if (insertInterface != null) {
                    insertInterface.insertNewHerbMethod(editedIndex);
                    return true;
                }
            }
        }
        return false;
    }
}
