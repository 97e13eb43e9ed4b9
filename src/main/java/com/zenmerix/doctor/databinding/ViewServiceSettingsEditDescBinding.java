/*
 * Wraps the view_service_settings_edit_desc layout: a ConstraintLayout root with one ImageView,
 * three TextViews and a plain View, all found by id. inflate builds the tree and calls bind. bind
 * looks the five children up in order and returns a binding only when all of them exist; otherwise
 * it throws, naming the first id it could not find.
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

public final class ViewServiceSettingsEditDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvPlaceHolder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View viewLine;

    public ViewServiceSettingsEditDescBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivArrow, @NonNull TextView tvPlaceHolder,
                                               @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvPlaceHolder = tvPlaceHolder;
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
    public static ViewServiceSettingsEditDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent layout params; the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceSettingsEditDescBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed here, only addView attaches the root, once, and only when
        // attachToParent is true. That path needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_service_settings_edit_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceSettingsEditDescBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookups stop at the first failure. If tv_placeHolder is missing, ivArrow has already
        // been found, id holds R.id.tv_placeHolder, and the break skips the return.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_placeHolder;
            TextView tvPlaceHolder = rootView.findViewById(id);
            if (tvPlaceHolder == null) {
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

            // The cast comes after all lookups, so a complete tree whose root is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view error.
            return new ViewServiceSettingsEditDescBinding((ConstraintLayout) rootView, ivArrow,
                    tvPlaceHolder, tvTitle, tvValue, viewLine);
        }
        // The resource name, of the form package:id/entry, replaces the bare integer so the
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
