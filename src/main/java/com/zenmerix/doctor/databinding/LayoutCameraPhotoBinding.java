/*
 * Binds the layout_camera_photo tree, a LinearLayout root holding three TextViews found by ID,
 * into final fields. Both inflate overloads end in bind, and bind can also be called directly on a
 * view inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutCameraPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOptionOne;

    @NonNull
    public final TextView tvOptionTwo;

    public LayoutCameraPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvOptionOne, @NonNull TextView tvOptionTwo) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree: with no parent, the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_camera_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_cancel, tv_optionOne, tv_optionTwo. If several are absent,
        // only the first is reported, because id still holds it when control leaves this block.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel != null) {
                id = R.id.tv_optionOne;
                TextView tvOptionOne = rootView.findViewById(id);
                if (tvOptionOne != null) {
                    id = R.id.tv_optionTwo;
                    TextView tvOptionTwo = rootView.findViewById(id);
                    if (tvOptionTwo != null) {
                        // Returning here skips the throw; every other path out of the labeled
                        // block ends at it.
                        return new LayoutCameraPhotoBinding((LinearLayout) rootView, tvCancel, tvOptionOne, tvOptionTwo);
                    }
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
