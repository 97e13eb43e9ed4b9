/*
 * Binds the pw_time layout: a LinearLayout root with cancel and submit buttons and a time picker
 * section exposed as an IncludeTimepickerBinding. inflate builds the view tree and passes it to
 * bind. bind finds each required view by ID in order, throws on the first one missing, and
 * otherwise wraps the picker's container in its own binding before building this one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class PwTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding rather than a View; the picker's own child views are reached through
   * it.
   */
  @NonNull
  public final IncludeTimepickerBinding timepicker;

  public PwTimeBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull IncludeTimepickerBinding timepicker) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PwTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here lets the inflater read the parent's layout params without
    // attaching yet; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.pw_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error text: with btnCancel missing, the break happens with id =
    // R.id.btnCancel, and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.timepicker;
      View timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }
      // Runs only once the timepicker container is known to be non-null, so the nested bind always
      // gets a real view.
      IncludeTimepickerBinding binding_timepicker = IncludeTimepickerBinding.bind(timepicker);

      return new PwTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit, binding_timepicker);
    }
    // getResourceName gives a qualified name of the form package:id/entry, which makes the message
    // point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
