/*
 * Binds the layout_level_card_assis layout to twenty-one typed child references: one image view,
 * eight layout containers and twelve text views. inflate builds the tree without letting the
 * inflater attach it, adds it to a parent only on request and passes the root to bind. bind
 * resolves the children by id in a fixed order and creates the binding only when all are present;
 * the first absent id ends binding with a NullPointerException naming it. The finished object is a
 * fixed set of references with no static state, so each inflate or bind call yields an independent
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class LayoutLevelCardAssisBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to RelativeLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This CircleImageView is the com.zenmerix.basemodule.widgets class, not the chat.widget one used
   * by LayoutLeftCommodityBinding, so a layout declaring the other class under img_hos_head fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imgHosHead;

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
  public final RelativeLayout layoutTop;

  /**
   * Bound from the id literally named textView, unlike the snake_case ids behind the other fields;
   * the field name mirrors that id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvGoldBianque;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMallNum;

  @NonNull
  public final TextView tvOffice;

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

  /**
   * Twenty-two parameters, root first, then the children in bind's lookup order; all are stored as
   * given, without checks.
   */
  public LayoutLevelCardAssisBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHosHead, @NonNull RelativeLayout layoutCard,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutGoldBianque,
      @NonNull LinearLayout layoutMallNum, @NonNull LinearLayout layoutPatientNum,
      @NonNull ConstraintLayout layoutService, @NonNull LinearLayout layoutStatistics,
      @NonNull RelativeLayout layoutTop, @NonNull TextView textView, @NonNull TextView tvDocTitle,
      @NonNull TextView tvGoldBianque, @NonNull TextView tvHos, @NonNull TextView tvLevelName,
      @NonNull TextView tvMallNum, @NonNull TextView tvOffice, @NonNull TextView tvRightDesc,
      @NonNull TextView tvTitle, @NonNull TextView txtCollection, @NonNull TextView txtComment,
      @NonNull TextView txtService) {
    this.rootView = rootView;
    this.imgHosHead = imgHosHead;
    this.layoutCard = layoutCard;
    this.layoutComments = layoutComments;
    this.layoutGoldBianque = layoutGoldBianque;
    this.layoutMallNum = layoutMallNum;
    this.layoutPatientNum = layoutPatientNum;
    this.layoutService = layoutService;
    this.layoutStatistics = layoutStatistics;
    this.layoutTop = layoutTop;
    this.textView = textView;
    this.tvDocTitle = tvDocTitle;
    this.tvGoldBianque = tvGoldBianque;
    this.tvHos = tvHos;
    this.tvLevelName = tvLevelName;
    this.tvMallNum = tvMallNum;
    this.tvOffice = tvOffice;
    this.tvRightDesc = tvRightDesc;
    this.tvTitle = tvTitle;
    this.txtCollection = txtCollection;
    this.txtComment = txtComment;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelCardAssisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelCardAssisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the root cannot be added twice; when a parent is
    // given it only supplies layout params.
    View root = inflater.inflate(R.layout.layout_level_card_assis, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent must be supplied then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelCardAssisBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the order img_hos_head, layout_card, the layout_ containers, textView, the
    // tv_ labels and the txt_ labels; example: if tv_hos and txt_service are both absent, tv_hos
    // is the thirteenth lookup and fails first, so its id is reported and the later eight lookups
    // never run.
    missingId: {
      id = R.id.img_hos_head;
      CircleImageView imgHosHead = rootView.findViewById(id);
      if (imgHosHead == null) {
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

      // layoutService is the only ConstraintLayout here; the variable's declared type triggers the
      // cast, so the view under layout_service must be a ConstraintLayout or a subclass of it.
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

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_doc_title;
      TextView tvDocTitle = rootView.findViewById(id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_bianque;
      TextView tvGoldBianque = rootView.findViewById(id);
      if (tvGoldBianque == null) {
        break missingId;
      }

      id = R.id.tv_hos;
      TextView tvHos = rootView.findViewById(id);
      if (tvHos == null) {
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

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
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

      // Reached only when all twenty-one lookups returned a view; only now is rootView cast, so a
      // wrong root type surfaces as ClassCastException after the id checks.
      return new LayoutLevelCardAssisBinding((RelativeLayout) rootView, imgHosHead, layoutCard,
          layoutComments, layoutGoldBianque, layoutMallNum, layoutPatientNum, layoutService,
          layoutStatistics, layoutTop, textView, tvDocTitle, tvGoldBianque, tvHos, tvLevelName,
          tvMallNum, tvOffice, tvRightDesc, tvTitle, txtCollection, txtComment, txtService);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
