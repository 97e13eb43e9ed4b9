/*
 * Builds a typed holder for one prescription-detail layout. Either inflate overload inflates the
 * layout and hands its root to bind. bind resolves each child view by id in a fixed sequence, and
 * the constructor stores the results in final fields that callers read directly. Nothing here sets
 * text, visibility or listeners; the binding only gives access. bind can also be called on its own
 * with a root inflated elsewhere, as long as that root has the same ids and root type.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

/**
 * Holds the views of R.layout.each_presc_detail, looked up once in bind so callers skip repeated
 * findViewById calls. The root must be a LinearLayout and all 41 listed ids must be present, or
 * bind throws instead of returning a partial binding.
 */
public final class EachPrescDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the object bind received, cast to
   * LinearLayout rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each public final field is assigned once by the constructor. When built through bind, each
   * holds the descendant whose id matched, so callers can use the fields without null checks.
   */
  @NonNull
  public final FlowLayout flowLayoutMedicine;

  @NonNull
  public final LinearLayout layoutCollapse;

  @NonNull
  public final LinearLayout layoutDynamicMedicine;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutExpandBottom;

  @NonNull
  public final LinearLayout layoutFees;

  @NonNull
  public final LinearLayout layoutFlowMed;

  @NonNull
  public final LinearLayout layoutMed;

  @NonNull
  public final LinearLayout layoutOptional;

  @NonNull
  public final LinearLayout layoutOtherFee;

  @NonNull
  public final ListViewForScrollView listViewMed;

  @NonNull
  public final ListViewForScrollView scrollViewDesc;

  @NonNull
  public final ListViewForScrollView scrollViewMedicine;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvCant;

  @NonNull
  public final TextView tvConsultFee;

  @NonNull
  public final TextView tvDecoction;

  @NonNull
  public final TextView tvHerbPharmacy;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPasteAccessoryRight;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRightMed;

  @NonNull
  public final TextView tvTotalTip;

  /**
   * Declared as plain View, so any view class is accepted under this id; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewXu;

  @NonNull
  public final TextView tvConvertTips;

  @NonNull
  public final TextView tvDecoct;

  @NonNull
  public final TextView tvFurtherAppointment;

  @NonNull
  public final LinearLayout llPriceTotal;

  @NonNull
  public final LinearLayout llCostDetails;

  @NonNull
  public final TextView tvPrescTitle;

  @NonNull
  public final ConstraintLayout clPharmacyMsg;

  @NonNull
  public final TextView tvPharmacyMsg;

  @NonNull
  public final TextView tvAuditDoctor;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAudioPharmacist;

  @NonNull
  public final TextView tvPharmacistTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final ImageView ivAuditSign;

  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final TextView tvSolid;

  @NonNull
  public final FlowLayout flSolid;

  public EachPrescDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutMedicine, @NonNull LinearLayout layoutCollapse,
      @NonNull LinearLayout layoutDynamicMedicine, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutExpandBottom, @NonNull LinearLayout layoutFees,
      @NonNull LinearLayout layoutFlowMed, @NonNull LinearLayout layoutMed,
      @NonNull LinearLayout layoutOptional, @NonNull LinearLayout layoutOtherFee,
      @NonNull ListViewForScrollView listViewMed, @NonNull ListViewForScrollView scrollViewDesc,
      @NonNull ListViewForScrollView scrollViewMedicine, @NonNull TextView tvAdvice,
      @NonNull TextView tvCant, @NonNull TextView tvConsultFee, @NonNull TextView tvDecoction,
      @NonNull TextView tvHerbPharmacy, @NonNull TextView tvOtherFee,
      @NonNull TextView tvPasteAccessoryRight, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvRightMed, @NonNull TextView tvTotalTip, @NonNull View viewXu, @NonNull TextView tvConvertTips, @NonNull TextView tvDecoct, @NonNull TextView tvFurtherAppointment, @NonNull LinearLayout llPriceTotal, @NonNull LinearLayout llCostDetails, @NonNull TextView tvPrescTitle, @NonNull ConstraintLayout clPharmacyMsg, @NonNull TextView tvPharmacyMsg, @NonNull TextView tvAuditDoctor, @NonNull TextView tvAuditTime, @NonNull TextView tvAudioPharmacist, @NonNull TextView tvPharmacistTime, @NonNull TextView tvDoctorName, @NonNull ImageView ivAuditSign, @NonNull ConstraintLayout clAudit, @NonNull TextView tvSolid, @NonNull FlowLayout flSolid) {
    this.rootView = rootView;
    this.flowLayoutMedicine = flowLayoutMedicine;
    this.layoutCollapse = layoutCollapse;
    this.layoutDynamicMedicine = layoutDynamicMedicine;
    this.layoutExpand = layoutExpand;
    this.layoutExpandBottom = layoutExpandBottom;
    this.layoutFees = layoutFees;
    this.layoutFlowMed = layoutFlowMed;
    this.layoutMed = layoutMed;
    this.layoutOptional = layoutOptional;
    this.layoutOtherFee = layoutOtherFee;
    this.listViewMed = listViewMed;
    this.scrollViewDesc = scrollViewDesc;
    this.scrollViewMedicine = scrollViewMedicine;
    this.tvAdvice = tvAdvice;
    this.tvCant = tvCant;
    this.tvConsultFee = tvConsultFee;
    this.tvDecoction = tvDecoction;
    this.tvHerbPharmacy = tvHerbPharmacy;
    this.tvOtherFee = tvOtherFee;
    this.tvPasteAccessoryRight = tvPasteAccessoryRight;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRightMed = tvRightMed;
    this.tvTotalTip = tvTotalTip;
    this.viewXu = viewXu;
    this.tvConvertTips = tvConvertTips;
    this.tvDecoct = tvDecoct;
    this.tvFurtherAppointment = tvFurtherAppointment;
    this.llPriceTotal = llPriceTotal;
    this.llCostDetails = llCostDetails;
    this.tvPrescTitle = tvPrescTitle;
    this.clPharmacyMsg = clPharmacyMsg;
    this.tvPharmacyMsg = tvPharmacyMsg;
    this.tvAuditDoctor = tvAuditDoctor;
    this.tvAuditTime = tvAuditTime;
    this.tvAudioPharmacist = tvAudioPharmacist;
    this.tvPharmacistTime = tvPharmacistTime;
    this.tvDoctorName = tvDoctorName;
    this.ivAuditSign = ivAuditSign;
    this.clAudit = clAudit;
    this.tvSolid = tvSolid;
    this.flSolid = flSolid;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, a covariant override Java
   * allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build LayoutParams from, so the layout
   * root's layout_ attributes are dropped; use the three-argument form when the view will go into
   * a known container.
   */
  @NonNull
  public static EachPrescDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static EachPrescDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens by hand below. With true,
    // LayoutInflater.inflate would return parent instead of the layout's own root, and bind would
    // search and cast the wrong view. Passing parent still lets the root's LayoutParams be built
    // for that container.
    View root = inflater.inflate(R.layout.each_presc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id throws after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match, so a
   * duplicate id elsewhere in the tree can yield an unintended view. On success every field is
   * non-null; the first failed lookup throws instead of returning a partial binding.
   */
  @NonNull
  public static EachPrescDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found, and the lookups after it are never attempted.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if both tv_solid and fl_solid are absent, the exception reports
      // tv_solid.
      id = R.id.flowLayout_medicine;
      // findViewById is generic, so the result lands in a FlowLayout variable with no written
      // cast. A view of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view message.
      FlowLayout flowLayoutMedicine = rootView.findViewById(id);
      if (flowLayoutMedicine == null) {
        break missingId;
      }

      id = R.id.layout_collapse;
      LinearLayout layoutCollapse = rootView.findViewById(id);
      if (layoutCollapse == null) {
        break missingId;
      }

      id = R.id.layout_dynamic_medicine;
      LinearLayout layoutDynamicMedicine = rootView.findViewById(id);
      if (layoutDynamicMedicine == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand_bottom;
      LinearLayout layoutExpandBottom = rootView.findViewById(id);
      if (layoutExpandBottom == null) {
        break missingId;
      }

      id = R.id.layout_fees;
      LinearLayout layoutFees = rootView.findViewById(id);
      if (layoutFees == null) {
        break missingId;
      }

      id = R.id.layout_flow_med;
      LinearLayout layoutFlowMed = rootView.findViewById(id);
      if (layoutFlowMed == null) {
        break missingId;
      }

      id = R.id.layout_med;
      LinearLayout layoutMed = rootView.findViewById(id);
      if (layoutMed == null) {
        break missingId;
      }

      id = R.id.layout_optional;
      LinearLayout layoutOptional = rootView.findViewById(id);
      if (layoutOptional == null) {
        break missingId;
      }

      id = R.id.layout_other_fee;
      LinearLayout layoutOtherFee = rootView.findViewById(id);
      if (layoutOtherFee == null) {
        break missingId;
      }

      id = R.id.list_view_med;
      ListViewForScrollView listViewMed = rootView.findViewById(id);
      if (listViewMed == null) {
        break missingId;
      }

      id = R.id.scroll_view_desc;
      ListViewForScrollView scrollViewDesc = rootView.findViewById(id);
      if (scrollViewDesc == null) {
        break missingId;
      }

      id = R.id.scroll_view_medicine;
      ListViewForScrollView scrollViewMedicine = rootView.findViewById(id);
      if (scrollViewMedicine == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_cant;
      TextView tvCant = rootView.findViewById(id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee;
      TextView tvConsultFee = rootView.findViewById(id);
      if (tvConsultFee == null) {
        break missingId;
      }

      id = R.id.tv_decoction;
      TextView tvDecoction = rootView.findViewById(id);
      if (tvDecoction == null) {
        break missingId;
      }

      id = R.id.tv_herb_pharmacy;
      TextView tvHerbPharmacy = rootView.findViewById(id);
      if (tvHerbPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      TextView tvOtherFee = rootView.findViewById(id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_paste_accessoryRight;
      TextView tvPasteAccessoryRight = rootView.findViewById(id);
      if (tvPasteAccessoryRight == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_right_med;
      TextView tvRightMed = rootView.findViewById(id);
      if (tvRightMed == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // Typed as View, so this lookup accepts whatever class sits under view_xu and cannot fail
      // with a cast error.
      id = R.id.view_xu;
      View viewXu = rootView.findViewById(id);
      if (viewXu == null) {
        break missingId;
      }

      id = R.id.tv_convert_tips;
      TextView tvConvertTips = rootView.findViewById(id);
      if (tvConvertTips == null) {
        break missingId;
      }

      id = R.id.tv_decoct;
      TextView tvDecoct = rootView.findViewById(id);
      if (tvDecoct == null) {
        break missingId;
      }

      id = R.id.tv_further_appointment;
      TextView tvFurtherAppointment = rootView.findViewById(id);
      if (tvFurtherAppointment == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      LinearLayout llPriceTotal = rootView.findViewById(id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = R.id.ll_cost_details;
      LinearLayout llCostDetails = rootView.findViewById(id);
      if (llCostDetails == null) {
        break missingId;
      }

      id = R.id.tv_presc_title;
      TextView tvPrescTitle = rootView.findViewById(id);
      if (tvPrescTitle == null) {
        break missingId;
      }

      id = R.id.cl_pharmacy_msg;
      ConstraintLayout clPharmacyMsg = rootView.findViewById(id);
      if (clPharmacyMsg == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_msg;
      TextView tvPharmacyMsg = rootView.findViewById(id);
      if (tvPharmacyMsg == null) {
        break missingId;
      }

      id = R.id.tv_audit_doctor;
      TextView tvAuditDoctor = rootView.findViewById(id);
      if (tvAuditDoctor == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_pharmacist;
      TextView tvAudioPharmacist = rootView.findViewById(id);
      if (tvAudioPharmacist == null) {
        break missingId;
      }

      id = R.id.tv_pharmacist_time;
      TextView tvPharmacistTime = rootView.findViewById(id);
      if (tvPharmacistTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.iv_audit_sign;
      ImageView ivAuditSign = rootView.findViewById(id);
      if (ivAuditSign == null) {
        break missingId;
      }

      id = R.id.cl_audit;
      ConstraintLayout clAudit = rootView.findViewById(id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.tv_solid;
      TextView tvSolid = rootView.findViewById(id);
      if (tvSolid == null) {
        break missingId;
      }

      id = R.id.fl_solid;
      FlowLayout flSolid = rootView.findViewById(id);
      if (flSolid == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The LinearLayout cast comes last,
      // so a root of another type throws ClassCastException here even though every child was
      // found.
      return new EachPrescDetailBinding((LinearLayout) rootView, flowLayoutMedicine, layoutCollapse,
          layoutDynamicMedicine, layoutExpand, layoutExpandBottom, layoutFees, layoutFlowMed,
          layoutMed, layoutOptional, layoutOtherFee, listViewMed, scrollViewDesc, scrollViewMedicine,
          tvAdvice, tvCant, tvConsultFee, tvDecoction, tvHerbPharmacy, tvOtherFee,
          tvPasteAccessoryRight, tvPriceTotal, tvRightMed, tvTotalTip, viewXu, tvConvertTips, tvDecoct, tvFurtherAppointment, llPriceTotal, llCostDetails, tvPrescTitle, clPharmacyMsg, tvPharmacyMsg, tvAuditDoctor, tvAuditTime, tvAudioPharmacist, tvPharmacistTime, tvDoctorName, ivAuditSign, clAudit, tvSolid, flSolid);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/tv_solid" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout that lacks one of
    // these ids fails here the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
