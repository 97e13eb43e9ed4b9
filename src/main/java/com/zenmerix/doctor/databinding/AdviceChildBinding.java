/*
 * Binds the advice_child layout, a LinearLayout holding an ImageView and a TextView, and through
 * bind checks that both children exist before creating an instance.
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

public final class AdviceChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoice;

  @NonNull
  public final TextView tvChild;

  public AdviceChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoice,
      @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.imgChoice = imgChoice;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root, which bind casts to
    // LinearLayout; the parent, if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.advice_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceChildBinding bind(@NonNull View rootView) {
    int id;
    // img_choice is checked before tv_child, so if both are absent the exception names img_choice;
    // if only tv_child is absent, id has already moved on and the message names tv_child.
    missingId: {
      id = R.id.img_choice;
      ImageView imgChoice = rootView.findViewById(id);
      if (imgChoice == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new AdviceChildBinding((LinearLayout) rootView, imgChoice, tvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
