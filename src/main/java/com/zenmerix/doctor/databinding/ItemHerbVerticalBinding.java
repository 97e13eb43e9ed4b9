/*
 * Binds the views of a vertical herb row whose root is a RelativeLayout: a weight input, a delete
 * image, three nested linear layouts, a custom single-line name view and seven text labels. An
 * instance comes from one of the inflate overloads, which build the tree from item_herb_vertical,
 * or from bind on an existing tree. Both routes end in bind, which checks all twelve children
 * before constructing. The final fields keep direct references, so code updating the row never has
 * to search the tree again.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ItemHerbVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editHerbWeight;

  @NonNull
  public final ImageView imgDeleteHerb;

  /**
   * Its id is the bare name layout. bind looks it up like any other descendant rather than
   * treating it as the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutHerb;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvHerbHint;

  /**
   * Typed as SingleLineZoomTextView rather than TextView. The view declared under tv_herb_name
   * must be of that class, otherwise the assignment in bind throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final SingleLineZoomTextView tvHerbName;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReplaceHerb;

  @NonNull
  public final TextView tvUnit;

  public ItemHerbVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHerbWeight, @NonNull ImageView imgDeleteHerb,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutHerb, @NonNull TextView tvDecrease, @NonNull TextView tvHerbHint,
      @NonNull SingleLineZoomTextView tvHerbName, @NonNull TextView tvIncrease,
      @NonNull TextView tvInfo, @NonNull TextView tvReplaceHerb, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.editHerbWeight = editHerbWeight;
    this.imgDeleteHerb = imgDeleteHerb;
    this.layout = layout;
    this.layoutEdit = layoutEdit;
    this.layoutHerb = layoutHerb;
    this.tvDecrease = tvDecrease;
    this.tvHerbHint = tvHerbHint;
    this.tvHerbName = tvHerbName;
    this.tvIncrease = tvIncrease;
    this.tvInfo = tvInfo;
    this.tvReplaceHerb = tvReplaceHerb;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller supplies a container and
    // layout parameters when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the root's layout parameters; the attach flag is applied by
    // the explicit addView that follows. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_herb_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Success leaves the method through the return inside this block. Only a failed check reaches
    // the code after it, so when the message is built, id names the view that was not found.
    missingId: {
      id = R.id.edit_herb_weight;
      EditText editHerbWeight = rootView.findViewById(id);
      if (editHerbWeight == null) {
        break missingId;
      }

      id = R.id.img_delete_herb;
      ImageView imgDeleteHerb = rootView.findViewById(id);
      if (imgDeleteHerb == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_herb;
      LinearLayout layoutHerb = rootView.findViewById(id);
      if (layoutHerb == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_herb_hint;
      TextView tvHerbHint = rootView.findViewById(id);
      if (tvHerbHint == null) {
        break missingId;
      }

      id = R.id.tv_herb_name;
      // findViewById infers its return type from the variable, so the cast to
      // SingleLineZoomTextView happens at this assignment.
      SingleLineZoomTextView tvHerbName = rootView.findViewById(id);
      if (tvHerbName == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_replace_herb;
      TextView tvReplaceHerb = rootView.findViewById(id);
      if (tvReplaceHerb == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the field type. Any other root fails this cast
      // even after all twelve lookups succeed.
      return new ItemHerbVerticalBinding((RelativeLayout) rootView, editHerbWeight, imgDeleteHerb,
          layout, layoutEdit, layoutHerb, tvDecrease, tvHerbHint, tvHerbName, tvIncrease, tvInfo,
          tvReplaceHerb, tvUnit);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // tv_unit, for instance, is reported under its tv_unit entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
