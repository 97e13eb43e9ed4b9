/*
 * Binds the add-patient header layout. bind locates three text views (selected patient, patient
 * title and search title) under a LinearLayout root and keeps them as final fields. Either inflate
 * overload creates the header_add_patient layout and then delegates to bind. The instance holds
 * only these references, fixed at construction.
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

/**
 * 添加患者头部
 */
public final class HeaderAddPatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSelectedPatient;

  @NonNull
  public final TextView tvTitlePatient;

  @NonNull
  public final TextView tvTitleSearch;

  public HeaderAddPatientBinding(@NonNull LinearLayout root,
      @NonNull TextView tvSelectedPatient, @NonNull TextView tvTitlePatient,
      @NonNull TextView tvTitleSearch) {
    this.root = root;
    this.tvSelectedPatient = tvSelectedPatient;
    this.tvTitlePatient = tvTitlePatient;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderAddPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a view is missing, control jumps past the return to the throw below, with id still set
    // to that view's ID. For example, if tv_title_patient is absent, tv_title_search is never
    // searched.
    missingId: {
      id = R.id.tv_selected_patient;
      TextView tvSelectedPatient = rootView.findViewById(id);
      if (tvSelectedPatient == null) {
        break missingId;
      }

      id = R.id.tv_title_patient;
      TextView tvTitlePatient = rootView.findViewById(id);
      if (tvTitlePatient == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = rootView.findViewById(id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new HeaderAddPatientBinding((LinearLayout) rootView, tvSelectedPatient,
          tvTitlePatient, tvTitleSearch);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
