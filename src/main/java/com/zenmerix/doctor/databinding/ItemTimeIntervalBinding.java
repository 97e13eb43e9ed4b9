/*
 * Holds the views of the item_time_interval layout: a RelativeLayout root and the TextViews
 * tvFrame, tvPresLong, tvPresTime and tvPresTimeTitle. Both inflate overloads inflate that layout
 * and call bind. bind looks up the four children in order and builds the binding only when every
 * one is found, otherwise it throws NullPointerException naming the first one missing.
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

public final class ItemTimeIntervalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvPresLong;

  @NonNull
  public final TextView tvPresTime;

  @NonNull
  public final TextView tvPresTimeTitle;

  public ItemTimeIntervalBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFrame,
      @NonNull TextView tvPresLong, @NonNull TextView tvPresTime,
      @NonNull TextView tvPresTimeTitle) {
    this.rootView = rootView;
    this.tvFrame = tvFrame;
    this.tvPresLong = tvPresLong;
    this.tvPresTime = tvPresTime;
    this.tvPresTimeTitle = tvPresTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the XML are not applied. Prefer the
    // three-argument form for rows placed inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeIntervalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so id always holds the view being looked for. On
    // the first null, the break carries that ID to the error message, for example tv_pres_long
    // when only that view is missing.
    missingId: {
      id = R.id.tv_frame;
      TextView tvFrame = (TextView) rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_pres_long;
      TextView tvPresLong = (TextView) rootView.findViewById(id);
      if (tvPresLong == null) {
        break missingId;
      }

      id = R.id.tv_pres_time;
      TextView tvPresTime = (TextView) rootView.findViewById(id);
      if (tvPresTime == null) {
        break missingId;
      }

      id = R.id.tv_pres_time_title;
      TextView tvPresTimeTitle = (TextView) rootView.findViewById(id);
      if (tvPresTimeTitle == null) {
        break missingId;
      }

      return new ItemTimeIntervalBinding((RelativeLayout) rootView, tvFrame, tvPresLong, tvPresTime,
          tvPresTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
