/*
 * Binds the item_video_finished_diagnosis layout, a LinearLayout root carrying three TextViews.
 * The inflate overloads create the view tree and pass its root to bind. bind finds each TextView
 * once and fails with the missing ID if any is absent.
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

public final class ItemVideoFinishedDiagnosisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDiagnosisContent;

  @NonNull
  public final TextView tvDiagnosisStatus;

  @NonNull
  public final TextView tvPharmacyType;

  public ItemVideoFinishedDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiagnosisContent, @NonNull TextView tvDiagnosisStatus,
      @NonNull TextView tvPharmacyType) {
    this.rootView = rootView;
    this.tvDiagnosisContent = tvDiagnosisContent;
    this.tvDiagnosisStatus = tvDiagnosisStatus;
    this.tvPharmacyType = tvPharmacyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFinishedDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout parameters, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFinishedDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_video_finished_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFinishedDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a check breaks out it holds the missing view's ID.
    missingId: {
      id = R.id.tv_diagnosis_content;
      TextView tvDiagnosisContent = rootView.findViewById(id);
      if (tvDiagnosisContent == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_status;
      TextView tvDiagnosisStatus = rootView.findViewById(id);
      if (tvDiagnosisStatus == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_type;
      TextView tvPharmacyType = rootView.findViewById(id);
      if (tvPharmacyType == null) {
        break missingId;
      }

      return new ItemVideoFinishedDiagnosisBinding((LinearLayout) rootView, tvDiagnosisContent,
          tvDiagnosisStatus, tvPharmacyType);
    }
    // For example, if tv_diagnosis_content and tv_diagnosis_status are found but tv_pharmacy_type
    // is not, the third break fires and the message carries the resource name for
    // tv_pharmacy_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
