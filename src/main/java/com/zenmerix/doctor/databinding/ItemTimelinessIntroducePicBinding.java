/*
 * Wraps the item_timeliness_introduce_pic layout, a LinearLayout root holding a SameWidthViewGroup
 * and a TextView title. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves both children, or throws with the name of whichever one it could not find first.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;

public final class ItemTimelinessIntroducePicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SameWidthViewGroup groupPic;

  @NonNull
  public final TextView tvTitle;

  public ItemTimelinessIntroducePicBinding(@NonNull LinearLayout rootView,
      @NonNull SameWidthViewGroup groupPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupPic = groupPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelinessIntroducePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelinessIntroducePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, and attaching is done by hand only when attachToParent is true.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeliness_introduce_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelinessIntroducePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_pic;
      // group_pic must be a SameWidthViewGroup in the layout. Any other class under this ID throws
      // ClassCastException rather than the missing-view error.
      SameWidthViewGroup groupPic = (SameWidthViewGroup) rootView.findViewById(id);
      if (groupPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimelinessIntroducePicBinding((LinearLayout) rootView, groupPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
