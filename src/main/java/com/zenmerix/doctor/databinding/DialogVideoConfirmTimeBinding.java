/*
 * Binds the dialog_video_confirm_time layout, a RelativeLayout root with eleven required
 * descendants, including nested layouts, a NestedScrollView and several TextViews. inflate builds
 * the tree and calls bind, which finds each descendant by id in a fixed order, casts it to its
 * declared type and passes them all to the constructor. bind never returns a partial binding: the
 * first id not found ends the search with a NullPointerException that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVideoConfirmTimeBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutConfirm;

  /**
   * findViewById searches the whole tree below the root, so these layouts may sit at any depth,
   * not only as direct children.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPeriodContainer;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Takes the views in the same order bind looks them up, and stores them without checks.
   */
  public DialogVideoConfirmTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutConfirm,
      @NonNull RelativeLayout layoutContainer, @NonNull LinearLayout layoutPeriodContainer,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvRedo, @NonNull TextView tvTime,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutConfirm = layoutConfirm;
    this.layoutContainer = layoutContainer;
    this.layoutPeriodContainer = layoutPeriodContainer;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvRedo = tvRedo;
    this.tvTime = tvTime;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoConfirmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoConfirmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and joined to parent only in the branch below, so
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_video_confirm_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoConfirmTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search and read only after a break, so it always names the
    // lookup that failed. If scrollView is missing, five views are found first and the message
    // names scrollView, never the later tv_ ids. A view found with the wrong class throws
    // ClassCastException at its cast instead.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = (LinearLayout) rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = (RelativeLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_period_container;
      LinearLayout layoutPeriodContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutPeriodContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id here is scrollView in camel case, not scroll_view, and the layout's id must match
      // it exactly.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = (TextView) rootView.findViewById(id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = (TextView) rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = (TextView) rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new DialogVideoConfirmTimeBinding((RelativeLayout) rootView, imgClose, layoutConfirm,
          layoutContainer, layoutPeriodContainer, layoutTitle, scrollView, tvConfirm, tvRedo,
          tvTime, tvTitleOne, tvTitleTwo);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
