/*
 * Binds UndoneListActivity's back button, list, result layout and empty view from a root view,
 * throwing with the field name if one is missing or of another type. unbind clears them once and
 * throws on a second call. Click listeners are set by the activity itself, not here.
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

public class UndoneListActivity_ViewBinding implements Unbinder {
  private UndoneListActivity target;

  @UiThread
  public UndoneListActivity_ViewBinding(UndoneListActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UndoneListActivity_ViewBinding(UndoneListActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndoneListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.imgBack = null;
    target.listview = null;
    target.layoutResult = null;
    target.emptyView = null;
  }
}
