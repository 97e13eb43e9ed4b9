/*
 * Holds typed references to the root and thirty children of one inflated
 * view_holder_multi_prescription_price_detail layout: nine ConstraintLayout Group helpers and
 * twenty-one TextViews. inflate builds the view tree and passes it to bind. bind resolves every
 * child by id in a fixed order and casts each to its declared type. It then either returns a
 * binding whose fields are all set or throws naming the first id it could not find. The binding
 * keeps no state besides these final fields, all set once by the constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewHolderMultiPrescriptionPriceDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it, and bind fills it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * each of these nine fields can show or hide several views with one call; which views each one
   * references is set in the layout, not here.
   */
  @NonNull
  public final Group groupAccessoriesMakeCost;

  @NonNull
  public final Group groupAppointmentFeeCost;

  @NonNull
  public final Group groupDiagnosisCost;

  @NonNull
  public final Group groupDrugCost;

  @NonNull
  public final Group groupFaceCost;

  @NonNull
  public final Group groupMakeCost;

  @NonNull
  public final Group groupManageCost;

  @NonNull
  public final Group groupSolidsCost;

  @NonNull
  public final Group groupTotalCost;

  /**
   * Each of the twenty-one TextView fields from here on comes from its own id lookup in bind, so
   * the layout must define all of them, even ones a Group keeps hidden.
   */
  @NonNull
  public final TextView tvAccessoriesMakeCost;

  @NonNull
  public final TextView tvAccessoriesMakeCostTip;

  @NonNull
  public final TextView tvAppointmentFeeCost;

  @NonNull
  public final TextView tvAppointmentFeeCostTip;

  @NonNull
  public final TextView tvDiagnosisCost;

  @NonNull
  public final TextView tvDiagnosisCostTip;

  @NonNull
  public final TextView tvDrugCost;

  @NonNull
  public final TextView tvDrugCostTip;

  @NonNull
  public final TextView tvFaceCost;

  @NonNull
  public final TextView tvFaceCostTip;

  @NonNull
  public final TextView tvMakeCost;

  @NonNull
  public final TextView tvMakeCostTip;

  /**
   * Looked up through its own id, tv_make_cost_tip2, separate from tv_make_cost_tip; bind requires
   * both.
   */
  @NonNull
  public final TextView tvMakeCostTip2;

  @NonNull
  public final TextView tvManageCost;

  @NonNull
  public final TextView tvManageCostTip;

  /**
   * Among the TextViews, tvPharmacy and tvTitle have no Group field of a matching name held by
   * this binding.
   */
  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvSolidsCost;

  @NonNull
  public final TextView tvSolidsTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTip;

  /**
   * Parameters arrive in the same order bind collects them: root, the nine groups, then the
   * twenty-one TextViews, each list alphabetical by id. The constructor only stores them and
   * checks nothing, so all null and type checks live in bind.
   */
  public ViewHolderMultiPrescriptionPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAccessoriesMakeCost, @NonNull Group groupAppointmentFeeCost,
      @NonNull Group groupDiagnosisCost, @NonNull Group groupDrugCost, @NonNull Group groupFaceCost,
      @NonNull Group groupMakeCost, @NonNull Group groupManageCost, @NonNull Group groupSolidsCost,
      @NonNull Group groupTotalCost, @NonNull TextView tvAccessoriesMakeCost,
      @NonNull TextView tvAccessoriesMakeCostTip, @NonNull TextView tvAppointmentFeeCost,
      @NonNull TextView tvAppointmentFeeCostTip, @NonNull TextView tvDiagnosisCost,
      @NonNull TextView tvDiagnosisCostTip, @NonNull TextView tvDrugCost,
      @NonNull TextView tvDrugCostTip, @NonNull TextView tvFaceCost,
      @NonNull TextView tvFaceCostTip, @NonNull TextView tvMakeCost,
      @NonNull TextView tvMakeCostTip, @NonNull TextView tvMakeCostTip2,
      @NonNull TextView tvManageCost, @NonNull TextView tvManageCostTip,
      @NonNull TextView tvPharmacy, @NonNull TextView tvSolidsCost, @NonNull TextView tvSolidsTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCost,
      @NonNull TextView tvTotalCostTip) {
    this.rootView = rootView;
    this.groupAccessoriesMakeCost = groupAccessoriesMakeCost;
    this.groupAppointmentFeeCost = groupAppointmentFeeCost;
    this.groupDiagnosisCost = groupDiagnosisCost;
    this.groupDrugCost = groupDrugCost;
    this.groupFaceCost = groupFaceCost;
    this.groupMakeCost = groupMakeCost;
    this.groupManageCost = groupManageCost;
    this.groupSolidsCost = groupSolidsCost;
    this.groupTotalCost = groupTotalCost;
    this.tvAccessoriesMakeCost = tvAccessoriesMakeCost;
    this.tvAccessoriesMakeCostTip = tvAccessoriesMakeCostTip;
    this.tvAppointmentFeeCost = tvAppointmentFeeCost;
    this.tvAppointmentFeeCostTip = tvAppointmentFeeCostTip;
    this.tvDiagnosisCost = tvDiagnosisCost;
    this.tvDiagnosisCostTip = tvDiagnosisCostTip;
    this.tvDrugCost = tvDrugCost;
    this.tvDrugCostTip = tvDrugCostTip;
    this.tvFaceCost = tvFaceCost;
    this.tvFaceCostTip = tvFaceCostTip;
    this.tvMakeCost = tvMakeCost;
    this.tvMakeCostTip = tvMakeCostTip;
    this.tvMakeCostTip2 = tvMakeCostTip2;
    this.tvManageCost = tvManageCost;
    this.tvManageCostTip = tvManageCostTip;
    this.tvPharmacy = tvPharmacy;
    this.tvSolidsCost = tvSolidsCost;
    this.tvSolidsTip = tvSolidsTip;
    this.tvTitle = tvTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTip = tvTotalCostTip;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static ViewHolderMultiPrescriptionPriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMultiPrescriptionPriceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build the root's layout params; attaching is
    // done separately below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_multi_prescription_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMultiPrescriptionPriceDetailBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    // Thirty lookups run top to bottom, groups first and then the TextViews, each ending the block
    // at its first null; a layout missing several views therefore reports only the earliest one in
    // this order.
    missingId: {
      id = R.id.group_accessories_make_cost;
      // findViewById searches the root and all its descendants, so a Group nested at any depth is
      // found; the cast throws ClassCastException if the id belongs to a view of another type.
      Group groupAccessoriesMakeCost = (Group) rootView.findViewById(id);
      if (groupAccessoriesMakeCost == null) {
        break missingId;
      }

      id = R.id.group_appointment_fee_cost;
      Group groupAppointmentFeeCost = (Group) rootView.findViewById(id);
      if (groupAppointmentFeeCost == null) {
        break missingId;
      }

      id = R.id.group_diagnosis_cost;
      Group groupDiagnosisCost = (Group) rootView.findViewById(id);
      if (groupDiagnosisCost == null) {
        break missingId;
      }

      id = R.id.group_drug_cost;
      Group groupDrugCost = (Group) rootView.findViewById(id);
      if (groupDrugCost == null) {
        break missingId;
      }

      id = R.id.group_face_cost;
      Group groupFaceCost = (Group) rootView.findViewById(id);
      if (groupFaceCost == null) {
        break missingId;
      }

      id = R.id.group_make_cost;
      Group groupMakeCost = (Group) rootView.findViewById(id);
      if (groupMakeCost == null) {
        break missingId;
      }

      id = R.id.group_manage_cost;
      Group groupManageCost = (Group) rootView.findViewById(id);
      if (groupManageCost == null) {
        break missingId;
      }

      id = R.id.group_solids_cost;
      Group groupSolidsCost = (Group) rootView.findViewById(id);
      if (groupSolidsCost == null) {
        break missingId;
      }

      id = R.id.group_total_cost;
      Group groupTotalCost = (Group) rootView.findViewById(id);
      if (groupTotalCost == null) {
        break missingId;
      }

      // Worked case: if all nine groups are found but tv_accessories_make_cost is absent, the
      // block breaks here with id set to R.id.tv_accessories_make_cost, the remaining twenty
      // TextView lookups never run, and that name goes into the message.
      id = R.id.tv_accessories_make_cost;
      TextView tvAccessoriesMakeCost = (TextView) rootView.findViewById(id);
      if (tvAccessoriesMakeCost == null) {
        break missingId;
      }

      id = R.id.tv_accessories_make_cost_tip;
      TextView tvAccessoriesMakeCostTip = (TextView) rootView.findViewById(id);
      if (tvAccessoriesMakeCostTip == null) {
        break missingId;
      }

      id = R.id.tv_appointment_fee_cost;
      TextView tvAppointmentFeeCost = (TextView) rootView.findViewById(id);
      if (tvAppointmentFeeCost == null) {
        break missingId;
      }

      id = R.id.tv_appointment_fee_cost_tip;
      TextView tvAppointmentFeeCostTip = (TextView) rootView.findViewById(id);
      if (tvAppointmentFeeCostTip == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_cost;
      TextView tvDiagnosisCost = (TextView) rootView.findViewById(id);
      if (tvDiagnosisCost == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_cost_tip;
      TextView tvDiagnosisCostTip = (TextView) rootView.findViewById(id);
      if (tvDiagnosisCostTip == null) {
        break missingId;
      }

      id = R.id.tv_drug_cost;
      TextView tvDrugCost = (TextView) rootView.findViewById(id);
      if (tvDrugCost == null) {
        break missingId;
      }

      id = R.id.tv_drug_cost_tip;
      TextView tvDrugCostTip = (TextView) rootView.findViewById(id);
      if (tvDrugCostTip == null) {
        break missingId;
      }

      id = R.id.tv_face_cost;
      TextView tvFaceCost = (TextView) rootView.findViewById(id);
      if (tvFaceCost == null) {
        break missingId;
      }

      id = R.id.tv_face_cost_tip;
      TextView tvFaceCostTip = (TextView) rootView.findViewById(id);
      if (tvFaceCostTip == null) {
        break missingId;
      }

      id = R.id.tv_make_cost;
      TextView tvMakeCost = (TextView) rootView.findViewById(id);
      if (tvMakeCost == null) {
        break missingId;
      }

      id = R.id.tv_make_cost_tip;
      TextView tvMakeCostTip = (TextView) rootView.findViewById(id);
      if (tvMakeCostTip == null) {
        break missingId;
      }

      // Distinct id from tv_make_cost_tip above; a layout that defines only one of the two fails
      // at whichever is absent.
      id = R.id.tv_make_cost_tip2;
      TextView tvMakeCostTip2 = (TextView) rootView.findViewById(id);
      if (tvMakeCostTip2 == null) {
        break missingId;
      }

      id = R.id.tv_manage_cost;
      TextView tvManageCost = (TextView) rootView.findViewById(id);
      if (tvManageCost == null) {
        break missingId;
      }

      id = R.id.tv_manage_cost_tip;
      TextView tvManageCostTip = (TextView) rootView.findViewById(id);
      if (tvManageCostTip == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy;
      TextView tvPharmacy = (TextView) rootView.findViewById(id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_solids_cost;
      TextView tvSolidsCost = (TextView) rootView.findViewById(id);
      if (tvSolidsCost == null) {
        break missingId;
      }

      id = R.id.tv_solids_tip;
      TextView tvSolidsTip = (TextView) rootView.findViewById(id);
      if (tvSolidsTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_total_cost and tv_total_cost_tip are the last two lookups, so a layout missing only
      // these gets through twenty-eight successful lookups before failing.
      id = R.id.tv_total_cost;
      TextView tvTotalCost = (TextView) rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_tip;
      TextView tvTotalCostTip = (TextView) rootView.findViewById(id);
      if (tvTotalCostTip == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException even with every child present.
      return new ViewHolderMultiPrescriptionPriceDetailBinding((ConstraintLayout) rootView,
          groupAccessoriesMakeCost, groupAppointmentFeeCost, groupDiagnosisCost, groupDrugCost,
          groupFaceCost, groupMakeCost, groupManageCost, groupSolidsCost, groupTotalCost,
          tvAccessoriesMakeCost, tvAccessoriesMakeCostTip, tvAppointmentFeeCost,
          tvAppointmentFeeCostTip, tvDiagnosisCost, tvDiagnosisCostTip, tvDrugCost, tvDrugCostTip,
          tvFaceCost, tvFaceCostTip, tvMakeCost, tvMakeCostTip, tvMakeCostTip2, tvManageCost,
          tvManageCostTip, tvPharmacy, tvSolidsCost, tvSolidsTip, tvTitle, tvTotalCost,
          tvTotalCostTip);
    }
    // The int id becomes its resource name for the message; the thrown type is
    // NullPointerException, which is what a caller that catches the failure has to handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
