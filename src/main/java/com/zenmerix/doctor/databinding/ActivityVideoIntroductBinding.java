/*
 * Binds the activity_video_introduct layout: a RelativeLayout root with an ImageView, an XLToolbar
 * held in the field tb, and a TextView. The inflate overloads build the tree and pass it to bind.
 * bind looks up iv_intro, tb and tv_open in that order and constructs the instance only when all
 * three are found.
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

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityVideoIntroductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final XLToolbar tb;

  @NonNull
  public final TextView tvOpen;

  public ActivityVideoIntroductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIntro, @NonNull XLToolbar tb, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.tb = tb;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets a given parent provide layout params
    // without adding the view. The addView call below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIntroductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.tb;
      XLToolbar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivityVideoIntroductBinding((RelativeLayout) rootView, ivIntro, tb, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
