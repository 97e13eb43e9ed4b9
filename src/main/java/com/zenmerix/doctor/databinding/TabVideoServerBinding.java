/*
 * Binds the tab_video_server layout, a RelativeLayout root with one TextView, tvContent. The
 * inflate overloads inflate the layout and pass it to bind, which looks the TextView up by id and
 * either returns the binding or throws with the missing view's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TabVideoServerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  public TabVideoServerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVideoServerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TabVideoServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated against parent for layout params but never attached by the inflater;
  // addView below does that when asked and needs a non-null parent.
  View root = inflater.inflate(R.layout.tab_video_server, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TabVideoServerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // With a single lookup, reaching the throw always means tv_content was absent.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout.
      return new TabVideoServerBinding((RelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
