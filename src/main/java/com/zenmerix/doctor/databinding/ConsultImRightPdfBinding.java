/*
 * Binds the consult_im_right_pdf layout. Each inflate overload inflates it and passes the root to
 * bind, which looks up six required children by ID in a fixed order. When all are found, bind
 * returns an instance holding them with the RelativeLayout root. If a lookup fails, bind stops
 * there and throws instead of returning.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightPdfBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final LinearLayout evaluationWrapper;

    @NonNull
    public final CircleImageView headRight;

    @NonNull
    public final LinearLayout layoutPdf;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final TextView time;

    public ConsultImRightPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
            @NonNull LinearLayout evaluationWrapper, @NonNull CircleImageView headRight,
            @NonNull LinearLayout layoutPdf, @NonNull ImageView loadingIcon,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.evaluationWrapper = evaluationWrapper;
        this.headRight = headRight;
        this.layoutPdf = layoutPdf;
        this.loadingIcon = loadingIcon;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root's layout_ attributes have no
     * parent to resolve against until the caller adds the view somewhere.
     */
    @NonNull
    public static ConsultImRightPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImRightPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still shapes the root's
        // layout params. Attaching happens just below, and only on request.
        View root = inflater.inflate(R.layout.consult_im_right_pdf, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImRightPdfBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first absent view. A
        // layout lacking both head_right and time reports head_right, and time is never searched.
        missingId: {
            id = R.id.error_icon;
            ImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.evaluation_wrapper;
            LinearLayout evaluationWrapper = rootView.findViewById(id);
            if (evaluationWrapper == null) {
                break missingId;
            }

            id = R.id.head_right;
            CircleImageView headRight = rootView.findViewById(id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.layout_pdf;
            LinearLayout layoutPdf = rootView.findViewById(id);
            if (layoutPdf == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            ImageView loadingIcon = rootView.findViewById(id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout, even after
            // every child was found.
            return new ConsultImRightPdfBinding((RelativeLayout) rootView, errorIcon,
                    evaluationWrapper, headRight, layoutPdf, loadingIcon, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
