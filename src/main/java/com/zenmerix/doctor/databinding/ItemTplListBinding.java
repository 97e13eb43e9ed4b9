/*
 * Holds direct references to the item_tpl_list layout's views: an ImageView, a nested
 * RelativeLayout and four TextViews under a RelativeLayout root. Instances come from bind, reached
 * directly or through either inflate overload. Bind finds every child by ID and throws if any is
 * absent, so each field is set once to a real view and never changes.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTplListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSelected;

    /**
     * Same type as the root, but this is a child found by layout_name, not the root itself.
     */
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
     * Four TextView parameters come in a row; their order must match the call in bind, because a
     * swap still compiles.
     */
    public ItemTplListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
                               @NonNull RelativeLayout layoutName, @NonNull TextView tvHerbInfo,
                               @NonNull TextView tvTime, @NonNull TextView tvTplName,
                               @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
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
    public static ItemTplListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the root is created without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTplListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false gives the root layout params from parent but
        // returns the root itself rather than parent, which bind relies on.
        View root = inflater.inflate(R.layout.item_tpl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTplListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so the error path below knows which view
        // failed; a layout lacking tv_herb_info stops at the third step with id =
        // R.id.tv_herb_info.
        missingId: {
            id = R.id.img_selected;
            ImageView imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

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

            // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
            // thrown instead of the missing-view error.
            return new ItemTplListBinding((RelativeLayout) rootView, imgSelected, layoutName,
                    tvHerbInfo, tvTime, tvTplName, tvType);
        }
        // Builds the message from the resource name of the saved ID, for example tv_herb_info in
        // the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
