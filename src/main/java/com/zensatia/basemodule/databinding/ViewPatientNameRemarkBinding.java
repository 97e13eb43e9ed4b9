/*
 * Binds the view_patient_name_remark layout: a LinearLayout root holding three TextViews for
 * cancellation, name and remark text. Callers either inflate the layout or bind an existing view.
 * bind verifies all three children in that order and returns a binding only when none is absent.
 */
package com.zensatia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.R;

public final class ViewPatientNameRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPatientCancellation;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientRemark;

  public ViewPatientNameRemarkBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPatientCancellation, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientRemark) {
    this.root = root;
    this.tvPatientCancellation = tvPatientCancellation;
    this.tvPatientName = tvPatientName;
    this.tvPatientRemark = tvPatientRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPatientNameRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: with no parent there are no inherited layout
    // parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientNameRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root itself, which bind requires.
    // Attaching is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_patient_name_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientNameRemarkBinding bind(@NonNull View rootView) {
    int id;
    // If tv_patient_cancellation and tv_patient_name are found but tv_patient_remark is not, id is
    // R.id.tv_patient_remark at the break, and that name goes into the exception.
    missingId: {
      id = R.id.tv_patient_cancellation;
      TextView tvPatientCancellation = rootView.findViewById(id);
      if (tvPatientCancellation == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_remark;
      TextView tvPatientRemark = rootView.findViewById(id);
      if (tvPatientRemark == null) {
        break missingId;
      }

      return new ViewPatientNameRemarkBinding((LinearLayout) rootView, tvPatientCancellation,
          tvPatientName, tvPatientRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
