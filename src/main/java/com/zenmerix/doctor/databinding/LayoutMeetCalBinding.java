/*
 * Binds the layout_meet_cal layout, whose RelativeLayout root is exposed twice, along with two
 * text views for a top and a bottom number. inflate creates the root and hands it to bind. bind
 * casts the root and looks up both text views by id, throwing if either is missing.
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

public final class LayoutMeetCalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvNumBottom;

  @NonNull
  public final TextView tvNumTop;

  public LayoutMeetCalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull TextView tvNumBottom,
      @NonNull TextView tvNumTop) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvNumBottom = tvNumBottom;
    this.tvNumTop = tvNumTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and the attach is done below. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_meet_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetCalBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when both text views exist.
    RelativeLayout layoutParent = (RelativeLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_num_bottom;
      TextView tvNumBottom = rootView.findViewById(id);
      if (tvNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_num_top;
      TextView tvNumTop = rootView.findViewById(id);
      if (tvNumTop == null) {
        break missingId;
      }

      return new LayoutMeetCalBinding((RelativeLayout) rootView, layoutParent, tvNumBottom,
          tvNumTop);
    }
    // id holds whichever of tv_num_bottom or tv_num_top failed, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
