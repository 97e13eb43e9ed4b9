/*
 * Finds the four views PendingConfirmActivity uses by resource id, casts them and assigns them to
 * its fields. unbind nulls those fields again.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class PendingConfirmActivity_ViewBinding implements Unbinder {
  private PendingConfirmActivity target;

  @UiThread
  public PendingConfirmActivity_ViewBinding(PendingConfirmActivity target) {
    // Without an explicit root, the window's decor view is searched, so every view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingConfirmActivity_ViewBinding(PendingConfirmActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingConfirmActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.listview = null;
    target.layoutResult = null;
    target.emptyView = null;
  }
}
