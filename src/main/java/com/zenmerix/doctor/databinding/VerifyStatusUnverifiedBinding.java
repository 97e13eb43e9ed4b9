/*
 * Binds R.layout.verify_status_unverified, a LinearLayout root with two required TextViews,
 * textview and tv_btn, which are kept in final fields. Both inflate overloads create the tree
 * unattached and pass it to bind. bind looks up each child by id and builds the binding only when
 * both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class VerifyStatusUnverifiedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvBtn;

  /**
   * Assigns the views as given; only bind guarantees that they are non-null and of the declared
   * types.
   */
  public VerifyStatusUnverifiedBinding(@NonNull LinearLayout rootView, @NonNull TextView textview,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.textview = textview;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyStatusUnverifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyStatusUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the LinearLayout root itself; parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.verify_status_unverified, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyStatusUnverifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // textview is checked first, so if both ids are absent, the error names textview.
      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root cast comes only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new VerifyStatusUnverifiedBinding((LinearLayout) rootView, textview, tvBtn);
    }
    // Reached only through a break; id holds the missing id, which is reported in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
