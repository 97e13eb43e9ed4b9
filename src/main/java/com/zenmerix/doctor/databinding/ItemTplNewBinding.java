/*
 * Binds the item_tpl_new layout, a LinearLayout holding three TextViews, to final fields. Inflate
 * always routes into bind, which finds each TextView by ID. Bind returns a binding only when all
 * three exist; otherwise it throws with the name of the missing ID.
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

public final class ItemTplNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns; bind passes in views it has already verified.
     */
    public ItemTplNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
                              @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTplNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTplNewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, which bind needs; attaching happens
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tpl_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTplNewBinding bind(@NonNull View rootView) {
        int id;
        // With tv_desc and tv_time present but tv_title absent, the last check breaks out and id
        // stays R.id.tv_title.
        missingId: {
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout, or it throws ClassCastException.
            return new ItemTplNewBinding((LinearLayout) rootView, tvDesc, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The concatenated message names the resource, such as tv_title in the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
