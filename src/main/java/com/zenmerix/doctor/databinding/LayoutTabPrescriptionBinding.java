/*
 * Holds typed references to the root ConstraintLayout of layout_tab_prescription and its two
 * children, img_red and tv_tab. inflate builds the view tree and passes it to bind, which finds
 * each child by id and throws at once if one is absent; the resulting object exposes the views as
 * final fields.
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

public final class LayoutTabPrescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgRed;
    @NonNull
    public final TextView tvTab;

    public LayoutTabPrescriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imgRed = imageView;
        this.tvTab = textView;
    }

    @NonNull
    public static LayoutTabPrescriptionBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the exception below names the first missing child;
        // for example, if img_red is found but tv_tab is not, i is already R.id.tv_tab when the
        // throw runs.
        int i = R.id.img_red;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_red);
        if (imageView != null) {
            i = R.id.tv_tab;
            TextView textView = (TextView) view.findViewById(R.id.tv_tab);
            if (textView != null) {
                return new LayoutTabPrescriptionBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTabPrescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabPrescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the parent only supplies layout parameters and the inflated root
        // itself is returned; when z is true viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_prescription, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
