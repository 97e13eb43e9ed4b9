/*
 * Wraps the view_service_settings_big_switch layout, a ConstraintLayout root with six children
 * found by id. inflate creates the tree, optionally adds it to a parent, and passes it to bind.
 * bind checks the ids in order and throws on the first one it cannot find, naming it in the
 * message. The resulting final fields point at the live views, so changing them changes what the
 * layout shows.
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

public final class ViewServiceSettingsBigSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    public ViewServiceSettingsBigSwitchBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView ivCheck, @NonNull ImageView ivTip, @NonNull TextView tvNew,
                                                @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivTip = ivTip;
        this.tvNew = tvNew;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewServiceSettingsBigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent-derived layout params and is left detached for
        // the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceSettingsBigSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, so it uses parent only for layout params.
        // The addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_service_settings_big_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceSettingsBigSwitchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookups run in field order. If tv_subTitle is missing, the first three succeed, id is
        // left as R.id.tv_subTitle, and the break jumps straight to the throw.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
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

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child id is reported before a wrong root type
            // could raise a ClassCastException.
            return new ViewServiceSettingsBigSwitchBinding((ConstraintLayout) rootView, ivCheck,
                    ivTip, tvNew, tvSubTitle, tvTitle, viewLine);
        }
        // getResourceName gives a package:id/entry string, which the message shows in place of the
        // raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
