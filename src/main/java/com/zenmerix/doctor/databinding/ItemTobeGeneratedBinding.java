/*
 * Binds the item_tobe_generated layout to final fields: a RelativeLayout root holding a CardView,
 * an ImageView, four TextViews and a plain View. Both inflate overloads end in bind, which walks
 * seven IDs in a fixed order. It either returns a fully populated binding or throws, naming the
 * first ID it could not find. Instances share no state, and each one refers to a single inflated
 * tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTobeGeneratedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewGenerated;

    @NonNull
    public final ImageView imgUploaded;

    @NonNull
    public final TextView tvDiabetes;

    @NonNull
    public final TextView tvPharmacy;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView tvUploadedPharmacy;

    /**
     * Typed only as View, so callers get just the generic View methods on it, such as visibility,
     * without a cast.
     */
    @NonNull
    public final View viewSplit;

    /**
     * Argument order must match the call in bind; swapping two TextView arguments still compiles
     * but binds the wrong views to the fields.
     */
    public ItemTobeGeneratedBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewGenerated, @NonNull ImageView imgUploaded,
            @NonNull TextView tvDiabetes, @NonNull TextView tvPharmacy,
            @NonNull TextView tvStatusTitle, @NonNull TextView tvUploadedPharmacy,
            @NonNull View viewSplit) {
        this.rootView = rootView;
        this.cardViewGenerated = cardViewGenerated;
        this.imgUploaded = imgUploaded;
        this.tvDiabetes = tvDiabetes;
        this.tvPharmacy = tvPharmacy;
        this.tvStatusTitle = tvStatusTitle;
        this.tvUploadedPharmacy = tvUploadedPharmacy;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTobeGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTobeGeneratedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the view returned is the layout root and not
        // parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_tobe_generated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTobeGeneratedBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups, each reassigning id first; if the first five succeed and
        // tv_uploaded_pharmacy is absent, the block exits with id equal to
        // R.id.tv_uploaded_pharmacy, and view_split is never searched.
        missingId: {
            id = R.id.cardView_generated;
            CardView cardViewGenerated = rootView.findViewById(id);
            if (cardViewGenerated == null) {
                break missingId;
            }

            id = R.id.img_uploaded;
            ImageView imgUploaded = rootView.findViewById(id);
            if (imgUploaded == null) {
                break missingId;
            }

            id = R.id.tv_diabetes;
            TextView tvDiabetes = rootView.findViewById(id);
            if (tvDiabetes == null) {
                break missingId;
            }

            id = R.id.tv_pharmacy;
            TextView tvPharmacy = rootView.findViewById(id);
            if (tvPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView tvStatusTitle = rootView.findViewById(id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_uploaded_pharmacy;
            TextView tvUploadedPharmacy = rootView.findViewById(id);
            if (tvUploadedPharmacy == null) {
                break missingId;
            }

            id = R.id.view_split;
            // The target type is plain View, so any view class carrying this ID satisfies the
            // lookup.
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // RelativeLayout.
            return new ItemTobeGeneratedBinding((RelativeLayout) rootView, cardViewGenerated,
                    imgUploaded, tvDiabetes, tvPharmacy, tvStatusTitle, tvUploadedPharmacy,
                    viewSplit);
        }
        // Converts the saved int into a resource name, such as the entry for tv_uploaded_pharmacy
        // in the case above, so the failure message points at the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
