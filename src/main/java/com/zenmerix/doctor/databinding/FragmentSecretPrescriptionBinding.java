/*
 * Binds the secret prescription layout: a FrameLayout root holding a ListView and an included
 * empty-result layout, which is exposed as its own nested LayoutNoResultBinding instead of as a
 * raw view. bind resolves the include first, wraps it, then looks up the list. Any id that cannot
 * be found ends in a NullPointerException carrying that id's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;

public final class FragmentSecretPrescriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the included empty state; its child views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final LayoutNoResultBinding layoutEmpty;

  @NonNull
  public final ListView listPrescription;

  public FragmentSecretPrescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoResultBinding layoutEmpty, @NonNull ListView listPrescription) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listPrescription = listPrescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secret_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include's root found under layout_empty is handed to the nested binder, which resolves
      // the include's own children.
      LayoutNoResultBinding binding_layoutEmpty = LayoutNoResultBinding.bind(layoutEmpty);

      id = R.id.list_prescription;
      ListView listPrescription = rootView.findViewById(id);
      if (listPrescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSecretPrescriptionBinding((FrameLayout) rootView, binding_layoutEmpty,
          listPrescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
