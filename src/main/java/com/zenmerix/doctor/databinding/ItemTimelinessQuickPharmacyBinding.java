/*
 * Gives code access to the item_timeliness_quick_pharmacy layout through final references to an
 * ImageView, three TextViews and the ConstraintLayout root. Callers either inflate the layout here
 * or pass an already inflated view to bind. Both ways end in bind, which looks up each child by ID
 * and throws if one is absent, so any binding that gets constructed is complete.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTimelinessQuickPharmacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvHerbDesc;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvPharmacyName;

    /**
     * No checks happen here; a caller using this constructor directly takes on the non-null
     * contract that bind otherwise enforces.
     */
    public ItemTimelinessQuickPharmacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgIcon, @NonNull TextView tvHerbDesc, @NonNull TextView tvOption,
            @NonNull TextView tvPharmacyName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvHerbDesc = tvHerbDesc;
        this.tvOption = tvOption;
        this.tvPharmacyName = tvPharmacyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the binding was built from, which is the view a caller places on
        // screen.
        return rootView;
    }

    @NonNull
    public static ItemTimelinessQuickPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for detached inflation: with a null parent, the root receives no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelinessQuickPharmacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_timeliness_quick_pharmacy, parent, false);
        // Attaching here rather than through the inflater's flag means bind always receives the
        // layout's own root; a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelinessQuickPharmacyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first one that returns null ends the block, so later
        // IDs are never searched.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_herb_desc;
            TextView tvHerbDesc = rootView.findViewById(id);
            if (tvHerbDesc == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = rootView.findViewById(id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_pharmacy_name;
            TextView tvPharmacyName = rootView.findViewById(id);
            if (tvPharmacyName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; binding a root of another type
            // throws ClassCastException.
            return new ItemTimelinessQuickPharmacyBinding((ConstraintLayout) rootView, imgIcon,
                    tvHerbDesc, tvOption, tvPharmacyName);
        }
        // With img_icon found but tv_option missing, id is R.id.tv_option here, so the message
        // names tv_option rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
