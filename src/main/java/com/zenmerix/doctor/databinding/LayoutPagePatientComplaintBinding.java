/*
 * Binds the patient complaint page layout, a LinearLayout root with one text input and one
 * TextView, to typed fields. inflate creates the tree and passes the root to bind, which looks up
 * both views by id. bind throws a NullPointerException naming the first id that is not found.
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

public final class LayoutPagePatientComplaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edComplaint;

  @NonNull
  public final TextView tvComplaint;

  public LayoutPagePatientComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edComplaint, @NonNull TextView tvComplaint) {
    this.rootView = rootView;
    this.edComplaint = edComplaint;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagePatientComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePatientComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_page_patient_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePatientComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ed_complaint is checked before tv_complaint, so when both are absent the message names
    // ed_complaint.
    missingId: {
      id = R.id.ed_complaint;
      EditText edComplaint = rootView.findViewById(id);
      if (edComplaint == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPagePatientComplaintBinding((LinearLayout) rootView, edComplaint,
          tvComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
