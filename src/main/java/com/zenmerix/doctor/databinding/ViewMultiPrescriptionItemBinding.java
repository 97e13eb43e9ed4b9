/*
 * Holds references to every child the view_multi_prescription_item layout exposes under a
 * ConstraintLayout root: ten ConstraintLayout Groups, three LinearLayouts, three MaxRecyclerView
 * fields, thirty TextViews and one plain View. The inflate overloads inflate that layout and pass
 * its root to bind, and bind may also be called on a view inflated elsewhere. bind resolves all 47
 * children one by one in a fixed order and builds the binding only when every one exists, so a
 * caller never holds a partially filled instance. After that, code reads the final fields instead
 * of searching the tree again.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

/**
 * Every field is final and assigned only in the constructor, so an instance never changes. Calling
 * bind again on the same root yields a new object pointing at the same child views, since
 * findViewById returns the existing views.
 */
public final class ViewMultiPrescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to all the views it
   * references, so setting visibility on one of these ten fields shows or hides that whole section
   * together. A referenced view's own visibility can be reset by its Group on the next layout.
   */
  @NonNull
  public final Group groupAccessories;

  @NonNull
  public final Group groupChiefComplaint;

  @NonNull
  public final Group groupDosage;

  @NonNull
  public final Group groupPacking;

  @NonNull
  public final Group groupPharmacyMsg;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupRemind;

  @NonNull
  public final Group groupSolids;

  @NonNull
  public final Group groupThinking;

  @NonNull
  public final Group groupUsage;

  /**
   * The three LinearLayouts share their suffixes with the three MaxRecyclerView fields and with
   * three of the expand TextViews: accessories, prescription and solids.
   */
  @NonNull
  public final LinearLayout llAccessories;

  @NonNull
  public final LinearLayout llPrescription;

  @NonNull
  public final LinearLayout llSolids;

  /**
   * Each rv_* lookup assigns findViewById's generic result to MaxRecyclerView, which casts
   * implicitly. A layout element of another class under that id therefore throws
   * ClassCastException inside bind rather than the missing-view error.
   */
  @NonNull
  public final MaxRecyclerView rvAccessories;

  @NonNull
  public final MaxRecyclerView rvPrescription;

  @NonNull
  public final MaxRecyclerView rvSolids;

  /**
   * Fourteen TextView fields carry the space prefix, and bind looks each one up as a TextView.
   * Changing one of those layout elements to a different widget class means changing the field,
   * the constructor parameter and the lookup here together.
   */
  @NonNull
  public final TextView spaceAccessories;

  @NonNull
  public final TextView spaceChiefComplaint;

  @NonNull
  public final TextView spaceDiagnosis;

  @NonNull
  public final TextView spaceDosage;

  @NonNull
  public final TextView spacePacking;

  @NonNull
  public final TextView spacePatient;

  @NonNull
  public final TextView spacePharmacy;

  @NonNull
  public final TextView spacePharmacyMsg;

  @NonNull
  public final TextView spacePhone;

  @NonNull
  public final TextView spacePrescription;

  @NonNull
  public final TextView spaceRemind;

  @NonNull
  public final TextView spaceSolids;

  @NonNull
  public final TextView spaceThinking;

  @NonNull
  public final TextView spaceUsage;

  /**
   * The sixteen tv-prefixed fields follow in alphabetical order, like every other group of fields;
   * constructor parameters and bind lookups use the same order.
   */
  @NonNull
  public final TextView tvAccessoriesExpand;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvHerbTips;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvPharmacyMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrescriptionExpand;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSolidsExpand;

  @NonNull
  public final TextView tvThinking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  /**
   * Typed as plain View, so any widget class at view_tip passes bind; only its absence fails.
   */
  @NonNull
  public final View viewTip;

  public ViewMultiPrescriptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull Group groupAccessories, @NonNull Group groupChiefComplaint,
      @NonNull Group groupDosage, @NonNull Group groupPacking, @NonNull Group groupPharmacyMsg,
      @NonNull Group groupPhone, @NonNull Group groupRemind, @NonNull Group groupSolids,
      @NonNull Group groupThinking, @NonNull Group groupUsage, @NonNull LinearLayout llAccessories,
      @NonNull LinearLayout llPrescription, @NonNull LinearLayout llSolids,
      @NonNull MaxRecyclerView rvAccessories, @NonNull MaxRecyclerView rvPrescription,
      @NonNull MaxRecyclerView rvSolids, @NonNull TextView spaceAccessories,
      @NonNull TextView spaceChiefComplaint, @NonNull TextView spaceDiagnosis,
      @NonNull TextView spaceDosage, @NonNull TextView spacePacking, @NonNull TextView spacePatient,
      @NonNull TextView spacePharmacy, @NonNull TextView spacePharmacyMsg,
      @NonNull TextView spacePhone, @NonNull TextView spacePrescription,
      @NonNull TextView spaceRemind, @NonNull TextView spaceSolids, @NonNull TextView spaceThinking,
      @NonNull TextView spaceUsage, @NonNull TextView tvAccessoriesExpand,
      @NonNull TextView tvChiefComplaint, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvDosage, @NonNull TextView tvHerbTips, @NonNull TextView tvPacking,
      @NonNull TextView tvPatient, @NonNull TextView tvPharmacy, @NonNull TextView tvPharmacyMsg,
      @NonNull TextView tvPhone, @NonNull TextView tvPrescriptionExpand,
      @NonNull TextView tvRemind, @NonNull TextView tvSolidsExpand, @NonNull TextView tvThinking,
      @NonNull TextView tvTitle, @NonNull TextView tvUsage, @NonNull View viewTip) {
    this.root = root;
    this.groupAccessories = groupAccessories;
    this.groupChiefComplaint = groupChiefComplaint;
    this.groupDosage = groupDosage;
    this.groupPacking = groupPacking;
    this.groupPharmacyMsg = groupPharmacyMsg;
    this.groupPhone = groupPhone;
    this.groupRemind = groupRemind;
    this.groupSolids = groupSolids;
    this.groupThinking = groupThinking;
    this.groupUsage = groupUsage;
    this.llAccessories = llAccessories;
    this.llPrescription = llPrescription;
    this.llSolids = llSolids;
    this.rvAccessories = rvAccessories;
    this.rvPrescription = rvPrescription;
    this.rvSolids = rvSolids;
    this.spaceAccessories = spaceAccessories;
    this.spaceChiefComplaint = spaceChiefComplaint;
    this.spaceDiagnosis = spaceDiagnosis;
    this.spaceDosage = spaceDosage;
    this.spacePacking = spacePacking;
    this.spacePatient = spacePatient;
    this.spacePharmacy = spacePharmacy;
    this.spacePharmacyMsg = spacePharmacyMsg;
    this.spacePhone = spacePhone;
    this.spacePrescription = spacePrescription;
    this.spaceRemind = spaceRemind;
    this.spaceSolids = spaceSolids;
    this.spaceThinking = spaceThinking;
    this.spaceUsage = spaceUsage;
    this.tvAccessoriesExpand = tvAccessoriesExpand;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDosage = tvDosage;
    this.tvHerbTips = tvHerbTips;
    this.tvPacking = tvPacking;
    this.tvPatient = tvPatient;
    this.tvPharmacy = tvPharmacy;
    this.tvPharmacyMsg = tvPharmacyMsg;
    this.tvPhone = tvPhone;
    this.tvPrescriptionExpand = tvPrescriptionExpand;
    this.tvRemind = tvRemind;
    this.tvSolidsExpand = tvSolidsExpand;
    this.tvThinking = tvThinking;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.viewTip = viewTip;
  }

  /**
   * Returns the same object bind received as rootView, typed as ConstraintLayout because bind cast
   * it before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMultiPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, so the
    // layout_* attributes on its XML root are ignored until a caller attaches it with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so parent only supplies layout params. Attachment is done by
    // hand afterwards, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_multi_prescription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiPrescriptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in constructor order, from group_accessories to view_tip. Take a layout
      // lacking both ll_solids and tv_usage: the thirteenth check, ll_solids, breaks out first, so
      // the message names ll_solids and tv_usage is never searched.
      id = R.id.group_accessories;
      Group groupAccessories = rootView.findViewById(id);
      if (groupAccessories == null) {
        break missingId;
      }

      // Ids mix naming styles, such as group_chiefComplaint beside group_accessories, and R.id
      // names must match the layout exactly, including case.
      id = R.id.group_chiefComplaint;
      Group groupChiefComplaint = rootView.findViewById(id);
      if (groupChiefComplaint == null) {
        break missingId;
      }

      id = R.id.group_dosage;
      Group groupDosage = rootView.findViewById(id);
      if (groupDosage == null) {
        break missingId;
      }

      id = R.id.group_packing;
      Group groupPacking = rootView.findViewById(id);
      if (groupPacking == null) {
        break missingId;
      }

      id = R.id.group_pharmacyMsg;
      Group groupPharmacyMsg = rootView.findViewById(id);
      if (groupPharmacyMsg == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = rootView.findViewById(id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_remind;
      Group groupRemind = rootView.findViewById(id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.group_solids;
      Group groupSolids = rootView.findViewById(id);
      if (groupSolids == null) {
        break missingId;
      }

      id = R.id.group_thinking;
      Group groupThinking = rootView.findViewById(id);
      if (groupThinking == null) {
        break missingId;
      }

      id = R.id.group_usage;
      Group groupUsage = rootView.findViewById(id);
      if (groupUsage == null) {
        break missingId;
      }

      // The LinearLayout lookups follow all ten Group checks, so a missing Group is always
      // reported ahead of a missing container.
      id = R.id.ll_accessories;
      LinearLayout llAccessories = rootView.findViewById(id);
      if (llAccessories == null) {
        break missingId;
      }

      id = R.id.ll_prescription;
      LinearLayout llPrescription = rootView.findViewById(id);
      if (llPrescription == null) {
        break missingId;
      }

      id = R.id.ll_solids;
      LinearLayout llSolids = rootView.findViewById(id);
      if (llSolids == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, not only direct children, so these
      // views may sit inside nested containers. If an id appears twice, the first match in
      // traversal order is bound.
      id = R.id.rv_accessories;
      MaxRecyclerView rvAccessories = rootView.findViewById(id);
      if (rvAccessories == null) {
        break missingId;
      }

      id = R.id.rv_prescription;
      MaxRecyclerView rvPrescription = rootView.findViewById(id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = R.id.rv_solids;
      MaxRecyclerView rvSolids = rootView.findViewById(id);
      if (rvSolids == null) {
        break missingId;
      }

      // The space_* checks come before the tv_* checks, so a layout missing one of each reports
      // the space_* id.
      id = R.id.space_accessories;
      TextView spaceAccessories = rootView.findViewById(id);
      if (spaceAccessories == null) {
        break missingId;
      }

      id = R.id.space_chiefComplaint;
      TextView spaceChiefComplaint = rootView.findViewById(id);
      if (spaceChiefComplaint == null) {
        break missingId;
      }

      id = R.id.space_diagnosis;
      TextView spaceDiagnosis = rootView.findViewById(id);
      if (spaceDiagnosis == null) {
        break missingId;
      }

      id = R.id.space_dosage;
      TextView spaceDosage = rootView.findViewById(id);
      if (spaceDosage == null) {
        break missingId;
      }

      id = R.id.space_packing;
      TextView spacePacking = rootView.findViewById(id);
      if (spacePacking == null) {
        break missingId;
      }

      id = R.id.space_patient;
      TextView spacePatient = rootView.findViewById(id);
      if (spacePatient == null) {
        break missingId;
      }

      id = R.id.space_pharmacy;
      TextView spacePharmacy = rootView.findViewById(id);
      if (spacePharmacy == null) {
        break missingId;
      }

      id = R.id.space_pharmacyMsg;
      TextView spacePharmacyMsg = rootView.findViewById(id);
      if (spacePharmacyMsg == null) {
        break missingId;
      }

      id = R.id.space_phone;
      TextView spacePhone = rootView.findViewById(id);
      if (spacePhone == null) {
        break missingId;
      }

      id = R.id.space_prescription;
      TextView spacePrescription = rootView.findViewById(id);
      if (spacePrescription == null) {
        break missingId;
      }

      id = R.id.space_remind;
      TextView spaceRemind = rootView.findViewById(id);
      if (spaceRemind == null) {
        break missingId;
      }

      id = R.id.space_solids;
      TextView spaceSolids = rootView.findViewById(id);
      if (spaceSolids == null) {
        break missingId;
      }

      id = R.id.space_thinking;
      TextView spaceThinking = rootView.findViewById(id);
      if (spaceThinking == null) {
        break missingId;
      }

      id = R.id.space_usage;
      TextView spaceUsage = rootView.findViewById(id);
      if (spaceUsage == null) {
        break missingId;
      }

      // tv_accessories_expand is checked before tv_chiefComplaint, following the alphabetical
      // order of the field names rather than any position in the layout.
      id = R.id.tv_accessories_expand;
      TextView tvAccessoriesExpand = rootView.findViewById(id);
      if (tvAccessoriesExpand == null) {
        break missingId;
      }

      id = R.id.tv_chiefComplaint;
      TextView tvChiefComplaint = rootView.findViewById(id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView tvDosage = rootView.findViewById(id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tv_herb_tips;
      TextView tvHerbTips = rootView.findViewById(id);
      if (tvHerbTips == null) {
        break missingId;
      }

      id = R.id.tv_packing;
      TextView tvPacking = rootView.findViewById(id);
      if (tvPacking == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy;
      TextView tvPharmacy = rootView.findViewById(id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_pharmacyMsg;
      TextView tvPharmacyMsg = rootView.findViewById(id);
      if (tvPharmacyMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prescription_expand;
      TextView tvPrescriptionExpand = rootView.findViewById(id);
      if (tvPrescriptionExpand == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_solids_expand;
      TextView tvSolidsExpand = rootView.findViewById(id);
      if (tvSolidsExpand == null) {
        break missingId;
      }

      id = R.id.tv_thinking;
      TextView tvThinking = rootView.findViewById(id);
      if (tvThinking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      // view_tip is checked last; passing this check means all 47 references are non-null.
      id = R.id.view_tip;
      View viewTip = rootView.findViewById(id);
      if (viewTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every search. A root of another
      // class with all children present therefore throws ClassCastException rather than the
      // missing-view message.
      return new ViewMultiPrescriptionItemBinding((ConstraintLayout) rootView, groupAccessories,
          groupChiefComplaint, groupDosage, groupPacking, groupPharmacyMsg, groupPhone, groupRemind,
          groupSolids, groupThinking, groupUsage, llAccessories, llPrescription, llSolids,
          rvAccessories, rvPrescription, rvSolids, spaceAccessories, spaceChiefComplaint,
          spaceDiagnosis, spaceDosage, spacePacking, spacePatient, spacePharmacy, spacePharmacyMsg,
          spacePhone, spacePrescription, spaceRemind, spaceSolids, spaceThinking, spaceUsage,
          tvAccessoriesExpand, tvChiefComplaint, tvDiagnosis, tvDosage, tvHerbTips, tvPacking,
          tvPatient, tvPharmacy, tvPharmacyMsg, tvPhone, tvPrescriptionExpand, tvRemind,
          tvSolidsExpand, tvThinking, tvTitle, tvUsage, viewTip);
    }
    // id still holds the identifier of the lookup that returned null, since each step assigns it
    // before searching. getResourceName formats it as package:type/name, and the
    // NullPointerException makes callers see a failed required lookup as a null error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
