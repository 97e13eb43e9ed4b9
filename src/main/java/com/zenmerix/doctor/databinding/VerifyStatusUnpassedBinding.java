/*
 * Binds R.layout.verify_status_unpassed, a LinearLayout root holding an ImageView and two
 * TextViews. bind resolves these by id and stores them in final fields. Both inflate overloads end
 * in bind, so every path checks that img_status, textview and tv_btn exist. If any is absent, bind
 * throws a NullPointerException naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class VerifyStatusUnpassedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvBtn;

  /**
   * Stores the views without checking them; only bind makes sure they exist and have the right
   * types.
   */
  public VerifyStatusUnpassedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull TextView textview, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.textview = textview;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyStatusUnpassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyStatusUnpassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns it and not parent; a parent, if
    // given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.verify_status_unpassed, parent, false);
    // Attaching is manual; attachToParent true with a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyStatusUnpassedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: if both img_status and tv_btn are missing, the message
      // names img_status.
      id = R.id.img_status;
      ImageView imgStatus = (ImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all three children are found; a root of
      // another type throws ClassCastException here.
      return new VerifyStatusUnpassedBinding((LinearLayout) rootView, imgStatus, textview, tvBtn);
    }
    // Reached only through a break. getResourceName turns the missing id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
