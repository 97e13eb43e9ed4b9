/*
 * Binds layout_tab_service, whose whole content is one TextView exposed as rootView; inflate
 * creates it and routes through bind, and getRoot hands back that same TextView.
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

public final class LayoutTabServiceBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutTabServiceBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static LayoutTabServiceBinding bind(@NonNull View view) {
        // No children are searched, so bind succeeds for any non-null TextView.
        if (view != null) {
            return new LayoutTabServiceBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters; when z is true the view is then added
        // to viewGroup, which must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_service, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
