/*
 * Gives typed access to the item_replace_herb layout: an image, two text views and an inner
 * RelativeLayout, all under a RelativeLayout root. inflate creates the tree and passes the root to
 * bind. bind checks for each child by id and returns the binding only when all four exist;
 * otherwise it throws with the first missing id's resource name. All fields are final and assigned
 * once in the constructor.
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

public final class ItemReplaceHerbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewPharm;

  public ItemReplaceHerbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull RelativeLayout viewPharm) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewPharm = viewPharm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so parent only shapes the root's layout params. Attaching is
    // a separate addView that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_replace_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceHerbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups follow the order img_right, tv_name, tv_price, view_pharm. id keeps the current
      // one, so the first absent child is what gets reported; for example, missing tv_name and
      // view_pharm yields tv_name.
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // view_pharm must be a RelativeLayout; another view class under that id throws
      // ClassCastException on this assignment instead of the missing-view error.
      id = R.id.view_pharm;
      RelativeLayout viewPharm = rootView.findViewById(id);
      if (viewPharm == null) {
        break missingId;
      }

      // The root cast runs only after all children were found and needs a RelativeLayout root.
      return new ItemReplaceHerbBinding((RelativeLayout) rootView, imgRight, tvName, tvPrice,
          viewPharm);
    }
    // The resource name rather than the raw integer goes into the message, so the failing view can
    // be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
