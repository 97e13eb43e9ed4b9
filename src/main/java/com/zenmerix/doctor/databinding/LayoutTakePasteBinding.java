/*
 * Wraps the take-paste form's view tree, with a LinearLayout root, and keeps one typed reference
 * for each required child: four FocusChangeEditText inputs, a FlowLayout and ten TextViews. Both
 * inflate methods build the tree from R.layout.layout_take_paste and pass it to bind, which is the
 * only place the children are looked up. The constructor just stores what bind found. Because
 * every reference is resolved once up front, callers can read the public fields afterwards with no
 * further lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutTakePasteBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText editCourseNum;

  @NonNull
  public final FocusChangeEditText editDailyNum;

  @NonNull
  public final FocusChangeEditText editGramNum;

  @NonNull
  public final FocusChangeEditText editPacking;

  @NonNull
  public final FlowLayout flowAccessories;

  @NonNull
  public final TextView tvAccessoriesWarning;

  @NonNull
  public final TextView tvAddAccessories;

  @NonNull
  public final TextView tvContentFive;

  @NonNull
  public final TextView tvContentFour;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvStDose;

  @NonNull
  public final TextView tvStPacking;

  @NonNull
  public final TextView tvTotalWeight;

  public LayoutTakePasteBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText editCourseNum, @NonNull FocusChangeEditText editDailyNum,
      @NonNull FocusChangeEditText editGramNum, @NonNull FocusChangeEditText editPacking,
      @NonNull FlowLayout flowAccessories, @NonNull TextView tvAccessoriesWarning,
      @NonNull TextView tvAddAccessories, @NonNull TextView tvContentFive,
      @NonNull TextView tvContentFour, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvStDose,
      @NonNull TextView tvStPacking, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.editPacking = editPacking;
    this.flowAccessories = flowAccessories;
    this.tvAccessoriesWarning = tvAccessoriesWarning;
    this.tvAddAccessories = tvAddAccessories;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvStDose = tvStDose;
    this.tvStPacking = tvStPacking;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to one.
   */
  @NonNull
  public static LayoutTakePasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. When a parent is given, it only
    // supplies layout parameters for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_take_paste, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly. The view is attached before bind runs, so if a child is missing the exception is
    // thrown after the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the expected IDs, at any depth, because findViewById
   * searches the root and its descendants. The root itself must be a LinearLayout, or the cast in
   * the return statement throws ClassCastException.
   */
  @NonNull
  public static LayoutTakePasteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup. Example: if tv_content_three and tv_total_weight are both absent, the checks stop at
    // tv_content_three, which is the eleventh, so only that one is named.
    missingId: {
      id = R.id.edit_courseNum;
      FocusChangeEditText editCourseNum = rootView.findViewById(id);
      if (editCourseNum == null) {
        break missingId;
      }

      id = R.id.edit_dailyNum;
      FocusChangeEditText editDailyNum = rootView.findViewById(id);
      if (editDailyNum == null) {
        break missingId;
      }

      id = R.id.edit_gramNum;
      FocusChangeEditText editGramNum = rootView.findViewById(id);
      if (editGramNum == null) {
        break missingId;
      }

      id = R.id.edit_packing;
      FocusChangeEditText editPacking = rootView.findViewById(id);
      if (editPacking == null) {
        break missingId;
      }

      id = R.id.flow_accessories;
      FlowLayout flowAccessories = rootView.findViewById(id);
      if (flowAccessories == null) {
        break missingId;
      }

      id = R.id.tv_accessories_warning;
      TextView tvAccessoriesWarning = rootView.findViewById(id);
      if (tvAccessoriesWarning == null) {
        break missingId;
      }

      id = R.id.tv_addAccessories;
      TextView tvAddAccessories = rootView.findViewById(id);
      if (tvAddAccessories == null) {
        break missingId;
      }

      id = R.id.tv_content_five;
      TextView tvContentFive = rootView.findViewById(id);
      if (tvContentFive == null) {
        break missingId;
      }

      id = R.id.tv_content_four;
      TextView tvContentFour = rootView.findViewById(id);
      if (tvContentFour == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      TextView tvContentOne = rootView.findViewById(id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      TextView tvContentThree = rootView.findViewById(id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_st_dose;
      TextView tvStDose = rootView.findViewById(id);
      if (tvStDose == null) {
        break missingId;
      }

      id = R.id.tv_st_packing;
      TextView tvStPacking = rootView.findViewById(id);
      if (tvStPacking == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast only at this point,
      // after the children are checked.
      return new LayoutTakePasteBinding((LinearLayout) rootView, editCourseNum, editDailyNum,
          editGramNum, editPacking, flowAccessories, tvAccessoriesWarning, tvAddAccessories,
          tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo, tvStDose,
          tvStPacking, tvTotalWeight);
    }
    // id still holds the lookup that failed. The name comes back as package:type/entry, e.g.
    // "com.zenmerix.doctor:id/tv_total_weight".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
