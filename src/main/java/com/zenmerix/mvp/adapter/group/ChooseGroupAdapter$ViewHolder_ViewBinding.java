/*
 * Sets and clears the single group-name TextView of a ChooseGroupAdapter.ViewHolder. The lookup is
 * required, so a row without tv_group_name fails when the holder is constructed.
 */
package com.zenmerix.mvp.adapter.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseGroupAdapter.ViewHolder target;

  @UiThread
  public ChooseGroupAdapter$ViewHolder_ViewBinding(ChooseGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGroupAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
  }
}
