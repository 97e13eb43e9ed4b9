/*
 * Holds the edit field and the title text of the item_setting_common_et layout. bind looks up
 * et_content and then tv_title under the given root and builds the holder, or throws with the
 * resource name of the first one missing. The inflate overloads inflate the layout and pass its
 * root to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemSettingCommonEtBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvTitle;

    public ItemSettingCommonEtBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingCommonEtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingCommonEtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the ConstraintLayout root is returned; the manual
        // addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_setting_common_et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingCommonEtBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw with id still set. If et_content is absent, tv_title is never
        // searched and the message names et_content.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, and the holder is built only
            // once both lookups have succeeded.
            return new ItemSettingCommonEtBinding((ConstraintLayout) rootView, etContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
