/*
 * Binds the avatar, name, hospital and jump views of a ChooseDoctorAdapter row holder by id, and
 * clears them on unbind.
 */
package com.zenmerix.mvp.adapter.subAccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class ChooseDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseDoctorAdapter.ViewHolder holder;

  @UiThread
  public ChooseDoctorAdapter$ViewHolder_ViewBinding(ChooseDoctorAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The avatar must be a CircleImageView; a missing id or any other view type makes the lookup
    // throw IllegalStateException naming the quoted field.
    holder.imgDocIcon = Utils.findRequiredViewAsType(source, R.id.img_doc_icon, "field 'imgDocIcon'", CircleImageView.class);
    holder.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    holder.tvDocHospital = Utils.findRequiredViewAsType(source, R.id.tv_doc_hospital, "field 'tvDocHospital'", TextView.class);
    holder.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDoctorAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws because the holder reference was already cleared just below on the
    // first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgDocIcon = null;
    holder.tvDocName = null;
    holder.tvDocHospital = null;
    holder.tvJump = null;
  }
}
