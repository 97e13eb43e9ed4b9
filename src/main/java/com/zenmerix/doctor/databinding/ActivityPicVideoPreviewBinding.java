/*
 * Wraps the activity_pic_video_preview layout, whose only required child is a ViewPagerFixed under
 * the ID viewpager. The inflate overloads build the tree and call bind. bind either returns a
 * binding holding the ConstraintLayout root and that pager, or throws naming the missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.views.ViewPagerFixed;
import com.zenmerix.doctor.R;

public final class ActivityPicVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerFixed viewpager;

  public ActivityPicVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_video_preview, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure always reports R.id.viewpager.
    missingId: {
      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityPicVideoPreviewBinding((ConstraintLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
