/*
 * Binds the tab_meet_today layout, a ConstraintLayout root with an ImageView ivRed and a TextView
 * tvContent. Every creation path ends in bind, which finds both children by id, fails fast with a
 * named exception if either is absent, and stores them in final fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TabMeetTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvContent;

  public TabMeetTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRed,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeetTodayBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TabMeetTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated against parent only for layout params; it is attached only when
  // attachToParent is true, and that case needs a non-null parent.
  View root = inflater.inflate(R.layout.tab_meet_today, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TabMeetTodayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // iv_red is checked before tv_content, so when both are absent the error names iv_red;
    // breaking here skips the return and reaches the throw.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = (ImageView) rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new TabMeetTodayBinding((ConstraintLayout) rootView, ivRed, tvContent);
    }
    // Converts the last attempted id into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
