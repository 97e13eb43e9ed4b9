/*
 * Binds the item_info_setting layout to an image and two text views under a RelativeLayout root.
 * inflate builds the view tree and passes it to bind. bind resolves img_choose, tv_name and
 * tv_need in that order. bind never returns a partial binding: a missing child ends in an
 * exception that names its ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemInfoSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  public ItemInfoSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChoose,
      @NonNull TextView tvName, @NonNull TextView tvNeed) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so no container
    // is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not affect inflation itself; the root is added below with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      // Reached only after all three views are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemInfoSettingBinding((RelativeLayout) rootView, imgChoose, tvName, tvNeed);
    }
    // Reached only by a break, so id holds the failed lookup: if img_choose and tv_name exist but
    // tv_need does not, it is R.id.tv_need.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
