/*
 * Binds the item_choose_hospital layout, a RelativeLayout root with three TextViews, to final
 * fields that are resolved once. inflate creates the view tree and hands it to bind. bind looks up
 * each required child in a fixed order and stops at the first one that is absent, so the error it
 * throws names exactly that ID.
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

public final class ItemChooseHospitalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvGotoHospital;

  @NonNull
  public final TextView tvHospitalDesc;

  @NonNull
  public final TextView tvHospitalName;

  public ItemChooseHospitalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGotoHospital, @NonNull TextView tvHospitalDesc,
      @NonNull TextView tvHospitalName) {
    this.rootView = rootView;
    this.tvGotoHospital = tvGotoHospital;
    this.tvHospitalDesc = tvHospitalDesc;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the root tag are dropped and the caller must supply params when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHospitalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_goto_hospital;
      TextView tvGotoHospital = rootView.findViewById(id);
      if (tvGotoHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital_desc;
      TextView tvHospitalDesc = rootView.findViewById(id);
      if (tvHospitalDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the passed view is the
      // layout's RelativeLayout root; any other view type fails here with a ClassCastException.
      return new ItemChooseHospitalBinding((RelativeLayout) rootView, tvGotoHospital, tvHospitalDesc,
          tvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
