/*
 * Binds layout_copy_desc, whose only bound view is its LinearLayout root, exposed both as rootView
 * and as layoutAlert.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutCopyDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutAlert;

    public LayoutCopyDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAlert) {
        this.rootView = rootView;
        this.layoutAlert = layoutAlert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCopyDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCopyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot stays false so bind receives the
        // root.
        View root = inflater.inflate(R.layout.layout_copy_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCopyDescBinding bind(@NonNull View rootView) {
        // bind makes no findViewById call here, so this explicit check is its only null guard; it
        // throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // layoutAlert is the root itself, so both fields always hold the same object. A root that
        // is not a LinearLayout throws ClassCastException.
        LinearLayout layoutAlert = (LinearLayout) rootView;

        return new LayoutCopyDescBinding((LinearLayout) rootView, layoutAlert);
    }
}
