/*
 * Gives typed access to the item_area_desc layout: a LinearLayout root holding two TextViews and
 * one NumTextView from the mvp widgets package. Inflation and direct binding both end in bind.
 * bind looks the three children up and builds the holder only when all are present.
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
import com.zenmerix.mvp.widgets.NumTextView;

public final class ItemAreaDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as NumTextView; if the tv_tip view is a different class, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final NumTextView tvTip;

    @NonNull
    public final TextView tvTitle;

    public ItemAreaDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull NumTextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout parameters here; attaching happens
        // afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_area_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaDescBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            NumTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after tv_content, tv_tip and tv_title are all found, in that order.
            return new ItemAreaDescBinding((LinearLayout) rootView, tvContent, tvTip, tvTitle);
        }
        // Example: a layout lacking tv_tip leaves id at R.id.tv_tip, so the message ends with that
        // resource's name and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
