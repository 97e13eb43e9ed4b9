/*
 * Binds the views of the layout_take_honeyed layout: a ConstraintLayout root plus eleven children,
 * four FocusChangeEditText inputs and seven TextViews. inflate builds the tree and passes it to
 * bind, which fetches each child by ID in a fixed order. bind constructs the binding only after
 * every fetch succeeds; otherwise it throws, naming the first missing ID. Callers then read the
 * public final fields directly.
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

public final class LayoutTakeHoneyedBinding implements ViewBinding {
  /**
   * Assigned from the argument given to bind; getRoot returns this exact object, so it is the view
   * to place in a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FocusChangeEditText editCourseNum;

  @NonNull
  public final FocusChangeEditText editDailyNum;

  @NonNull
  public final FocusChangeEditText editGramNum;

  @NonNull
  public final FocusChangeEditText editTime;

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

  /**
   * Resolved from tv_st_dose; like every field here, it is non-null whenever the binding came from
   * bind.
   */
  @NonNull
  public final TextView tvStDose;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Makes no null checks; it only stores the twelve references in the fields.
   */
  public LayoutTakeHoneyedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusChangeEditText editCourseNum, @NonNull FocusChangeEditText editDailyNum,
      @NonNull FocusChangeEditText editGramNum, @NonNull FocusChangeEditText editTime,
      @NonNull TextView tvContentFive, @NonNull TextView tvContentFour,
      @NonNull TextView tvContentOne, @NonNull TextView tvContentThree,
      @NonNull TextView tvContentTwo, @NonNull TextView tvStDose, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.editTime = editTime;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvStDose = tvStDose;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here, because the root is fixed at construction.
    return rootView;
  }

  @NonNull
  public static LayoutTakeHoneyedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeHoneyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_take_honeyed, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeHoneyedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // findViewById searches the whole subtree, rootView included, so views may be nested at any
    // depth.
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

      id = R.id.edit_time;
      FocusChangeEditText editTime = rootView.findViewById(id);
      if (editTime == null) {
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

      // tv_st_dose is checked after the five tv_content views, so it is reported only when all of
      // those were found.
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

      // All eleven lookups passed, but the root cast still throws ClassCastException if the
      // layout's outermost element is not a ConstraintLayout.
      return new LayoutTakeHoneyedBinding((ConstraintLayout) rootView, editCourseNum, editDailyNum,
          editGramNum, editTime, tvContentFive, tvContentFour, tvContentOne, tvContentThree,
          tvContentTwo, tvStDose, tvTotalWeight);
    }
    // The label and this variable can share a name because Java keeps statement labels apart from
    // variable names; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
