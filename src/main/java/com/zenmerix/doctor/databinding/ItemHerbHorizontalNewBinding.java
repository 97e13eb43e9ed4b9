/*
 * Holds the views of the item_herb_horizontal_new layout, whose IDs and view types match
 * ItemHerbHorizontalBinding field for field, though it reads a different layout resource. Its
 * inflate merges the layout's children into a required parent and binds that parent, making it the
 * reported root. bind resolves the twelve child IDs in field order and throws a
 * NullPointerException naming the first one not found. When all are found, it passes them to the
 * constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

import java.util.Objects;

public final class ItemHerbHorizontalNewBinding implements ViewBinding {
  /**
   * Not cast to any layout class, so any view containing the twelve IDs can serve as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editHerbWeight;

  @NonNull
  public final ImageView imgDeleteHerb;

  @NonNull
  public final ImageView imgInsert;

  @NonNull
  public final RelativeLayout layoutHerb;

  @NonNull
  public final TextView tvChangeLevel;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvHerbHint;

  @NonNull
  public final SingleLineZoomTextView tvHerbName;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final SingleLineZoomTextView tvInfo;

  @NonNull
  public final TextView tvReplaceHerb;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores references only; all validation happens in bind before this is called.
   */
  public ItemHerbHorizontalNewBinding(@NonNull View rootView, @NonNull EditText editHerbWeight,
      @NonNull ImageView imgDeleteHerb, @NonNull ImageView imgInsert,
      @NonNull RelativeLayout layoutHerb, @NonNull TextView tvChangeLevel,
      @NonNull TextView tvDecrease, @NonNull TextView tvHerbHint,
      @NonNull SingleLineZoomTextView tvHerbName, @NonNull TextView tvIncrease,
      @NonNull SingleLineZoomTextView tvInfo, @NonNull TextView tvReplaceHerb,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.editHerbWeight = editHerbWeight;
    this.imgDeleteHerb = imgDeleteHerb;
    this.imgInsert = imgInsert;
    this.layoutHerb = layoutHerb;
    this.tvChangeLevel = tvChangeLevel;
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since without one nothing would hold the inflated views
    // or serve as the returned root.
    Objects.requireNonNull(parent, "parent");
    // Passing parent without an attach flag attaches the inflated children to it.
    inflater.inflate(R.layout.item_herb_horizontal_new, parent);
    // Once the children have joined the parent, the parent is what bind searches and stores.
    return bind(parent);
  }

  @NonNull
  public static ItemHerbHorizontalNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block lands on the throw below, with id set to the lookup that returned
    // null.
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

      id = R.id.img_insert;
      ImageView imgInsert = rootView.findViewById(id);
      if (imgInsert == null) {
        break missingId;
      }

      id = R.id.layout_herb;
      RelativeLayout layoutHerb = rootView.findViewById(id);
      if (layoutHerb == null) {
        break missingId;
      }

      id = R.id.tv_change_level;
      TextView tvChangeLevel = rootView.findViewById(id);
      if (tvChangeLevel == null) {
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
      // tv_herb_name and tv_info must both be SingleLineZoomTextView; another view type under
      // either ID throws ClassCastException at the assignment.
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
      SingleLineZoomTextView tvInfo = rootView.findViewById(id);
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

      return new ItemHerbHorizontalNewBinding(rootView, editHerbWeight, imgDeleteHerb, imgInsert,
          layoutHerb, tvChangeLevel, tvDecrease, tvHerbHint, tvHerbName, tvIncrease, tvInfo,
          tvReplaceHerb, tvUnit);
    }
    // The resource name makes the failing ID readable, e.g. one ending in id/img_insert when that
    // image is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
