/*
 * Builds a row of tab views inside a rounded, outlined container. setTabData replaces that row
 * with one inflated tab per title and paints only the first tab as selected. The constructor
 * creates the container and its outline once, so setTabData can be called again to rebuild the
 * tabs.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenmerix.doctor.databinding.LayoutTabSegmentBinding;

/**
 * Titles side by side in one outlined segment bar, the first one filled.
 */
public class SegmentTabLayout extends FrameLayout {
    private static final int COLOR = 0xFFFF6B3D;
    private final LinearLayout tabsContainer;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        GradientDrawable outline = new GradientDrawable();
        // The stroke is one dp rounded down to whole pixels, but never under 1px, so it still
        // shows on low-density screens.
        outline.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), COLOR);
        outline.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        tabsContainer.setBackground(outline);
        // A wrap-content width lets the outline hug the tabs rather than span the whole layout.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        // Old tabs are removed first, so repeated calls do not pile up; an empty array leaves only
        // the empty outline.
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            LayoutTabSegmentBinding tab = LayoutTabSegmentBinding.inflate(inflater, tabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            // Only index 0 is marked: it gets a filled background with white text, while the other
            // tabs show coloured text on the container's outline.
            boolean selected = i == 0;
            tab.tvTabTitle.setTextColor(selected ? Color.WHITE : COLOR);
            if (selected) {
                tab.getRoot().setBackgroundColor(COLOR);
            }
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
