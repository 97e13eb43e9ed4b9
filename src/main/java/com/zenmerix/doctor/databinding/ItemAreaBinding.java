/*
 * Binds the item_area layout, a LinearLayout root with a single TextView, so callers reach the
 * text view through a field instead of searching for it.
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

public final class ItemAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvArea;

    public ItemAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea) {
        this.rootView = rootView;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the returned root is detached
        // and must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing it is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new ItemAreaBinding((LinearLayout) rootView, tvArea);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message,
        // e.g. ending in id/tv_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
