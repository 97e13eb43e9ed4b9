/*
 * Binds the clinics_item layout, a LinearLayout root holding a TextView under tv_clinic_name and a
 * plain View under view_sign. bind looks up the two ids in that order and either builds the
 * binding or throws NullPointerException naming the first absent id. inflate feeds a freshly
 * inflated tree into bind.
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

public final class ClinicsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final View viewSign;

  public ClinicsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClinicName,
      @NonNull View viewSign) {
    this.rootView = rootView;
    this.tvClinicName = tvClinicName;
    this.viewSign = viewSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // inflate itself never attaches, so it returns the root view.
    View root = inflater.inflate(R.layout.clinics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicsItemBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.view_sign;
      // view_sign is typed as a plain View, so any view class under that id is accepted.
      // tv_clinic_name above must be a TextView, or the assignment fails with ClassCastException.
      View viewSign = rootView.findViewById(id);
      if (viewSign == null) {
        break missingId;
      }

      return new ClinicsItemBinding((LinearLayout) rootView, tvClinicName, viewSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
