/*
 * Binds ArcanaTopicsActivity's views by id. The constructor looks up the list and empty views in
 * the given root, stores them in the activity's fields and routes list item clicks to
 * onItemClick(position). unbind reverses all of it and may run only once.
 */
package com.zenmerix.mvp.activity.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class ArcanaTopicsActivity_ViewBinding implements Unbinder {
  public ArcanaTopicsActivity target;

  public View listviewConsultView;

  @UiThread
  public ArcanaTopicsActivity_ViewBinding(ArcanaTopicsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArcanaTopicsActivity_ViewBinding(final ArcanaTopicsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview_consult, "field 'listviewConsult' and method 'onItemClick'");
    target.listviewConsult = Utils.castView(view, R.id.listview_consult, "field 'listviewConsult'", ListView.class);
    // Kept separately so unbind can still detach the click listener after the activity's field is
    // nulled.
    listviewConsultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArcanaTopicsActivity target = this.target;
    // A second unbind call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewConsult = null;
    target.emptyView = null;

    ((AdapterView<?>) listviewConsultView).setOnItemClickListener(null);
    listviewConsultView = null;
  }
}
