/*
 * Binds the activity_add_record_ui layout to typed view references. Either inflate method builds
 * the view tree and hands its root to bind, which looks up thirty-one required child views by id
 * and passes them, with the root cast to LinearLayout, to the constructor. The resulting object
 * only holds final references: callers read views through its public fields and put getRoot() on
 * screen. If any required id is absent, bind stops at the first one in its fixed lookup order and
 * throws NullPointerException naming that id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityAddRecordUiBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever view it was given to LinearLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each remaining field holds the view that bind found under the matching id. They are assigned
   * once in the constructor and are never null when the object comes from bind.
   */
  @NonNull
  public final EditText etDiagContent;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final EditText etOwnPrescContent;

  @NonNull
  public final EditText etSickHis;

  @NonNull
  public final GridViewForScrollview gridviewPics;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutDoctorAdvice;

  @NonNull
  public final LinearLayout layoutFees;

  @NonNull
  public final LinearLayout layoutOwnPresc;

  @NonNull
  public final LinearLayout layoutPresc;

  /**
   * Unlike the other layout fields, this one is a RelativeLayout. If the view under this id has
   * another type, the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutRecognize;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiagContent;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvGoEdit;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnPrescTitle;

  @NonNull
  public final TextView tvPrescDetails;

  @NonNull
  public final TextView tvRecognizeHint;

  @NonNull
  public final TextView tvRecognizeResult;

  @NonNull
  public final TextView tvRecognizeTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSickHisTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views without checking them. bind is the path that ensures every argument is
   * non-null, so a direct caller must meet that condition itself.
   */
  public ActivityAddRecordUiBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiagContent,
      @NonNull EditText etMain, @NonNull EditText etOwnPrescContent, @NonNull EditText etSickHis,
      @NonNull GridViewForScrollview gridviewPics, @NonNull ImageButton imgBack,
      @NonNull ImageView imgDel, @NonNull ImageView imgEdit, @NonNull CircleImageView imgHead,
      @NonNull LinearLayout layoutDoctorAdvice, @NonNull LinearLayout layoutFees,
      @NonNull LinearLayout layoutOwnPresc, @NonNull LinearLayout layoutPresc,
      @NonNull RelativeLayout layoutRecognize, @NonNull ScrollView scrollView,
      @NonNull TextView tvAge, @NonNull TextView tvDiagContent, @NonNull TextView tvEditTime,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvGoEdit, @NonNull TextView tvMainTitle,
      @NonNull TextView tvName, @NonNull TextView tvOwnPrescTitle, @NonNull TextView tvPrescDetails,
      @NonNull TextView tvRecognizeHint, @NonNull TextView tvRecognizeResult,
      @NonNull TextView tvRecognizeTitle, @NonNull TextView tvSave, @NonNull TextView tvSickHisTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etDiagContent = etDiagContent;
    this.etMain = etMain;
    this.etOwnPrescContent = etOwnPrescContent;
    this.etSickHis = etSickHis;
    this.gridviewPics = gridviewPics;
    this.imgBack = imgBack;
    this.imgDel = imgDel;
    this.imgEdit = imgEdit;
    this.imgHead = imgHead;
    this.layoutDoctorAdvice = layoutDoctorAdvice;
    this.layoutFees = layoutFees;
    this.layoutOwnPresc = layoutOwnPresc;
    this.layoutPresc = layoutPresc;
    this.layoutRecognize = layoutRecognize;
    this.scrollView = scrollView;
    this.tvAge = tvAge;
    this.tvDiagContent = tvDiagContent;
    this.tvEditTime = tvEditTime;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGoEdit = tvGoEdit;
    this.tvMainTitle = tvMainTitle;
    this.tvName = tvName;
    this.tvOwnPrescTitle = tvOwnPrescTitle;
    this.tvPrescDetails = tvPrescDetails;
    this.tvRecognizeHint = tvRecognizeHint;
    this.tvRecognizeResult = tvRecognizeResult;
    this.tvRecognizeTitle = tvRecognizeTitle;
    this.tvSave = tvSave;
    this.tvSickHisTitle = tvSickHisTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * The narrower LinearLayout return type lets callers use layout-specific methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityAddRecordUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView directly.
   */
  @NonNull
  public static ActivityAddRecordUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params suited to parent
    // without adding the view. Asking the inflater to attach would return parent instead of the
    // layout root, which bind could not use, so the add is done separately on the next step.
    View root = inflater.inflate(R.layout.activity_add_record_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, so the lookups cover the whole tree. rootView must
   * be the layout's root, since the constructor call casts it to LinearLayout.
   */
  @NonNull
  public static ActivityAddRecordUiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the lookup that
    // failed.
    int id;
    // Each step sets id first, then looks up the view and breaks out on null. The block ends with
    // a return, so reaching the code after it always means a view was missing.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one here is
      // reported.
      id = R.id.et_diag_content;
      EditText etDiagContent = rootView.findViewById(id);
      if (etDiagContent == null) {
        break missingId;
      }

      id = R.id.et_main;
      EditText etMain = rootView.findViewById(id);
      if (etMain == null) {
        break missingId;
      }

      id = R.id.et_own_presc_content;
      EditText etOwnPrescContent = rootView.findViewById(id);
      if (etOwnPrescContent == null) {
        break missingId;
      }

      id = R.id.et_sick_his;
      EditText etSickHis = rootView.findViewById(id);
      if (etSickHis == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      GridViewForScrollview gridviewPics = rootView.findViewById(id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advice;
      LinearLayout layoutDoctorAdvice = rootView.findViewById(id);
      if (layoutDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.layout_fees;
      LinearLayout layoutFees = rootView.findViewById(id);
      if (layoutFees == null) {
        break missingId;
      }

      id = R.id.layout_own_presc;
      LinearLayout layoutOwnPresc = rootView.findViewById(id);
      if (layoutOwnPresc == null) {
        break missingId;
      }

      id = R.id.layout_presc;
      LinearLayout layoutPresc = rootView.findViewById(id);
      if (layoutPresc == null) {
        break missingId;
      }

      id = R.id.layout_recognize;
      RelativeLayout layoutRecognize = rootView.findViewById(id);
      if (layoutRecognize == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diag_content;
      TextView tvDiagContent = rootView.findViewById(id);
      if (tvDiagContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_edit;
      TextView tvGoEdit = rootView.findViewById(id);
      if (tvGoEdit == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_own_presc_title;
      TextView tvOwnPrescTitle = rootView.findViewById(id);
      if (tvOwnPrescTitle == null) {
        break missingId;
      }

      id = R.id.tv_presc_details;
      TextView tvPrescDetails = rootView.findViewById(id);
      if (tvPrescDetails == null) {
        break missingId;
      }

      id = R.id.tv_recognize_hint;
      TextView tvRecognizeHint = rootView.findViewById(id);
      if (tvRecognizeHint == null) {
        break missingId;
      }

      id = R.id.tv_recognize_result;
      TextView tvRecognizeResult = rootView.findViewById(id);
      if (tvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.tv_recognize_title;
      TextView tvRecognizeTitle = rootView.findViewById(id);
      if (tvRecognizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sick_his_title;
      TextView tvSickHisTitle = rootView.findViewById(id);
      if (tvSickHisTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last check: once this succeeds, all thirty-one lookups have found a view.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given a view inflated from some other layout.
      return new ActivityAddRecordUiBinding((LinearLayout) rootView, etDiagContent, etMain,
          etOwnPrescContent, etSickHis, gridviewPics, imgBack, imgDel, imgEdit, imgHead,
          layoutDoctorAdvice, layoutFees, layoutOwnPresc, layoutPresc, layoutRecognize, scrollView,
          tvAge, tvDiagContent, tvEditTime, tvFeeTitle, tvGoEdit, tvMainTitle, tvName,
          tvOwnPrescTitle, tvPrescDetails, tvRecognizeHint, tvRecognizeResult, tvRecognizeTitle,
          tvSave, tvSickHisTitle, tvStatus, tvTime);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, a
    // layout without tv_save passes every earlier check, leaves id at R.id.tv_save, and reports a
    // name ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
