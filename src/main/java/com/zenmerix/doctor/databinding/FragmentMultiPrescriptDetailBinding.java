/*
 * Wraps the inflated multi prescription detail layout so callers reach its audit sign image and
 * linear container through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child and throws when one
 * is absent, so a returned instance always has every field set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentMultiPrescriptDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so the root
   * of this layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAuditSign;

  @NonNull
  public final LinearLayout ll;

  public FragmentMultiPrescriptDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivAuditSign, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAuditSign = ivAuditSign;
    this.ll = ll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiPrescriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiPrescriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // parent, while attaching is left to the attachToParent flag; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_multi_prescript_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiPrescriptDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_auditSign;
      ImageView ivAuditSign = rootView.findViewById(id);
      if (ivAuditSign == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      return new FragmentMultiPrescriptDetailBinding((FrameLayout) rootView, flRoot, ivAuditSign,
          ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
