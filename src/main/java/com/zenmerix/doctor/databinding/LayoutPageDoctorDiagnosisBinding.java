/*
 * Binds the doctor diagnosis page layout to typed fields: one text input, a RecyclerView and four
 * TextViews under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * checks the six ids in field order and builds the binding only when all of them resolve.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPageDoctorDiagnosisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edDiagnosis;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvOtherData;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipOther;

  public LayoutPageDoctorDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDiagnosis, @NonNull RecyclerView recyclerPhoto,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvOtherData, @NonNull TextView tvTip,
      @NonNull TextView tvTipOther) {
    this.rootView = rootView;
    this.edDiagnosis = edDiagnosis;
    this.recyclerPhoto = recyclerPhoto;
    this.tvDiagnosis = tvDiagnosis;
    this.tvOtherData = tvOtherData;
    this.tvTip = tvTip;
    this.tvTipOther = tvTipOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back, not the parent; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.layout_page_doctor_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageDoctorDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was just not
    // found. For example, with tv_tip absent, the message names tv_tip even though tv_tip_other
    // was never checked.
    missingId: {
      id = R.id.ed_diagnosis;
      EditText edDiagnosis = rootView.findViewById(id);
      if (edDiagnosis == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = rootView.findViewById(id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_other_data;
      TextView tvOtherData = rootView.findViewById(id);
      if (tvOtherData == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_other;
      TextView tvTipOther = rootView.findViewById(id);
      if (tvTipOther == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new LayoutPageDoctorDiagnosisBinding((LinearLayout) rootView, edDiagnosis,
          recyclerPhoto, tvDiagnosis, tvOtherData, tvTip, tvTipOther);
    }
    // Reached only through a break from the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
