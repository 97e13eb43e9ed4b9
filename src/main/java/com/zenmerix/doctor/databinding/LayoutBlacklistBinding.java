/*
 * Turns the layout_blacklist view tree into a holder of typed references. The inflate overloads
 * build the tree and pass its root to bind. bind finds a back button, a relative layout and a list
 * view by ID and stores them with the root in final fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutBlacklistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton imgBack;

    @NonNull
    public final RelativeLayout layoutNone;

    @NonNull
    public final ListView lvBlack;

    public LayoutBlacklistBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgBack, @NonNull RelativeLayout layoutNone, @NonNull ListView lvBlack) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.layoutNone = layoutNone;
        this.lvBlack = lvBlack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and the parent only supplies layout params. When attachToParent is true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBlacklistBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id. A failed check therefore leaves id naming the
        // first missing view, and the throw below reports it by resource name.
        missingId: {
            id = R.id.img_back;
            ImageButton imgBack = rootView.findViewById(id);
            if (imgBack != null) {
                id = R.id.layout_none;
                RelativeLayout layoutNone = rootView.findViewById(id);
                if (layoutNone != null) {
                    id = R.id.lv_black;
                    ListView lvBlack = rootView.findViewById(id);
                    if (lvBlack != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new LayoutBlacklistBinding((LinearLayout) rootView, imgBack, layoutNone, lvBlack);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
