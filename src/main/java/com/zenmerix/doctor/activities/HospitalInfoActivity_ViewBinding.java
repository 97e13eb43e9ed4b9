/*
 * Binds the activity's annotated views and resources: each view is looked up under the source root
 * and stored in its field, the add-notice image gets a debounced click that calls onViewClicked,
 * and the x73 dimension is read in pixels. unbind clears the fields and that listener, and it can
 * run only once.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class HospitalInfoActivity_ViewBinding implements Unbinder {
  private HospitalInfoActivity activity;
  private View clickView;

  @UiThread
  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    activity.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    activity.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
    activity.listViewNotices = Utils.findRequiredViewAsType(source, R.id.listview_notices, "field 'listViewNotices'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_add_notice, "field 'imgAddNotice' and method 'onViewClicked'");
    activity.imgAddNotice = Utils.castView(view, R.id.img_add_notice, "field 'imgAddNotice'", ImageView.class);
    clickView = view;
    // The debouncing listener ignores further clicks that come right after one is handled.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    activity.dimen73 = source.getContext().getResources().getDimensionPixelSize(R.dimen.x73);
  }

  @CallSuper
  @Override
  public void unbind() {
    HospitalInfoActivity target = activity;
    // A second unbind call fails here because the activity reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.layoutBack = null;
    target.layoutNoResult = null;
    target.listViewNotices = null;
    target.imgAddNotice = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
