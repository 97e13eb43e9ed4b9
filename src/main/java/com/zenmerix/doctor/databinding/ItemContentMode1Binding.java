/*
 * Gives typed access to the item_content_mode1 layout: a RelativeLayout root holding a corner
 * image, a content text and a date text. Either inflate method creates the layout and passes the
 * root to bind, which can also wrap a view inflated elsewhere. bind looks up img_corner,
 * tv_content and tv_date in that order and throws naming the first one missing, so every field of
 * a returned instance is non-null.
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

public final class ItemContentMode1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCorner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  public ItemContentMode1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCorner,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgCorner = imgCorner;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentMode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_content_mode1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentMode1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If img_corner is missing, the search stops at once and only img_corner is reported,
      // whatever the state of the two text views.
      id = R.id.img_corner;
      ImageView imgCorner = rootView.findViewById(id);
      if (imgCorner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemContentMode1Binding((RelativeLayout) rootView, imgCorner, tvContent, tvDate);
    }
    // id holds the view that was not found when the block was left early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
