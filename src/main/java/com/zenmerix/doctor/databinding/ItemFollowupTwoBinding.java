/*
 * Exposes the item_followup_two row, a RelativeLayout holding an ImageView and a NumTextView, as
 * final fields. The inflate overloads build the tree and hand it to bind. bind finds img_choose
 * and then tv_service, and throws if either is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public final class ItemFollowupTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final NumTextView tvService;

  public ItemFollowupTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChoose,
      @NonNull NumTextView tvService) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. The root is
    // added by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_followup_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupTwoBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a break leaves the missing ID in it. If both
    // views are absent, img_choose is the one reported.
    int id;
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = (ImageView) rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_service;
      NumTextView tvService = (NumTextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemFollowupTwoBinding((RelativeLayout) rootView, imgChoose, tvService);
    }
    // Resolves the failing ID to its resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
