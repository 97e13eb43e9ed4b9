/*
 * Binds textview_search_tpl, where the root TextView is the entire layout, so the binding just
 * holds it. inflate uses the parent only for layout params during inflation and attaches through
 * addView when attachToParent is true. bind checks for null and casts.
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

public final class TextviewSearchTplBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public TextviewSearchTplBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextviewSearchTplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewSearchTplBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so only its layout params are used. A true
        // attachToParent below needs a non-null parent.
        View root = inflater.inflate(R.layout.textview_search_tpl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewSearchTplBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TextviewSearchTplBinding((TextView) rootView);
    }
}
