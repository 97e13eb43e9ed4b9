/*
 * Provides typed access to the layout_star_comment layout, whose root is a LinearLayout. It binds
 * a FlowLayout, a RatingStarView, an ImageView and four TextViews. inflate builds the tree
 * unattached, attaches it only on request, and passes the root to bind. bind finds all seven
 * children by id before constructing the object, so callers can use every field without null
 * checks.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.widget.FlowLayout;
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
   * Assigns fields with no checks; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public LayoutStarCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull ImageView imgIcon,
      @NonNull RatingStarView ratingStarView, @NonNull TextView time,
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
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_star_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The seven lookups run in declaration order. A missing flowlayout is reported before any
      // other absent id, and nothing after it is looked up.
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The result is cast to RatingStarView on assignment; a different view carrying this id
      // throws ClassCastException instead of reaching the missing-id message.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutStarCommentBinding((LinearLayout) rootView, flowlayout, imgIcon,
          ratingStarView, time, tvBottomTip, tvCardTitle, tvType);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, a
    // missing tv_type gives "<package>:id/tv_type" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
