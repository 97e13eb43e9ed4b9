/*
 * Binds each view field of a search-result row holder to the matching child of the row layout,
 * then clears those fields again on unbind. The constructor must run before the holder's fields
 * are read. Unbind works only once, because a second call finds the target already cleared and
 * throws.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public class SearchPatientAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields get filled; unbind sets this to null to mark the binding as released.
   */
  public SearchPatientAdapter.ViewHolder target;

  @UiThread
  public SearchPatientAdapter$ViewHolder_ViewBinding(SearchPatientAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout mismatch shows up at bind time.
    target.imgPatientHead = Utils.findRequiredViewAsType(source, R.id.img_patient_head, "field 'imgPatientHead'", CircleImageView.class);
    target.tvNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_name_remark, "field 'tvNameRemark'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextViewSexAge.class);
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchPatientAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.imgPatientHead = null;
    target.tvNameRemark = null;
    target.tvSexAge = null;
    target.viewSplit = null;
  }

}
