/*
 * Inflates a titled form field and fills it from the layout's attributes. The required flag
 * decides which of the two marks shows. getEditText gives callers the field itself, so they can
 * read it or listen to it.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.LayoutOptionFocuseditBinding;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

/**
 * A titled input of a form: the title (android:title), a required mark or an optional mark
 * (required), and the field with its hint (android:hint).
 */
public class EditOptionView extends FrameLayout {
    private final LayoutOptionFocuseditBinding binding;

    public EditOptionView(Context context) {
        this(context, null);
    }

    public EditOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true adds the inflated layout as this frame's child.
        binding = LayoutOptionFocuseditBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditOptionView);
        binding.tvTitle.setText(a.getText(R.styleable.EditOptionView_android_title));
        binding.edit.setHint(a.getText(R.styleable.EditOptionView_android_hint));
        boolean required = a.getBoolean(R.styleable.EditOptionView_required, false);
        // Every attribute is read before the TypedArray is given back.
        a.recycle();
        // Exactly one of the two marks shows; when the attribute is left out, the field counts as
        // optional.
        binding.tvRequired.setVisibility(required ? VISIBLE : GONE);
        binding.tvOption.setVisibility(required ? GONE : VISIBLE);
    }

    public FocusChangeEditText getEditText() {
        return binding.edit;
    }
}
