/*
 * Binds the calendar fragment layout: a LinearLayout root holding an empty-state view, two
 * MaxRecyclerView lists, a scroll view, two images and several text views. Inflation always routes
 * through bind, which requires all ten ids and stores them as final fields. Code using an instance
 * therefore never needs null checks on these views. A missing id instead stops construction with a
 * NullPointerException naming it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class LayoutFragmentCalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ImageView imgLeftClick;

  @NonNull
  public final ImageView imgRightClick;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * rcCal and rcList share a type, so only the ids rc_cal and rc_list tell them apart, and
   * swapping those ids in the layout is not detected.
   */
  @NonNull
  public final MaxRecyclerView rcCal;

  @NonNull
  public final MaxRecyclerView rcList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvOptionPlace;

  /**
   * Accepts views without validation; bind is the path that guarantees they exist.
   */
  public LayoutFragmentCalBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ImageView imgLeftClick,
      @NonNull ImageView imgRightClick, @NonNull LinearLayout layoutEmpty,
      @NonNull MaxRecyclerView rcCal, @NonNull MaxRecyclerView rcList,
      @NonNull ScrollView scrollView, @NonNull TextView tvEmptyBtn,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvOptionPlace) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgLeftClick = imgLeftClick;
    this.imgRightClick = imgRightClick;
    this.layoutEmpty = layoutEmpty;
    this.rcCal = rcCal;
    this.rcList = rcList;
    this.scrollView = scrollView;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvMonthTitle = tvMonthTitle;
    this.tvOptionPlace = tvOptionPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned view has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.layout_fragment_cal, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten lookups must succeed before anything is built, so a failed bind leaves no partial
   * binding behind.
   */
  @NonNull
  public static LayoutFragmentCalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rc_cal;
      MaxRecyclerView rcCal = rootView.findViewById(id);
      if (rcCal == null) {
        break missingId;
      }

      // The two lists are searched separately. A layout that drops only rc_list gets past rc_cal
      // and breaks here, with id set to R.id.rc_list.
      id = R.id.rc_list;
      MaxRecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      TextView tvEmptyBtn = rootView.findViewById(id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_place;
      TextView tvOptionPlace = rootView.findViewById(id);
      if (tvOptionPlace == null) {
        break missingId;
      }

      // Because the cast comes last, a wrongly typed root is reported as a ClassCastException only
      // once every child is present.
      return new LayoutFragmentCalBinding((LinearLayout) rootView, emptyView, imgLeftClick,
          imgRightClick, layoutEmpty, rcCal, rcList, scrollView, tvEmptyBtn, tvMonthTitle,
          tvOptionPlace);
    }
    // id here is always the one whose lookup returned null, converted to its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
