/*
 * Gives typed access to the views of the normal doctor card layout, built either by inflating that
 * layout or by binding a tree already inflated. Both inflate overloads pass the new root to bind,
 * which looks up nine descendant views by id and then calls the constructor. The clRoot field is
 * not looked up by id. It is the root view itself, so root and clRoot always refer to the same
 * object.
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
 * Based on layout: res/layout/layout_doctor_card_normal.xml
 */
public final class LayoutDoctorCardNormalBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind assigns it from a cast of rootView rather than from
     * findViewById.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * The view with R.id.iv_doctor_head must be a CircleImageView, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivDoctorHead;

    @NonNull
    public final ImageView ivQr;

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

    @NonNull
    public final View viewQr;

    /**
     * Takes the views as given with no checks; bind is the path that guarantees they come from
     * this layout and are non-null.
     */
    public LayoutDoctorCardNormalBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clRoot, @NonNull CircleImageView ivDoctorHead,
            @NonNull ImageView ivQr, @NonNull TextView tvDoctorDepartment,
            @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorName,
            @NonNull TextView tvDoctorTitle, @NonNull TextView tvQrTips, @NonNull TextView tvTips,
            @NonNull View viewQr) {
        this.root = root;
        this.clRoot = clRoot;
        this.ivDoctorHead = ivDoctorHead;
        this.ivQr = ivQr;
        this.tvDoctorDepartment = tvDoctorDepartment;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvQrTips = tvQrTips;
        this.tvTips = tvTips;
        this.viewQr = viewQr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutDoctorCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoctorCardNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, and attaching, if
        // asked, happens on the next line. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.layout_doctor_card_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorCardNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing id could be reported.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is reassigned before each lookup. When a lookup returns null, the break leaves id
            // naming that view for the message below.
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

            // Reached only when all nine lookups returned non-null views.
            return new LayoutDoctorCardNormalBinding((ConstraintLayout) rootView, clRoot,
                    ivDoctorHead, ivQr, tvDoctorDepartment, tvDoctorHospital, tvDoctorName,
                    tvDoctorTitle, tvQrTips, tvTips, viewQr);
        }
        // Turns the last tried id into its resource name, so the message names the first id
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
