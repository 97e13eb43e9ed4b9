package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmerix.doctor.databinding.LayoutChatTagBinding;

/**
 * The consultation's tag in the chat header: a filled left part (the price) pointing by a
 * triangle at the right part (the order type), inside one outline of the tag's colour.
 */
public class ChatTag extends LinearLayout {
    private final LayoutChatTagBinding binding;

    public ChatTag(Context context) {
        this(context, null);
    }

    public ChatTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutChatTagBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void updateLeft(String text) {
        binding.tvLeft.setText(text);
    }

    /**
     * Colours the tag: an outline strokeWidth wide and the left part in bgColor, the right part's
     * text rightText in fontColor (both "#rrggbb").
     */
    public void refreshStyleWidth(int strokeWidth, String bgColor, String fontColor, String rightText) {
        int bg = Color.parseColor(bgColor);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(4);
        outline.setStroke(strokeWidth, bg);
        outline.setColor(Color.WHITE);
        binding.parentLayout.setBackground(outline);
        binding.tvLeft.setBackgroundColor(bg);
        binding.tvLeft.setTextColor(Color.WHITE);
        binding.viewTriangle.setColor(bg);
        binding.tvRight.setText(rightText);
        binding.tvRight.setTextColor(Color.parseColor(fontColor));
    }
}
