/*
 * Binds NoticeListActivity's four view fields by looking up each required id under the source
 * view, and fills dimen73 with the x73 dimension in pixels. unbind() clears the activity reference
 * and the four view fields, leaving dimen73 as it is. A second call throws IllegalStateException.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  public NoticeListActivity target;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Uses the window's decor view as the root, so lookups see the activity's whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
    target.listViewNotices = Utils.findRequiredViewAsType(source, R.id.listview_notices, "field 'listViewNotices'", ListView.class);
    target.imgAddNotice = Utils.findRequiredViewAsType(source, R.id.img_add_notice, "field 'imgAddNotice'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a non-zero
    // size.
    target.dimen73 = res.getDimensionPixelSize(R.dimen.x73);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.layoutNoResult = null;
    target.listViewNotices = null;
    target.imgAddNotice = null;
  }
}
