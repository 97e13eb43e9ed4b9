/*
 * Wraps item_un_support_bag, a LinearLayout with two radio buttons, a radio group, a title and a
 * title-suffix text view. inflate builds the tree, and bind looks up five children in a fixed
 * order: rbtn_1, rbtn_2, rg, tv_title, tv_title_suffix. The first lookup that returns null stops
 * the search and an exception names that ID, so a layout missing both rg and tv_title reports only
 * rg.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemUnSupportBagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSuffix;

  public ItemUnSupportBagBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbtn1,
      @NonNull RadioButton rbtn2, @NonNull RadioGroup rg, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSuffix) {
    this.rootView = rootView;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.tvTitleSuffix = tvTitleSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnSupportBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnSupportBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_un_support_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnSupportBagBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID that failed.
    missingId: {
      id = R.id.rbtn_1;
      RadioButton rbtn1 = rootView.findViewById(id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn_2;
      RadioButton rbtn2 = rootView.findViewById(id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_suffix;
      TextView tvTitleSuffix = rootView.findViewById(id);
      if (tvTitleSuffix == null) {
        break missingId;
      }

      // All five children were found; the root cast needs the layout's top element to be a
      // LinearLayout.
      return new ItemUnSupportBagBinding((LinearLayout) rootView, rbtn1, rbtn2, rg, tvTitle,
          tvTitleSuffix);
    }
    // The exception is thrown from here whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
