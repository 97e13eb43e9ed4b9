/*
 * Wraps the view_service_settings_desc_picker layout, exposing the ConstraintLayout root under two
 * fields and seven child views found by id. The clPicker field comes from casting the root itself
 * rather than from a lookup, so rootView and clPicker always refer to the same object when built
 * by bind. inflate creates the tree and passes it to bind. bind checks the remaining ids in order
 * and throws on the first missing one, giving its resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewServiceSettingsDescPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPicker;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View viewLine;

    /**
     * When called from bind, rootView and clPicker receive the same reference. The constructor
     * stores both without comparing them.
     */
    public ViewServiceSettingsDescPickerBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout clPicker, @NonNull ImageView ivArrow,
                                                 @NonNull ImageView ivTip, @NonNull TextView tvNew, @NonNull TextView tvSubTitle,
                                                 @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clPicker = clPicker;
        this.ivArrow = ivArrow;
        this.ivTip = ivTip;
        this.tvNew = tvNew;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewServiceSettingsDescPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceSettingsDescPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A given parent shapes the root's layout params, and
        // addView below attaches the root when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_service_settings_desc_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceSettingsDescPickerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing id could be reported.
            ConstraintLayout clPicker = (ConstraintLayout) rootView;

            // From here the labeled block works by id: if tv_value is missing, id is left as
            // R.id.tv_value and the break jumps to the throw after the block.
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is passed both as a fresh cast and as the earlier clPicker cast, which is
            // why the two fields hold the same view.
            return new ViewServiceSettingsDescPickerBinding((ConstraintLayout) rootView, clPicker,
                    ivArrow, ivTip, tvNew, tvSubTitle, tvTitle, tvValue, viewLine);
        }
        // Converts the failing id to a package:id/entry name so the error shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
