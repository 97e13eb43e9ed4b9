/*
 * Wraps the item_banner_rc layout, a LinearLayout root holding one ImageView with id img_ad, so
 * callers reach that image through a typed field instead of repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds the child, checks that it
 * exists and builds the holder, and it can also be called directly on a view inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemBannerRcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  public ItemBannerRcBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd) {
    this.rootView = rootView;
    this.imgAd = imgAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens only in the next step, when asked, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.item_banner_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRcBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = (ImageView) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view fails here
      // with a ClassCastException.
      return new ItemBannerRcBinding((LinearLayout) rootView, imgAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
