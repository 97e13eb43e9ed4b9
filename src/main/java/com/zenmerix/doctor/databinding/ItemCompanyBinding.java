/*
 * Binds the item_company layout, a RelativeLayout root with an ImageView and two TextViews, to
 * typed final fields. inflate builds the tree and passes it to bind. bind checks the three
 * children in order and throws a NullPointerException naming the first one absent, so a binding
 * returned by bind never carries a null view.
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

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMedicineStatus;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyExplain;

  public ItemCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMedicineStatus, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyExplain) {
    this.rootView = rootView;
    this.imgMedicineStatus = imgMedicineStatus;
    this.tvCompany = tvCompany;
    this.tvCompanyExplain = tvCompanyExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the false flag keeps the root detached. addView
    // attaches it only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_medicine_status;
      ImageView imgMedicineStatus = rootView.findViewById(id);
      if (imgMedicineStatus == null) {
        break missingId;
      }

      id = R.id.tv_Company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_companyExplain;
      TextView tvCompanyExplain = rootView.findViewById(id);
      if (tvCompanyExplain == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The cast assumes rootView is a RelativeLayout;
      // otherwise a ClassCastException is thrown.
      return new ItemCompanyBinding((RelativeLayout) rootView, imgMedicineStatus, tvCompany,
          tvCompanyExplain);
    }
    // For example, if img_medicine_status is found but tv_Company is not, id still holds
    // tv_Company and the message names it. tv_companyExplain is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
