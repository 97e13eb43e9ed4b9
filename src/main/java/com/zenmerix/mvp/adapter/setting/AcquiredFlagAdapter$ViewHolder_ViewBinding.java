/*
 * Binds the image and four text views of an AcquiredFlagAdapter row holder by id, and fills its
 * flagName field from the R.string.flagName resource through the row view's context. Unbind clears
 * the view fields and releases the holder.
 */
package com.zenmerix.mvp.adapter.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AcquiredFlagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AcquiredFlagAdapter.ViewHolder holder;

  @UiThread
  public AcquiredFlagAdapter$ViewHolder_ViewBinding(AcquiredFlagAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has the wrong type.
    holder.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    holder.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    holder.tvFlagName = Utils.findRequiredViewAsType(source, R.id.tv_flag_name, "field 'tvFlagName'", TextView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // flagName is read once per holder here, and the adapter later uses it as a format pattern for
    // every row bound to this holder.
    holder.flagName = res.getString(R.string.flagName);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcquiredFlagAdapter.ViewHolder holder = this.holder;
    // Calling unbind a second time throws because holder was already set to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgFlag = null;
    holder.tvParentName = null;
    holder.tvFlagName = null;
    holder.tvRemark = null;
    holder.tvTime = null;
  }
}
