/*
 * Binds the views of the item_herb_horizontal layout, which is inflated straight into a
 * caller-supplied container rather than under a root of its own. inflate adds the layout's views
 * to the parent and then binds the parent itself, so the parent becomes the root this object
 * reports. bind finds each of the twelve required child views by ID and throws on the first absent
 * one. When all twelve are found, it builds the holder through the constructor.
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

public final class ItemHerbHorizontalBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate that is the parent container, so getRoot
   * hands back the caller's own view group.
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

  /**
   * Here both the name and info views must be SingleLineZoomTextView instances, unlike the Adp
   * layout, where the name is a plain TextView.
   */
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

  public ItemHerbHorizontalBinding(@NonNull View rootView, @NonNull EditText editHerbWeight,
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
  public static ItemHerbHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout has no root of its own to return; a null parent
    // fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated children land directly inside
    // it.
    inflater.inflate(R.layout.item_herb_horizontal, parent);
    // Binding the parent means lookups search the whole container, so the IDs are found among
    // everything the parent holds after the inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemHerbHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the return and leaves id on the view that was absent, which the throw below
    // then reports.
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
      // A view with this ID but of another type makes the implicit cast from findViewById throw
      // ClassCastException instead of breaking out.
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

      return new ItemHerbHorizontalBinding(rootView, editHerbWeight, imgDeleteHerb, imgInsert,
          layoutHerb, tvChangeLevel, tvDecrease, tvHerbHint, tvHerbName, tvIncrease, tvInfo,
          tvReplaceHerb, tvUnit);
    }
    // E.g. if only tv_unit is absent the message ends in id/tv_unit, the last ID checked, since
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
