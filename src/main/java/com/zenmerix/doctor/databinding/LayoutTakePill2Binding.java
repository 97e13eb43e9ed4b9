/*
 * Binds the take-pill form, whose root is a ConstraintLayout, holding three FocusChangeEditText2
 * inputs and seven TextViews, including tvOptionalTitle. inflate builds the tree from
 * R.layout.layout_take_pill2 and passes it to bind. bind resolves each child once and then
 * constructs the binding. After that, the public fields give direct access to the views with no
 * further lookups.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutTakePill2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FocusChangeEditText2 editCourseNum;

  @NonNull
  public final FocusChangeEditText2 editDailyNum;

  @NonNull
  public final FocusChangeEditText2 editGramNum;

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
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Assigns each argument without any null check; bind is the path that makes sure every reference
   * is present before calling this.
   */
  public LayoutTakePill2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FocusChangeEditText2 editCourseNum, @NonNull FocusChangeEditText2 editDailyNum,
      @NonNull FocusChangeEditText2 editGramNum, @NonNull TextView tvContentFive,
      @NonNull TextView tvContentFour, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo,
      @NonNull TextView tvOptionalTitle, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static LayoutTakePill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_take_pill2, parent, false);
    // With a null parent and attachToParent set to true, the addView call fails. Attaching happens
    // before bind, so if binding fails the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the return statement. The children may be
   * nested at any depth, since findViewById searches the whole subtree.
   */
  @NonNull
  public static LayoutTakePill2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in this order. Example: if tv_content_one and tv_optional_title are both
    // missing, the checks stop at tv_content_one, the sixth, and tv_optional_title is never
    // searched.
    missingId: {
      id = R.id.edit_courseNum;
      FocusChangeEditText2 editCourseNum = rootView.findViewById(id);
      if (editCourseNum == null) {
        break missingId;
      }

      id = R.id.edit_dailyNum;
      FocusChangeEditText2 editDailyNum = rootView.findViewById(id);
      if (editDailyNum == null) {
        break missingId;
      }

      id = R.id.edit_gramNum;
      FocusChangeEditText2 editGramNum = rootView.findViewById(id);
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

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // All ten child references are non-null when this line is reached.
      return new LayoutTakePill2Binding((ConstraintLayout) rootView, editCourseNum, editDailyNum,
          editGramNum, tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo,
          tvOptionalTitle, tvTotalWeight);
    }
    // For example, "com.zenmerix.doctor:id/tv_optional_title" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a partly bound object never escapes this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
