/*
 * Binds the header_generated layout: a LinearLayout root holding an order status widget and three
 * text views for contact, pharmacist and pharmacist alert. inflate creates the layout and calls
 * bind, which looks up the four children in order and returns an instance. root and
 * headerGenerated end up referring to the same view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.XLOrderStatus;

public final class HeaderGeneratedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * bind fills this field by casting the root view rather than searching for it, so it is always
   * the same object as root.
   */
  @NonNull
  public final LinearLayout headerGenerated;

  @NonNull
  public final XLOrderStatus orderStatus;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPharmacist;

  @NonNull
  public final TextView tvPharmacistAlert;

  public HeaderGeneratedBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout headerGenerated, @NonNull XLOrderStatus orderStatus,
      @NonNull TextView tvContact, @NonNull TextView tvPharmacist,
      @NonNull TextView tvPharmacistAlert) {
    this.root = root;
    this.headerGenerated = headerGenerated;
    this.orderStatus = orderStatus;
    this.tvContact = tvContact;
    this.tvPharmacist = tvPharmacist;
    this.tvPharmacistAlert = tvPharmacistAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderGeneratedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // There is no lookup and no null check here, so this cast can only fail with
      // ClassCastException, never with the missing-ID error.
      LinearLayout headerGenerated = (LinearLayout) rootView;

      // From here on, each ID is stored before its lookup, so a break leaves id set to the first
      // child that was not found.
      id = R.id.order_status;
      XLOrderStatus orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_pharmacist;
      TextView tvPharmacist = rootView.findViewById(id);
      if (tvPharmacist == null) {
        break missingId;
      }

      id = R.id.tv_pharmacist_alert;
      TextView tvPharmacistAlert = rootView.findViewById(id);
      if (tvPharmacistAlert == null) {
        break missingId;
      }

      return new HeaderGeneratedBinding((LinearLayout) rootView, headerGenerated, orderStatus,
          tvContact, tvPharmacist, tvPharmacistAlert);
    }
    // This runs only after a break and resolves the remembered ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGeneratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it below.
    View root = inflater.inflate(R.layout.header_generated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
