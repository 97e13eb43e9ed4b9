/*
 * Binds the consult_im_right_phone layout: fourteen required children, including a
 * ConstraintLayout and a SeekBar, under a RelativeLayout root. Inflation always goes through bind,
 * which fills the fields only when every lookup succeeds, so a returned instance has them all
 * non-null. Nothing here reads or updates the views; the fields are handed out for callers to
 * drive.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightPhoneBinding implements ViewBinding {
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
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final ConstraintLayout rlSeekbar;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvTxt;

    /**
     * Parameter order matches the constructor call at the end of bind. Since many parameters share
     * the TextView or ImageView type, swapping two of them would still compile but bind the wrong
     * views.
     */
    public ConsultImRightPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView headRight, @NonNull ImageView imgError,
            @NonNull ImageView imgIconType, @NonNull ImageView imgLoading, @NonNull ImageView ivPlay,
            @NonNull RelativeLayout layoutCard, @NonNull ConstraintLayout rlSeekbar,
            @NonNull SeekBar seekbar, @NonNull TextView time, @NonNull TextView tvContent,
            @NonNull TextView tvPlayTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
            @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.headRight = headRight;
        this.imgError = imgError;
        this.imgIconType = imgIconType;
        this.imgLoading = imgLoading;
        this.ivPlay = ivPlay;
        this.layoutCard = layoutCard;
        this.rlSeekbar = rlSeekbar;
        this.seekbar = seekbar;
        this.time = time;
        this.tvContent = tvContent;
        this.tvPlayTime = tvPlayTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.tvTxt = tvTxt;
    }

    /**
     * Hands back the root given to the constructor, with the RelativeLayout type kept for callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, leaving the inflated view detached.
     */
    @NonNull
    public static ConsultImRightPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImRightPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and the addView
        // below attaches on request. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.consult_im_right_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImRightPhoneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value is still readable after a break.
        int id;
        // Lookups run in a fixed order and stop at the first failure. If img_loading and tv_txt
        // are both absent, img_loading is the ID reported, and the ten lookups after it never run.
        missingId: {
            id = R.id.head_right;
            // findViewById returns its generic type, so a view under this ID of another class
            // throws ClassCastException on assignment instead of being reported as missing.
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

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.layout_card;
            RelativeLayout layoutCard = rootView.findViewById(id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.rl_seekbar;
            ConstraintLayout rlSeekbar = rootView.findViewById(id);
            if (rlSeekbar == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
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

            id = R.id.tv_play_time;
            TextView tvPlayTime = rootView.findViewById(id);
            if (tvPlayTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = rootView.findViewById(id);
            if (tvTxt == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed, so a root of
            // another type still costs the full search before the ClassCastException.
            return new ConsultImRightPhoneBinding((RelativeLayout) rootView, headRight, imgError,
                    imgIconType, imgLoading, ivPlay, layoutCard, rlSeekbar, seekbar, time, tvContent,
                    tvPlayTime, tvTitle, tvTotalTime, tvTxt);
        }
        // getResourceName gives the ID's package:type/entry name for the message. The exception is
        // a NullPointerException, not a resource lookup error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
