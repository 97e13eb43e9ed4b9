/*
 * Binds the two views of an accessories row onto its holder and clears them again. The constructor
 * looks up each view by id inside the row view and stores it in the matching holder field, and the
 * lookup fails if the view is missing or of another type. unbind nulls both holder fields and
 * drops the holder reference, so a second unbind call throws.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

public class AccessoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccessoriesAdapter.ViewHolder holder;

  @UiThread
  public AccessoriesAdapter$ViewHolder_ViewBinding(AccessoriesAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvAccessoriesType = Utils.findRequiredViewAsType(source, R.id.tv_accessories_type, "field 'tvAccessoriesType'", TextView.class);
    holder.flowLayoutAddAccessories = Utils.findRequiredViewAsType(source, R.id.flowLayout_add_accessories, "field 'flowLayoutAddAccessories'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken first so the holder fields can still be nulled after the reference
    // itself is cleared.
    AccessoriesAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvAccessoriesType = null;
    holder.flowLayoutAddAccessories = null;
  }
}
