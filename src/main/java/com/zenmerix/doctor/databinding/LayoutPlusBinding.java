/*
 * Gives typed access to the views of the layout_plus layout: a RelativeLayout root holding a
 * switch image, a card container, an animated time row and five text views. Both inflate methods
 * end in bind, and bind can also be called on a view inflated elsewhere. bind finds each child
 * once and builds an instance only when all eight are present, so code using the fields needs
 * neither its own findViewById nor null checks.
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

public final class LayoutPlusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivPlusSwitch;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutTimeAnimate;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusTip;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  public LayoutPlusBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPlusSwitch,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutTimeAnimate,
      @NonNull TextView tvPlus, @NonNull TextView tvPlusTip, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.root = root;
    this.ivPlusSwitch = ivPlusSwitch;
    this.layoutCard = layoutCard;
    this.layoutTimeAnimate = layoutTimeAnimate;
    this.tvPlus = tvPlus;
    this.tvPlusTip = tvPlusTip;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView attaches the view exactly once; passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view in this
    // order; if tv_plus and tv_time3 are both absent, the error names tv_plus.
    missingId: {
      id = R.id.iv_plus_switch;
      ImageView ivPlusSwitch = (ImageView) rootView.findViewById(id);
      if (ivPlusSwitch == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = (RelativeLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_time_animate;
      LinearLayout layoutTimeAnimate = (LinearLayout) rootView.findViewById(id);
      if (layoutTimeAnimate == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = (TextView) rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plus_tip;
      TextView tvPlusTip = (TextView) rootView.findViewById(id);
      if (tvPlusTip == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, and that is checked only
      // after all eight lookups succeed.
      return new LayoutPlusBinding((RelativeLayout) rootView, ivPlusSwitch, layoutCard,
          layoutTimeAnimate, tvPlus, tvPlusTip, tvTime1, tvTime2, tvTime3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
