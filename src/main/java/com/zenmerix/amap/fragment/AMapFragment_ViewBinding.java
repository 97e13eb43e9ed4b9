/*
 * Injects AMapFragment's views, click handlers and strings from an inflated layout, and clears
 * them again on unbind. The constructor looks up each required view by id and fails if one is
 * missing or has the wrong type. It routes clicks on img_location and tv_search through debounced
 * listeners to locationClick and poiSearchClick, and loads four strings from the source view's
 * resources. unbind nulls the fragment's view fields and detaches both listeners.
 */
package com.zenmerix.amap.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenmerix.amap.R;
import com.zenmerix.amap.widgets.MarkerView;

public class AMapFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  public AMapFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View imgLocationView;

  public View tvSearchView;

  @UiThread
  public AMapFragment_ViewBinding(final AMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    View imgLocationView;
    target.imgLocation = Utils.castView(imgLocationView = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'locationClick'"), R.id.img_location, "field 'imgLocation'", ImageView.class);
    this.imgLocationView = imgLocationView;
    // The debouncing listener drops clicks that come too close after a previous one, which limits
    // repeated permission requests.
    imgLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    target.marker = Utils.findRequiredViewAsType(source, R.id.marker, "field 'marker'", MarkerView.class);
    View tvSearchView;
    target.tvSearch = Utils.castView(tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'poiSearchClick'"), R.id.tv_search, "field 'tvSearch'", TextView.class);
    this.tvSearchView = tvSearchView;
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.poiSearchClick();
      }
    });
    target.recyclerSuggestion = Utils.findRequiredViewAsType(source, R.id.recycler_suggestion, "field 'recyclerSuggestion'", RecyclerView.class);
    // The strings are resolved through the source view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.permissionLocationDescription = res.getString(R.string.permissionLocationDescription);
    target.permissionWriteOrReadDescription = res.getString(R.string.permissionWriteOrReadDescription);
    target.permissionPhoneStateDescription = res.getString(R.string.permissionPhoneStateDescription);
    target.permissionMapAlert = res.getString(R.string.permissionMapAlert);
  }

  @CallSuper
  @Override
  public void unbind() {
    AMapFragment target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.imgLocation = null;
    target.marker = null;
    target.tvSearch = null;
    target.recyclerSuggestion = null;

    // The listeners are removed so the views no longer call into the fragment after unbinding.
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
