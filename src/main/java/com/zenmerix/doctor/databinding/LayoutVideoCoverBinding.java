/*
 * Holds typed references to every view of the layout_video_cover layout, whose root is a
 * RelativeLayout. inflate creates the hierarchy from R.layout.layout_video_cover and passes its
 * root to bind. bind checks the eleven children in a fixed order and either builds the binding or
 * throws, naming the first missing id. The object keeps no other state beyond these view
 * references.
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

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.EllipsisLayout;

public final class LayoutVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EllipsisLayout el;

  @NonNull
  public final ImageView ivCover;

  /**
   * This CircleImageView is the basemodule widgets type, not the chat widget CircleImageView used
   * by the left chat bindings, so the view under iv_header must be of this class.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSkill;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvFamousDoctor;

  @NonNull
  public final TextView tvOrganClass;

  @NonNull
  public final TextView tvPrice;

  public LayoutVideoCoverBinding(@NonNull RelativeLayout rootView, @NonNull EllipsisLayout el,
      @NonNull ImageView ivCover, @NonNull CircleImageView ivHeader,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView tvDoctorHospital,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSkill,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvFamousDoctor,
      @NonNull TextView tvOrganClass, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.el = el;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.layoutContainer = layoutContainer;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSkill = tvDoctorSkill;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFamousDoctor = tvFamousDoctor;
    this.tvOrganClass = tvOrganClass;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the RelativeLayout root. That root is what bind needs; attaching is then done by
    // hand only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a break leaves the block it still identifies the missing
    // view for the message below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a matching id at any depth
      // satisfies the lookup. If the matching view is of another class, the assignment to the
      // declared type fails with ClassCastException rather than reaching the null check.
      id = R.id.el;
      EllipsisLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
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

      id = R.id.tv_doctor_skill;
      TextView tvDoctorSkill = rootView.findViewById(id);
      if (tvDoctorSkill == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_famous_doctor;
      TextView tvFamousDoctor = rootView.findViewById(id);
      if (tvFamousDoctor == null) {
        break missingId;
      }

      id = R.id.tv_organ_class;
      TextView tvOrganClass = rootView.findViewById(id);
      if (tvOrganClass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so binding a view whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutVideoCoverBinding((RelativeLayout) rootView, el, ivCover, ivHeader,
          layoutContainer, tvDoctorHospital, tvDoctorName, tvDoctorSkill, tvDoctorTitle,
          tvFamousDoctor, tvOrganClass, tvPrice);
    }
    // Example: when only tv_price is absent, every earlier lookup succeeds, id is left at
    // R.id.tv_price, and the message ends with that id's package:id/tv_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
