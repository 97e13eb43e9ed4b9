/*
 * Binds the layout_right_commodity layout, exposing its root and eleven required descendants as
 * final fields. The inflate overloads create the tree and delegate to bind, which looks up each ID
 * in declaration order and builds the holder only after every lookup succeeds. If any view is
 * absent, bind throws instead of returning a partly filled holder, so code using these fields
 * needs no null checks.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LayoutRightCommodityBinding implements ViewBinding {
  /**
   * This is the same instance getRoot returns. It is a RelativeLayout only because bind casts its
   * argument, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutDirect;

  /**
   * This field is typed as plain View, so bind accepts any widget class carrying R.id.line and
   * only its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like line, this is a plain View, so only the presence of R.id.xuxian matters, not its widget
   * class.
   */
  @NonNull
  public final View xuxian;

  /**
   * Stores the views without checking them, because NonNull is not enforced at runtime. Going
   * through bind is what ensures every argument was actually found.
   */
  public LayoutRightCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutDirect, @NonNull View line,
      @NonNull TextView time, @NonNull TextView tvBottom, @NonNull TextView tvContent,
      @NonNull TextView tvServiceEnd, @NonNull TextView tvTitle, @NonNull View xuxian) {
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgIconType = imgIconType;
    this.layoutCard = layoutCard;
    this.layoutDirect = layoutDirect;
    this.line = line;
    this.time = time;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
    this.xuxian = xuxian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without layout params until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while attach stays false.
    // Adding to parent happens only below, and a null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_right_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightCommodityBinding bind(@NonNull View rootView) {
    // The lookups run in the same order as the fields, and the first null one ends the block. If
    // both tv_content and xuxian were missing, only tv_content is reported, because the search
    // never reaches xuxian.
    int id;
    missingId: {
      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_direct;
      LinearLayout layoutDirect = rootView.findViewById(id);
      if (layoutDirect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xuxian;
      View xuxian = rootView.findViewById(id);
      if (xuxian == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null. The cast ties the binding
      // to a RelativeLayout root.
      return new LayoutRightCommodityBinding((RelativeLayout) rootView, headRight, imgIconType,
          layoutCard, layoutDirect, line, time, tvBottom, tvContent, tvServiceEnd, tvTitle, xuxian);
    }
    // Reports the ID left in id by the failed step as a resource name, so the message identifies
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
