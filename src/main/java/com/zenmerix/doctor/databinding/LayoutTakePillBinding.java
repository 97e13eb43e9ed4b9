/*
 * Ties the take-pill layout's ConstraintLayout root to three FocusChangeEditText inputs and seven
 * TextViews, among them tvStDose. Control flows from inflate, which builds the tree from
 * R.layout.layout_take_pill, to bind, which finds each child by ID and only then calls the
 * constructor. The resulting fields are final and are set once.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutTakePillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FocusChangeEditText editCourseNum;

  @NonNull
  public final FocusChangeEditText editDailyNum;

  @NonNull
  public final FocusChangeEditText editGramNum;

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
  public final TextView tvTotalWeight;

  /**
   * Plain assignment of every reference. Nothing here verifies them; bind does that before
   * calling.
   */
  public LayoutTakePillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusChangeEditText editCourseNum, @NonNull FocusChangeEditText editDailyNum,
      @NonNull FocusChangeEditText editGramNum, @NonNull TextView tvContentFive,
      @NonNull TextView tvContentFour, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvStDose,
      @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvStDose = tvStDose;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * Returns rootView typed as ConstraintLayout, a narrower return type than ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached and has no layout
   * parameters from any container.
   */
  @NonNull
  public static LayoutTakePillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The optional parent is used only
    // to build layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_take_pill, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so it stays in the parent even if a child turns out to be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere. Its tree must contain all ten IDs, and the view
   * itself must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static LayoutTakePillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks only affects which ID the error names. Example: if tv_st_dose and
    // tv_total_weight are both missing, the ninth check, tv_st_dose, breaks out first and is the
    // one named.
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

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      return new LayoutTakePillBinding((ConstraintLayout) rootView, editCourseNum, editDailyNum,
          editGramNum, tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo,
          tvStDose, tvTotalWeight);
    }
    // The reported name has the form "com.zenmerix.doctor:id/tv_st_dose".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name; no binding object
    // is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
