/*
 * Wraps the stub_patient_address layout: a RelativeLayout root that also serves as
 * relativeAddressEdit, a receiver info RelativeLayout, and four TextViews for the receiver
 * address, name, phone and tip. bind looks up the five children in order, stops at the first
 * missing one, and otherwise builds a holder; the inflate overloads create the tree and delegate
 * to bind.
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

public final class StubPatientAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeAddressEdit;

  @NonNull
  public final RelativeLayout relativeReceiverInfo;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReceiverTip;

  public StubPatientAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeAddressEdit, @NonNull RelativeLayout relativeReceiverInfo,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiverPhone, @NonNull TextView tvReceiverTip) {
    this.rootView = rootView;
    this.relativeAddressEdit = relativeAddressEdit;
    this.relativeReceiverInfo = relativeReceiverInfo;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverTip = tvReceiverTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPatientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPatientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.stub_patient_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPatientAddressBinding bind(@NonNull View rootView) {
    // The root layout doubles as the address edit area.
    RelativeLayout relativeAddressEdit = (RelativeLayout) rootView;

    int id;
    // Lookup order is relative_receiverInfo, tv_receiver_address, tv_receiver_name,
    // tv_receiver_phone, tv_receiverTip, with the ids in mixed underscore and camel-case forms as
    // the layout defines them. If tv_receiver_name and tv_receiverTip are both absent, the message
    // names tv_receiver_name, the first failure.
    missingId: {
      id = R.id.relative_receiverInfo;
      RelativeLayout relativeReceiverInfo = (RelativeLayout) rootView.findViewById(id);
      if (relativeReceiverInfo == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = (TextView) rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = (TextView) rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = (TextView) rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiverTip;
      TextView tvReceiverTip = (TextView) rootView.findViewById(id);
      if (tvReceiverTip == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as relativeAddressEdit, so both fields point at
      // one view and a change made through one shows through the other.
      return new StubPatientAddressBinding((RelativeLayout) rootView, relativeAddressEdit,
          relativeReceiverInfo, tvReceiverAddress, tvReceiverName, tvReceiverPhone, tvReceiverTip);
    }
    // Reached only from a break; id still holds the lookup that failed, and getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
