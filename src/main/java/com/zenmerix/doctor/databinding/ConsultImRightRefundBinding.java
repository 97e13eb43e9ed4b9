/*
 * Binds the consult_im_right_refund layout to a RelativeLayout root and six required children,
 * among them the LinearLayouts evaluation_layout and layout_right_refund. The inflate overloads
 * build the view and defer to bind. bind either returns a fully populated instance or throws for
 * the first ID it cannot find.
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

public final class ConsultImRightRefundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final LinearLayout evaluationLayout;

    @NonNull
    public final CircleImageView headRight;

    @NonNull
    public final LinearLayout layoutRightRefund;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final TextView time;

    /**
     * Fields take the arguments unchanged; bind is the only path shown that checks them for null
     * first.
     */
    public ConsultImRightRefundBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView errorIcon, @NonNull LinearLayout evaluationLayout,
            @NonNull CircleImageView headRight, @NonNull LinearLayout layoutRightRefund,
            @NonNull ImageView loadingIcon, @NonNull TextView time) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.evaluationLayout = evaluationLayout;
        this.headRight = headRight;
        this.layoutRightRefund = layoutRightRefund;
        this.loadingIcon = loadingIcon;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: the new view stays detached, and its root layout_
     * attributes are not applied against any parent.
     */
    @NonNull
    public static ConsultImRightRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImRightRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the branch below so the inflater returns the layout's own root
        // rather than the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.consult_im_right_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImRightRefundBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the view that was
        // absent. With error_icon missing, the exception names error_icon and no other lookups
        // run.
        missingId: {
            id = R.id.error_icon;
            ImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            // Typed as LinearLayout, so a different view class under evaluation_layout throws
            // ClassCastException here rather than being treated as missing.
            id = R.id.evaluation_layout;
            LinearLayout evaluationLayout = rootView.findViewById(id);
            if (evaluationLayout == null) {
                break missingId;
            }

            id = R.id.head_right;
            CircleImageView headRight = rootView.findViewById(id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.layout_right_refund;
            LinearLayout layoutRightRefund = rootView.findViewById(id);
            if (layoutRightRefund == null) {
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

            // Throws ClassCastException when the root passed in is not a RelativeLayout.
            return new ConsultImRightRefundBinding((RelativeLayout) rootView, errorIcon,
                    evaluationLayout, headRight, layoutRightRefund, loadingIcon, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
