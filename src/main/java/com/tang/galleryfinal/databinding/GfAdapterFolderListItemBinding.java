/*
 * Binds the gf_adapter_folder_list_item layout: a LinearLayout root with four children found under
 * iv_cover, iv_folder_check, tv_folder_name and tv_photo_count. inflate inflates the layout and
 * calls bind, which looks each child up by ID. bind builds the binding only when all four are
 * present; otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.GFImageView;

public final class GfAdapterFolderListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A GFImageView rather than a plain ImageView; findViewById casts to this type, so the view
   * under iv_cover must be one.
   */
  @NonNull
  public final GFImageView ivCover;

  @NonNull
  public final ImageView ivFolderCheck;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Takes the views as given; only bind checks that none of them is null.
   */
  public GfAdapterFolderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull GFImageView ivCover, @NonNull ImageView ivFolderCheck,
      @NonNull TextView tvFolderName, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFolderCheck = ivFolderCheck;
    this.tvFolderName = tvFolderName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the boolean checked on the next line is the only thing that adds
    // the view to parent.
    View root = inflater.inflate(R.layout.gf_adapter_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfAdapterFolderListItemBinding bind(@NonNull View rootView) {
    // On the first required view not found, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      GFImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_folder_check;
      ImageView ivFolderCheck = rootView.findViewById(id);
      if (ivFolderCheck == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      return new GfAdapterFolderListItemBinding((LinearLayout) rootView, ivCover, ivFolderCheck,
          tvFolderName, tvPhotoCount);
    }
    // For example, in a layout missing only tv_photo_count, the first three lookups pass and this
    // line names tv_photo_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
