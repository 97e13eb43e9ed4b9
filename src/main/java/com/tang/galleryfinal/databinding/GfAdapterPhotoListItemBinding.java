/*
 * Binds the gf_adapter_photo_list_item layout, whose FrameLayout root holds an ImageView under
 * iv_check, a GFImageView under iv_thumb and a LinearLayout under layout_check. Both inflate
 * overloads end in bind. bind resolves the three views by ID and either constructs the binding or
 * throws, naming the first missing ID.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.GFImageView;

public final class GfAdapterPhotoListItemBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so the cast in bind requires the layout's root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final GFImageView ivThumb;

  @NonNull
  public final LinearLayout layoutCheck;

  public GfAdapterPhotoListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull GFImageView ivThumb, @NonNull LinearLayout layoutCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivThumb = ivThumb;
    this.layoutCheck = layoutCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfAdapterPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfAdapterPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gf_adapter_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_check, iv_thumb, layout_check. findViewById searches rootView and
   * its descendants, and the return casts rootView itself, so rootView must be the inflated root
   * and not a child.
   */
  @NonNull
  public static GfAdapterPhotoListItemBinding bind(@NonNull View rootView) {
    // On the first required view not found, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      GFImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      return new GfAdapterPhotoListItemBinding((FrameLayout) rootView, ivCheck, ivThumb,
          layoutCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
