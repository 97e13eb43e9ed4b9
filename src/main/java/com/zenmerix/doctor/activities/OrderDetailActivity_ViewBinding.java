/*
 * ButterKnife binding for OrderDetailActivity. It assigns six view fields plus the option image,
 * and wires two click handlers: img_option to onViewClicked and img_back to close. The clicked
 * views are kept in fields so unbind can detach their listeners. img_back is bound only for its
 * click and has no field on the activity.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrollablelayout.ScrollableLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.XLOrderStatus;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  public OrderDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; imgBackView is kept for the same reason.
   */
  public View imgOptionView;

  public View imgBackView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragments_container, "field 'fragmentsContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollableLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.xlOrderStatus = Utils.findRequiredViewAsType(source, R.id.xl_order_status, "field 'xlOrderStatus'", XLOrderStatus.class);
    target.layoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btns, "field 'layoutBtns'", LinearLayout.class);
    View view;
    // Found as a plain View first, so the same object serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_option, "field 'imgOption' and method 'onViewClicked'");
    target.imgOption = Utils.castView(view, R.id.img_option, "field 'imgOption'", ImageView.class);
    imgOptionView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted re-enable, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'close'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentsContainer = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.viewPager = null;
    target.xlOrderStatus = null;
    target.layoutBtns = null;
    target.imgOption = null;

    // Detaching the listeners keeps the anonymous handlers, which hold the activity, from
    // outliving it through the views.
    imgOptionView.setOnClickListener(null);
    imgOptionView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
