/*
 * Binds the item_pharmacy_child layout, whose RelativeLayout root contains imgPharmacy and two
 * text views. Callers either inflate a fresh tree, which ends in bind, or pass an existing root to
 * bind. Both paths return the same final set of references, and getRoot exposes the root so it can
 * be added to a container.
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

public final class ItemPharmacyChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPharmacy;

  @NonNull
  public final TextView tvPharmacyContent;

  @NonNull
  public final TextView tvPharmacyTitle;

  public ItemPharmacyChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPharmacy,
      @NonNull TextView tvPharmacyContent, @NonNull TextView tvPharmacyTitle) {
    this.rootView = rootView;
    this.imgPharmacy = imgPharmacy;
    this.tvPharmacyContent = tvPharmacyContent;
    this.tvPharmacyTitle = tvPharmacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater. If attachToParent is true and the parent
    // is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pharmacy_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. When a view is missing, the break exits with that ID, the
    // resource name of the first absent view goes into the exception, and later views are not
    // looked up.
    missingId: {
      id = R.id.img_pharmacy;
      ImageView imgPharmacy = rootView.findViewById(id);
      if (imgPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_pharmacyContent;
      TextView tvPharmacyContent = rootView.findViewById(id);
      if (tvPharmacyContent == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_title;
      TextView tvPharmacyTitle = rootView.findViewById(id);
      if (tvPharmacyTitle == null) {
        break missingId;
      }

      return new ItemPharmacyChildBinding((RelativeLayout) rootView, imgPharmacy, tvPharmacyContent,
          tvPharmacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
