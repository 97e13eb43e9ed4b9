/*
 * Gives typed access to the views of the solar doctor card layout, built by inflating it or by
 * binding an existing tree. bind looks up nine descendants by id, stops at the first that is
 * absent, and passes the found views with the root to the constructor. The binding holds only
 * final references, and the views are not looked up again after construction.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * Based on layout: res/layout/layout_doctor_card_solar.xml
 */
public final class LayoutDoctorCardSolarBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Nested ConstraintLayout found by R.id.cl_info_area, a separate view from root.
     */
    @NonNull
    public final ConstraintLayout clInfoArea;

    @NonNull
    public final CircleImageView ivDoctorHead;

    @NonNull
    public final ImageView ivQr;

    /**
     * Looked up by R.id.iv_solar_terms; any ImageView or subclass of it is accepted.
     */
    @NonNull
    public final ImageView ivSolarTerms;

    @NonNull
    public final TextView tvDoctorDepartment;

    @NonNull
    public final TextView tvDoctorHospital;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvDoctorTitle;

    @NonNull
    public final TextView tvQrTips;

    /**
     * Stores the references without checks; bind supplies views it has already confirmed are
     * non-null.
     */
    public LayoutDoctorCardSolarBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clInfoArea, @NonNull CircleImageView ivDoctorHead,
            @NonNull ImageView ivQr, @NonNull ImageView ivSolarTerms,
            @NonNull TextView tvDoctorDepartment, @NonNull TextView tvDoctorHospital,
            @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
            @NonNull TextView tvQrTips) {
        this.root = root;
        this.clInfoArea = clInfoArea;
        this.ivDoctorHead = ivDoctorHead;
        this.ivQr = ivQr;
        this.ivSolarTerms = ivSolarTerms;
        this.tvDoctorDepartment = tvDoctorDepartment;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvQrTips = tvQrTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutDoctorCardSolarBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoctorCardSolarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root stays the return value, while a non-null parent
        // can still supply layout params.
        View root = inflater.inflate(R.layout.layout_doctor_card_solar, parent, false);
        // When this is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorCardSolarBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup jumps past the return to the error path, with id still holding the id
        // of the failed lookup.
        missingId: {
            id = R.id.cl_info_area;
            // findViewById also matches rootView itself and searches all of its descendants.
            ConstraintLayout clInfoArea = rootView.findViewById(id);
            if (clInfoArea == null) {
                break missingId;
            }

            id = R.id.iv_doctor_head;
            CircleImageView ivDoctorHead = rootView.findViewById(id);
            if (ivDoctorHead == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_solar_terms;
            ImageView ivSolarTerms = rootView.findViewById(id);
            if (ivSolarTerms == null) {
                break missingId;
            }

            id = R.id.tv_doctor_department;
            TextView tvDoctorDepartment = rootView.findViewById(id);
            if (tvDoctorDepartment == null) {
                break missingId;
            }

            id = R.id.tv_doctor_hospital;
            TextView tvDoctorHospital = rootView.findViewById(id);
            if (tvDoctorHospital == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = rootView.findViewById(id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_doctor_title;
            TextView tvDoctorTitle = rootView.findViewById(id);
            if (tvDoctorTitle == null) {
                break missingId;
            }

            id = R.id.tv_qr_tips;
            TextView tvQrTips = rootView.findViewById(id);
            if (tvQrTips == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens last, so if the root type is wrong and an id is
            // also missing, the missing id is reported first.
            return new LayoutDoctorCardSolarBinding((ConstraintLayout) rootView, clInfoArea,
                    ivDoctorHead, ivQr, ivSolarTerms, tvDoctorDepartment, tvDoctorHospital,
                    tvDoctorName, tvDoctorTitle, tvQrTips);
        }
        // Example: if R.id.iv_solar_terms is absent, the first three lookups succeed, the fourth
        // breaks, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
