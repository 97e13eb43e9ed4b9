/*
 * Holds the views of the dialog_multiple layout: a nested LinearLayout and two text views under a
 * LinearLayout root. inflate builds the layout and delegates to bind. bind finds the three
 * children by id and returns them wrapped, or throws naming the first absent one.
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

public final class DialogMultipleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested container found by its own id, separate from rootView, which is the tree's top view.
   */
  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExcessHerb;

  public DialogMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlert, @NonNull TextView tvConfirm,
      @NonNull TextView tvExcessHerb) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.tvConfirm = tvConfirm;
    this.tvExcessHerb = tvExcessHerb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing id for the error after a break.
    missingId: {
      id = R.id.layout_alert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_excess_herb;
      TextView tvExcessHerb = rootView.findViewById(id);
      if (tvExcessHerb == null) {
        break missingId;
      }

      // Casting the root throws if it is not a LinearLayout.
      return new DialogMultipleBinding((LinearLayout) rootView, layoutAlert, tvConfirm,
          tvExcessHerb);
    }
    // The error names the view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
