/*
 * Binds layout_big_invite_poster to a LinearLayout root and three children, imgClose,
 * layoutContainer and posterView, with the same ids and types as the big-goods binding. bind
 * checks ids and view types only, not which layout file produced the tree, so any
 * LinearLayout-rooted tree carrying these three ids is accepted.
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

public final class LayoutBigInvitePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView posterView;

  public LayoutBigInvitePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutContainer,
      @NonNull ImageView posterView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.posterView = posterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_big_invite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigInvitePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next runs, so a tree missing img_close is rejected
    // without searching for the other two.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.poster_view;
      ImageView posterView = rootView.findViewById(id);
      if (posterView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type fails
      // with ClassCastException.
      return new LayoutBigInvitePosterBinding((LinearLayout) rootView, imgClose, layoutContainer,
          posterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
