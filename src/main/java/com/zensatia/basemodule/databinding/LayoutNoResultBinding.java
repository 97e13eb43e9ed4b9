/*
 * Binds the layout_no_result layout: a ConstraintLayout root and the no-result TextView. bind
 * needs only one lookup because layout2 is the root itself.
 */
package com.zensatia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.R;

public final class LayoutNoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, since bind casts rootView for both. It is never null and can never be
   * reported as the missing view.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView tvNoResult;

  public LayoutNoResultBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout2,
      @NonNull TextView tvNoResult) {
    this.root = root;
    this.layout2 = layout2;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind then casts. The
    // parent, if given, only supplies layout parameters unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before tv_no_result
      // is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new LayoutNoResultBinding((ConstraintLayout) rootView, layout2, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
