/*
 * Binds layout_star_comment, a LinearLayout holding a FlowLayout, a RatingStarView, an icon and
 * four text views, to final fields. The inflate overloads create the tree from that layout and
 * pass it on. bind walks the seven ids in a fixed order and either returns a complete binding or
 * throws at the first absent id, so callers never see a partial object.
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

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.star.RatingStarView;

public final class LayoutStarCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The seven arguments after rootView come in the same order bind finds them; four are TextViews,
   * so that order must be kept when calling this directly.
   */
  public LayoutStarCommentBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowlayout,
      @NonNull ImageView imgIcon, @NonNull RatingStarView ratingStarView, @NonNull TextView time,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCardTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.imgIcon = imgIcon;
    this.ratingStarView = ratingStarView;
    this.time = time;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTitle = tvCardTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_star_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarCommentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flowlayout;
      // FlowLayout here and RatingStarView below come from other packages; the views with these
      // ids must be those types or their subclasses, otherwise the assignment throws
      // ClassCastException.
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rating_star_view;
      RatingStarView ratingStarView = rootView.findViewById(id);
      if (ratingStarView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to trees whose root has that type; a different root
      // throws ClassCastException.
      return new LayoutStarCommentBinding((LinearLayout) rootView, flowlayout, imgIcon,
          ratingStarView, time, tvBottomTip, tvCardTitle, tvType);
    }
    // For example, if rating_star_view is absent, id holds R.id.rating_star_view and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
