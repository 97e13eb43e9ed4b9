package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.zenmerix.doctor.databinding.ItemHerbVerticalBinding;
import com.zenmerix.doctor.widgets.BaseHerbLayout;

/**
 * One herb row of the prescription in list form: name, stock note and limit hint, the weight
 * with its unit and the plus and minus buttons. Tapping the weight opens the number board for
 * this row.
 */
public class VerticalHerbLayout extends BaseHerbLayout {

    public VerticalHerbLayout(Context context) {
        this(context, null);
    }

    public VerticalHerbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemHerbVerticalBinding binding = ItemHerbVerticalBinding.inflate(LayoutInflater.from(context), this, true);
        imgDelete = binding.imgDeleteHerb;
        tvIncrease = binding.tvIncrease;
        tvDecrease = binding.tvDecrease;
        editWeight = binding.editHerbWeight;
        tvHerbName = binding.tvHerbName;
        tvUnit = binding.tvUnit;
        tvInfo = binding.tvInfo;
        tvHerbHint = binding.tvHerbHint;
        tvReplaceHerb = binding.tvReplaceHerb;
        editWeight.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    weightRequestFocus();
                }
                return true;
            }
        });
    }

    /** Puts the cursor in the weight and opens the number board for this row. */
    public void weightRequestFocus() {
        editWeight.setFocusable(true);
        editWeight.setFocusableInTouchMode(true);
        editWeight.requestFocus();
        showNumKeyBoard(this);
    }
}
