/*
 * Binds the item_reply_menu layout to an ImageView and a TextView held under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind, which looks up both children by id
 * and throws a NullPointerException naming the first one that is missing.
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

public final class ItemReplyMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView tvMenuTitle;

  public ItemReplyMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNew,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while keeping the returned view the root; attaching happens only in the line below.
    View root = inflater.inflate(R.layout.item_reply_menu, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // img_new is checked before tv_menu_title, so if both are absent, the error reports img_new.
    missingId: {
      id = R.id.img_new;
      ImageView imgNew = (ImageView) rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = (TextView) rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // This cast requires the root view to be a RelativeLayout.
      return new ItemReplyMenuBinding((RelativeLayout) rootView, imgNew, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
