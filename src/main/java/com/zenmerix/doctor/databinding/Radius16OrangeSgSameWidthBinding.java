/*
 * Holds direct references into the radius_16_orange_sg_same_width layout: a LinearLayout root and
 * the TextView tv_content inside it. Both inflate overloads end in bind, which does the one lookup
 * and builds the holder, so callers read the public final fields instead of searching the tree
 * again.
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

public final class Radius16OrangeSgSameWidthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  public Radius16OrangeSgSameWidthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Radius16OrangeSgSameWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Radius16OrangeSgSameWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; adding it
    // happens in the branch below, and a true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.radius_16_orange_sg_same_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Radius16OrangeSgSameWidthBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_content breaks out of this block, skipping the constructor and reaching the
    // throw with id still set to the failed lookup.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new Radius16OrangeSgSameWidthBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
