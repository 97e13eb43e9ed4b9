/*
 * Wraps the item_tpl_list_edit layout, making a RelativeLayout root, a nested RelativeLayout and
 * four TextViews reachable as final fields. It looks up the same child IDs as item_tpl_list apart
 * from the ImageView, but it inflates its own layout resource. Construction runs through inflate
 * and then bind, which resolves every child or throws before any object exists.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTplListEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutName;

    @NonNull
    public final TextView tvHerbInfo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTplName;

    @NonNull
    public final TextView tvType;

    /**
     * Stores what bind found; nothing is validated here.
     */
    public ItemTplListEditBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout layoutName, @NonNull TextView tvHerbInfo, @NonNull TextView tvTime,
                                   @NonNull TextView tvTplName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.layoutName = layoutName;
        this.tvHerbInfo = tvHerbInfo;
        this.tvTime = tvTime;
        this.tvTplName = tvTplName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTplListEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTplListEditBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept from the inflater so the call returns the new root; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_tpl_list_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTplListEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order layout_name, tv_herb_info, tv_time, tv_tpl_name, tv_type; a
        // null result at any step skips the rest and jumps past the return.
        missingId: {
            id = R.id.layout_name;
            RelativeLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.tv_herb_info;
            TextView tvHerbInfo = rootView.findViewById(id);
            if (tvHerbInfo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tpl_name;
            TextView tvTplName = rootView.findViewById(id);
            if (tvTplName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only with five non-null children; the root must be a RelativeLayout for the
            // cast to succeed.
            return new ItemTplListEditBinding((RelativeLayout) rootView, layoutName, tvHerbInfo,
                    tvTime, tvTplName, tvType);
        }
        // If layout_name and tv_herb_info exist but tv_time does not, id is R.id.tv_time here and
        // the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
