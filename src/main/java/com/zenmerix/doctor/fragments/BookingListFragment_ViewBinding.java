/*
 * ButterKnife binder for BookingListFragment: the constructor fills the list, empty-result layout
 * and message text view from the source view, and resolves two colours once. unbind clears the
 * view fields and can only run once.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class BookingListFragment_ViewBinding implements Unbinder {
  public BookingListFragment target;

  @UiThread
  public BookingListFragment_ViewBinding(BookingListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, with the field name in the
    // message.
    target.listViewBooking = Utils.findRequiredViewAsType(source, R.id.listView_booking, "field 'listViewBooking'", ListView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.noresults, "field 'noResult'", RelativeLayout.class);
    target.tvNoMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_msg, "field 'tvNoMsg'", TextView.class);
    Context context = source.getContext();
    // The colours are read once from the source view's context at bind time.
    target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingListFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour ints keep their values.
    target.listViewBooking = null;
    target.noResult = null;
    target.tvNoMsg = null;
  }
}
