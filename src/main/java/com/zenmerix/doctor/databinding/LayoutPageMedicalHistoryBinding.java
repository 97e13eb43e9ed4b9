/*
 * Binds the medical history page layout to typed fields: three text inputs and three labels under
 * a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the six
 * ids in order and either returns a full binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPageMedicalHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edAllery;

  @NonNull
  public final EditText edFamily;

  @NonNull
  public final EditText edPast;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPast;

  public LayoutPageMedicalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAllery, @NonNull EditText edFamily, @NonNull EditText edPast,
      @NonNull TextView tvAllergy, @NonNull TextView tvFamily, @NonNull TextView tvPast) {
    this.rootView = rootView;
    this.edAllery = edAllery;
    this.edFamily = edFamily;
    this.edPast = edPast;
    this.tvAllergy = tvAllergy;
    this.tvFamily = tvFamily;
    this.tvPast = tvPast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. The optional
    // attach below then adds that same root.
    View root = inflater.inflate(R.layout.layout_page_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageMedicalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so the error names one id even when several are absent; for
    // example, with ed_family and tv_past both missing, only ed_family is reported.
    missingId: {
      id = R.id.ed_allery;
      EditText edAllery = rootView.findViewById(id);
      if (edAllery == null) {
        break missingId;
      }

      id = R.id.ed_family;
      EditText edFamily = rootView.findViewById(id);
      if (edFamily == null) {
        break missingId;
      }

      id = R.id.ed_past;
      EditText edPast = rootView.findViewById(id);
      if (edPast == null) {
        break missingId;
      }

      id = R.id.tv_allergy;
      TextView tvAllergy = rootView.findViewById(id);
      if (tvAllergy == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_past;
      TextView tvPast = rootView.findViewById(id);
      if (tvPast == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutPageMedicalHistoryBinding((LinearLayout) rootView, edAllery, edFamily,
          edPast, tvAllergy, tvFamily, tvPast);
    }
    // id still holds the resource that failed the lookup, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
