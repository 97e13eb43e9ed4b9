/*
 * Binds the take-powder form, which has a RelativeLayout root. It holds a LinearLayout dose
 * container, three RecyclerViews, four TextViews, and three included sub-layouts that are exposed
 * as their own binding objects instead of raw views. inflate builds the tree from
 * R.layout.layout_take_powder2 and calls bind. bind resolves the children in a fixed order and,
 * for each included layout, passes the found view to that sub-layout's bind before continuing.
 * Callers then reach nested views through the sub-binding fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTakePowder2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDose;

  /**
   * Holds the sub-binding created from the included view, not the view itself; the same applies to
   * the two fields that follow.
   */
  @NonNull
  public final LayoutDosePowderBag2Binding layoutDosePowderBag;

  @NonNull
  public final LayoutDosePowderNormal2Binding layoutDosePowderNormal;

  @NonNull
  public final LayoutDosePowderPackage2Binding layoutDosePowderPackage;

  @NonNull
  public final RecyclerView rcMakeMethod;

  @NonNull
  public final RecyclerView rcMeshNum;

  @NonNull
  public final RecyclerView rcPacking;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Stores the views and sub-bindings as given; it neither looks anything up nor checks for null.
   */
  public LayoutTakePowder2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDose, @NonNull LayoutDosePowderBag2Binding layoutDosePowderBag,
      @NonNull LayoutDosePowderNormal2Binding layoutDosePowderNormal,
      @NonNull LayoutDosePowderPackage2Binding layoutDosePowderPackage,
      @NonNull RecyclerView rcMakeMethod, @NonNull RecyclerView rcMeshNum,
      @NonNull RecyclerView rcPacking, @NonNull TextView tvIn,
      @NonNull TextView tvOptionalTitle, @NonNull TextView tvOut, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.layoutDose = layoutDose;
    this.layoutDosePowderBag = layoutDosePowderBag;
    this.layoutDosePowderNormal = layoutDosePowderNormal;
    this.layoutDosePowderPackage = layoutDosePowderPackage;
    this.rcMakeMethod = rcMakeMethod;
    this.rcMeshNum = rcMeshNum;
    this.rcPacking = rcPacking;
    this.tvIn = tvIn;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvOut = tvOut;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent, and leaves attachment to the caller.
   */
  @NonNull
  public static LayoutTakePowder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePowder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_take_powder2, parent, false);
    // A non-null parent is required when attachToParent is true. Attaching happens before bind, so
    // a failed lookup leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast in the return statement. The eleven IDs are
   * searched anywhere in its subtree.
   */
  @NonNull
  public static LayoutTakePowder2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if layout_dose_powder_package and tv_in are both absent, the fourth check fails
    // first. Only the package include is named, and neither the RecyclerViews nor tv_in are looked
    // up.
    missingId: {
      id = R.id.layout_dose;
      LinearLayout layoutDose = rootView.findViewById(id);
      if (layoutDose == null) {
        break missingId;
      }

      id = R.id.layout_dose_powder_bag;
      // Found as a plain View, because only the include's root is needed to build its sub-binding.
      View layoutDosePowderBag = rootView.findViewById(id);
      if (layoutDosePowderBag == null) {
        break missingId;
      }
      // Any exception thrown by the sub-layout's bind propagates straight out of this method,
      // before the lookups that follow. In that case this method does not produce its own
      // missing-ID message.
      LayoutDosePowderBag2Binding binding_layoutDosePowderBag = LayoutDosePowderBag2Binding.bind(layoutDosePowderBag);

      id = R.id.layout_dose_powder_normal;
      View layoutDosePowderNormal = rootView.findViewById(id);
      if (layoutDosePowderNormal == null) {
        break missingId;
      }
      LayoutDosePowderNormal2Binding binding_layoutDosePowderNormal = LayoutDosePowderNormal2Binding.bind(layoutDosePowderNormal);

      id = R.id.layout_dose_powder_package;
      View layoutDosePowderPackage = rootView.findViewById(id);
      if (layoutDosePowderPackage == null) {
        break missingId;
      }
      LayoutDosePowderPackage2Binding binding_layoutDosePowderPackage = LayoutDosePowderPackage2Binding.bind(layoutDosePowderPackage);

      id = R.id.rc_make_method;
      RecyclerView rcMakeMethod = rootView.findViewById(id);
      if (rcMakeMethod == null) {
        break missingId;
      }

      id = R.id.rc_mesh_num;
      RecyclerView rcMeshNum = rootView.findViewById(id);
      if (rcMeshNum == null) {
        break missingId;
      }

      id = R.id.rc_packing;
      RecyclerView rcPacking = rootView.findViewById(id);
      if (rcPacking == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and all three sub-layout binds have succeeded.
      return new LayoutTakePowder2Binding((RelativeLayout) rootView, layoutDose,
          binding_layoutDosePowderBag, binding_layoutDosePowderNormal,
          binding_layoutDosePowderPackage, rcMakeMethod, rcMeshNum, rcPacking, tvIn,
          tvOptionalTitle, tvOut, tvTotalWeight);
    }
    // Names an outer view or an absent include, e.g.
    // "com.zenmerix.doctor:id/layout_dose_powder_bag".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, rather than as
    // a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
