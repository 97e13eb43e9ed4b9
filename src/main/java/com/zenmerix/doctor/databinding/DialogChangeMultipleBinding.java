/*
 * Wraps the dialog_change_multiple layout, exposing a FocusChangeEditText, a close image, a weight
 * LinearLayout and two weight text views. Unlike the other fields, layoutMultiple is not searched
 * for: bind treats the root view itself as that layout, so the binding's root and layoutMultiple
 * are the same object. inflate creates the tree, attaches it on request and hands it to bind. bind
 * throws if any looked-up child is missing.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class DialogChangeMultipleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText edMultiple;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final TextView tvWeightCurrent;

  @NonNull
  public final TextView tvWeightModify;

  public DialogChangeMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText edMultiple, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutMultiple, @NonNull LinearLayout layoutWeight,
      @NonNull TextView tvWeightCurrent, @NonNull TextView tvWeightModify) {
    this.rootView = rootView;
    this.edMultiple = edMultiple;
    this.imgClose = imgClose;
    this.layoutMultiple = layoutMultiple;
    this.layoutWeight = layoutWeight;
    this.tvWeightCurrent = tvWeightCurrent;
    this.tvWeightModify = tvWeightModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_multiple;
      // The cast assumes the view with this ID is a FocusChangeEditText or a subclass. Any other
      // type throws ClassCastException rather than the missing-view exception.
      FocusChangeEditText edMultiple = (FocusChangeEditText) rootView.findViewById(id);
      if (edMultiple == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root layout itself is the multiple layout
      LinearLayout layoutMultiple = (LinearLayout) rootView;

      id = R.id.layout_weight;
      LinearLayout layoutWeight = (LinearLayout) rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_current;
      TextView tvWeightCurrent = (TextView) rootView.findViewById(id);
      if (tvWeightCurrent == null) {
        break missingId;
      }

      id = R.id.tv_weight_modify;
      TextView tvWeightModify = (TextView) rootView.findViewById(id);
      if (tvWeightModify == null) {
        break missingId;
      }

      // Passing layoutMultiple twice fills both rootView and the layoutMultiple field. Its cast
      // runs before layout_weight is searched, so a root that is not a LinearLayout fails with
      // ClassCastException before the remaining lookups.
      return new DialogChangeMultipleBinding(layoutMultiple, edMultiple, imgClose,
          layoutMultiple, layoutWeight, tvWeightCurrent, tvWeightModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only IDs that are actually searched can appear in this message, so layoutMultiple can never
    // be reported missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
