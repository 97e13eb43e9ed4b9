/*
 * Gives typed access to the ungenerated layout: a LinearLayout root holding a fragment container
 * frame, a back button, a back-to-main-page text and a title. Both inflate overloads lead into
 * bind. bind resolves the four children in a fixed order and stops at the first one that is
 * absent. The binding keeps no state besides its final view references.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutUngeneratedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final TextView tvBackMainpage;

  @NonNull
  public final TextView tvTitle;

  public LayoutUngeneratedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull ImageButton imgBack,
      @NonNull TextView tvBackMainpage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.imgBack = imgBack;
    this.tvBackMainpage = tvBackMainpage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUngeneratedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUngeneratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only builds the root's layout params, and addView below attaches the root
    // when asked. bind still starts from root, not from parent.
    View root = inflater.inflate(R.layout.layout_ungenerated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUngeneratedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so these ids need not be direct
      // children.
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_back_mainpage;
      TextView tvBackMainpage = rootView.findViewById(id);
      if (tvBackMainpage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top view is a LinearLayout.
      return new LayoutUngeneratedBinding((LinearLayout) rootView, fragmentsContainer, imgBack,
          tvBackMainpage, tvTitle);
    }
    // For a missing tv_back_mainpage, for example, the message ends with that id's full resource
    // name, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
