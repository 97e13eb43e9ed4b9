/*
 * Binds ToUploadFormActivity's views under a root view, sends back-button clicks to onViewClicked
 * and sends list item taps to onItemClick with the tapped position. If a view is missing or has
 * the wrong type, the lookup throws an exception that names the field. unbind clears the fields
 * and both listeners, and only once: a second call throws.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ToUploadFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterward marks the binding as cleared.
   */
  private ToUploadFormActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewLayoutBack;

  /**
   * Kept so unbind can detach the item click listener.
   */
  private View viewListview;

  @UiThread
  public ToUploadFormActivity_ViewBinding(ToUploadFormActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToUploadFormActivity_ViewBinding(final ToUploadFormActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so one
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onItemClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    viewListview = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the ListView position, which can point at the footer row; onItemClick guards
        // against that.
        target.onItemClick(p2);
      }
    });
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToUploadFormActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.tvTitle = null;
    target.listview = null;
    target.tvNoResult = null;
    target.layoutNoResult = null;

    // The listeners capture target, so clearing them keeps the views from holding on to the
    // activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    ((AdapterView<?>) viewListview).setOnItemClickListener(null);
    viewListview = null;
  }
}
