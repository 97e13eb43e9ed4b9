/*
 * Wraps the item_advice layout, a LinearLayout root holding two TextViews, as typed fields. Either
 * inflate overload builds the view tree and hands it to bind, which finds both children and builds
 * the holder. bind can also be called directly on a view inflated elsewhere.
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

public final class ItemAdviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    public ItemAdviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is returned unattached and its root layout
        // parameters from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout parameters; attaching is
        // done by hand below. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.item_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdviceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            return new ItemAdviceBinding((LinearLayout) rootView, tvContent, tvLeft);
        }
        // Reached only through a break, so id still holds the lookup that failed; e.g. when
        // tv_content is found but tv_left is not, the message names tv_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
