/*
 * Wraps the diseasesugg layout, a RelativeLayout root holding one TextView. Either inflate
 * overload inflates the layout and passes its root to bind, which finds that single view and
 * builds the binding; getRoot returns the same root.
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

public final class DiseasesuggBinding implements ViewBinding {
    @NonNull
    public final TextView sugg;
    @NonNull
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public DiseasesuggBinding(@NonNull RelativeLayout rootView, @NonNull TextView sugg) {
        this.rootView = rootView;
        this.sugg = sugg;
    }

    @NonNull
    public static DiseasesuggBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiseasesuggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent after inflation and needs a non-null parent.
        View root = inflater.inflate(R.layout.diseasesugg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiseasesuggBinding bind(@NonNull View rootView) {
        // With only one required view, no id variable is tracked; a missing view throws at once,
        // naming R.id.sugg.
        TextView sugg = (TextView) rootView.findViewById(R.id.sugg);
        if (sugg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sugg)));
        }
        // The cast throws ClassCastException unless the root given to bind is a RelativeLayout.
        return new DiseasesuggBinding((RelativeLayout) rootView, sugg);
    }
}
