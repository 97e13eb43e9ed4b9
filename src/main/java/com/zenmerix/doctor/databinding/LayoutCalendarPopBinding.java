/*
 * Binds layout_calendar_pop: a RelativeLayout root and ten children, among them two
 * MaxRecyclerViews, a ScrollView, three ImageViews and two TextViews. bind looks the children up
 * by id in a fixed order and builds the binding only after all ten are found; the inflate
 * overloads create the tree and delegate to bind. Because every field is final, callers can hold
 * the binding and reach the views without repeated findViewById calls.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class LayoutCalendarPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLeftClick;

  @NonNull
  public final ImageView imgRightClick;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTopBg;

  /**
   * rcLeft and rcRight share the MaxRecyclerView type but are found by distinct ids, rc_left and
   * rc_right, so swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final MaxRecyclerView rcLeft;

  @NonNull
  public final MaxRecyclerView rcRight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Arguments are stored as given; only bind checks them, so direct construction skips the
   * missing-view checks.
   */
  public LayoutCalendarPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLeftClick, @NonNull ImageView imgRightClick,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutTopBg,
      @NonNull MaxRecyclerView rcLeft, @NonNull MaxRecyclerView rcRight,
      @NonNull ScrollView scrollView, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLeftClick = imgLeftClick;
    this.imgRightClick = imgRightClick;
    this.layoutBottom = layoutBottom;
    this.layoutTopBg = layoutTopBg;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.scrollView = scrollView;
    this.tvMonthTitle = tvMonthTitle;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so the returned root is always the layout's
    // RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.layout_calendar_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarPopBinding bind(@NonNull View rootView) {
    // Worked case: if scroll_view and tv_next_step are both missing, the seven lookups before
    // scroll_view succeed, id is left at R.id.scroll_view, and the message names scroll_view;
    // tv_next_step is never searched.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_left_click;
      ImageView imgLeftClick = rootView.findViewById(id);
      if (imgLeftClick == null) {
        break missingId;
      }

      id = R.id.img_right_click;
      ImageView imgRightClick = rootView.findViewById(id);
      if (imgRightClick == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top_bg;
      LinearLayout layoutTopBg = rootView.findViewById(id);
      if (layoutTopBg == null) {
        break missingId;
      }

      id = R.id.rc_left;
      // findViewById returns the found view cast to the declared type, so a view with id rc_left
      // but of another class fails with ClassCastException, not the missing-view message.
      MaxRecyclerView rcLeft = rootView.findViewById(id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_right;
      MaxRecyclerView rcRight = rootView.findViewById(id);
      if (rcRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new LayoutCalendarPopBinding((RelativeLayout) rootView, imgBack, imgLeftClick,
          imgRightClick, layoutBottom, layoutTopBg, rcLeft, rcRight, scrollView, tvMonthTitle,
          tvNextStep);
    }
    // This message is built only after a failed lookup; getResourceName converts id into its
    // readable resource name for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
