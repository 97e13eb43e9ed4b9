/*
 * Binds the pw_options layout: a LinearLayout root holding cancel and submit buttons plus a picker
 * section that gets its own IncludeOptionspickerBinding. Callers use inflate for a new tree or
 * bind for an existing one. bind checks the three IDs in a fixed order and stops at the first one
 * that is absent. The nested binding is built only after its container view is found, and the
 * finished object holds both buttons and the nested binding as final fields.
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

public final class PwOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Unlike the buttons, this field holds a binding object rather than a View, so its child views
   * are reached through it.
   */
  @NonNull
  public final IncludeOptionspickerBinding optionspicker;

  public PwOptionsBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull IncludeOptionspickerBinding optionspicker) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PwOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only on request. A caller passing true with a null parent gets
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.pw_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btnCancel, btnSubmit, optionspicker. If both buttons exist but optionspicker
    // does not, id equals R.id.optionspicker at the break, so the message names that view.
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

      id = R.id.optionspicker;
      View optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }
      // The picker's container is found as a plain View and handed to the nested bind, which
      // resolves the children inside it.
      IncludeOptionspickerBinding binding_optionspicker = IncludeOptionspickerBinding.bind(optionspicker);

      return new PwOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          binding_optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
