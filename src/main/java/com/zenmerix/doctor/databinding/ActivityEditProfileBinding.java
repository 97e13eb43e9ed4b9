/*
 * Binds the activity_edit_profile layout: a RelativeLayout root plus fifteen child views,
 * including a FlowLayout from the im widget package and a CircleImageView from the app's widgets
 * package. Either inflate method creates the tree and ends in bind. bind checks all fifteen ids in
 * a fixed order and builds the binding only if every one is present. The first absent id stops the
 * lookups and is reported by name through a NullPointerException. Once built, every field is final
 * and non-null, so callers can use any of these views without null checks.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;

public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout only after all fifteen lookups succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stored as the FlowLayout class from the im widget package, so the layout must declare that
     * class or a subclass under R.id.flow_layout; any other type fails with ClassCastException in
     * bind.
     */
    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Must be a CircleImageView from the app's widgets package, for the same reason as flowLayout.
     */
    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDoctorDesc;

    @NonNull
    public final TextView tvEditIntroduction;

    @NonNull
    public final TextView tvEditSkills;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvSkillsTitle;

    @NonNull
    public final TextView txtDoctorName;

    @NonNull
    public final TextView txtDoctorTitle;

    @NonNull
    public final TextView txtHosAddress;

    /**
     * Copies each argument into its field with no checks; only the annotations state that none may
     * be null.
     */
    public ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull FlowLayout flowLayout, @NonNull CircleImageView imgHead,
            @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutBottom,
            @NonNull RelativeLayout layoutTitle, @NonNull TextView tvCustomerService,
            @NonNull TextView tvDepartment, @NonNull TextView tvDoctorDesc,
            @NonNull TextView tvEditIntroduction, @NonNull TextView tvEditSkills,
            @NonNull TextView tvPreview, @NonNull TextView tvSkillsTitle,
            @NonNull TextView txtDoctorName, @NonNull TextView txtDoctorTitle,
            @NonNull TextView txtHosAddress) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.imgHead = imgHead;
        this.layoutBack = layoutBack;
        this.layoutBottom = layoutBottom;
        this.layoutTitle = layoutTitle;
        this.tvCustomerService = tvCustomerService;
        this.tvDepartment = tvDepartment;
        this.tvDoctorDesc = tvDoctorDesc;
        this.tvEditIntroduction = tvEditIntroduction;
        this.tvEditSkills = tvEditSkills;
        this.tvPreview = tvPreview;
        this.tvSkillsTitle = tvSkillsTitle;
        this.txtDoctorName = txtDoctorName;
        this.txtDoctorTitle = txtDoctorTitle;
        this.txtHosAddress = txtHosAddress;
    }

    /**
     * Returns the RelativeLayout root passed to the constructor, typed so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build fitting layout params; the view is not attached
        // here. Attaching happens through addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout and whose descendants include all fifteen
     * ids.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before findViewById, so a break leaves id holding the one view that
        // failed, and all failures share the throw after the block.
        missingId: {
            id = R.id.flow_layout;
            FlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.img_head;
            CircleImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.layout_back;
            LinearLayout layoutBack = rootView.findViewById(id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            // The id names mix camel case (tv_doctorDesc, tv_editIntroduction) with underscores
            // (tv_edit_skills). Each R.id constant must match the layout spelling exactly, while
            // the fields all use camel case.
            id = R.id.tv_doctorDesc;
            TextView tvDoctorDesc = rootView.findViewById(id);
            if (tvDoctorDesc == null) {
                break missingId;
            }

            id = R.id.tv_editIntroduction;
            TextView tvEditIntroduction = rootView.findViewById(id);
            if (tvEditIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_edit_skills;
            TextView tvEditSkills = rootView.findViewById(id);
            if (tvEditSkills == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = rootView.findViewById(id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_skills_title;
            TextView tvSkillsTitle = rootView.findViewById(id);
            if (tvSkillsTitle == null) {
                break missingId;
            }

            id = R.id.txt_doctor_name;
            TextView txtDoctorName = rootView.findViewById(id);
            if (txtDoctorName == null) {
                break missingId;
            }

            id = R.id.txt_doctor_title;
            TextView txtDoctorTitle = rootView.findViewById(id);
            if (txtDoctorTitle == null) {
                break missingId;
            }

            id = R.id.txt_hos_address;
            TextView txtHosAddress = rootView.findViewById(id);
            if (txtHosAddress == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new ActivityEditProfileBinding((RelativeLayout) rootView, flowLayout, imgHead,
                    layoutBack, layoutBottom, layoutTitle, tvCustomerService, tvDepartment,
                    tvDoctorDesc, tvEditIntroduction, tvEditSkills, tvPreview, tvSkillsTitle,
                    txtDoctorName, txtDoctorTitle, txtHosAddress);
        }
        // Example: flow_layout, img_head and layout_back are found but layout_bottom is not. id is
        // then R.id.layout_bottom, and the message names that view. The ten lookups after it never
        // run, so other missing ids stay unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
