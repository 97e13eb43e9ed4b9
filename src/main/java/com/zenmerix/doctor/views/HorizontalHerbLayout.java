/*
 * Shows one herb entry as a horizontal row and switches it among a read-only display mode and two
 * editable modes according to state. Construction inflates either the old or the new row layout,
 * depending on a prescribe-page setting, then binds the inherited child views and wires the weight
 * editor, the hint label and the change-level label. setState stores the mode and showViewState
 * applies it. Each mode method adjusts visibility and focus, then registers a one-shot layout
 * listener that caps the herb name width against the weight editor's left edge. Touches on the
 * weight editor and on the delete icon report this row's position to the parent, which the code
 * casts to HerbViewGroup.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.widgets.BaseHerbLayout;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;

public class HorizontalHerbLayout extends BaseHerbLayout implements OnTouchListener {
    /**
     * Mode values read by showViewState: 0 shows display mode with the weight read-only, 1 shows
     * insert mode with the insert icon, and 2 shows edit mode without it.
     */
    public static final int STATE_EDIT_ENABLE = 0;
    public static final int STATE_EDIT_ABLE = 1;
    public static final int STATE_EDIT_ABLE_NOINSET = 2;

    /**
     * Current mode; it is public, but assigning it directly skips showViewState, so setState is
     * the path that also refreshes the views.
     */
    public int state;

    /**
     * Unlike the two-argument constructor, this one registers no width listener, so the name width
     * is capped only once a show*Mode method runs.
     */
    public HorizontalHerbLayout(Context context) {
        super(context);
        initViews(context);
    }

    public HorizontalHerbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        addWidthListener();
    }

    /**
     * The listener runs after the next layout pass, when measured widths and the editor's left
     * position are known, then removes itself so it fires once per call.
     */
    public final void addWidthListener() {
        imgDelete.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int deleteButWidth = imgDelete.getMeasuredWidth();
                int parentWidth = editWeight.getLeft();

                // In display state the name may reach the weight editor's left edge; in the
                // editable states the delete icon's width is reserved as well. Example: editor
                // left at 300 px and icon width 40 px give 300 in state 0 and 260 in states 1 and
                // 2.
                int maxWidth = 0;
                if (state == STATE_EDIT_ENABLE)
                    maxWidth = parentWidth;
                else
                    maxWidth = parentWidth - deleteButWidth;

                tvHerbName.changeWidth(maxWidth);
                tvHerbName.setMaxWidth(maxWidth);

                imgDelete.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Queried again on every call; a value of 1 for the useOldVersion setting selects the older
     * row layout and hides the delete icon.
     */
    public final boolean isOldVersion() {
        return PrescribeSettingProvider.Companion.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name()) == 1;
    }

    /**
     * The layout is inflated attached to this view, so the lookups below search the inflated row;
     * both layouts need every looked-up id, or the listener setup below fails on a null view.
     */
    public final void initViews(Context context) {
        View view = null;
        if (isOldVersion()){
            view = LayoutInflater.from(context).inflate(R.layout.item_herb_horizontal, this, true);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_herb_horizontal_new, this, true);
        }
        imgDelete = (ImageView) view.findViewById(R.id.img_delete_herb);
        tvIncrease = (TextView) view.findViewById(R.id.tv_increase);
        tvDecrease = (TextView) view.findViewById(R.id.tv_decrease);

        imgInsert = (ImageView) view.findViewById(R.id.img_insert);
        editWeight = (EditText) view.findViewById(R.id.edit_herb_weight);
        tvHerbName = (SingleLineZoomTextView) view.findViewById(R.id.tv_herb_name);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvHerbHint = (TextView) view.findViewById(R.id.tv_herb_hint);
        tvReplaceHerb = (TextView) view.findViewById(R.id.tv_replace_herb);
        tvChangeLevel = (TextView) view.findViewById(R.id.tv_change_level);

        // Routes weight-editor touches to onTouch, which records which row is being edited.
        editWeight.setOnTouchListener(this);
        if (isOldVersion()) {
            imgDelete.setVisibility(GONE);
        }else {
            imgDelete.setVisibility(VISIBLE);
        }

        tvChangeLevel.setOnClickListener(this::onChangeLevelClick);
        tvHerbHint.setOnClickListener(this::onHintClick);
    }

    /**
     * Both click handlers pass this row to the listener inherited from the base class, which must
     * be set before a click arrives.
     */
    private void onChangeLevelClick(View view) {
        interfaceEditHerb.changeLevel(this);
    }
    private void onHintClick(View view) {
        interfaceEditHerb.optionHint(this);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle. The left edge counts as
     * inside and the right edge does not; the top and bottom edges both count as outside. Example:
     * a 50×40 view at (100, 200) accepts x from 100 up to under 150, and y strictly between 200
     * and 240.
     */
    public final boolean isTouchInView(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int startX = location[0];
        int startY = location[1];

        int w = view.getWidth();
        int h = view.getHeight();
        return ((rawX >= startX) && (rawX < (startX + w)))
                && (rawY > startY) && (rawY < (startY + h));
    }

    public int getState() {
        return state;
    }

    public final void showDisplayMode() {
        if (isOldVersion()) {
            imgDelete.setVisibility(GONE);
        } else {
            imgDelete.setVisibility(VISIBLE);
        }
        tvIncrease.setVisibility(INVISIBLE);
        tvDecrease.setVisibility(INVISIBLE);
        imgInsert.setVisibility(GONE);

        tvInfo.setVisibility(VISIBLE);
        // The replace label appears only when the herb is out of stock and has at least one
        // replaceable herb; a null or empty list hides it.
        tvReplaceHerb.setVisibility(herb.isHasStock() || herb.getReplaceableHerbList() == null || herb.getReplaceableHerbList().size() <= 0 ? GONE : VISIBLE);
        tvHerbHint.setVisibility(GONE);
        // The editor becomes unfocusable and loses focus, so the weight cannot be typed into in
        // display mode.
        editWeight.setFocusable(false);
        editWeight.setFocusableInTouchMode(false);
        editWeight.clearFocus();

        // Status text is written into tvInfo, which was made visible above.
        interfaceEditHerb.showHerbStatus(herb, tvInfo);
        addWidthListener();
    }

    public final void showEditMode() {
        imgDelete.setVisibility(VISIBLE);
        tvIncrease.setVisibility(VISIBLE);
        tvDecrease.setVisibility(VISIBLE);
        imgInsert.setVisibility(GONE);

        tvInfo.setVisibility(GONE);
        tvReplaceHerb.setVisibility(GONE);
        if (hintEditable)
            tvHerbHint.setVisibility(VISIBLE);
        else
            tvHerbHint.setVisibility(GONE);
        // Focus goes to the weight editor before the number keyboard is shown.
        editWeight.setFocusable(true);
        editWeight.setFocusableInTouchMode(true);
        editWeight.requestFocus();
        showNumKeyBoard(this);
        addWidthListener();
    }

    public final void showInsertMode() {
        imgDelete.setVisibility(VISIBLE);
        tvIncrease.setVisibility(VISIBLE);
        tvDecrease.setVisibility(VISIBLE);
        imgInsert.setVisibility(VISIBLE);
        tvHerbHint.setVisibility(VISIBLE);
        tvInfo.setVisibility(GONE);

        // The final hint visibility comes from hintEditable, replacing the VISIBLE set a few lines
        // earlier.
        if (hintEditable)
            tvHerbHint.setVisibility(VISIBLE);
        else
            tvHerbHint.setVisibility(GONE);
        tvReplaceHerb.setVisibility(GONE);
        editWeight.setFocusable(true);
        editWeight.setFocusableInTouchMode(true);
        editWeight.requestFocus();
        showNumKeyBoard(this);
        addWidthListener();
    }

    /**
     * Returning true consumes every event on the weight editor, so the editor's own touch handling
     * does not run. On the finger lift the parent is given this row's child index as the edited
     * one. The parent must be a HerbViewGroup, or the cast fails.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edit_herb_weight) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                HerbViewGroup herbViewGroup = (HerbViewGroup) getParent();
                herbViewGroup.setEditedIndex(herbViewGroup.indexOfChild(this));
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates let the child views' on-screen rectangles be tested directly from
        // this row.
        float xx = event.getRawX();
        float yy = event.getRawY();
        // A touch on the delete icon records this row's index as the one to delete and returns
        // false, leaving the event unhandled here.
        if (isTouchInView(imgDelete, xx, yy)) {
            HerbViewGroup herbViewGroup = (HerbViewGroup) getParent();
            herbViewGroup.setCurrDelIndex(index);
            return false;
        } else if (getState() == STATE_EDIT_ABLE || getState() == STATE_EDIT_ABLE_NOINSET) {
            //在显示插药状态下时
            if (isTouchInView(imgInsert, xx, yy) || isTouchInView(tvHerbHint, xx, yy)) {
                // In the two editable states, touches on the insert icon or the hint label are
                // likewise left unhandled, so they skip the base handling.
                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    //常用方剂有解释
    @Override
    public void parseHerb(InputHerb inputHerb) {
        // An empty or null hint leaves the label's previous text in place; the base class then
        // parses the rest of the herb.
        if (!TextUtils.isEmpty(inputHerb.getHint()))
            tvHerbHint.setText(inputHerb.getHint());
        super.parseHerb(inputHerb);
    }

    /**
     * Stores the mode and immediately reapplies the visibility, focus and width limits that go
     * with it.
     */
    public void setState(int state) {
        this.state = state;
        showViewState();
    }

    public void showViewState() {
        // Any value other than the three constants leaves the views unchanged.
        switch (state) {
            case STATE_EDIT_ABLE:
                showInsertMode();
                break;
            case STATE_EDIT_ENABLE:
                showDisplayMode();
                break;
            case STATE_EDIT_ABLE_NOINSET:
                showEditMode();
                break;
        }
    }
}
