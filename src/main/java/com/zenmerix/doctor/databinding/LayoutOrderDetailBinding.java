/*
 * Holds typed references to the views of the order detail layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up eight child views by id, in a fixed order. It returns a binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scrollablelayout.ScrollableLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.XLOrderStatus;

/**
 * Every field is final and set once in the constructor. A binding therefore always points at the
 * view instances it was built from, and a new view tree needs a new inflate or bind.
 */
public final class LayoutOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final ScrollableLayout scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XLOrderStatus xlOrderStatus;

  public LayoutOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull ImageButton imgBack,
      @NonNull ImageView imgOption, @NonNull LinearLayout layoutBtns,
      @NonNull ScrollableLayout scrollView, @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull XLOrderStatus xlOrderStatus) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.layoutBtns = layoutBtns;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.xlOrderStatus = xlOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater then returns the layout's own root, not the
    // parent, and bind needs that root. The parent still supplies layout params, and attaching
    // happens on the next step instead.
    View root = inflater.inflate(R.layout.layout_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id still holding the failing resource. For
    // example, if img_back and tv_title were both absent, the search stops at img_back and the
    // message names only that one.
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollableLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xl_order_status;
      XLOrderStatus xlOrderStatus = rootView.findViewById(id);
      if (xlOrderStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout, so
      // bind must get this layout's root, not a child view.
      return new LayoutOrderDetailBinding((LinearLayout) rootView, fragmentsContainer, imgBack,
          imgOption, layoutBtns, scrollView, tvTitle, viewPager, xlOrderStatus);
    }
    // Runs only after a null lookup. It turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
