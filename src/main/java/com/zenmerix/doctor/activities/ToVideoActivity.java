/*
 * Shows a screen with a collapsing toolbar titled for pending video calls, with separate text
 * styles for its expanded and collapsed title. OnViewClick does nothing.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenmerix.doctor.R;

/**
 * 待视频
 */

public class ToVideoActivity extends BaseActivity {
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Override
    public int getLayout() {

        return R.layout.layout_to_video_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_to_video_chat);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because collapsingToolbarLayout is null until binding fills
        // it.
        collapsingToolbarLayout.setTitle("待视频");
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.name_expand);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.name_collapse);
    }

    @Override
    public void OnViewClick(View view) {

    }
}
