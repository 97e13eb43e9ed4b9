/*
 * Holds direct references to the views of the consult_member layout, so callers can fill a member
 * row without looking views up themselves. A binding comes from inflate, which builds a fresh view
 * tree and passes it to bind, or from bind alone on a tree that already exists. bind looks up each
 * of the twenty child views by ID in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Every field is final, so a binding keeps pointing at the
 * views it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ChatTag;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.doctor.widgets.groupview.GroupView;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public final class ConsultMemberBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the given root to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatTag chatTag;

  @NonNull
  public final GroupView imgGroupView;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final CircleImageView imgPatientIcon;

  @NonNull
  public final ImageView imgPatientSex;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutOrderType;

  @NonNull
  public final RelativeLayout layoutPatientIcon;

  @NonNull
  public final LinearLayout layoutSexAge;

  @NonNull
  public final LinearLayout memberTitle;

  @NonNull
  public final PatientNameRemarkView nameRemark;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvDocTag;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvUnReadNum;

  @NonNull
  public final SingleLineZoomTextView tvVip;

  @NonNull
  public final LinearLayout viewUnRead;

  /**
   * Stores the references as given, with no lookup or null check; bind is the path that makes sure
   * every argument was found in one tree.
   */
  public ConsultMemberBinding(@NonNull RelativeLayout rootView, @NonNull ChatTag chatTag,
      @NonNull GroupView imgGroupView, @NonNull ImageView imgMsgStatus,
      @NonNull CircleImageView imgPatientIcon, @NonNull ImageView imgPatientSex,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutOrderType,
      @NonNull RelativeLayout layoutPatientIcon, @NonNull LinearLayout layoutSexAge,
      @NonNull LinearLayout memberTitle, @NonNull PatientNameRemarkView nameRemark,
      @NonNull TextView tvAbstract, @NonNull TextView tvDocTag, @NonNull TextView tvMsgDesc,
      @NonNull TextView tvMsgTime, @NonNull TextView tvOrderType, @NonNull TextView tvPatientAge,
      @NonNull TextView tvUnReadNum, @NonNull SingleLineZoomTextView tvVip,
      @NonNull LinearLayout viewUnRead) {
    this.rootView = rootView;
    this.chatTag = chatTag;
    this.imgGroupView = imgGroupView;
    this.imgMsgStatus = imgMsgStatus;
    this.imgPatientIcon = imgPatientIcon;
    this.imgPatientSex = imgPatientSex;
    this.layoutHead = layoutHead;
    this.layoutOrderType = layoutOrderType;
    this.layoutPatientIcon = layoutPatientIcon;
    this.layoutSexAge = layoutSexAge;
    this.memberTitle = memberTitle;
    this.nameRemark = nameRemark;
    this.tvAbstract = tvAbstract;
    this.tvDocTag = tvDocTag;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgTime = tvMsgTime;
    this.tvOrderType = tvOrderType;
    this.tvPatientAge = tvPatientAge;
    this.tvUnReadNum = tvUnReadNum;
    this.tvVip = tvVip;
    this.viewUnRead = viewUnRead;
  }

  /**
   * Returns the same root the binding was built on, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * parameters from, and the root is not attached anywhere; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static ConsultMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is asked for, so the inflater still uses
    // parent to build layout parameters for the root but returns the root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.consult_member, parent, false);
    // addView keeps the layout parameters produced during inflation and appends the root as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding views with these IDs, not only one
   * made by inflate. findViewById searches the root and all its descendants, so each view may sit
   * at any depth, and each result is cast to its field's type.
   */
  @NonNull
  public static ConsultMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path. id always holds the ID looked
    // up last, so a break leaves it naming exactly the missing view. For example, if
    // img_msg_status is absent, chat_tag and img_group_view are found, the break happens with id
    // equal to R.id.img_msg_status, and the message names that ID.
    missingId: {
      id = R.id.chat_tag;
      ChatTag chatTag = (ChatTag) rootView.findViewById(id);
      if (chatTag == null) {
        break missingId;
      }

      id = R.id.img_group_view;
      GroupView imgGroupView = (GroupView) rootView.findViewById(id);
      if (imgGroupView == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = (ImageView) rootView.findViewById(id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.img_patient_icon;
      CircleImageView imgPatientIcon = (CircleImageView) rootView.findViewById(id);
      if (imgPatientIcon == null) {
        break missingId;
      }

      id = R.id.img_patient_sex;
      ImageView imgPatientSex = (ImageView) rootView.findViewById(id);
      if (imgPatientSex == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_order_type;
      LinearLayout layoutOrderType = (LinearLayout) rootView.findViewById(id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.layout_patient_icon;
      RelativeLayout layoutPatientIcon = (RelativeLayout) rootView.findViewById(id);
      if (layoutPatientIcon == null) {
        break missingId;
      }

      id = R.id.layout_sex_age;
      LinearLayout layoutSexAge = (LinearLayout) rootView.findViewById(id);
      if (layoutSexAge == null) {
        break missingId;
      }

      id = R.id.member_title;
      LinearLayout memberTitle = (LinearLayout) rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.name_remark;
      PatientNameRemarkView nameRemark = (PatientNameRemarkView) rootView.findViewById(id);
      if (nameRemark == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = (TextView) rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_doc_tag;
      TextView tvDocTag = (TextView) rootView.findViewById(id);
      if (tvDocTag == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      TextView tvMsgDesc = (TextView) rootView.findViewById(id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = (TextView) rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = (TextView) rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_unRead_num;
      TextView tvUnReadNum = (TextView) rootView.findViewById(id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      SingleLineZoomTextView tvVip = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_unRead;
      LinearLayout viewUnRead = (LinearLayout) rootView.findViewById(id);
      if (viewUnRead == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so the cast of the root happens after the
      // children have been checked.
      return new ConsultMemberBinding((RelativeLayout) rootView, chatTag, imgGroupView,
          imgMsgStatus, imgPatientIcon, imgPatientSex, layoutHead, layoutOrderType,
          layoutPatientIcon, layoutSexAge, memberTitle, nameRemark, tvAbstract, tvDocTag, tvMsgDesc,
          tvMsgTime, tvOrderType, tvPatientAge, tvUnReadNum, tvVip, viewUnRead);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with a readable resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
