/*
 * Gives typed access to the layout_presc_optional layout: a LinearLayout root with four
 * FocusChangeEditTexts, a FlowLayout, a SameWidthViewGroup, several LinearLayout and
 * RelativeLayout containers, and six TextViews. The inflate overloads inflate the layout, attach
 * it only on request, and hand the root to bind. bind resolves sixteen children by id in
 * constructor order and reuses the root itself as layoutOptional. It builds the binding only when
 * every lookup succeeds, otherwise it throws naming the first missing id. Each of the nineteen
 * fields is final and set once, so the binding mirrors exactly the tree passed to bind.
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
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutPrescOptionalBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText editConsultFee;

  @NonNull
  public final FocusChangeEditText editPrescFee;

  @NonNull
  public final FocusChangeEditText editSeeBeforeBuy;

  @NonNull
  public final FocusChangeEditText etDoctorAdvice;

  @NonNull
  public final FlowLayout flowDecoctionTab;

  @NonNull
  public final SameWidthViewGroup flowSpecifications;

  @NonNull
  public final LinearLayout layoutConsultFee;

  @NonNull
  public final RelativeLayout layoutDecoction;

  @NonNull
  public final LinearLayout layoutDoctorAdvice;

  /**
   * When built by bind this is the same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final LinearLayout layoutOptional;

  @NonNull
  public final LinearLayout layoutPrescFee;

  @NonNull
  public final LinearLayout layoutSeeBeforeBuy;

  @NonNull
  public final TextView tvBaiduDecoctNo;

  @NonNull
  public final TextView tvConsultFeeTitle;

  @NonNull
  public final TextView tvDecoctionTitle;

  @NonNull
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSaveTemplateTitle;

  /**
   * Stores each reference as given with no checks; bind passes the root twice, once as rootView
   * and once as layoutOptional.
   */
  public LayoutPrescOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText editConsultFee, @NonNull FocusChangeEditText editPrescFee,
      @NonNull FocusChangeEditText editSeeBeforeBuy, @NonNull FocusChangeEditText etDoctorAdvice,
      @NonNull FlowLayout flowDecoctionTab, @NonNull SameWidthViewGroup flowSpecifications,
      @NonNull LinearLayout layoutConsultFee, @NonNull RelativeLayout layoutDecoction,
      @NonNull LinearLayout layoutDoctorAdvice, @NonNull LinearLayout layoutOptional,
      @NonNull LinearLayout layoutPrescFee, @NonNull LinearLayout layoutSeeBeforeBuy,
      @NonNull TextView tvBaiduDecoctNo, @NonNull TextView tvConsultFeeTitle,
      @NonNull TextView tvDecoctionTitle, @NonNull TextView tvOptionalTitle,
      @NonNull TextView tvRegion, @NonNull TextView tvSaveTemplateTitle) {
    this.rootView = rootView;
    this.editConsultFee = editConsultFee;
    this.editPrescFee = editPrescFee;
    this.editSeeBeforeBuy = editSeeBeforeBuy;
    this.etDoctorAdvice = etDoctorAdvice;
    this.flowDecoctionTab = flowDecoctionTab;
    this.flowSpecifications = flowSpecifications;
    this.layoutConsultFee = layoutConsultFee;
    this.layoutDecoction = layoutDecoction;
    this.layoutDoctorAdvice = layoutDoctorAdvice;
    this.layoutOptional = layoutOptional;
    this.layoutPrescFee = layoutPrescFee;
    this.layoutSeeBeforeBuy = layoutSeeBeforeBuy;
    this.tvBaiduDecoctNo = tvBaiduDecoctNo;
    this.tvConsultFeeTitle = tvConsultFeeTitle;
    this.tvDecoctionTitle = tvDecoctionTitle;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvRegion = tvRegion;
    this.tvSaveTemplateTitle = tvSaveTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so root layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_presc_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a null result breaks out of this labeled block
    // with id naming the missing view. Lookups run in the constructor's parameter order and stop
    // at the first miss.
    missingId: {
      id = R.id.edit_consult_fee;
      // The found view is cast at this assignment, so the view with this id must be a
      // FocusChangeEditText or subclass; the same holds for each typed lookup below.
      FocusChangeEditText editConsultFee = rootView.findViewById(id);
      if (editConsultFee == null) {
        break missingId;
      }

      id = R.id.edit_presc_fee;
      FocusChangeEditText editPrescFee = rootView.findViewById(id);
      if (editPrescFee == null) {
        break missingId;
      }

      id = R.id.edit_see_before_buy;
      FocusChangeEditText editSeeBeforeBuy = rootView.findViewById(id);
      if (editSeeBeforeBuy == null) {
        break missingId;
      }

      id = R.id.et_doctor_advice;
      FocusChangeEditText etDoctorAdvice = rootView.findViewById(id);
      if (etDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.flow_decoction_tab;
      // FlowLayout and SameWidthViewGroup are custom view types; the views with these ids must be
      // of these types or subclasses for the assignments to succeed.
      FlowLayout flowDecoctionTab = rootView.findViewById(id);
      if (flowDecoctionTab == null) {
        break missingId;
      }

      id = R.id.flow_specifications;
      SameWidthViewGroup flowSpecifications = rootView.findViewById(id);
      if (flowSpecifications == null) {
        break missingId;
      }

      id = R.id.layout_consult_fee;
      LinearLayout layoutConsultFee = rootView.findViewById(id);
      if (layoutConsultFee == null) {
        break missingId;
      }

      id = R.id.layout_decoction;
      // This container is typed as a RelativeLayout, unlike the LinearLayout containers around it,
      // so the view with this id must be a RelativeLayout or subclass.
      RelativeLayout layoutDecoction = rootView.findViewById(id);
      if (layoutDecoction == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advice;
      LinearLayout layoutDoctorAdvice = rootView.findViewById(id);
      if (layoutDoctorAdvice == null) {
        break missingId;
      }

      // The root view is the optional-section container itself.
      LinearLayout layoutOptional = (LinearLayout) rootView;

      // From here the lookups continue with the remaining containers and text views, each
      // reporting its own id on a miss.
      id = R.id.layout_presc_fee;
      LinearLayout layoutPrescFee = rootView.findViewById(id);
      if (layoutPrescFee == null) {
        break missingId;
      }

      id = R.id.layout_see_before_buy;
      LinearLayout layoutSeeBeforeBuy = rootView.findViewById(id);
      if (layoutSeeBeforeBuy == null) {
        break missingId;
      }

      id = R.id.tv_baidu_decoct_no;
      TextView tvBaiduDecoctNo = rootView.findViewById(id);
      if (tvBaiduDecoctNo == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee_title;
      TextView tvConsultFeeTitle = rootView.findViewById(id);
      if (tvConsultFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_decoction_title;
      TextView tvDecoctionTitle = rootView.findViewById(id);
      if (tvDecoctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_save_template_title;
      TextView tvSaveTemplateTitle = rootView.findViewById(id);
      if (tvSaveTemplateTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is passed both as rootView and as
      // layoutOptional.
      return new LayoutPrescOptionalBinding((LinearLayout) rootView, editConsultFee, editPrescFee,
          editSeeBeforeBuy, etDoctorAdvice, flowDecoctionTab, flowSpecifications,
          layoutConsultFee, layoutDecoction, layoutDoctorAdvice, layoutOptional, layoutPrescFee,
          layoutSeeBeforeBuy, tvBaiduDecoctNo, tvConsultFeeTitle, tvDecoctionTitle,
          tvOptionalTitle, tvRegion, tvSaveTemplateTitle);
    }
    // getResourceName turns the recorded id into package:id/entry, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
