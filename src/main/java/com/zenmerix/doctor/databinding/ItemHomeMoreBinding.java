/*
 * Exposes the views of the item_home_more layout: four images, two text views, a
 * SingleLineZoomTextView counter and a placeholder view. The inflate overloads inflate the layout
 * and call bind. bind resolves each child with findViewById in declaration order and stops at the
 * first missing one. The root is stored twice, as rootView and as llItem, because llItem is taken
 * from the root itself rather than looked up. Every field is final and non-null once construction
 * succeeds.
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
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ItemHomeMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView ivServiceStatus;

  /**
   * Always the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvNew;

  /**
   * This field is typed as the app's SingleLineZoomTextView, so the view with ID tv_num must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceHolder;

  public ItemHomeMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgRed, @NonNull ImageView imgRemind, @NonNull ImageView ivServiceStatus,
      @NonNull RelativeLayout llItem, @NonNull TextView tvNew, @NonNull SingleLineZoomTextView tvNum,
      @NonNull TextView tvTitle, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRed = imgRed;
    this.imgRemind = imgRemind;
    this.ivServiceStatus = ivServiceStatus;
    this.llItem = llItem;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to inflate itself; the separate addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_remind;
      ImageView imgRemind = rootView.findViewById(id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.iv_service_status;
      ImageView ivServiceStatus = rootView.findViewById(id);
      if (ivServiceStatus == null) {
        break missingId;
      }

      // llItem is taken from the root itself, without a lookup by ID, so it has no null check and
      // can never be the ID named in the missing-view message.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic findViewById casts the result to SingleLineZoomTextView when it is assigned,
      // so a plain TextView with this ID throws ClassCastException here instead of taking the
      // missing-view path.
      SingleLineZoomTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = rootView.findViewById(id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast root goes in as rootView, and llItem is that same object.
      return new ItemHomeMoreBinding((RelativeLayout) rootView, imgIcon, imgRed, imgRemind,
          ivServiceStatus, llItem, tvNew, tvNum, tvTitle, viewPlaceHolder);
    }
    // id names the last lookup attempted, for example R.id.view_place_holder when the other seven
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
