/*
 * Keeps typed references to the views of the layout_take_external layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and pass it to bind. bind
 * finds fourteen child views by ID under a LinearLayout root and passes them, with the root, to
 * the constructor. bind can also be called alone on a tree inflated elsewhere, and every field is
 * final, so a binding stays tied to the one tree it was built from.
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

public final class LayoutTakeExternalBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText editDailyNum;

  @NonNull
  public final FocusChangeEditText editSupplement;

  @NonNull
  public final FocusChangeEditText editTime;

  @NonNull
  public final FocusChangeEditText editTotalNum;

  /**
   * Typed as RelativeLayout, so bind throws ClassCastException if the view with the
   * layout_supplement ID is of another class.
   */
  @NonNull
  public final RelativeLayout layoutSupplement;

  @NonNull
  public final TextView tvContentFour;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSpecialPrompt;

  @NonNull
  public final TextView tvSpecialUsage;

  @NonNull
  public final TextView tvStSupplement;

  /**
   * Typed as plain View, so any kind of view carrying the view_dash ID passes the lookup.
   */
  @NonNull
  public final View viewDash;

  /**
   * Stores the references without checking them; only bind ensures each one is non-null, so a
   * direct caller must pass real views itself.
   */
  public LayoutTakeExternalBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText editDailyNum, @NonNull FocusChangeEditText editSupplement,
      @NonNull FocusChangeEditText editTime, @NonNull FocusChangeEditText editTotalNum,
      @NonNull RelativeLayout layoutSupplement, @NonNull TextView tvContentFour,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull TextView tvSpecialPrompt, @NonNull TextView tvSpecialUsage,
      @NonNull TextView tvStSupplement, @NonNull View viewDash) {
    this.rootView = rootView;
    this.editDailyNum = editDailyNum;
    this.editSupplement = editSupplement;
    this.editTime = editTime;
    this.editTotalNum = editTotalNum;
    this.layoutSupplement = layoutSupplement;
    this.tvContentFour = tvContentFour;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSpecialPrompt = tvSpecialPrompt;
    this.tvSpecialUsage = tvSpecialUsage;
    this.tvStSupplement = tvStSupplement;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it later
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to its type;
    // attaching is always left to the step below.
    View root = inflater.inflate(R.layout.layout_take_external, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root becomes the parent's
      // last child.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes with the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTakeExternalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // findViewById searches the root and every descendant, so each view may sit at any depth below
    // rootView.
    missingId: {
      // The order of these lookups decides which ID is reported: with both edit_supplement and
      // tv_out absent, the message names edit_supplement.
      id = R.id.edit_dailyNum;
      FocusChangeEditText editDailyNum = rootView.findViewById(id);
      if (editDailyNum == null) {
        break missingId;
      }

      id = R.id.edit_supplement;
      FocusChangeEditText editSupplement = rootView.findViewById(id);
      if (editSupplement == null) {
        break missingId;
      }

      id = R.id.edit_time;
      FocusChangeEditText editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.edit_totalNum;
      FocusChangeEditText editTotalNum = rootView.findViewById(id);
      if (editTotalNum == null) {
        break missingId;
      }

      id = R.id.layout_supplement;
      RelativeLayout layoutSupplement = rootView.findViewById(id);
      if (layoutSupplement == null) {
        break missingId;
      }

      id = R.id.tv_content_four;
      TextView tvContentFour = rootView.findViewById(id);
      if (tvContentFour == null) {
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

      id = R.id.tv_special_prompt;
      TextView tvSpecialPrompt = rootView.findViewById(id);
      if (tvSpecialPrompt == null) {
        break missingId;
      }

      id = R.id.tv_special_usage;
      TextView tvSpecialUsage = rootView.findViewById(id);
      if (tvSpecialUsage == null) {
        break missingId;
      }

      id = R.id.tv_st_supplement;
      TextView tvStSupplement = rootView.findViewById(id);
      if (tvStSupplement == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = rootView.findViewById(id);
      if (viewDash == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast can still throw
      // ClassCastException when the root is not a LinearLayout.
      return new LayoutTakeExternalBinding((LinearLayout) rootView, editDailyNum, editSupplement,
          editTime, editTotalNum, layoutSupplement, tvContentFour, tvContentThree, tvContentTwo,
          tvIn, tvOut, tvSpecialPrompt, tvSpecialUsage, tvStSupplement, viewDash);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // and it can itself throw if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means no caller ever holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
