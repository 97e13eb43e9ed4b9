/*
 * Binds the dialog_video_plus layout, exposing its close and top images, an inner container and
 * five text views: click, left, right, time-long and title. The two inflate overloads create the
 * view tree and then call bind. bind searches for each required child in a fixed order and returns
 * a binding only when all eight are found. Otherwise it throws a NullPointerException that carries
 * the resource name of the first ID it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVideoPlusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvTitle;

  public DialogVideoPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTop, @NonNull LinearLayout layoutContainer, @NonNull TextView tvClick,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTimeLong,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.layoutContainer = layoutContainer;
    this.tvClick = tvClick;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTimeLong = tvTimeLong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so the returned root is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because the explicit addView below does
    // the attach. This means the inflater always returns the layout root itself, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_video_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. The id variable
    // remembers which ID was being searched when the jump happened. findViewById walks the root
    // and its descendants, so a child nested at any depth satisfies the check.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = (ImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = (TextView) rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      TextView tvTimeLong = (TextView) rootView.findViewById(id);
      if (tvTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayout, so a
      // layout with a different root type fails with ClassCastException even though every child
      // exists.
      return new DialogVideoPlusBinding((LinearLayout) rootView, imgClose, imgTop, layoutContainer,
          tvClick, tvLeft, tvRight, tvTimeLong, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the number has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
