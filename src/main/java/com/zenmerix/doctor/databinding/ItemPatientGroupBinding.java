/*
 * Holds typed references to the RelativeLayout root of item_patient_group and its four children:
 * imgDelete, line, tvGroupTag and tvPatients. Either inflate builds the tree and passes it to
 * bind, or an existing tree goes to bind directly. bind resolves every child before calling the
 * constructor, so bind never returns a binding with a null view.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPatientGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGroupTag;

  @NonNull
  public final TextView tvPatients;

  public ItemPatientGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull View line, @NonNull TextView tvGroupTag, @NonNull TextView tvPatients) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.line = line;
    this.tvGroupTag = tvGroupTag;
    this.tvPatients = tvPatients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards still lets the parent
    // supply layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_patient_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still set to
    // that view. If line is missing, the exception names line even when tv_group_tag and
    // tv_patients are also absent.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_group_tag;
      TextView tvGroupTag = rootView.findViewById(id);
      if (tvGroupTag == null) {
        break missingId;
      }

      id = R.id.tv_patients;
      TextView tvPatients = rootView.findViewById(id);
      if (tvPatients == null) {
        break missingId;
      }

      return new ItemPatientGroupBinding((RelativeLayout) rootView, imgDelete, line, tvGroupTag,
          tvPatients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
