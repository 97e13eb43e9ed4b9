/*
 * Binds the consult_im_right_video layout: nine required children (a CircleImageView, three
 * ImageViews, a RelativeLayout and four TextViews) under a RelativeLayout root. Both inflate
 * overloads end in bind, which finds the children one by one and builds the instance only when all
 * nine exist. A failed lookup ends the search and becomes a NullPointerException naming that ID,
 * so callers either get every field or no binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleImageView headRight;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final ImageView imgIconType;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTxt;

    /**
     * Argument order must follow the constructor call in bind; the four TextView parameters are
     * interchangeable to the compiler.
     */
    public ConsultImRightVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView headRight, @NonNull ImageView imgError,
            @NonNull ImageView imgIconType, @NonNull ImageView imgLoading,
            @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
            @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.headRight = headRight;
        this.imgError = imgError;
        this.imgIconType = imgIconType;
        this.imgLoading = imgLoading;
        this.layoutCard = layoutCard;
        this.time = time;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTxt = tvTxt;
    }

    /**
     * Returns the constructor's root unchanged, so repeated calls give the same view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ConsultImRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImRightVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root, which bind needs.
        // parent only contributes layout params until the optional addView below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.consult_im_right_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImRightVideoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path can read the last ID tried.
        int id;
        // Search order fixes which ID is reported: with img_icon_type and tv_title both absent,
        // img_icon_type is named because lookups stop at the first null.
        missingId: {
            id = R.id.head_right;
            CircleImageView headRight = rootView.findViewById(id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.img_error;
            ImageView imgError = rootView.findViewById(id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.img_icon_type;
            ImageView imgIconType = rootView.findViewById(id);
            if (imgIconType == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.layout_card;
            // The result is assigned as RelativeLayout, so another view class under layout_card
            // throws ClassCastException instead of reaching the missing-ID path.
            RelativeLayout layoutCard = rootView.findViewById(id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = rootView.findViewById(id);
            if (tvTxt == null) {
                break missingId;
            }

            // ClassCastException follows here if the root is not a RelativeLayout, even though all
            // nine children were found.
            return new ConsultImRightVideoBinding((RelativeLayout) rootView, headRight, imgError,
                    imgIconType, imgLoading, layoutCard, time, tvContent, tvTitle, tvTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
