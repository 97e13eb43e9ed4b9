/*
 * Binds the view_holder_prescription_item layout, which has a LinearLayout root, to ten child
 * views looked up by id. The root is stored twice, as root and as cl. Both inflate overloads build
 * the tree and then call bind, which also works on a root inflated elsewhere. bind checks the
 * lookups in a fixed order and throws on the first one that comes back null, naming its resource
 * id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundCornerImageView;
import com.zenmerix.doctor.R;

public final class ViewHolderPrescriptionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Not a child view: it holds the root itself, cast in bind before any lookup.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final RoundCornerImageView ivSecret;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvComplaintsPharmacy;

  @NonNull
  public final TextView tvNoSendTime;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPharmacyType;

  @NonNull
  public final TextView tvPrescriptionStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecretTag;

  /**
   * Typed only as View, so whatever view class carries the id view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public ViewHolderPrescriptionItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout cl,
      @NonNull RoundCornerImageView ivSecret, @NonNull RelativeLayout rl,
      @NonNull TextView tvComplaintsPharmacy, @NonNull TextView tvNoSendTime,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPharmacyType,
      @NonNull TextView tvPrescriptionStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvSecretTag, @NonNull View viewLine) {
    this.root = root;
    this.cl = cl;
    this.ivSecret = ivSecret;
    this.rl = rl;
    this.tvComplaintsPharmacy = tvComplaintsPharmacy;
    this.tvNoSendTime = tvNoSendTime;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPharmacyType = tvPharmacyType;
    this.tvPrescriptionStatus = tvPrescriptionStatus;
    this.tvPrice = tvPrice;
    this.tvSecretTag = tvSecretTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the view is added
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_prescription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrescriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout cl = (LinearLayout) rootView;
    // cl was cast from rootView outside the labeled block. A root that is not a LinearLayout fails
    // with ClassCastException before any id is checked, rather than with the missing-view
    // exception.
    int id;
    missingId: {
      id = R.id.iv_secret;
      RoundCornerImageView ivSecret = rootView.findViewById(id);
      if (ivSecret == null) {
        break missingId;
      }

      // Here rl is a child found by id under the root, not the root itself.
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_complaints_pharmacy;
      TextView tvComplaintsPharmacy = rootView.findViewById(id);
      if (tvComplaintsPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_noSend_time;
      TextView tvNoSendTime = rootView.findViewById(id);
      if (tvNoSendTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_type;
      TextView tvPharmacyType = rootView.findViewById(id);
      if (tvPharmacyType == null) {
        break missingId;
      }

      id = R.id.tv_prescriptionStatus;
      TextView tvPrescriptionStatus = rootView.findViewById(id);
      if (tvPrescriptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_secret_tag;
      TextView tvSecretTag = rootView.findViewById(id);
      if (tvSecretTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for root, so root and cl reference the same LinearLayout.
      return new ViewHolderPrescriptionItemBinding((LinearLayout) rootView, cl, ivSecret, rl,
          tvComplaintsPharmacy, tvNoSendTime, tvPatientInfo, tvPharmacyType, tvPrescriptionStatus,
          tvPrice, tvSecretTag, viewLine);
    }
    // The first missing id in lookup order wins. Example: if tv_price is absent, id is
    // R.id.tv_price at the break, and tv_secret_tag and view_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
