/*
 * Binds the header_confirm_send layout: an EditText, a RelativeLayout container and three
 * TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, which looks
 * up all five children in a fixed order. The binding is built only once every lookup succeeds, so
 * a returned instance never holds a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class HeaderConfirmSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etGuidance;

  @NonNull
  public final RelativeLayout layoutGuidance;

  @NonNull
  public final TextView tvNumLimit;

  @NonNull
  public final TextView tvTipGuide;

  @NonNull
  public final TextView tvTitleGuide;

  public HeaderConfirmSendBinding(@NonNull LinearLayout root, @NonNull EditText etGuidance,
      @NonNull RelativeLayout layoutGuidance, @NonNull TextView tvNumLimit,
      @NonNull TextView tvTipGuide, @NonNull TextView tvTitleGuide) {
    this.root = root;
    this.etGuidance = etGuidance;
    this.layoutGuidance = layoutGuidance;
    this.tvNumLimit = tvNumLimit;
    this.tvTipGuide = tvTipGuide;
    this.tvTitleGuide = tvTitleGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderConfirmSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attachment happens afterwards and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_confirm_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConfirmSendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. For example, if tv_num_limit is absent, the et_guidance and
    // layout_guidance lookups have passed and the exception names tv_num_limit.
    missingId: {
      id = R.id.et_guidance;
      EditText etGuidance = rootView.findViewById(id);
      if (etGuidance == null) {
        break missingId;
      }

      id = R.id.layout_guidance;
      RelativeLayout layoutGuidance = rootView.findViewById(id);
      if (layoutGuidance == null) {
        break missingId;
      }

      id = R.id.tv_num_limit;
      TextView tvNumLimit = rootView.findViewById(id);
      if (tvNumLimit == null) {
        break missingId;
      }

      id = R.id.tv_tip_guide;
      TextView tvTipGuide = rootView.findViewById(id);
      if (tvTipGuide == null) {
        break missingId;
      }

      id = R.id.tv_title_guide;
      TextView tvTitleGuide = rootView.findViewById(id);
      if (tvTitleGuide == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top view has that type; any other
      // root type throws ClassCastException here.
      return new HeaderConfirmSendBinding((LinearLayout) rootView, etGuidance, layoutGuidance,
          tvNumLimit, tvTipGuide, tvTitleGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
