/*
 * Finds the topic list's recycler, scroll view and empty-state view under a root view and assigns
 * them to the activity's fields. unbind() nulls them again and throws if it is called a second
 * time.
 */
package com.zenmerix.mvp.activity.organIm;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class OrganImListActivity_ViewBinding implements Unbinder {
  public OrganImListActivity target;

  @UiThread
  public OrganImListActivity_ViewBinding(OrganImListActivity target) {
    // Uses the decor view as the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganImListActivity_ViewBinding(OrganImListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.recyclerTopic = Utils.findRequiredViewAsType(source, R.id.recycler_topic, "field 'recyclerTopic'", RecyclerView.class);
    target.scrollConsultList = Utils.findRequiredViewAsType(source, R.id.scroll_consult_list, "field 'scrollConsultList'", ScrollView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", EmptyResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganImListActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTopic = null;
    target.scrollConsultList = null;
    target.layoutEmpty = null;
  }
}
