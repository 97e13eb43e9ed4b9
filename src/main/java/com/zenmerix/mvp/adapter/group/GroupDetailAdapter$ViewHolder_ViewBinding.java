/*
 * Sets and clears the three view fields of a GroupDetailAdapter.ViewHolder: picture, name and
 * sex-age widget. Each id is required in the row layout, so a missing one fails when the holder is
 * constructed.
 */
package com.zenmerix.mvp.adapter.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public class GroupDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupDetailAdapter.ViewHolder target;

  @UiThread
  public GroupDetailAdapter$ViewHolder_ViewBinding(GroupDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPatientHead = Utils.findRequiredViewAsType(source, R.id.img_patient_head, "field 'imgPatientHead'", CircleImageView.class);
    target.tvNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_name_remark, "field 'tvNameRemark'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextViewSexAge.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPatientHead = null;
    target.tvNameRemark = null;
    target.tvSexAge = null;
  }
}
