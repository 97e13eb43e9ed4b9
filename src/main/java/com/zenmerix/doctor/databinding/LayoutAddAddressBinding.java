/*
 * Wraps layout_add_address, whose LinearLayout root is also the linearAddressAdd container, so one
 * view fills both fields. inflate creates it, and bind casts it without any child lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutAddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddressAdd;

  public LayoutAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddressAdd) {
    this.rootView = rootView;
    this.linearAddressAdd = linearAddressAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAddressBinding bind(@NonNull View rootView) {
    // The only check before the casts; a null root throws NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as linearAddressAdd instead of being found by ID, so a root that is not a
    // LinearLayout fails here.
    LinearLayout linearAddressAdd = (LinearLayout) rootView;

    return new LayoutAddAddressBinding((LinearLayout) rootView, linearAddressAdd);
  }
}
