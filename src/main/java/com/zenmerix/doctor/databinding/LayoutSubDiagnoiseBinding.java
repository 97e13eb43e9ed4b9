/*
 * Binds the layout_sub_diagnoise layout, whose root is a ConstraintLayout, to three TextView
 * fields and one plain View field. inflate creates the tree and hands it to bind. bind resolves
 * each ID in turn, then either builds the binding or throws NullPointerException naming the first
 * absent ID.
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

public final class LayoutSubDiagnoiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewHeader;

  public LayoutSubDiagnoiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvRecall, @NonNull TextView tvSubTitle,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.tvPatientInfo = tvPatientInfo;
    this.tvRecall = tvRecall;
    this.tvSubTitle = tvSubTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubDiagnoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubDiagnoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves attachment to the single addView below, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.layout_sub_diagnoise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubDiagnoiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = (TextView) rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // view_header is taken as a plain View, so a widget of any type with this ID is accepted
      // without a cast.
      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      return new LayoutSubDiagnoiseBinding((ConstraintLayout) rootView, tvPatientInfo, tvRecall,
          tvSubTitle, viewHeader);
    }
    // id keeps its value from the last assignment before the break. If only view_header is
    // missing, the message names R.id.view_header, and the three views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
