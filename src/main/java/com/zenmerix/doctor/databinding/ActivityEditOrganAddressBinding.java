/*
 * Wraps the activity_edit_organ_address layout, whose LinearLayout root holds one FrameLayout
 * under R.id.layout_fragment. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when that FrameLayout is present; otherwise it throws a NullPointerException that
 * names the missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityEditOrganAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutFragment;

    public ActivityEditOrganAddressBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutFragment) {
        this.rootView = rootView;
        this.layoutFragment = layoutFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditOrganAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent-specific layout params are not built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditOrganAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here, and addView does the attaching. That call
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_organ_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditOrganAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_fragment;
            FrameLayout layoutFragment = rootView.findViewById(id);
            if (layoutFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ActivityEditOrganAddressBinding((LinearLayout) rootView, layoutFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
