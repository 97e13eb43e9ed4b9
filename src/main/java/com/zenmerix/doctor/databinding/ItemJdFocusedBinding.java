/*
 * Gives typed access to the item_jd_focused layout, whose RelativeLayout root holds a separator
 * View named line and four TextViews. inflate loads the layout and forwards the root to bind. bind
 * resolves the five child views by ID in a fixed order and constructs the binding only when none
 * is missing. The constructor just stores the references, so code that builds an instance directly
 * must pass matching views itself.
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

public final class ItemJdFocusedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvStar;

  public ItemJdFocusedBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvHospital,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvHospital = tvHospital;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jd_focused, parent, false);
    // Attaching is done here rather than by the inflater so that the inflated item root, not the
    // parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdFocusedBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and falls through to the throw, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.line;
      // findViewById also matches the root itself, so an ID placed on the root view would satisfy
      // this lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = (TextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      return new ItemJdFocusedBinding((RelativeLayout) rootView, line, tvAddress, tvDesc,
          tvHospital, tvStar);
    }
    // The integer ID is resolved to its resource name for the message; what is thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
