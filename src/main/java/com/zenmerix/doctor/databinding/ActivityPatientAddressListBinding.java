/*
 * Binds the activity_patient_address_list layout: an add-address row made of a RelativeLayout, an
 * icon and a label, plus a SwipeListView of addresses. Unlike the other children,
 * activityPatientAddressList is not looked up by ID; it is the root itself, so it and rootView
 * point to the same LinearLayout. inflate creates the tree, and bind resolves the four child IDs
 * in order, throwing a NullPointerException with the resource name of the first absent ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SwipeListView;

public final class ActivityPatientAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind takes it from the root rather than
   * finding it by ID.
   */
  @NonNull
  public final LinearLayout activityPatientAddressList;

  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final SwipeListView swipeListPatientAddress;

  @NonNull
  public final ImageView tcmIconAddressAdding;

  @NonNull
  public final TextView tvAddAddress;

  public ActivityPatientAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPatientAddressList,
      @NonNull RelativeLayout layoutAddAddress,
      @NonNull SwipeListView swipeListPatientAddress, @NonNull ImageView tcmIconAddressAdding,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.activityPatientAddressList = activityPatientAddressList;
    this.layoutAddAddress = layoutAddAddress;
    this.swipeListPatientAddress = swipeListPatientAddress;
    this.tcmIconAddressAdding = tcmIconAddressAdding;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root and the parent
    // only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_patient_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAddressListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when child views are also missing.
      LinearLayout activityPatientAddressList = (LinearLayout) rootView;

      id = R.id.layout_add_address;
      RelativeLayout layoutAddAddress = rootView.findViewById(id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.swipeList_patientAddress;
      // findViewById infers SwipeListView from the assignment. A view with this ID but of another
      // class triggers ClassCastException instead of the missing-view path.
      SwipeListView swipeListPatientAddress = rootView.findViewById(id);
      if (swipeListPatientAddress == null) {
        break missingId;
      }

      id = R.id.tcm_icon_address_adding;
      ImageView tcmIconAddressAdding = rootView.findViewById(id);
      if (tcmIconAddressAdding == null) {
        break missingId;
      }

      id = R.id.tv_addAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      return new ActivityPatientAddressListBinding((LinearLayout) rootView,
          activityPatientAddressList, layoutAddAddress, swipeListPatientAddress,
          tcmIconAddressAdding, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
