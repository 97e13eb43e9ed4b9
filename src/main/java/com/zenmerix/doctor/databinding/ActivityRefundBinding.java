/*
 * Binds the refund layout, a LinearLayout root holding five text views for doctor, patient,
 * amount, reason and time. The three-argument inflate always hands the new tree to bind, which
 * resolves the views by ID in a fixed order. The holder is constructed only when all five are
 * present; otherwise the first absent ID raises a NullPointerException.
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

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtRefundMoney;

  @NonNull
  public final TextView txtRefundReason;

  @NonNull
  public final TextView txtRefundTime;

  public ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDoctorName,
      @NonNull TextView txtPatientName, @NonNull TextView txtRefundMoney,
      @NonNull TextView txtRefundReason, @NonNull TextView txtRefundTime) {
    this.rootView = rootView;
    this.txtDoctorName = txtDoctorName;
    this.txtPatientName = txtPatientName;
    this.txtRefundMoney = txtRefundMoney;
    this.txtRefundReason = txtRefundReason;
    this.txtRefundTime = txtRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with no parent, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, which is why parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txt_doctor_name;
      // The found view is cast to TextView at this assignment, so a view with this ID but another
      // type throws ClassCastException instead of reaching the null check.
      TextView txtDoctorName = rootView.findViewById(id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.id.txt_refund_money;
      TextView txtRefundMoney = rootView.findViewById(id);
      if (txtRefundMoney == null) {
        break missingId;
      }

      id = R.id.txt_refund_reason;
      TextView txtRefundReason = rootView.findViewById(id);
      if (txtRefundReason == null) {
        break missingId;
      }

      id = R.id.txt_refund_time;
      TextView txtRefundTime = rootView.findViewById(id);
      if (txtRefundTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here, after every child has already been found.
      return new ActivityRefundBinding((LinearLayout) rootView, txtDoctorName, txtPatientName,
          txtRefundMoney, txtRefundReason, txtRefundTime);
    }
    // If txt_refund_money is missing, id equals R.id.txt_refund_money, the reason and time views
    // are never searched, and the message names only the money view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
