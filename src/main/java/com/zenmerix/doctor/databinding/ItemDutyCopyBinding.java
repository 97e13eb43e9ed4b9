/*
 * Holds references to the item_duty_copy layout: a RelativeLayout root and the TextView found as
 * tv_duty_name. inflate creates the view tree and passes it to bind. bind fails fast if the child
 * is absent, so a constructed instance never holds a null field.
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

public final class ItemDutyCopyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvDutyName;

    public ItemDutyCopyBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.tvDutyName = textView;
    }

    @NonNull
    public static ItemDutyCopyBinding bind(@NonNull View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_duty_name);
        // Failing here, before the constructor runs, keeps the non-null contract on tvDutyName.
        // The message carries the full resource name of the missing ID.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_duty_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemDutyCopyBinding((RelativeLayout) view, textView);
    }

    @NonNull
    public static ItemDutyCopyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDutyCopyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_duty_copy, viewGroup, false);
        // Attaching is done by this call, not by the inflater, so a true z with a null viewGroup
        // makes addView throw a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
