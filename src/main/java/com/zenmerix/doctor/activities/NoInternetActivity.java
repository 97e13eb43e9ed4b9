/*
 * Shows a fixed layout whose back button closes the screen. It extends Activity directly, so it
 * sets its own content view instead of supplying one to a base class.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

public class NoInternetActivity extends Activity {
    @BindView(R.id.img_back)
    public ImageButton imgBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, or imgBack cannot be found.
        setContentView(R.layout.layout_no_internet);
        ButterKnife.bind(this);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
