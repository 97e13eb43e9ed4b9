/*
 * Holds typed references to the views of the layout_take_paste2 layout: a LinearLayout root with
 * fourteen children, namely three FocusChangeEditText2 inputs, a FlowLayout, a RecyclerView and
 * nine TextViews. The inflate methods create the tree and pass it to bind. bind looks up each
 * child by ID in the order the fields are declared and builds the binding only if none is missing;
 * otherwise it throws with the first missing ID. Nothing here sets adapters, listeners or text;
 * the binding only exposes the views for other code to configure.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutTakePaste2Binding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText2 editCourseNum;

  @NonNull
  public final FocusChangeEditText2 editDailyNum;

  @NonNull
  public final FocusChangeEditText2 editGramNum;

  /**
   * Typed as FlowLayout, so the view with the flow_accessories ID must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowAccessories;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcPackage;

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
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * bind calls this with the root and fourteen child views; a direct call skips all ID checks.
   */
  public LayoutTakePaste2Binding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText2 editCourseNum, @NonNull FocusChangeEditText2 editDailyNum,
      @NonNull FocusChangeEditText2 editGramNum, @NonNull FlowLayout flowAccessories,
      @NonNull RecyclerView rcPackage, @NonNull TextView tvAccessoriesWarning,
      @NonNull TextView tvAddAccessories, @NonNull TextView tvContentFive,
      @NonNull TextView tvContentFour, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo,
      @NonNull TextView tvOptionalTitle, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.editCourseNum = editCourseNum;
    this.editDailyNum = editDailyNum;
    this.editGramNum = editGramNum;
    this.flowAccessories = flowAccessories;
    this.rcPackage = rcPackage;
    this.tvAccessoriesWarning = tvAccessoriesWarning;
    this.tvAddAccessories = tvAddAccessories;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root unchanged, since the binding never re-inflates or replaces it.
    return rootView;
  }

  @NonNull
  public static LayoutTakePaste2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_take_paste2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTakePaste2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // Every lookup in this block follows the same three steps: record the ID, search the subtree,
    // and break out if nothing was found.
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

      id = R.id.flow_accessories;
      FlowLayout flowAccessories = rootView.findViewById(id);
      if (flowAccessories == null) {
        break missingId;
      }

      // rc_package is checked fifth, so its absence is reported only when the four views before it
      // were found.
      id = R.id.rc_package;
      RecyclerView rcPackage = rootView.findViewById(id);
      if (rcPackage == null) {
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

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fourteen children were found.
      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTakePaste2Binding((LinearLayout) rootView, editCourseNum, editDailyNum,
          editGramNum, flowAccessories, rcPackage, tvAccessoriesWarning, tvAddAccessories,
          tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo, tvOptionalTitle,
          tvTotalWeight);
    }
    // Example: if flow_accessories is absent, the first three lookups succeed, id holds
    // R.id.flow_accessories, and its full resource name is fetched here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built in this case, so callers get an exception rather than a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
