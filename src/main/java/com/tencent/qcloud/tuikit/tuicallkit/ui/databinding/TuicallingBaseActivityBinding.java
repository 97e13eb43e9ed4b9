/*
 * Gives typed access to the root and to the one required child, rl_container, of the
 * tuicalling_base_activity layout. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the ID if that child is absent.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class TuicallingBaseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  private TuicallingBaseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used, and the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicalling_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is looked up before the root is cast, so a missing rl_container is reported even
      // when the root is not a ConstraintLayout.
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // The cast happens only once the child is found, and throws ClassCastException if the root
      // is of another type.
      return new TuicallingBaseActivityBinding((ConstraintLayout) rootView, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
