/*
 * Turns the activity_famous_list layout into a set of typed, final view references. Either inflate
 * call builds the view tree and passes its root to bind. bind looks up every required child by id
 * in a fixed order and hands the results to the constructor, and getRoot then returns the top
 * RelativeLayout. If any id is absent from the tree, bind reports it by resource name and returns
 * no partly filled object. So once a binding exists, every field refers to a view inside
 * rootView's tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.basemodule.widgets.RoundCornerImageView;
import com.zenmerix.doctor.R;

/**
 * Holds one reference per required view; all are assigned once in the constructor and never
 * change, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityFamousListBinding implements ViewBinding {
  /**
   * Top of the tree, typed as RelativeLayout because bind casts the root view to that class;
   * getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final CircleImageView ivPosterHeader;

  @NonNull
  public final RoundCornerImageView ivPosterQr;

  @NonNull
  public final RoundCornerImageView ivQr;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPosterInfo;

  @NonNull
  public final LinearLayout llPosterTopContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopContainer;

  /**
   * Typed ConstraintLayout; bind assigns the found view to this type, so a view of another class
   * carrying the rl_pic id fails with a ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout rlPic;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvPosterDoctorDepartment;

  @NonNull
  public final TextView tvPosterDoctorName;

  @NonNull
  public final TextView tvPosterDoctorTitle;

  @NonNull
  public final TextView tvPosterHospital;

  @NonNull
  public final TextView tvPosterQr;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWechat;

  /**
   * Stores each argument as given without checking it; the NonNull annotations are only hints for
   * tools, so a caller that skips bind must itself supply non-null views from rootView's tree to
   * keep what bind guarantees.
   */
  public ActivityFamousListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ConstraintLayout clShare,
      @NonNull ImageView imagePoster, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivPoster,
      @NonNull CircleImageView ivPosterHeader, @NonNull RoundCornerImageView ivPosterQr,
      @NonNull RoundCornerImageView ivQr, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPosterInfo, @NonNull LinearLayout llPosterTopContainer,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTopContainer,
      @NonNull ConstraintLayout rlPic, @NonNull ScrollView scrollView, @NonNull TextView tvAlbum,
      @NonNull TextView tvDoctorDepartment, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvHospital, @NonNull TextView tvMoment,
      @NonNull TextView tvPosterDoctorDepartment, @NonNull TextView tvPosterDoctorName,
      @NonNull TextView tvPosterDoctorTitle, @NonNull TextView tvPosterHospital,
      @NonNull TextView tvPosterQr, @NonNull TextView tvQr, @NonNull TextView tvRank,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.clShare = clShare;
    this.imagePoster = imagePoster;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivPoster = ivPoster;
    this.ivPosterHeader = ivPosterHeader;
    this.ivPosterQr = ivPosterQr;
    this.ivQr = ivQr;
    this.llInfo = llInfo;
    this.llPosterInfo = llPosterInfo;
    this.llPosterTopContainer = llPosterTopContainer;
    this.llTitle = llTitle;
    this.llTopContainer = llTopContainer;
    this.rlPic = rlPic;
    this.scrollView = scrollView;
    this.tvAlbum = tvAlbum;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHospital = tvHospital;
    this.tvMoment = tvMoment;
    this.tvPosterDoctorDepartment = tvPosterDoctorDepartment;
    this.tvPosterDoctorName = tvPosterDoctorName;
    this.tvPosterDoctorTitle = tvPosterDoctorTitle;
    this.tvPosterHospital = tvPosterHospital;
    this.tvPosterQr = tvPosterQr;
    this.tvQr = tvQr;
    this.tvRank = tvRank;
    this.tvWechat = tvWechat;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout params written on the layout's root element are not applied and
   * the returned root is attached to nothing; the caller decides where it goes.
   */
  @NonNull
  public static ActivityFamousListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToRoot is
    // false so inflate returns the layout's own root instead of parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_famous_list, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException, so
    // attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids; findViewById matches rootView itself
   * as well as its descendants. rootView must be a RelativeLayout, or the final cast throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityFamousListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id before calling findViewById, so on break id still names the view
    // that failed and later ids are never looked up; for example, if every view before tv_hospital
    // is found but tv_hospital is not, id holds R.id.tv_hospital.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = rootView.findViewById(id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = rootView.findViewById(id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster_header;
      CircleImageView ivPosterHeader = rootView.findViewById(id);
      if (ivPosterHeader == null) {
        break missingId;
      }

      id = R.id.iv_poster_qr;
      RoundCornerImageView ivPosterQr = rootView.findViewById(id);
      if (ivPosterQr == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      RoundCornerImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_poster_info;
      LinearLayout llPosterInfo = rootView.findViewById(id);
      if (llPosterInfo == null) {
        break missingId;
      }

      id = R.id.ll_poster_top_container;
      LinearLayout llPosterTopContainer = rootView.findViewById(id);
      if (llPosterTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      ConstraintLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      TextView tvDoctorDepartment = rootView.findViewById(id);
      if (tvDoctorDepartment == null) {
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

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_poster_doctor_department;
      TextView tvPosterDoctorDepartment = rootView.findViewById(id);
      if (tvPosterDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_poster_doctor_name;
      TextView tvPosterDoctorName = rootView.findViewById(id);
      if (tvPosterDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_poster_doctor_title;
      TextView tvPosterDoctorTitle = rootView.findViewById(id);
      if (tvPosterDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_poster_hospital;
      TextView tvPosterHospital = rootView.findViewById(id);
      if (tvPosterHospital == null) {
        break missingId;
      }

      id = R.id.tv_poster_qr;
      TextView tvPosterQr = rootView.findViewById(id);
      if (tvPosterQr == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view, so every constructor argument is non-null
      // here.
      return new ActivityFamousListBinding((RelativeLayout) rootView, clPoster, clShare, imagePoster,
          ivBack, ivHeader, ivPoster, ivPosterHeader, ivPosterQr, ivQr, llInfo, llPosterInfo,
          llPosterTopContainer, llTitle, llTopContainer, rlPic, scrollView, tvAlbum,
          tvDoctorDepartment, tvDoctorName, tvDoctorTitle, tvHospital, tvMoment,
          tvPosterDoctorDepartment, tvPosterDoctorName, tvPosterDoctorTitle, tvPosterHospital,
          tvPosterQr, tvQr, tvRank, tvWechat);
    }
    // Turns the failing id into its full resource name of the form package:id/entry so the message
    // is readable; this local shares the label's name only, since labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the tv_hospital example, the message is the fixed prefix followed by a name
    // ending in id/tv_hospital, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
