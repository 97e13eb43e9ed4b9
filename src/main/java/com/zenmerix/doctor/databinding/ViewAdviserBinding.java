/*
 * Binds the view_adviser layout, a RelativeLayout root holding one CircleImageView, so callers
 * reach the image through a field. inflate creates the tree and passes it to bind, which finds
 * img_adviser by id or throws.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ViewAdviserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgAdviser;

  public ViewAdviserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAdviser) {
    this.rootView = rootView;
    this.imgAdviser = imgAdviser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching. Passing true
    // with a null parent therefore throws.
    View root = inflater.inflate(R.layout.view_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviserBinding bind(@NonNull View rootView) {
    // The id of the view not found is reported in the exception below.
    int id;
    missingId: {
      // There is only one lookup here, so the exception, when thrown, always names img_adviser.
      id = R.id.img_adviser;
      CircleImageView imgAdviser = rootView.findViewById(id);
      if (imgAdviser == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, even though the
      // image was found.
      return new ViewAdviserBinding((RelativeLayout) rootView, imgAdviser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
