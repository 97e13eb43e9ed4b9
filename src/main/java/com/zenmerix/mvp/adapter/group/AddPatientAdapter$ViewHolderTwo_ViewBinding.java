/*
 * Fills the four view fields of an AddPatientAdapter.ViewHolderTwo from a row and nulls them on
 * unbind. It mirrors the ViewHolderOne binding but has no selection icon, so a layout for this
 * holder needs no img_selected id. Each lookup is required, so an id missing from the row fails
 * when the holder is created.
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

public class AddPatientAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  public AddPatientAdapter.ViewHolderTwo target;

  @UiThread
  public AddPatientAdapter$ViewHolderTwo_ViewBinding(AddPatientAdapter.ViewHolderTwo target,
      View source) {
    this.target = target;

    target.imgPatientHead = Utils.findRequiredViewAsType(source, R.id.img_patient_head, "field 'imgPatientHead'", CircleImageView.class);
    target.tvNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_name_remark, "field 'tvNameRemark'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextViewSexAge.class);
    // The divider is taken as a plain View, without a type check.
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientAdapter.ViewHolderTwo target = this.target;
    // Unbinding twice throws because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPatientHead = null;
    target.tvNameRemark = null;
    target.tvSexAge = null;
    target.viewSplit = null;
  }
}
