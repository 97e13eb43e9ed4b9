/*
 * Binds the custom_progress_dialog layout and exposes its RelativeLayout root, a ProgressBar and a
 * text view. The root is stored twice, as rootView and as dialogView, so both fields refer to the
 * same object. Only progressbar and tipTextView are looked up, and bind throws, naming the first
 * of them that is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tipTextView;

  public CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ProgressBar progressbar,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.progressbar = progressbar;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The dialogView cast runs before any lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException before any missing child is reported.
   */
  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog view.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = (TextView) rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // Both the rootView and dialogView arguments are the one root, so a change made through
      // either field, such as to visibility, shows through the other.
      return new CustomProgressDialogBinding((RelativeLayout) rootView, dialogView, progressbar,
          tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
