/*
 * Binds the layout_option_focusedit layout, a ConstraintLayout root holding a FocusChangeEditText,
 * a nested ConstraintLayout and three TextViews. The inflate overloads feed the inflated root to
 * bind, which looks up edit, layout_title, tv_option, tv_required and tv_title in order. The first
 * one not found stops the lookups and raises a NullPointerException with its resource name.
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

public final class LayoutOptionFocuseditBinding implements ViewBinding {
  /**
   * Unlike the other fields this is the top of the layout, so bind casts the passed view itself to
   * ConstraintLayout; a root of any other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FocusChangeEditText edit;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  public LayoutOptionFocuseditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusChangeEditText edit, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvOption, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.layoutTitle = layoutTitle;
    this.tvOption = tvOption;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionFocuseditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionFocuseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding with addView means the returned root is always the
    // layout's own view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_option_focusedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionFocuseditBinding bind(@NonNull View rootView) {
    int id;
    // For example, if edit and layout_title are found but tv_option is absent, id is
    // R.id.tv_option at the break, and tv_required and tv_title are never searched.
    missingId: {
      id = R.id.edit;
      FocusChangeEditText edit = (FocusChangeEditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = (TextView) rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOptionFocuseditBinding((ConstraintLayout) rootView, edit, layoutTitle,
          tvOption, tvRequired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
