/*
 * Maps the item_order_list_finished layout onto typed fields: a RelativeLayout root, a
 * CircleImageView, a LinearLayout container and eight text views. Every inflate call ends in bind,
 * which resolves all ten children in one pass. The result is either a fully populated binding or
 * an exception naming the first ID not found. Fields are final and assigned only in the
 * constructor, so a binding always reflects the views found at bind time.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class ItemOrderListFinishedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout layoutDiagnosisContainer;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  public ItemOrderListFinishedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout layoutDiagnosisContainer,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDurationTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvInquiry, @NonNull TextView tvLabel, @NonNull TextView tvMore,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutDiagnosisContainer = layoutDiagnosisContainer;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDurationTime = tvDurationTime;
    this.tvEndTime = tvEndTime;
    this.tvInquiry = tvInquiry;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the root itself, which is what bind expects. The
    // optional addView needs a non-null parent and throws otherwise.
    View root = inflater.inflate(R.layout.item_order_list_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from iv_header through tv_patient_name. For example, if tv_label
    // were absent, the three IDs after it are never searched and the error names tv_label.
    missingId: {
      id = R.id.iv_header;
      // The cast assumes the layout declares iv_header on a CircleImageView, and a mismatched view
      // type throws a ClassCastException.
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_diagnosis_container;
      // layout_diagnosis_container is fetched like the text views but typed as a LinearLayout, so
      // the layout must use that class for it.
      LinearLayout layoutDiagnosisContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutDiagnosisContainer == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = (TextView) rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = (TextView) rootView.findViewById(id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = (TextView) rootView.findViewById(id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast unchecked, so the layout's top
      // element must be a RelativeLayout.
      return new ItemOrderListFinishedBinding((RelativeLayout) rootView, ivHeader,
          layoutDiagnosisContainer, tvDiagnosis, tvDurationTime, tvEndTime, tvInquiry, tvLabel,
          tvMore, tvPatientInfo, tvPatientName);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
