/*
 * Binds the layout_modify_alert resource, a LinearLayout root with a single alert text, to typed
 * fields. inflate builds the tree from the resource and passes it to bind, which finds the text by
 * id and returns the holder, or throws naming tv_alert if the text is missing.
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

public final class LayoutModifyAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAlert;

  public LayoutModifyAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root returned is the layout's own; a true attachToParent
    // then needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.layout_modify_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyAlertBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      // If the top element is not a LinearLayout, this cast throws ClassCastException even though
      // tv_alert was found.
      return new LayoutModifyAlertBinding((LinearLayout) rootView, tvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/tv_alert.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
