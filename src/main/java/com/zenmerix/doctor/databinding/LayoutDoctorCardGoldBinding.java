/*
 * Gives typed access to the views of the gold doctor card layout, either by inflating that layout
 * or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind looks
 * up thirteen descendant views by resource id and passes them, with the root, to the constructor.
 * The resulting object only holds final references and never looks views up again. The root must
 * be a ConstraintLayout and every listed id must be found, or bind throws before any binding is
 * built.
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
 * Based on layout: res/layout/layout_doctor_card_gold.xml
 */
public final class LayoutDoctorCardGoldBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clTopArea;

    @NonNull
    public final ImageView ivBianque;

    /**
     * Declared as CircleImageView, so the view with R.id.iv_doctor_head must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivDoctorHead;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final TextView tvBianque;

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

    @NonNull
    public final TextView tvTips;

    /**
     * viewQr and viewQrBg are typed only as View, so any view class is accepted for those ids.
     */
    @NonNull
    public final View viewQr;

    @NonNull
    public final View viewQrBg;

    /**
     * Stores the views exactly as given with no checks, so a caller other than bind must supply
     * views that match the layout.
     */
    public LayoutDoctorCardGoldBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clTopArea, @NonNull ImageView ivBianque,
            @NonNull CircleImageView ivDoctorHead, @NonNull ImageView ivQr,
            @NonNull TextView tvBianque, @NonNull TextView tvDoctorDepartment,
            @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorName,
            @NonNull TextView tvDoctorTitle, @NonNull TextView tvQrTips, @NonNull TextView tvTips,
            @NonNull View viewQr, @NonNull View viewQrBg) {
        this.root = root;
        this.clTopArea = clTopArea;
        this.ivBianque = ivBianque;
        this.ivDoctorHead = ivDoctorHead;
        this.ivQr = ivQr;
        this.tvBianque = tvBianque;
        this.tvDoctorDepartment = tvDoctorDepartment;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvQrTips = tvQrTips;
        this.tvTips = tvTips;
        this.viewQr = viewQr;
        this.viewQrBg = viewQrBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutDoctorCardGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoctorCardGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own top view
        // rather than the parent. A non-null parent still supplies layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.layout_doctor_card_gold, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorCardGoldBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and a null result breaks out of this labeled block
        // with id still naming that view. Lookups run in declaration order, so if both R.id.iv_qr
        // and R.id.tv_tips are missing, the message names iv_qr.
        missingId: {
            id = R.id.cl_top_area;
            // findViewById checks rootView itself and searches all its descendants, so the view
            // may sit at any depth.
            ConstraintLayout clTopArea = rootView.findViewById(id);
            if (clTopArea == null) {
                break missingId;
            }

            id = R.id.iv_bianque;
            ImageView ivBianque = rootView.findViewById(id);
            if (ivBianque == null) {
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

            id = R.id.tv_bianque;
            TextView tvBianque = rootView.findViewById(id);
            if (tvBianque == null) {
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

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_qr;
            View viewQr = rootView.findViewById(id);
            if (viewQr == null) {
                break missingId;
            }

            id = R.id.view_qr_bg;
            View viewQrBg = rootView.findViewById(id);
            if (viewQrBg == null) {
                break missingId;
            }

            // The root cast runs only after all ids are found, so a missing id is reported before
            // a wrong root type, which throws ClassCastException.
            return new LayoutDoctorCardGoldBinding((ConstraintLayout) rootView, clTopArea,
                    ivBianque, ivDoctorHead, ivQr, tvBianque, tvDoctorDepartment, tvDoctorHospital,
                    tvDoctorName, tvDoctorTitle, tvQrTips, tvTips, viewQr, viewQrBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
