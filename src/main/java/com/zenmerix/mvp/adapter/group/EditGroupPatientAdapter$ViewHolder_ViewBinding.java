/*
 * Sets and clears the five view fields of an EditGroupPatientAdapter.ViewHolder, including the
 * delete button. The lookups are required, so a row layout missing any of these ids fails when the
 * holder is constructed rather than when getView first touches the field.
 */
package com.zenmerix.mvp.adapter.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public class EditGroupPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditGroupPatientAdapter.ViewHolder target;

  @UiThread
  public EditGroupPatientAdapter$ViewHolder_ViewBinding(EditGroupPatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgPatientHead = Utils.findRequiredViewAsType(source, R.id.img_patient_head, "field 'imgPatientHead'", CircleImageView.class);
    target.tvNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_name_remark, "field 'tvNameRemark'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextViewSexAge.class);
    // The divider is taken as a plain View, without a type check.
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupPatientAdapter.ViewHolder target = this.target;
    // The local copy lets the fields be nulled after the target reference is cleared. A repeated
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDelete = null;
    target.imgPatientHead = null;
    target.tvNameRemark = null;
    target.tvSexAge = null;
    target.viewSplit = null;
  }
}
