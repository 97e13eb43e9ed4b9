/*
 * Binds the fragment_new_function layout, whose RelativeLayout root holds an ImageView and two
 * TextViews, to final fields. inflate builds the tree and passes its root to bind. bind looks up
 * img_new_function, tv_title and tv_version in that order and throws a NullPointerException naming
 * the first one missing.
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

public final class FragmentNewFunctionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgNewFunction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  public FragmentNewFunctionBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgNewFunction, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.root = root;
    this.imgNewFunction = imgNewFunction;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching, if requested, happens below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFunctionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // For example, if only tv_version is absent, two lookups succeed, id is left at tv_version and
    // the message names it.
    missingId: {
      id = R.id.img_new_function;
      ImageView imgNewFunction = rootView.findViewById(id);
      if (imgNewFunction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentNewFunctionBinding((RelativeLayout) rootView, imgNewFunction, tvTitle,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
