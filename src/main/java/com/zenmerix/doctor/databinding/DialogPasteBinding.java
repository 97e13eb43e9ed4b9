/*
 * Inflates the dialog_paste layout, or wraps one already inflated, and hands out its root
 * LinearLayout, a close ImageView and ten TextViews as public final fields. Both inflate overloads
 * finish in bind, which searches the view tree for each child by id and stops at the first one
 * that is absent, naming it in the exception. Only when all eleven children are found does it cast
 * the root and call the constructor. The fields hold the live views themselves, so changes made
 * through them show in the displayed dialog.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogPasteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccessories;

  @NonNull
  public final TextView tvAccessoriesDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvEffectDesc;

  @NonNull
  public final TextView tvIndications;

  @NonNull
  public final TextView tvIndicationsDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvPrescriptionDesc;

  /**
   * Stores the references as given with no checks, so code that skips bind must itself pass
   * non-null views in the matching places.
   */
  public DialogPasteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAccessories, @NonNull TextView tvAccessoriesDesc,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEffect, @NonNull TextView tvEffectDesc,
      @NonNull TextView tvIndications, @NonNull TextView tvIndicationsDesc,
      @NonNull TextView tvOk, @NonNull TextView tvPrescription,
      @NonNull TextView tvPrescriptionDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAccessories = tvAccessories;
    this.tvAccessoriesDesc = tvAccessoriesDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEffect = tvEffect;
    this.tvEffectDesc = tvEffectDesc;
    this.tvIndications = tvIndications;
    this.tvIndicationsDesc = tvIndicationsDesc;
    this.tvOk = tvOk;
    this.tvPrescription = tvPrescription;
    this.tvPrescriptionDesc = tvPrescriptionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so layout_
   * attributes on the layout's root are dropped until the caller adds it to a parent.
   */
  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params, the attach happens below, and so root is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_paste, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view. If both tv_effect and tv_ok are absent, only tv_effect is reported and the later ids
    // are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_accessories;
      TextView tvAccessories = rootView.findViewById(id);
      if (tvAccessories == null) {
        break missingId;
      }

      id = R.id.tv_accessories_desc;
      TextView tvAccessoriesDesc = rootView.findViewById(id);
      if (tvAccessoriesDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_effect_desc;
      TextView tvEffectDesc = rootView.findViewById(id);
      if (tvEffectDesc == null) {
        break missingId;
      }

      id = R.id.tv_indications;
      TextView tvIndications = rootView.findViewById(id);
      if (tvIndications == null) {
        break missingId;
      }

      id = R.id.tv_indications_desc;
      TextView tvIndicationsDesc = rootView.findViewById(id);
      if (tvIndicationsDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      TextView tvPrescription = rootView.findViewById(id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tv_prescription_desc;
      TextView tvPrescriptionDesc = rootView.findViewById(id);
      if (tvPrescriptionDesc == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup succeeds, so a wrong root type
      // surfaces as a ClassCastException, not as the missing-view error.
      return new DialogPasteBinding((LinearLayout) rootView, ivClose, tvAccessories,
          tvAccessoriesDesc, tvDialogTitle, tvEffect, tvEffectDesc, tvIndications,
          tvIndicationsDesc, tvOk, tvPrescription, tvPrescriptionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
