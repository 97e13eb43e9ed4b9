/*
 * Fills POISearchActivity's bound fields by hand. The constructor looks up three views in the
 * given source, which defaults to the window's decor view, checks their types, and reads the hint
 * string from the source's resources. unbind clears the view fields and drops the held activity,
 * and it can succeed only once.
 */
package com.zenmerix.amap.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;

public class POISearchActivity_ViewBinding implements Unbinder {
  public POISearchActivity target;

  @UiThread
  public POISearchActivity_ViewBinding(POISearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public POISearchActivity_ViewBinding(POISearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    target.recyclerPoi = Utils.findRequiredViewAsType(source, R.id.recycler_poi, "field 'recyclerPoi'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    target.hintInputAddress = source.getContext().getResources().getString(R.string.hintInputAddress);
  }

  @Override
  @CallSuper
  public void unbind() {
    POISearchActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // hintInputAddress is not cleared and keeps its string.
    target.searchBar = null;
    target.recyclerPoi = null;
    target.emptyView = null;
  }
}
