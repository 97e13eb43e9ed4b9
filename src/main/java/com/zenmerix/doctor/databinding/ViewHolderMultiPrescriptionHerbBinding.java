/*
 * Holds typed references to the root and four children of one inflated
 * view_holder_multi_prescription_herb layout. inflate produces the view tree from the layout
 * resource and passes it to bind. bind resolves each child by id, casts it to its declared type
 * and builds the binding in one step, so callers read the public final fields instead of searching
 * the tree again.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewHolderMultiPrescriptionHerbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts this lookup to LinearLayout, so the view with id ll_top must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  public ViewHolderMultiPrescriptionHerbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMultiPrescriptionHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMultiPrescriptionHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params; attaching is a
    // separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_multi_prescription_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMultiPrescriptionHerbBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    // The four lookups stop at the first missing child: with ll_top and tv_desc present but
    // tv_name absent, tv_weight is never looked up and the message names tv_name.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ViewHolderMultiPrescriptionHerbBinding((ConstraintLayout) rootView, llTop, tvDesc,
          tvName, tvWeight);
    }
    // The int id is turned into its resource name for the message; the failure surfaces as a
    // NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
