/*
 * Binds the item_batch_keep_herb layout, a RelativeLayout root holding a LinearLayout and a title
 * TextView, to typed fields. Either inflate overload leads into bind, which looks up both children
 * by id and throws NullPointerException naming the first one absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemBatchKeepHerbBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContainerHerb;

    @NonNull
    public final TextView tvOriginHerbTitle;

    public ItemBatchKeepHerbBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llContainerHerb, @NonNull TextView tvOriginHerbTitle) {
        this.rootView = rootView;
        this.llContainerHerb = llContainerHerb;
        this.tvOriginHerbTitle = tvOriginHerbTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchKeepHerbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchKeepHerbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, so the parent only contributes
        // layout params. Attaching follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_batch_keep_herb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchKeepHerbBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view not found. If
        // only tv_origin_herb_title is missing, ll_container_herb passes and the message carries
        // the title's resource name.
        int id;
        missingId: {
            id = R.id.ll_container_herb;
            LinearLayout llContainerHerb = (LinearLayout) rootView.findViewById(id);
            if (llContainerHerb == null) {
                break missingId;
            }

            id = R.id.tv_origin_herb_title;
            TextView tvOriginHerbTitle = (TextView) rootView.findViewById(id);
            if (tvOriginHerbTitle == null) {
                break missingId;
            }

            // Both lookups have passed by here. The cast throws ClassCastException if the layout's
            // root is not a RelativeLayout.
            return new ItemBatchKeepHerbBinding((RelativeLayout) rootView, llContainerHerb,
                    tvOriginHerbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
