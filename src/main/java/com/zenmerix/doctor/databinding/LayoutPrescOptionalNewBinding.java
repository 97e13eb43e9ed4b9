/*
 * Binds the prescription optional-section layout. inflate builds the view tree from
 * R.layout.layout_presc_optional_new and hands it to bind, which looks up each required child by
 * ID and passes all of them to the constructor. bind either returns a binding with every field set
 * or throws, naming the first absent ID in its lookup order. The root view is kept twice, as
 * rootView and as layoutOptional, so both fields point at one LinearLayout. Instances hold only
 * view references and keep no other state.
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

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;

public final class LayoutPrescOptionalNewBinding implements ViewBinding {
  /**
   * Same object as layoutOptional, because bind passes the cast root for both parameters, so
   * getRoot() and layoutOptional return one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other edit fields this one is a FocusChangeTextView2, and bind casts the found view
   * to that type, so the layout must declare it as such or bind throws ClassCastException.
   */
  @NonNull
  public final FocusChangeTextView2 editBuyLimit;

  @NonNull
  public final FocusChangeEditText2 editConsultFee;

  @NonNull
  public final FocusChangeEditText2 editPrescFee;

  @NonNull
  public final FocusChangeEditText2 editSeeBeforeBuy;

  @NonNull
  public final FocusChangeEditText2 editShowOnDetail;

  @NonNull
  public final FocusChangeEditText2 editSupplement;

  @NonNull
  public final FocusChangeEditText2 etDoctorAdvice;

  @NonNull
  public final FlowLayout flowDecoctionTab;

  @NonNull
  public final SameWidthViewGroup flowSpecifications;

  @NonNull
  public final LinearLayout layoutBuyLimit;

  @NonNull
  public final LinearLayout layoutConsultFee;

  @NonNull
  public final RelativeLayout layoutDecoction;

  @NonNull
  public final LinearLayout layoutDoctorAdvice;

  @NonNull
  public final LinearLayout layoutErrorTip;

  /**
   * Holds the root itself rather than a child found by ID, so changing its visibility or children
   * affects the whole inflated section.
   */
  @NonNull
  public final LinearLayout layoutOptional;

  @NonNull
  public final LinearLayout layoutPrescFee;

  @NonNull
  public final LinearLayout layoutSeeBeforeBuy;

  @NonNull
  public final ConstraintLayout layoutShowOnDetail;

  @NonNull
  public final RelativeLayout layoutSupplement;

  @NonNull
  public final TextView tvBaiduDecoctNo;

  @NonNull
  public final TextView tvConsultFeeTitle;

  @NonNull
  public final TextView tvDecoctionTitle;

  @NonNull
  public final TextView tvKangmeiDecoctNo;

  @NonNull
  public final TextView tvLeftShow;

  @NonNull
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvShowOnTitle;

  @NonNull
  public final TextView tvStSupplement;

  @NonNull
  public final TextView tvViewShowOn;

  /**
   * Stores the given references as they are, with no null check; only bind makes sure every view
   * exists, so code calling this constructor directly must supply all 30 views itself.
   */
  public LayoutPrescOptionalNewBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeTextView2 editBuyLimit, @NonNull FocusChangeEditText2 editConsultFee,
      @NonNull FocusChangeEditText2 editPrescFee, @NonNull FocusChangeEditText2 editSeeBeforeBuy,
      @NonNull FocusChangeEditText2 editShowOnDetail, @NonNull FocusChangeEditText2 editSupplement,
      @NonNull FocusChangeEditText2 etDoctorAdvice, @NonNull FlowLayout flowDecoctionTab,
      @NonNull SameWidthViewGroup flowSpecifications, @NonNull LinearLayout layoutBuyLimit,
      @NonNull LinearLayout layoutConsultFee, @NonNull RelativeLayout layoutDecoction,
      @NonNull LinearLayout layoutDoctorAdvice, @NonNull LinearLayout layoutErrorTip,
      @NonNull LinearLayout layoutOptional, @NonNull LinearLayout layoutPrescFee,
      @NonNull LinearLayout layoutSeeBeforeBuy, @NonNull ConstraintLayout layoutShowOnDetail,
      @NonNull RelativeLayout layoutSupplement, @NonNull TextView tvBaiduDecoctNo,
      @NonNull TextView tvConsultFeeTitle, @NonNull TextView tvDecoctionTitle,
      @NonNull TextView tvKangmeiDecoctNo, @NonNull TextView tvLeftShow,
      @NonNull TextView tvOptionalTitle, @NonNull TextView tvRegion, @NonNull TextView tvShowOnTitle,
      @NonNull TextView tvStSupplement, @NonNull TextView tvViewShowOn) {
    this.rootView = rootView;
    this.editBuyLimit = editBuyLimit;
    this.editConsultFee = editConsultFee;
    this.editPrescFee = editPrescFee;
    this.editSeeBeforeBuy = editSeeBeforeBuy;
    this.editShowOnDetail = editShowOnDetail;
    this.editSupplement = editSupplement;
    this.etDoctorAdvice = etDoctorAdvice;
    this.flowDecoctionTab = flowDecoctionTab;
    this.flowSpecifications = flowSpecifications;
    this.layoutBuyLimit = layoutBuyLimit;
    this.layoutConsultFee = layoutConsultFee;
    this.layoutDecoction = layoutDecoction;
    this.layoutDoctorAdvice = layoutDoctorAdvice;
    this.layoutErrorTip = layoutErrorTip;
    this.layoutOptional = layoutOptional;
    this.layoutPrescFee = layoutPrescFee;
    this.layoutSeeBeforeBuy = layoutSeeBeforeBuy;
    this.layoutShowOnDetail = layoutShowOnDetail;
    this.layoutSupplement = layoutSupplement;
    this.tvBaiduDecoctNo = tvBaiduDecoctNo;
    this.tvConsultFeeTitle = tvConsultFeeTitle;
    this.tvDecoctionTitle = tvDecoctionTitle;
    this.tvKangmeiDecoctNo = tvKangmeiDecoctNo;
    this.tvLeftShow = tvLeftShow;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvRegion = tvRegion;
    this.tvShowOnTitle = tvShowOnTitle;
    this.tvStSupplement = tvStSupplement;
    this.tvViewShowOn = tvViewShowOn;
  }

  /**
   * Returns the LinearLayout that bind received as its root; when the binding came from
   * inflate(inflater), nothing has attached this view to any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container and getRoot() still has to be added to a hierarchy.
   */
  @NonNull
  public static LayoutPrescOptionalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescOptionalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.layout_presc_optional_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check and a null parent raises NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up 28 child IDs in a fixed order and stops at the first null, so only one missing view
   * is reported per call even when several are absent. findViewById checks the root and its
   * descendants, and if an ID is duplicated, the first match it returns is the one bound.
   */
  @NonNull
  public static LayoutPrescOptionalNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the ID that failed, while the return at
    // the block's end is reached only when all lookups succeed.
    missingId: {
      id = R.id.edit_buy_limit;
      FocusChangeTextView2 editBuyLimit = (FocusChangeTextView2) rootView.findViewById(id);
      if (editBuyLimit == null) {
        break missingId;
      }

      id = R.id.edit_consult_fee;
      FocusChangeEditText2 editConsultFee = (FocusChangeEditText2) rootView.findViewById(id);
      // Example: if the layout lacks edit_consult_fee, the lookup above passes, this test breaks
      // out with id equal to R.id.edit_consult_fee, and the thrown message names that entry.
      if (editConsultFee == null) {
        break missingId;
      }

      id = R.id.edit_presc_fee;
      FocusChangeEditText2 editPrescFee = (FocusChangeEditText2) rootView.findViewById(id);
      if (editPrescFee == null) {
        break missingId;
      }

      id = R.id.edit_see_before_buy;
      FocusChangeEditText2 editSeeBeforeBuy = (FocusChangeEditText2) rootView.findViewById(id);
      if (editSeeBeforeBuy == null) {
        break missingId;
      }

      id = R.id.edit_show_on_detail;
      FocusChangeEditText2 editShowOnDetail = (FocusChangeEditText2) rootView.findViewById(id);
      if (editShowOnDetail == null) {
        break missingId;
      }

      id = R.id.edit_supplement;
      FocusChangeEditText2 editSupplement = (FocusChangeEditText2) rootView.findViewById(id);
      if (editSupplement == null) {
        break missingId;
      }

      id = R.id.et_doctor_advice;
      FocusChangeEditText2 etDoctorAdvice = (FocusChangeEditText2) rootView.findViewById(id);
      if (etDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.flow_decoction_tab;
      FlowLayout flowDecoctionTab = (FlowLayout) rootView.findViewById(id);
      if (flowDecoctionTab == null) {
        break missingId;
      }

      id = R.id.flow_specifications;
      SameWidthViewGroup flowSpecifications = (SameWidthViewGroup) rootView.findViewById(id);
      if (flowSpecifications == null) {
        break missingId;
      }

      id = R.id.layout_buy_limit;
      LinearLayout layoutBuyLimit = (LinearLayout) rootView.findViewById(id);
      if (layoutBuyLimit == null) {
        break missingId;
      }

      id = R.id.layout_consult_fee;
      LinearLayout layoutConsultFee = (LinearLayout) rootView.findViewById(id);
      if (layoutConsultFee == null) {
        break missingId;
      }

      id = R.id.layout_decoction;
      RelativeLayout layoutDecoction = (RelativeLayout) rootView.findViewById(id);
      if (layoutDecoction == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advice;
      LinearLayout layoutDoctorAdvice = (LinearLayout) rootView.findViewById(id);
      if (layoutDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.layout_error_tip;
      LinearLayout layoutErrorTip = (LinearLayout) rootView.findViewById(id);
      if (layoutErrorTip == null) {
        break missingId;
      }

      // The optional-section layout is the root view itself.
      LinearLayout layoutOptional = (LinearLayout) rootView;

      // Reached only after the root cast above succeeds; a root that is not a LinearLayout throws
      // ClassCastException at that cast, before the remaining 14 IDs are checked, instead of the
      // missing-view exception.
      id = R.id.layout_presc_fee;
      LinearLayout layoutPrescFee = (LinearLayout) rootView.findViewById(id);
      if (layoutPrescFee == null) {
        break missingId;
      }

      id = R.id.layout_see_before_buy;
      LinearLayout layoutSeeBeforeBuy = (LinearLayout) rootView.findViewById(id);
      if (layoutSeeBeforeBuy == null) {
        break missingId;
      }

      id = R.id.layout_show_on_detail;
      ConstraintLayout layoutShowOnDetail = (ConstraintLayout) rootView.findViewById(id);
      if (layoutShowOnDetail == null) {
        break missingId;
      }

      id = R.id.layout_supplement;
      RelativeLayout layoutSupplement = (RelativeLayout) rootView.findViewById(id);
      if (layoutSupplement == null) {
        break missingId;
      }

      id = R.id.tv_baidu_decoct_no;
      TextView tvBaiduDecoctNo = (TextView) rootView.findViewById(id);
      if (tvBaiduDecoctNo == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee_title;
      TextView tvConsultFeeTitle = (TextView) rootView.findViewById(id);
      if (tvConsultFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_decoction_title;
      TextView tvDecoctionTitle = (TextView) rootView.findViewById(id);
      if (tvDecoctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_kangmei_decoct_no;
      TextView tvKangmeiDecoctNo = (TextView) rootView.findViewById(id);
      if (tvKangmeiDecoctNo == null) {
        break missingId;
      }

      id = R.id.tv_left_show;
      TextView tvLeftShow = (TextView) rootView.findViewById(id);
      if (tvLeftShow == null) {
        break missingId;
      }

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = (TextView) rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_show_on_title;
      TextView tvShowOnTitle = (TextView) rootView.findViewById(id);
      if (tvShowOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_st_supplement;
      TextView tvStSupplement = (TextView) rootView.findViewById(id);
      if (tvStSupplement == null) {
        break missingId;
      }

      id = R.id.tv_view_show_on;
      TextView tvViewShowOn = (TextView) rootView.findViewById(id);
      if (tvViewShowOn == null) {
        break missingId;
      }

      // layoutOptional is passed both as the root and as the layoutOptional argument, which is
      // what makes the two fields the same object.
      return new LayoutPrescOptionalNewBinding(layoutOptional, editBuyLimit,
          editConsultFee, editPrescFee, editSeeBeforeBuy, editShowOnDetail, editSupplement,
          etDoctorAdvice, flowDecoctionTab, flowSpecifications, layoutBuyLimit, layoutConsultFee,
          layoutDecoction, layoutDoctorAdvice, layoutErrorTip, layoutOptional, layoutPrescFee,
          layoutSeeBeforeBuy, layoutShowOnDetail, layoutSupplement, tvBaiduDecoctNo,
          tvConsultFeeTitle, tvDecoctionTitle, tvKangmeiDecoctNo, tvLeftShow, tvOptionalTitle,
          tvRegion, tvShowOnTitle, tvStSupplement, tvViewShowOn);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, for example one
    // ending in id/edit_consult_fee, so the message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code catching that type also
    // catches this mismatch between layout and binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
