/*
 * Wraps the single TextView that makes up the whole layout_tab_income layout so callers get it
 * typed as a TextView; inflate builds the view and hands it to bind, and getRoot returns that same
 * object.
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

public final class LayoutTabIncomeBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutTabIncomeBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static LayoutTabIncomeBinding bind(@NonNull View view) {
        // The root is the only view held, so no child lookup is needed. A null argument raises
        // NullPointerException naming rootView, and a root that is not a TextView fails the cast.
        if (view != null) {
            return new LayoutTabIncomeBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutTabIncomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTabIncomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_tab_income, viewGroup, false);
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
