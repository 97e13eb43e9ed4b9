/*
 * Gives typed access to layout_dose_powder_package2, a ConstraintLayout holding four
 * FocusChangeEditText2 inputs for course, daily, gram and time values plus six numbered text
 * views. inflate creates the tree and delegates to bind, which looks up all ten children by id and
 * either builds a binding with every public final field set or throws on the first absent view.
 * Lookups run in the order the fields are declared, and that order decides which view is reported
 * when several are absent. An instance never changes after construction and refers to one inflated
 * tree.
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

public final class LayoutDosePowderPackage2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FocusChangeEditText2 editCourseNum;

  @NonNull
  public final FocusChangeEditText2 editDailyNum;

  @NonNull
  public final FocusChangeEditText2 editGramNum;

  @NonNull
  public final FocusChangeEditText2 editTime;

  @NonNull
  public final TextView tvContentFive;

  @NonNull
  public final TextView tvContentFour;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentSix;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  /**
   * Stores the ten views as passed with no null or ownership checks; bind is the path that
   * confirms each one exists under rootView.
   */
  public LayoutDosePowderPackage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FocusChangeEditText2 editCourseNum, @NonNull FocusChangeEditText2 editDailyNum,
      @NonNull FocusChangeEditText2 editGramNum, @NonNull FocusChangeEditText2 editTime,
      @NonNull TextView tvContentFive, @NonNull TextView tvContentFour,
      @NonNull TextView tvContentOne, @NonNull TextView tvContentSix,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.editTime = editTime;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentSix = tvContentSix;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDosePowderPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied until the caller adds
    // getRoot() to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDosePowderPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation, and attaching happens
    // afterwards; a true attachToParent with a null parent cannot work because addView is called
    // on parent directly.
    View root = inflater.inflate(R.layout.layout_dose_powder_package2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDosePowderPackage2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup, so breaking out leaves the id of the view that was not
    // found. For example, if the four edit fields resolve but tv_content_five does not, the error
    // names tv_content_five and the remaining five lookups are skipped.
    missingId: {
      id = R.id.edit_courseNum;
      // findViewById infers its type from this variable, so a view with this id that is not a
      // FocusChangeEditText2 throws ClassCastException here instead of returning null.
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

      id = R.id.edit_time;
      FocusChangeEditText2 editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.tv_content_five;
      TextView tvContentFive = rootView.findViewById(id);
      if (tvContentFive == null) {
        break missingId;
      }

      // This lookup uses the all-lowercase name tv_content_four; resource names are
      // case-sensitive, so the layout must declare exactly this spelling.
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

      id = R.id.tv_content_six;
      TextView tvContentSix = rootView.findViewById(id);
      if (tvContentSix == null) {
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

      // All ten lookups have succeeded; casting the root throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutDosePowderPackage2Binding((ConstraintLayout) rootView, editCourseNum,
          editDailyNum, editGramNum, editTime, tvContentFive, tvContentFour, tvContentOne,
          tvContentSix, tvContentThree, tvContentTwo);
    }
    // getResourceName converts the int id into its full package:type/entry form, so the message
    // shows, say, id/edit_time rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
