/*
 * Wraps the item_make_method layout, a RelativeLayout root with tv_ad and tv_content text views.
 * inflate produces the root and bind resolves both children, throwing NullPointerException naming
 * the first one not found.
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

public final class ItemMakeMethodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContent;

  public ItemMakeMethodBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAd,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is left detached, and a null parent is then allowed.
    View root = inflater.inflate(R.layout.item_make_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // tv_ad is checked before tv_content, so if both are absent the error names tv_ad.
      id = R.id.tv_ad;
      TextView tvAd = (TextView) rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a root carrying one of these ids would be
      // bound as that child.
      return new ItemMakeMethodBinding((RelativeLayout) rootView, tvAd, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
