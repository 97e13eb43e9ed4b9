/*
 * Holds the inputsuggwd layout's RelativeLayout root together with its two TextViews, herbPrice
 * and suggwd. inflate creates the tree and passes its root to bind. bind finds both TextViews by
 * id and builds the binding only when both exist; otherwise it throws with the missing view's id
 * name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class InputsuggwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView herbPrice;

  @NonNull
  public final TextView suggwd;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public InputsuggwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView herbPrice,
      @NonNull TextView suggwd) {
    this.rootView = rootView;
    this.herbPrice = herbPrice;
    this.suggwd = suggwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputsuggwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputsuggwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated RelativeLayout; a non-null parent here only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.inputsuggwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputsuggwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.herbPrice;
      TextView herbPrice = (TextView) rootView.findViewById(id);
      if (herbPrice == null) {
        break missingId;
      }

      // Reached only after herbPrice is found; if suggwd is absent, id now holds R.id.suggwd and
      // the exception names it.
      id = R.id.suggwd;
      TextView suggwd = (TextView) rootView.findViewById(id);
      if (suggwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a RelativeLayout.
      return new InputsuggwdBinding((RelativeLayout) rootView, herbPrice, suggwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
