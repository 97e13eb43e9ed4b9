/*
 * Binds the act_effect layout: a LinearLayout root holding the rcFunc RecyclerView and an
 * XLToolbar. inflate creates the tree, adding it to a parent only on request, and then defers to
 * bind, which looks up both children and throws if either is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActEffectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcFunc;

  @NonNull
  public final XLToolbar toolbar;

  public ActEffectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcFunc,
      @NonNull XLToolbar toolbar) {
    // The fields are final and set once, so a binding always refers to the same view tree.
    this.rootView = rootView;
    this.rcFunc = rcFunc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root itself. An explicit
    // addView handles attaching.
    View root = inflater.inflate(R.layout.act_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEffectBinding bind(@NonNull View rootView) {
    int id;
    // rc_func is checked before toolbar. If both are absent, the exception names rc_func.
    missingId: {
      id = R.id.rc_func;
      RecyclerView rcFunc = (RecyclerView) rootView.findViewById(id);
      if (rcFunc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes act_effect's top-level view is a LinearLayout.
      return new ActEffectBinding((LinearLayout) rootView, rcFunc, toolbar);
    }
    // The int id is turned into its resource name so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
