/*
 * Connects MedPartnerAccountActivity's four view fields to its layout. The constructor looks up
 * each view by id under the given root and assigns it, failing at once if a view is missing or has
 * the wrong type. unbind later sets each field back to null.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class MedPartnerAccountActivity_ViewBinding implements Unbinder {
  public MedPartnerAccountActivity target;

  @UiThread
  public MedPartnerAccountActivity_ViewBinding(MedPartnerAccountActivity target) {
    // With no root given, it searches the window's decor view, which covers the whole screen
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedPartnerAccountActivity_ViewBinding(MedPartnerAccountActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedPartnerAccountActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listview = null;
    target.tvNoResult = null;
    target.layoutNoResult = null;
  }
}
