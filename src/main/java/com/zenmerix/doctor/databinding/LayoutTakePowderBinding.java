/*
 * Gives typed access to the views of layout_take_powder: a RelativeLayout root holding two
 * FocusChangeEditText fields, a dose LinearLayout, seven TextViews and three included sub-layouts,
 * each exposed as its own binding. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind looks every child up by id in a fixed order and throws on the first
 * one that is missing. The constructor only stores references, so bind is the path that makes
 * every field non-null.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutTakePowderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editMakeMethod;

  @NonNull
  public final FocusChangeEditText editPacking;

  @NonNull
  public final LinearLayout layoutDose;

  /**
   * Unlike the view fields, this field and the next two hold bindings. Each wraps the included
   * layout found under its own id, so its children are reached as layoutDosePowderBag's fields
   * rather than through findViewById on this root.
   */
  @NonNull
  public final LayoutDosePowderBagBinding layoutDosePowderBag;

  @NonNull
  public final LayoutDosePowderNormalBinding layoutDosePowderNormal;

  @NonNull
  public final LayoutDosePowderPackageBinding layoutDosePowderPackage;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvStDose;

  @NonNull
  public final TextView tvStMakeMethod;

  @NonNull
  public final TextView tvStPacking;

  @NonNull
  public final TextView tvStUseMethod;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Stores each reference as given, with no null check; bind reaches this call only after every
   * lookup has succeeded.
   */
  public LayoutTakePowderBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editMakeMethod, @NonNull FocusChangeEditText editPacking,
      @NonNull LinearLayout layoutDose, @NonNull LayoutDosePowderBagBinding layoutDosePowderBag,
      @NonNull LayoutDosePowderNormalBinding layoutDosePowderNormal,
      @NonNull LayoutDosePowderPackageBinding layoutDosePowderPackage, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull TextView tvStDose, @NonNull TextView tvStMakeMethod,
      @NonNull TextView tvStPacking, @NonNull TextView tvStUseMethod,
      @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editMakeMethod = editMakeMethod;
    this.editPacking = editPacking;
    this.layoutDose = layoutDose;
    this.layoutDosePowderBag = layoutDosePowderBag;
    this.layoutDosePowderNormal = layoutDosePowderNormal;
    this.layoutDosePowderPackage = layoutDosePowderPackage;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvStDose = tvStDose;
    this.tvStMakeMethod = tvStMakeMethod;
    this.tvStPacking = tvStPacking;
    this.tvStUseMethod = tvStUseMethod;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePowderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePowderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params for the root
    // from that parent and still return the inflated root. Attaching here would make inflate
    // return the parent instead, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.layout_take_powder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePowderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id in it. Because the checks
      // run in this order, a layout missing both tv_in and tv_out is reported as missing tv_in.
      id = R.id.edit_makeMethod;
      FocusChangeEditText editMakeMethod = rootView.findViewById(id);
      if (editMakeMethod == null) {
        break missingId;
      }

      id = R.id.edit_packing;
      FocusChangeEditText editPacking = rootView.findViewById(id);
      if (editPacking == null) {
        break missingId;
      }

      id = R.id.layout_dose;
      LinearLayout layoutDose = rootView.findViewById(id);
      if (layoutDose == null) {
        break missingId;
      }

      id = R.id.layout_dose_powder_bag;
      View layoutDosePowderBag = rootView.findViewById(id);
      if (layoutDosePowderBag == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the later lookups run; if a
      // later lookup fails, this nested binding is dropped along with everything else.
      LayoutDosePowderBagBinding binding_layoutDosePowderBag = LayoutDosePowderBagBinding.bind(layoutDosePowderBag);

      id = R.id.layout_dose_powder_normal;
      View layoutDosePowderNormal = rootView.findViewById(id);
      if (layoutDosePowderNormal == null) {
        break missingId;
      }
      LayoutDosePowderNormalBinding binding_layoutDosePowderNormal = LayoutDosePowderNormalBinding.bind(layoutDosePowderNormal);

      id = R.id.layout_dose_powder_package;
      View layoutDosePowderPackage = rootView.findViewById(id);
      if (layoutDosePowderPackage == null) {
        break missingId;
      }
      LayoutDosePowderPackageBinding binding_layoutDosePowderPackage = LayoutDosePowderPackageBinding.bind(layoutDosePowderPackage);

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_st_dose;
      TextView tvStDose = rootView.findViewById(id);
      if (tvStDose == null) {
        break missingId;
      }

      id = R.id.tv_st_makeMethod;
      TextView tvStMakeMethod = rootView.findViewById(id);
      if (tvStMakeMethod == null) {
        break missingId;
      }

      id = R.id.tv_st_packing;
      TextView tvStPacking = rootView.findViewById(id);
      if (tvStPacking == null) {
        break missingId;
      }

      id = R.id.tv_st_useMethod;
      TextView tvStUseMethod = rootView.findViewById(id);
      if (tvStUseMethod == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself the layout's RelativeLayout root; any
      // other root type fails here with a ClassCastException, even after every child was found.
      return new LayoutTakePowderBinding((RelativeLayout) rootView, editMakeMethod, editPacking,
          layoutDose, binding_layoutDosePowderBag, binding_layoutDosePowderNormal,
          binding_layoutDosePowderPackage, tvIn, tvOut, tvStDose, tvStMakeMethod, tvStPacking,
          tvStUseMethod, tvTotalWeight);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/tv_in, so the exception message names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
