/*
 * Builds its screen in code: a vertical LinearLayout with an XLToolbar titled 待购药 on top and a
 * FrameLayout below. It then places a PrescriptionFragment for the "type" extra in that frame.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.PrescriptionFragment;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.widgets.XLToolbar;

/**
 * 待购药: the prescriptions whose patients have not bought the medicine yet, as the order list of
 * the "type" extra (the consult page opens it with "herb").
 */
public class PendingBuyActivity extends ToolbarBaseActivity {

    public XLToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new XLToolbar(this, null);
        toolbar.setToolTitle("待购药");
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // The frame needs this id because the fragment transaction names it, and fragment restore
        // looks the container up by id.
        container.setId(R.id.fragment_container);
        // Zero height with weight 1 makes the frame fill all the height left under the toolbar.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Only on first creation; after a recreate the fragment manager restores the fragment. A
        // missing "type" extra passes null.
        if (savedInstanceState == null) {
            String type = getIntent().getStringExtra("type");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, PrescriptionFragment.Companion.newInstance(type,
                            PrescriptionFragment.FROM_ORDER, "", new ArrayList<>(), 0))
                    .commitAllowingStateLoss();
        }
    }
}
