/*
 * Connects the dialog_video_diagnosis layout to typed references for its back icon, record list,
 * cancel and confirm texts and title text. Callers get an instance from either inflate overload or
 * from bind on a view that is already inflated. Both inflate paths end in bind, which looks up
 * every child by ID and stops at the first one that is absent. The object holds only final
 * references, so it reflects the view tree as it was when bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVideoDiagnosisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle1;

  public DialogVideoDiagnosisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params, while false keeps
    // the view detached. Attaching happens separately below, so bind always receives the layout's
    // own root rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_video_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first absent view
    // in lookup order. For example, if iv_back is found but rv_record is not, the exception names
    // rv_record and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-ID error.
      return new DialogVideoDiagnosisBinding((RelativeLayout) rootView, ivBack, rvRecord, tvCancel,
          tvConfirm, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
