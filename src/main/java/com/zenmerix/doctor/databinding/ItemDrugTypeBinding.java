/*
 * Gives typed access to the item_drug_type layout: a LinearLayout root and one TextView child
 * found by ID. Callers either inflate the layout, optionally attaching it, or wrap a view that is
 * already inflated. Both paths end in bind, which checks that the child exists before it builds
 * the holder.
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

public final class ItemDrugTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;

    public ItemDrugTypeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvContent = textView;
    }

    @NonNull
    public static ItemDrugTypeBinding bind(@NonNull View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        // findViewById searches the root and its descendants. When no view carries tv_content, the
        // ID's resource name is looked up so that the exception text names the missing view
        // instead of showing a bare number.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemDrugTypeBinding((LinearLayout) view, textView);
    }

    @NonNull
    public static ItemDrugTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDrugTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_drug_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
