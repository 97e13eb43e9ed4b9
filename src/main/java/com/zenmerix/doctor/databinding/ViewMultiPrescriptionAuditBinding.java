/*
 * Holds references to the view_multi_prescription_audit layout: its root ConstraintLayout, exposed
 * twice, and five TextViews. The inflate overloads inflate the layout and hand the result to bind.
 * bind resolves each TextView once and builds the binding only if all five exist.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewMultiPrescriptionAuditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the same rootView as root, so both fields name one object and changing either changes
   * the other.
   */
  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final TextView tvAudioPharmacist;

  @NonNull
  public final TextView tvAuditDoctor;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPharmacistTime;

  public ViewMultiPrescriptionAuditBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clAudit, @NonNull TextView tvAudioPharmacist,
      @NonNull TextView tvAuditDoctor, @NonNull TextView tvAuditTime, @NonNull TextView tvDoctorName,
      @NonNull TextView tvPharmacistTime) {
    this.root = root;
    this.clAudit = clAudit;
    this.tvAudioPharmacist = tvAudioPharmacist;
    this.tvAuditDoctor = tvAuditDoctor;
    this.tvAuditTime = tvAuditTime;
    this.tvDoctorName = tvDoctorName;
    this.tvPharmacistTime = tvPharmacistTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMultiPrescriptionAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiPrescriptionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params; a true
    // attachToParent then requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_multi_prescription_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiPrescriptionAuditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // clAudit is the root layout itself
      ConstraintLayout clAudit = (ConstraintLayout) rootView;

      // The clAudit cast above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before a missing TextView can be reported.
      id = R.id.tv_audio_pharmacist;
      TextView tvAudioPharmacist = rootView.findViewById(id);
      if (tvAudioPharmacist == null) {
        break missingId;
      }

      // Checks follow constructor order. A layout lacking both tv_audit_doctor and
      // tv_pharmacist_time stops here and reports tv_audit_doctor, and tv_pharmacist_time is never
      // searched.
      id = R.id.tv_audit_doctor;
      TextView tvAuditDoctor = rootView.findViewById(id);
      if (tvAuditDoctor == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_pharmacist_time;
      TextView tvPharmacistTime = rootView.findViewById(id);
      if (tvPharmacistTime == null) {
        break missingId;
      }

      return new ViewMultiPrescriptionAuditBinding((ConstraintLayout) rootView, clAudit,
          tvAudioPharmacist, tvAuditDoctor, tvAuditTime, tvDoctorName, tvPharmacistTime);
    }
    // id holds the last identifier assigned before the break, which is the failed lookup;
    // getResourceName formats it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
