/*
 * Binds the item_appointment_type layout, holding its RelativeLayout root and two TextViews,
 * tv_sub and tv_type. inflate builds the tree, and bind finds both children, throwing with the
 * resource name of the first one missing.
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

public final class ItemAppointmentTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvType;

  public ItemAppointmentTypeBinding(@NonNull RelativeLayout root, @NonNull TextView tvSub,
      @NonNull TextView tvType) {
    this.root = root;
    this.tvSub = tvSub;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind. Attachment to parent
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appointment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_sub then tv_type, and id is set before each. So if tv_sub is found but
      // tv_type is not, the exception reports tv_type.
      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new ItemAppointmentTypeBinding((RelativeLayout) rootView, tvSub, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
