/*
 * Holds typed references to every required view in the item_herb_horizontal_adp layout, so callers
 * reach them as fields instead of repeated lookups. The static inflate methods build the view tree
 * from that layout resource and pass its root to bind. bind looks up each required child, throws
 * on the first one that is absent, and otherwise hands them all to the constructor. Most controls
 * come twice, as a plain field and a field ending in Ver, and both sets must exist in the layout.
 * The holder's fields never change once built, but the views they point to remain mutable.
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

public final class ItemHerbHorizontalAdpBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editHerbWeight;

  /**
   * Each field ending in Ver pairs with the field of the same name without that suffix; bind
   * requires both, so removing either ID from the layout makes binding throw.
   */
  @NonNull
  public final EditText editHerbWeightVer;

  @NonNull
  public final ImageView imgDeleteHerb;

  @NonNull
  public final ImageView imgDeleteHerbVer;

  @NonNull
  public final ImageView imgInsert;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutHerb;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RelativeLayout layoutVer;

  @NonNull
  public final TextView tvChangeLevel;

  @NonNull
  public final TextView tvChangeLevelVer;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvDecreaseVer;

  @NonNull
  public final TextView tvHerbHint;

  @NonNull
  public final TextView tvHerbHintVer;

  @NonNull
  public final TextView tvHerbName;

  @NonNull
  public final TextView tvHerbNameVer;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvIncreaseVer;

  /**
   * Unlike its Ver twin, which is a plain TextView, this view must be a SingleLineZoomTextView in
   * the layout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView tvInfo;

  @NonNull
  public final TextView tvInfoVer;

  @NonNull
  public final TextView tvReplaceHerb;

  @NonNull
  public final TextView tvReplaceHerbVer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitVer;

  /**
   * Typed as plain View, so any widget type carrying the red_line ID satisfies bind.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final View redLineVer;

  /**
   * Stores the references as given, without lookups or checks; bind is the path that validates
   * them against a view tree.
   */
  public ItemHerbHorizontalAdpBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHerbWeight, @NonNull EditText editHerbWeightVer,
      @NonNull ImageView imgDeleteHerb, @NonNull ImageView imgDeleteHerbVer,
      @NonNull ImageView imgInsert, @NonNull LinearLayout layout, @NonNull LinearLayout layoutEdit,
      @NonNull RelativeLayout layoutHerb, @NonNull LinearLayout layoutInput,
      @NonNull RelativeLayout layoutVer, @NonNull TextView tvChangeLevel,
      @NonNull TextView tvChangeLevelVer, @NonNull TextView tvDecrease,
      @NonNull TextView tvDecreaseVer, @NonNull TextView tvHerbHint,
      @NonNull TextView tvHerbHintVer, @NonNull TextView tvHerbName,
      @NonNull TextView tvHerbNameVer, @NonNull TextView tvIncrease,
      @NonNull TextView tvIncreaseVer, @NonNull SingleLineZoomTextView tvInfo,
      @NonNull TextView tvInfoVer, @NonNull TextView tvReplaceHerb,
      @NonNull TextView tvReplaceHerbVer, @NonNull TextView tvUnit, @NonNull TextView tvUnitVer, @NonNull View redLine, @NonNull View redLineVer) {
    this.rootView = rootView;
    this.editHerbWeight = editHerbWeight;
    this.editHerbWeightVer = editHerbWeightVer;
    this.imgDeleteHerb = imgDeleteHerb;
    this.imgDeleteHerbVer = imgDeleteHerbVer;
    this.imgInsert = imgInsert;
    this.layout = layout;
    this.layoutEdit = layoutEdit;
    this.layoutHerb = layoutHerb;
    this.layoutInput = layoutInput;
    this.layoutVer = layoutVer;
    this.tvChangeLevel = tvChangeLevel;
    this.tvChangeLevelVer = tvChangeLevelVer;
    this.tvDecrease = tvDecrease;
    this.tvDecreaseVer = tvDecreaseVer;
    this.tvHerbHint = tvHerbHint;
    this.tvHerbHintVer = tvHerbHintVer;
    this.tvHerbName = tvHerbName;
    this.tvHerbNameVer = tvHerbNameVer;
    this.tvIncrease = tvIncrease;
    this.tvIncreaseVer = tvIncreaseVer;
    this.tvInfo = tvInfo;
    this.tvInfoVer = tvInfoVer;
    this.tvReplaceHerb = tvReplaceHerb;
    this.tvReplaceHerbVer = tvReplaceHerbVer;
    this.tvUnit = tvUnit;
    this.tvUnitVer = tvUnitVer;
    this.redLine = redLine;
    this.redLineVer = redLineVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbHorizontalAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbHorizontalAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters for the root,
    // and attaching happens separately below so that root stays the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_herb_horizontal_adp, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, keeps every lookup inside this item's own tree.
    return bind(root);
  }

  @NonNull
  public static ItemHerbHorizontalAdpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block is the failure path: any break jumps past the return to the exception
    // below, and id still holds the ID being looked up when it broke.
    missingId: {
      // Each step assigns id before the lookup, so the value left in id names the view that was
      // not found; checks run in field order, so with several absent views only the first is
      // reported, e.g. edit_herb_weight ahead of tv_unit.
      id = R.id.edit_herb_weight;
      EditText editHerbWeight = rootView.findViewById(id);
      if (editHerbWeight == null) {
        break missingId;
      }

      id = R.id.edit_herb_weight_ver;
      EditText editHerbWeightVer = rootView.findViewById(id);
      if (editHerbWeightVer == null) {
        break missingId;
      }

      id = R.id.img_delete_herb;
      ImageView imgDeleteHerb = rootView.findViewById(id);
      if (imgDeleteHerb == null) {
        break missingId;
      }

      id = R.id.img_delete_herb_ver;
      ImageView imgDeleteHerbVer = rootView.findViewById(id);
      if (imgDeleteHerbVer == null) {
        break missingId;
      }

      id = R.id.img_insert;
      ImageView imgInsert = rootView.findViewById(id);
      if (imgInsert == null) {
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
      RelativeLayout layoutHerb = rootView.findViewById(id);
      if (layoutHerb == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_ver;
      RelativeLayout layoutVer = rootView.findViewById(id);
      if (layoutVer == null) {
        break missingId;
      }

      id = R.id.tv_change_level;
      TextView tvChangeLevel = rootView.findViewById(id);
      if (tvChangeLevel == null) {
        break missingId;
      }

      id = R.id.tv_change_level_ver;
      TextView tvChangeLevelVer = rootView.findViewById(id);
      if (tvChangeLevelVer == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_decrease_ver;
      TextView tvDecreaseVer = rootView.findViewById(id);
      if (tvDecreaseVer == null) {
        break missingId;
      }

      id = R.id.tv_herb_hint;
      TextView tvHerbHint = rootView.findViewById(id);
      if (tvHerbHint == null) {
        break missingId;
      }

      id = R.id.tv_herb_hint_ver;
      TextView tvHerbHintVer = rootView.findViewById(id);
      if (tvHerbHintVer == null) {
        break missingId;
      }

      id = R.id.tv_herb_name;
      TextView tvHerbName = rootView.findViewById(id);
      if (tvHerbName == null) {
        break missingId;
      }

      id = R.id.tv_herb_name_ver;
      TextView tvHerbNameVer = rootView.findViewById(id);
      if (tvHerbNameVer == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_increase_ver;
      TextView tvIncreaseVer = rootView.findViewById(id);
      if (tvIncreaseVer == null) {
        break missingId;
      }

      // findViewById casts to the declared type at this assignment, so a view with this ID that is
      // not a SingleLineZoomTextView throws ClassCastException instead of taking the missing-view
      // path.
      id = R.id.tv_info;
      SingleLineZoomTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_ver;
      TextView tvInfoVer = rootView.findViewById(id);
      if (tvInfoVer == null) {
        break missingId;
      }

      id = R.id.tv_replace_herb;
      TextView tvReplaceHerb = rootView.findViewById(id);
      if (tvReplaceHerb == null) {
        break missingId;
      }

      id = R.id.tv_replace_herb_ver;
      TextView tvReplaceHerbVer = rootView.findViewById(id);
      if (tvReplaceHerbVer == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_ver;
      TextView tvUnitVer = rootView.findViewById(id);
      if (tvUnitVer == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = rootView.findViewById(id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.red_line_ver;
      View redLineVer = rootView.findViewById(id);
      if (redLineVer == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups succeeded; the root cast is the one check the null
      // tests do not cover.
      return new ItemHerbHorizontalAdpBinding((RelativeLayout) rootView, editHerbWeight,
          editHerbWeightVer, imgDeleteHerb, imgDeleteHerbVer, imgInsert, layout, layoutEdit,
          layoutHerb, layoutInput, layoutVer, tvChangeLevel, tvChangeLevelVer, tvDecrease,
          tvDecreaseVer, tvHerbHint, tvHerbHintVer, tvHerbName, tvHerbNameVer, tvIncrease,
          tvIncreaseVer, tvInfo, tvInfoVer, tvReplaceHerb, tvReplaceHerbVer, tvUnit, tvUnitVer, redLine, redLineVer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tv_info
    // yields a message ending in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so callers catching binding failures must
    // catch that type; no partly bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
