/*
 * Binds the item_secret_permission layout, an ImageView and three TextViews under a RelativeLayout
 * root, to typed fields. inflate builds the tree from the resource and passes its root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first id whose lookup returned
 * null.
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

public final class ItemSecretPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvTitle;

  public ItemSecretPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull TextView tvContent, @NonNull TextView tvExample,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvContent = tvContent;
    this.tvExample = tvExample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself; the attach below is optional
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_secret_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The order is img_switch, tv_content, tv_example, tv_title. If tv_example and tv_title were
    // both missing, the break would come with id set to R.id.tv_example, and the message would
    // name it.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = (ImageView) rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = (TextView) rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ItemSecretPermissionBinding((RelativeLayout) rootView, imgSwitch, tvContent,
          tvExample, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
