/*
 * Binds the layout_no_wechat layout to typed fields: the LinearLayout root, four LinearLayouts
 * found by ID and one TextView. Both inflate overloads go through bind, which resolves children in
 * a fixed order and throws a NullPointerException naming the first missing one. The layoutNoWechat
 * field and rootView refer to the same view, since bind fills both from the passed root.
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

public final class LayoutNoWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtnsDiag;

  @NonNull
  public final LinearLayout layoutDiagFirst;

  /**
   * Same object as rootView when built by bind, so changes made through one are seen through the
   * other.
   */
  @NonNull
  public final LinearLayout layoutNoWechat;

  @NonNull
  public final LinearLayout layoutPhotoDirect;

  @NonNull
  public final LinearLayout layoutPrescPhone;

  @NonNull
  public final TextView tvToast;

  public LayoutNoWechatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBtnsDiag,
      @NonNull LinearLayout layoutDiagFirst, @NonNull LinearLayout layoutNoWechat,
      @NonNull LinearLayout layoutPhotoDirect, @NonNull LinearLayout layoutPrescPhone,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.layoutBtnsDiag = layoutBtnsDiag;
    this.layoutDiagFirst = layoutDiagFirst;
    this.layoutNoWechat = layoutNoWechat;
    this.layoutPhotoDirect = layoutPhotoDirect;
    this.layoutPrescPhone = layoutPrescPhone;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the returned root is the layout's own view, added
    // to parent afterwards if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five children are searched in order; the root step between them does no lookup and cannot
      // trigger the break, so a missing view is always one of the five IDs.
      id = R.id.layout_btns_diag;
      LinearLayout layoutBtnsDiag = (LinearLayout) rootView.findViewById(id);
      if (layoutBtnsDiag == null) {
        break missingId;
      }

      id = R.id.layout_diag_first;
      LinearLayout layoutDiagFirst = (LinearLayout) rootView.findViewById(id);
      if (layoutDiagFirst == null) {
        break missingId;
      }

      // The root view itself is the layout_no_wechat container.
      LinearLayout layoutNoWechat = (LinearLayout) rootView;

      id = R.id.layout_photo_direct;
      LinearLayout layoutPhotoDirect = (LinearLayout) rootView.findViewById(id);
      if (layoutPhotoDirect == null) {
        break missingId;
      }

      id = R.id.layout_presc_phone;
      LinearLayout layoutPrescPhone = (LinearLayout) rootView.findViewById(id);
      if (layoutPrescPhone == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutNoWechatBinding((LinearLayout) rootView, layoutBtnsDiag, layoutDiagFirst,
          layoutNoWechat, layoutPhotoDirect, layoutPrescPhone, tvToast);
    }
    // For example, if layout_btns_diag and layout_diag_first are found but layout_photo_direct is
    // not, id equals R.id.layout_photo_direct at the break and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
