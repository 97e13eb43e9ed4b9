package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.BtnSpecificationBinding;

/**
 * One of the packing choices (bulk or small packs): its label, and a check mark in the corner
 * while it is the chosen one.
 */
public class SpecificationBtn extends RelativeLayout {
    private final BtnSpecificationBinding binding;

    public SpecificationBtn(Context context) {
        this(context, null);
    }

    public SpecificationBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BtnSpecificationBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvMinipackage.setText(a.getText(0));
        a.recycle();
        chooseNot();
    }

    /** The label of this choice. */
    public void setStrs(String strs) {
        binding.tvMinipackage.setText(strs);
    }

    public void choose() {
        setSelected(true);
        binding.imgRight.setVisibility(VISIBLE);
    }

    public void chooseNot() {
        setSelected(false);
        binding.imgRight.setVisibility(GONE);
    }

    public boolean chosed() {
        return isSelected();
    }
}
