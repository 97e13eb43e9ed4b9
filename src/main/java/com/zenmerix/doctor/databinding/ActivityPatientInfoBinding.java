/*
 * Binds the activity_patient_info layout, exposing its app bar, header with avatar and name, age
 * and sex texts, remark row, action texts, two RecyclerViews and a divider as typed fields.
 * inflate creates the view tree, and bind resolves all 24 children by ID in field order before
 * building the binding. A caller therefore either gets every field filled or an exception. When a
 * view is absent, the first missing ID in that order is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ActivityPatientInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHeadDoctor;

  @NonNull
  public final ImageView imgUType;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutHeaderNameAgeSex;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final RecyclerView listViewMedical;

  @NonNull
  public final RecyclerView rcUsers;

  /**
   * This is a RelativeLayout container found under ID toolbar, not a toolbar widget class. The
   * view with that ID must be a RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Despite the tv prefix, this field holds an ImageView, and bind requires the tv_change_remark
   * view to be one.
   */
  @NonNull
  public final ImageView tvChangeRemark;

  @NonNull
  public final TextView tvGotoConsult;

  @NonNull
  public final TextView tvGotoDiagnosis;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tv_vip view must be a SingleLineZoomTextView, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final SingleLineZoomTextView tvVip;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as a plain View, so a view of any class with ID view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references without checking them. bind is the path that ensures every one is
   * non-null.
   */
  public ActivityPatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull ImageView imgBack,
      @NonNull CircleImageView imgHeadDoctor, @NonNull ImageView imgUType,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutHeaderNameAgeSex,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout layoutRemark,
      @NonNull RecyclerView listViewMedical, @NonNull RecyclerView rcUsers,
      @NonNull RelativeLayout toolbar, @NonNull ImageView tvChangeRemark,
      @NonNull TextView tvGotoConsult, @NonNull TextView tvGotoDiagnosis,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSex, @NonNull TextView tvPhoneNum, @NonNull TextView tvRemark,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull SingleLineZoomTextView tvVip,
      @NonNull TextView tvWithdraw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.imgBack = imgBack;
    this.imgHeadDoctor = imgHeadDoctor;
    this.imgUType = imgUType;
    this.layoutHead = layoutHead;
    this.layoutHeaderNameAgeSex = layoutHeaderNameAgeSex;
    this.layoutOption = layoutOption;
    this.layoutRemark = layoutRemark;
    this.listViewMedical = listViewMedical;
    this.rcUsers = rcUsers;
    this.toolbar = toolbar;
    this.tvChangeRemark = tvChangeRemark;
    this.tvGotoConsult = tvGotoConsult;
    this.tvGotoDiagnosis = tvGotoDiagnosis;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvWithdraw = tvWithdraw;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind. Attaching
    // happens just below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error with id already set.
    // For example, if img_back and tv_title are both absent, the lookup stops at img_back, and
    // only img_back is named.
    missingId: {
      id = R.id.applayout;
      // findViewById infers the target class from the assignment. A view with a matching ID but a
      // different class throws ClassCastException here, not the missing-view error.
      AppBarLayout applayout = rootView.findViewById(id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head_doctor;
      CircleImageView imgHeadDoctor = rootView.findViewById(id);
      if (imgHeadDoctor == null) {
        break missingId;
      }

      id = R.id.img_u_type;
      ImageView imgUType = rootView.findViewById(id);
      if (imgUType == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_header_name_age_sex;
      LinearLayout layoutHeaderNameAgeSex = rootView.findViewById(id);
      if (layoutHeaderNameAgeSex == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.listView_medical;
      RecyclerView listViewMedical = rootView.findViewById(id);
      if (listViewMedical == null) {
        break missingId;
      }

      id = R.id.rc_users;
      RecyclerView rcUsers = rootView.findViewById(id);
      if (rcUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_remark;
      ImageView tvChangeRemark = rootView.findViewById(id);
      if (tvChangeRemark == null) {
        break missingId;
      }

      id = R.id.tv_goto_consult;
      TextView tvGotoConsult = rootView.findViewById(id);
      if (tvGotoConsult == null) {
        break missingId;
      }

      id = R.id.tv_goto_diagnosis;
      TextView tvGotoDiagnosis = rootView.findViewById(id);
      if (tvGotoDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      SingleLineZoomTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 24 lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException only when no child is missing.
      return new ActivityPatientInfoBinding((LinearLayout) rootView, applayout, imgBack,
          imgHeadDoctor, imgUType, layoutHead, layoutHeaderNameAgeSex, layoutOption, layoutRemark,
          listViewMedical, rcUsers, toolbar, tvChangeRemark, tvGotoConsult, tvGotoDiagnosis,
          tvPatientAge, tvPatientName, tvPatientSex, tvPhoneNum, tvRemark, tvRight, tvTitle, tvVip,
          tvWithdraw, viewLine);
    }
    // getResourceName maps the int ID left from the failed lookup to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. For example, it ends
    // in id/tv_title when tv_title is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
