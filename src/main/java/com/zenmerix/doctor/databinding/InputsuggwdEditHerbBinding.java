/*
 * Binds the inputsuggwd_edit_herb layout: a RelativeLayout root holding two TextViewBig children,
 * herbPrice and suggwd. inflate creates the tree and bind finds both children by ID, returning a
 * binding only when both are present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.view.TextViewBig;

public final class InputsuggwdEditHerbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextViewBig herbPrice;

  @NonNull
  public final TextViewBig suggwd;

  public InputsuggwdEditHerbBinding(@NonNull RelativeLayout root,
      @NonNull TextViewBig herbPrice, @NonNull TextViewBig suggwd) {
    this.root = root;
    this.herbPrice = herbPrice;
    this.suggwd = suggwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputsuggwdEditHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputsuggwdEditHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means the view is attached only on
    // request. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.inputsuggwd_edit_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputsuggwdEditHerbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.herbPrice;
      // The found view is assigned straight to a TextViewBig. A view of another type under this ID
      // therefore throws ClassCastException rather than taking the missing-ID path.
      TextViewBig herbPrice = rootView.findViewById(id);
      if (herbPrice == null) {
        break missingId;
      }

      id = R.id.suggwd;
      TextViewBig suggwd = rootView.findViewById(id);
      if (suggwd == null) {
        break missingId;
      }

      return new InputsuggwdEditHerbBinding((RelativeLayout) rootView, herbPrice, suggwd);
    }
    // If herbPrice is missing, the lookup for suggwd never runs, so only the first absent ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
