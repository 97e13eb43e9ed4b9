/*
 * Holds typed references to the views of layout_medical_record_online: a RelativeLayout root with
 * a photo recycler, an alert text for the patient, a record title and a view-all text. Either
 * inflate overload builds the tree from the resource and passes its root to bind. bind uses the
 * root as layoutRecord and then resolves each child by id in a fixed order. It returns a holder
 * only when every child exists, and otherwise throws naming the first id missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

public final class LayoutMedicalRecordOnlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRecord;

  @NonNull
  public final RecyclerViewPhoto recyclerRecord;

  @NonNull
  public final TextView tvAlertPatient;

  @NonNull
  public final TextView tvTitleRecord;

  @NonNull
  public final TextView tvViewAll;

  public LayoutMedicalRecordOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRecord, @NonNull RecyclerViewPhoto recyclerRecord,
      @NonNull TextView tvAlertPatient, @NonNull TextView tvTitleRecord,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.layoutRecord = layoutRecord;
    this.recyclerRecord = recyclerRecord;
    this.tvAlertPatient = tvAlertPatient;
    this.tvTitleRecord = tvTitleRecord;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalRecordOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so that the root returned is the layout's own and not
    // parent; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_medical_record_online, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is reused as layoutRecord instead of being looked up, so both fields point at one
      // view; a root that is not a RelativeLayout throws ClassCastException here, before any id
      // check.
      RelativeLayout layoutRecord = (RelativeLayout) rootView;

      id = R.id.recycler_record;
      RecyclerViewPhoto recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tv_alert_patient;
      // Lookups search the whole subtree under rootView; with tv_alert_patient missing, id holds
      // R.id.tv_alert_patient when the block is left, so that name reaches the message.
      TextView tvAlertPatient = rootView.findViewById(id);
      if (tvAlertPatient == null) {
        break missingId;
      }

      id = R.id.tv_title_record;
      TextView tvTitleRecord = rootView.findViewById(id);
      if (tvTitleRecord == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The fields are filled in the constructor's parameter order, which differs from nothing
      // here but must be kept if the constructor signature changes.
      return new LayoutMedicalRecordOnlineBinding((RelativeLayout) rootView, layoutRecord,
          recyclerRecord, tvAlertPatient, tvTitleRecord, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
