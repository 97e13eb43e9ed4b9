/*
 * Wraps the footer_patient_info layout, whose root is a LinearLayout, and tracks no child views,
 * so the binding carries only the root. inflate builds the tree and passes it to bind, which
 * checks it for null and casts it.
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

import java.util.Objects;

public final class FooterPatientInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FooterPatientInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPatientInfoBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when the root is null. The root must also be a
    // LinearLayout, or the cast below throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FooterPatientInfoBinding((LinearLayout) rootView);
  }
}
