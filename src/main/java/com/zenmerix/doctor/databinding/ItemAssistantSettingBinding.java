/*
 * Gives typed access to the views of the item_assistant_setting layout, so callers use fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and only
 * then builds the instance. The ll field is not looked up by id: it is the root cast to
 * LinearLayout, so rootView and ll hold the same object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemAssistantSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTag;

    /**
     * Only stores the references and checks nothing, so a caller that skips bind must pass views
     * from one inflated tree.
     */
    public ItemAssistantSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull LinearLayout ll, @NonNull TextView tvClose, @NonNull TextView tvName,
            @NonNull TextView tvSetting, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ll = ll;
        this.tvClose = tvClose;
        this.tvName = tvName;
        this.tvSetting = tvSetting;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssistantSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root keeps no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the root in hand, because inflating with true returns the parent
        // instead of the root. The parent, if given, still supplies layout params. When
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_assistant_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssistantSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view. If
        // tv_close is absent, for example, the message ends with its resource name, of the form
        // package:id/tv_close.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root layout doubles as the "ll" view.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.tv_close;
            TextView tvClose = (TextView) rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = (TextView) rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = (TextView) rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when all four id lookups succeed. This cast cannot fail here, because
            // ll was already cast from the same root and would have thrown ClassCastException for
            // any other root type.
            return new ItemAssistantSettingBinding((LinearLayout) rootView, ivDelete, ll, tvClose,
                    tvName, tvSetting, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
