/*
 * Binds the two LinearLayout rows of R.layout.activity_safety, layout_customer_service and
 * layout_share_addr, and their LinearLayout root to typed fields. inflate creates the view tree
 * and calls bind. bind finds the two rows in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivitySafetyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomerService;

  @NonNull
  public final LinearLayout layoutShareAddr;

  /**
   * Assigns the references as given; bind is the route that checks them first.
   */
  public ActivitySafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomerService, @NonNull LinearLayout layoutShareAddr) {
    this.rootView = rootView;
    this.layoutCustomerService = layoutCustomerService;
    this.layoutShareAddr = layoutShareAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if given,
    // only supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    // A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if only layout_share_addr is missing, the second check
    // breaks and the message names it.
    missingId: {
      id = R.id.layout_customer_service;
      LinearLayout layoutCustomerService = (LinearLayout) rootView.findViewById(id);
      if (layoutCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_share_addr;
      LinearLayout layoutShareAddr = (LinearLayout) rootView.findViewById(id);
      if (layoutShareAddr == null) {
        break missingId;
      }

      return new ActivitySafetyBinding((LinearLayout) rootView, layoutCustomerService,
          layoutShareAddr);
    }
    // The resource name gives the failure message a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
