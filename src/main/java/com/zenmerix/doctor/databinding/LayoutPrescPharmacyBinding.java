/*
 * Wraps a layout whose top view is a RelativeLayout, together with twelve views found under it, in
 * final fields. These are an image, a nested layout of each kind, text views and two views typed
 * only as View. inflate builds the hierarchy and passes it to bind, which looks up each id in a
 * fixed order. bind throws with the name of the first id it cannot find before any object is
 * created.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPrescPharmacyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgPharmacy;

    @NonNull
    public final LinearLayout layoutHerbTake;

    /**
     * Shares the root's RelativeLayout type, so swapping it with root in a constructor call
     * compiles but leaves getRoot returning the wrong container.
     */
    @NonNull
    public final RelativeLayout layoutPharmacy;

    @NonNull
    public final TextView tvChangePharmacy;

    @NonNull
    public final TextView tvChooseTemplate;

    @NonNull
    public final TextView tvDetailed;

    @NonNull
    public final TextView tvOptionalTitle;

    @NonNull
    public final TextView tvPharmacy;

    @NonNull
    public final TextView tvSurplusPharmacy;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Typed only as View, so a widget of any class carrying this id passes bind without a cast
     * failure.
     */
    @NonNull
    public final View viewSplit;

    @NonNull
    public final View viewSplit2;

    /**
     * Stores references unchecked in alphabetical field order; only bind ensures that none is
     * null.
     */
    public LayoutPrescPharmacyBinding(@NonNull RelativeLayout root, @NonNull ImageView imgPharmacy,
                                      @NonNull LinearLayout layoutHerbTake,
                                      @NonNull RelativeLayout layoutPharmacy,
                                      @NonNull TextView tvChangePharmacy,
                                      @NonNull TextView tvChooseTemplate, @NonNull TextView tvDetailed,
                                      @NonNull TextView tvOptionalTitle, @NonNull TextView tvPharmacy,
                                      @NonNull TextView tvSurplusPharmacy, @NonNull TextView tvUnitPrice,
                                      @NonNull View viewSplit, @NonNull View viewSplit2) {
        this.root = root;
        this.imgPharmacy = imgPharmacy;
        this.layoutHerbTake = layoutHerbTake;
        this.layoutPharmacy = layoutPharmacy;
        this.tvChangePharmacy = tvChangePharmacy;
        this.tvChooseTemplate = tvChooseTemplate;
        this.tvDetailed = tvDetailed;
        this.tvOptionalTitle = tvOptionalTitle;
        this.tvPharmacy = tvPharmacy;
        this.tvSurplusPharmacy = tvSurplusPharmacy;
        this.tvUnitPrice = tvUnitPrice;
        this.viewSplit = viewSplit;
        this.viewSplit2 = viewSplit2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPrescPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrescPharmacyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching happens in the next step and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_presc_pharmacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrescPharmacyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // If tv_detailed and view_split2 are both absent, id is left holding tv_detailed's value
        // when the block breaks, the message names that one, and no check after it runs.
        missingId: {
            id = R.id.img_pharmacy;
            ImageView imgPharmacy = rootView.findViewById(id);
            if (imgPharmacy == null) {
                break missingId;
            }

            id = R.id.layout_herb_take;
            LinearLayout layoutHerbTake = rootView.findViewById(id);
            if (layoutHerbTake == null) {
                break missingId;
            }

            id = R.id.layout_pharmacy;
            RelativeLayout layoutPharmacy = rootView.findViewById(id);
            if (layoutPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_change_pharmacy;
            TextView tvChangePharmacy = rootView.findViewById(id);
            if (tvChangePharmacy == null) {
                break missingId;
            }

            id = R.id.tv_choose_template;
            TextView tvChooseTemplate = rootView.findViewById(id);
            if (tvChooseTemplate == null) {
                break missingId;
            }

            id = R.id.tv_detailed;
            TextView tvDetailed = rootView.findViewById(id);
            if (tvDetailed == null) {
                break missingId;
            }

            id = R.id.tv_optional_title;
            TextView tvOptionalTitle = rootView.findViewById(id);
            if (tvOptionalTitle == null) {
                break missingId;
            }

            id = R.id.tv_pharmacy;
            TextView tvPharmacy = rootView.findViewById(id);
            if (tvPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_surplus_pharmacy;
            TextView tvSurplusPharmacy = rootView.findViewById(id);
            if (tvSurplusPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            TextView tvUnitPrice = rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.view_split;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            id = R.id.view_split2;
            View viewSplit2 = rootView.findViewById(id);
            if (viewSplit2 == null) {
                break missingId;
            }

            // Every lookup passed at this point, but rootView itself must be a RelativeLayout or
            // this cast throws ClassCastException.
            return new LayoutPrescPharmacyBinding((RelativeLayout) rootView, imgPharmacy,
                    layoutHerbTake, layoutPharmacy, tvChangePharmacy, tvChooseTemplate, tvDetailed,
                    tvOptionalTitle, tvPharmacy, tvSurplusPharmacy, tvUnitPrice, viewSplit,
                    viewSplit2);
        }
        // Runs only after a break, converting the int id back into its package:id/name string for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
