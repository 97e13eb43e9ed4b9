/*
 * Gives typed access to the item_timing layout, which holds a FlowLayout and three TextViews under
 * a RelativeLayout root. The static factories form one chain, from inflate to inflate to bind, and
 * bind creates an instance only after every child lookup succeeds. Fields are final, so each
 * binding stays tied to the one view tree it was built from.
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
import com.zenmerix.im.widget.FlowLayout;

public final class ItemTimingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FlowLayout flowLayoutTaboo;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvFrame;

    @NonNull
    public final TextView tvNothing;

    /**
     * Takes views that are already resolved and performs no lookup of its own.
     */
    public ItemTimingBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowLayoutTaboo,
            @NonNull TextView tvAdd, @NonNull TextView tvFrame, @NonNull TextView tvNothing) {
        this.rootView = rootView;
        this.flowLayoutTaboo = flowLayoutTaboo;
        this.tvAdd = tvAdd;
        this.tvFrame = tvFrame;
        this.tvNothing = tvNothing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // somewhere for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the view returned here is the layout
        // root itself, which both bind and the optional addView below need.
        View root = inflater.inflate(R.layout.item_timing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: any null lookup breaks out to the error path
        // below, with id naming the view that failed.
        missingId: {
            id = R.id.flow_layout_taboo;
            FlowLayout flowLayoutTaboo = rootView.findViewById(id);
            if (flowLayoutTaboo == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_frame;
            TextView tvFrame = rootView.findViewById(id);
            if (tvFrame == null) {
                break missingId;
            }

            id = R.id.tv_nothing;
            TextView tvNothing = rootView.findViewById(id);
            if (tvNothing == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a RelativeLayout for
            // the cast to work.
            return new ItemTimingBinding((RelativeLayout) rootView, flowLayoutTaboo, tvAdd, tvFrame,
                    tvNothing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException; if only tv_nothing is absent, the
        // message is "Missing required view with ID: " followed by tv_nothing's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
