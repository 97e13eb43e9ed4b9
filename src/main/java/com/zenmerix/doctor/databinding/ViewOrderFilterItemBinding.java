/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no id lookups and exposes
 * that one view as both rootView and tv.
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

public final class ViewOrderFilterItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tv;

    public ViewOrderFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to place the returned TextView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. Attaching, when asked for, is done
        // by addView, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_order_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderFilterItemBinding bind(@NonNull View rootView) {
        // This explicit check is the only null guard on this path, because no child lookup runs
        // that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast succeeds only when the root is a TextView; any other root throws
        // ClassCastException. The same reference is then stored twice below.
        TextView tv = (TextView) rootView;

        return new ViewOrderFilterItemBinding((TextView) rootView, tv);
    }
}
