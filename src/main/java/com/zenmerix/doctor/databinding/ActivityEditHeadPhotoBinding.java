/*
 * Binds the activity_edit_head_photo layout to a holder with its ImageView imgPhoto, XLToolbar
 * toolbar and TextView tvCommit under a RelativeLayout root. bind looks up the three children in
 * that order and returns the holder once all exist; otherwise it throws, naming the first missing
 * id. The inflate overloads only create the tree before calling bind.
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

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityEditHeadPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  public ActivityEditHeadPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull XLToolbar toolbar, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_edit_head_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeadPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // findViewById returns the first view with this id, so that view must be an XLToolbar or the
      // assignment fails with ClassCastException.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass.
      return new ActivityEditHeadPhotoBinding((RelativeLayout) rootView, imgPhoto, toolbar,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
