/*
 * Holds typed references to the views of the activity_doctor_card_new layout so callers can use
 * them without looking each one up. Either inflate overload creates the view tree and hands its
 * root to bind. bind finds every required child by id and returns one holder with final fields.
 * bind can also be called alone on a tree inflated elsewhere, and getRoot returns the top
 * ConstraintLayout for an activity or parent to attach.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.R;

public final class ActivityDoctorCardNewBinding implements ViewBinding {
  /**
   * The layout's top view; every other field is a descendant that bind found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cbHideHos;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flBtns;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ViewPager viewpagerCard;

  /**
   * Stores the views as final fields without checking them, so a caller other than bind must pass
   * views from one inflated tree.
   */
  public ActivityDoctorCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbHideHos, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flBtns,
      @NonNull ImageButton ivBack, @NonNull LinearLayout llBtn, @NonNull TextView tvAlbum,
      @NonNull TextView tvMoment, @NonNull TextView tvWechat, @NonNull ViewPager viewpagerCard) {
    this.rootView = rootView;
    this.cbHideHos = cbHideHos;
    this.clShare = clShare;
    this.clToolbar = clToolbar;
    this.flBtns = flBtns;
    this.ivBack = ivBack;
    this.llBtn = llBtn;
    this.tvAlbum = tvAlbum;
    this.tvMoment = tvMoment;
    this.tvWechat = tvWechat;
    this.viewpagerCard = viewpagerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCardNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left early, id still
    // names the missing view.
    int id;
    missingId: {
      id = R.id.cb_hide_hos;
      TextView cbHideHos = rootView.findViewById(id);
      if (cbHideHos == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_btns;
      FrameLayout flBtns = rootView.findViewById(id);
      if (flBtns == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.viewpager_card;
      ViewPager viewpagerCard = rootView.findViewById(id);
      if (viewpagerCard == null) {
        break missingId;
      }

      // The cast happens only after all ten views are found; a root that is not a ConstraintLayout
      // would fail here with ClassCastException.
      return new ActivityDoctorCardNewBinding((ConstraintLayout) rootView, cbHideHos, clShare,
          clToolbar, flBtns, ivBack, llBtn, tvAlbum, tvMoment, tvWechat, viewpagerCard);
    }
    // Example: if tv_album is absent, the six lookups before it succeed, id equals R.id.tv_album,
    // and the message ends with its resource name in package:id/tv_album form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
