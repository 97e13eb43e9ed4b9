/*
 * Binds the layout_multiparty_call_footer layout, a LinearLayout holding two TextViews, to typed
 * fields. Either inflate overload produces the root and hands it to bind, which resolves tv_call
 * and then tv_footer and builds the instance only when both exist.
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

public final class LayoutMultipartyCallFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFooter;

  public LayoutMultipartyCallFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipartyCallFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipartyCallFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; with attachToRoot
    // false the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_multiparty_call_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipartyCallFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = (TextView) rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new LayoutMultipartyCallFooterBinding((LinearLayout) rootView, tvCall, tvFooter);
    }
    // id still holds whichever of tv_call or tv_footer was being looked up when the break fired,
    // so the exception names the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
