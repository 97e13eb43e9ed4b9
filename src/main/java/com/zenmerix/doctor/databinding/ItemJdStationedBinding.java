/*
 * Maps the item_jd_stationed layout to fields: a RelativeLayout root, a separator View and three
 * TextViews. inflate inflates the layout without attaching, adds the root to the parent when
 * asked, and passes it to bind. bind looks up the four children in order and either builds the
 * binding or throws at the first missing ID.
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

public final class ItemJdStationedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHospital;

  /**
   * Stores the references as given; getRoot later returns this same rootView.
   */
  public ItemJdStationedBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdStationedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdStationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jd_stationed, parent, false);
    // The parent is touched only here, after inflation, so the inflated root rather than the
    // parent reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdStationedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure: with tv_desc absent, id ends as R.id.tv_desc and
    // tv_hospital is not searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = (TextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ItemJdStationedBinding((RelativeLayout) rootView, line, tvAddress, tvDesc,
          tvHospital);
    }
    // Converts the failing ID to its resource name so that the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
