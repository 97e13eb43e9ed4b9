/*
 * Binds the consult_im_system layout: a LinearLayout root with just two required TextViews, time
 * and tv_txt. Inflation goes through bind, which returns an instance only when both are found and
 * otherwise throws naming the missing ID.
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

public final class ConsultImSystemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvTxt;

    public ConsultImSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
            @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.time = time;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsultImSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies only layout params. The view is attached just below when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.consult_im_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImSystemBinding bind(@NonNull View rootView) {
        int id;
        // time is searched first, so if both IDs are absent the exception names time.
        missingId: {
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = rootView.findViewById(id);
            if (tvTxt == null) {
                break missingId;
            }

            // Unlike the other consult layouts, the root here must be a LinearLayout; any other
            // root type throws ClassCastException.
            return new ConsultImSystemBinding((LinearLayout) rootView, time, tvTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
