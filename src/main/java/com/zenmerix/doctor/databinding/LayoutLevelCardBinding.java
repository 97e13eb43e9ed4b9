/*
 * Wraps the views of the layout_level_card layout in one object, so callers can reach its
 * twenty-three child views through typed final fields instead of repeated lookups. Callers either
 * inflate the layout, which hands the new root to bind, or pass a root they already have straight
 * to bind. bind looks up each child by id in a fixed order. It then either builds the binding from
 * all of them or throws, naming the first id it could not find. The binding holds only these
 * references, and each call to bind or inflate creates a new instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

/**
 * Implements ViewBinding so shared code can take any binding and reach its top view through
 * getRoot.
 */
public final class LayoutLevelCardBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever view it is given to RelativeLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutAuthentication;

  @NonNull
  public final ImageView imgFade;

  @NonNull
  public final CircleImageView imgHosHead;

  @NonNull
  public final ImageView imgOrderRemind;

  @NonNull
  public final ImageView ivCouncil;

  /**
   * Found by id below the root, so this is a separate RelativeLayout from rootView.
   */
  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutGoldBianque;

  @NonNull
  public final LinearLayout layoutMallNum;

  @NonNull
  public final LinearLayout layoutPatientNum;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final LinearLayout layoutVerifyStatus;

  @NonNull
  public final View lineMall;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGoldBianque;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMallNum;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtService;

  public LayoutLevelCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowLayoutAuthentication, @NonNull ImageView imgFade,
      @NonNull CircleImageView imgHosHead, @NonNull ImageView imgOrderRemind,
      @NonNull ImageView ivCouncil, @NonNull RelativeLayout layoutCard,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutGoldBianque,
      @NonNull LinearLayout layoutMallNum, @NonNull LinearLayout layoutPatientNum,
      @NonNull ConstraintLayout layoutService, @NonNull LinearLayout layoutStatistics,
      @NonNull LinearLayout layoutVerifyStatus, @NonNull View lineMall, @NonNull TextView textView,
      @NonNull TextView tvGoldBianque, @NonNull TextView tvLevelName, @NonNull TextView tvMallNum,
      @NonNull TextView tvRightDesc, @NonNull TextView tvTitle, @NonNull TextView txtCollection,
      @NonNull TextView txtComment, @NonNull TextView txtService) {
    this.rootView = rootView;
    this.flowLayoutAuthentication = flowLayoutAuthentication;
    this.imgFade = imgFade;
    this.imgHosHead = imgHosHead;
    this.imgOrderRemind = imgOrderRemind;
    this.ivCouncil = ivCouncil;
    this.layoutCard = layoutCard;
    this.layoutComments = layoutComments;
    this.layoutGoldBianque = layoutGoldBianque;
    this.layoutMallNum = layoutMallNum;
    this.layoutPatientNum = layoutPatientNum;
    this.layoutService = layoutService;
    this.layoutStatistics = layoutStatistics;
    this.layoutVerifyStatus = layoutVerifyStatus;
    this.lineMall = lineMall;
    this.textView = textView;
    this.tvGoldBianque = tvGoldBianque;
    this.tvLevelName = tvLevelName;
    this.tvMallNum = tvMallNum;
    this.tvRightDesc = tvRightDesc;
    this.tvTitle = tvTitle;
    this.txtCollection = txtCollection;
    this.txtComment = txtComment;
    this.txtService = txtService;
  }

  /**
   * Returns the same root object for the life of the binding, typed as RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still used to
    // build layout params for the root, and the attach happens separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_level_card, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. Because
    // the attach comes before bind, a missing child throws after the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, since findViewById searches the
   * root and its descendants.
   */
  @NonNull
  public static LayoutLevelCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a check fails the labelled break leaves id
      // naming that view. The checks run in this fixed order, so only the first missing view is
      // reported even if several are absent.
      id = R.id.flow_layout_authentication;
      FlowLayout flowLayoutAuthentication = rootView.findViewById(id);
      if (flowLayoutAuthentication == null) {
        break missingId;
      }

      id = R.id.img_fade;
      ImageView imgFade = rootView.findViewById(id);
      if (imgFade == null) {
        break missingId;
      }

      id = R.id.img_hos_head;
      CircleImageView imgHosHead = rootView.findViewById(id);
      if (imgHosHead == null) {
        break missingId;
      }

      id = R.id.img_order_remind;
      ImageView imgOrderRemind = rootView.findViewById(id);
      if (imgOrderRemind == null) {
        break missingId;
      }

      id = R.id.iv_council;
      ImageView ivCouncil = rootView.findViewById(id);
      if (ivCouncil == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_gold_bianque;
      LinearLayout layoutGoldBianque = rootView.findViewById(id);
      if (layoutGoldBianque == null) {
        break missingId;
      }

      id = R.id.layout_mall_num;
      LinearLayout layoutMallNum = rootView.findViewById(id);
      if (layoutMallNum == null) {
        break missingId;
      }

      id = R.id.layout_patient_num;
      LinearLayout layoutPatientNum = rootView.findViewById(id);
      if (layoutPatientNum == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      LinearLayout layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_verify_status;
      LinearLayout layoutVerifyStatus = rootView.findViewById(id);
      if (layoutVerifyStatus == null) {
        break missingId;
      }

      id = R.id.line_mall;
      View lineMall = rootView.findViewById(id);
      if (lineMall == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_gold_bianque;
      TextView tvGoldBianque = rootView.findViewById(id);
      if (tvGoldBianque == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_mall_num;
      TextView tvMallNum = rootView.findViewById(id);
      if (tvMallNum == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = rootView.findViewById(id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_collection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutLevelCardBinding((RelativeLayout) rootView, flowLayoutAuthentication,
          imgFade, imgHosHead, imgOrderRemind, ivCouncil, layoutCard, layoutComments,
          layoutGoldBianque, layoutMallNum, layoutPatientNum, layoutService, layoutStatistics,
          layoutVerifyStatus, lineMall, textView, tvGoldBianque, tvLevelName, tvMallNum,
          tvRightDesc, tvTitle, txtCollection, txtComment, txtService);
    }
    // Example: if flow_layout_authentication, img_fade and img_hos_head are found but
    // img_order_remind is not, id still holds R.id.img_order_remind, and getResourceName turns it
    // into its full resource name for the message. This String shares the label's name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
