/*
 * Fills the six view fields of one blacklist row's ViewHolder from the row view and clears them
 * again on unbind.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class BlacklistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlacklistAdapter.ViewHolder holder;

  @UiThread
  public BlacklistAdapter$ViewHolder_ViewBinding(BlacklistAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    holder.tvRemove = Utils.findRequiredViewAsType(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The tv_sex id is bound as an ImageView, so the row layout must use an ImageView under that
    // id.
    holder.imgSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'imgSex'", ImageView.class);
    holder.tvAge = Utils.findRequiredViewAsType(view, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistAdapter.ViewHolder target = holder;
    // Calling unbind twice throws, because the first call clears the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.imgIcon = null;
    target.tvRemove = null;
    target.tvName = null;
    target.tvInfo = null;
    target.imgSex = null;
    target.tvAge = null;
  }
}
