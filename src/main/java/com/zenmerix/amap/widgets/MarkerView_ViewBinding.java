/*
 * Fills a MarkerView's two image fields by looking up their ids in a source view and clears them
 * on unbind; a second unbind throws because the target is already null.
 */
package com.zenmerix.amap.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class MarkerView_ViewBinding implements Unbinder {
  public MarkerView target;

  @UiThread
  public MarkerView_ViewBinding(MarkerView target) {
    // Uses the view itself as the place to search for its children.
    this(target, target);
  }

  @UiThread
  public MarkerView_ViewBinding(MarkerView target, View source) {
    this.target = target;

    target.imgMarker = Utils.findRequiredViewAsType(source, R.id.img_marker, "field 'imgMarker'", ImageView.class);
    target.imgShadow = Utils.findRequiredViewAsType(source, R.id.img_shadow, "field 'imgShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMarker = null;
    target.imgShadow = null;
  }
}
