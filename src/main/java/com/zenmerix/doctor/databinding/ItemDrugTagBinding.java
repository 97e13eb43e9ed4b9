/*
 * Wraps a layout whose root is a single TextView, so rootView and tvDrugTt always hold the same
 * object. Both inflate overloads build the view and hand it to bind, which casts the root and
 * builds the holder.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import java.util.Objects;

public final class ItemDrugTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvDrugTt;

    public ItemDrugTagBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvDrugTt = textView2;
    }

    @NonNull
    public static ItemDrugTagBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A root
        // that is not a TextView fails on the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemDrugTagBinding(textView, textView);
    }

    @NonNull
    public static ItemDrugTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDrugTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only to supply layout parameters. Attaching happens separately
        // below, so when z is true viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_drug_tag, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
