/*
 * Fills a repeat-consult row holder with six views looked up by id from the row, plus a pixel size
 * and two gender icons read from the row's context resources. Unbind clears only the six view
 * fields. The size and the icons stay set, and a second unbind throws.
 */
package com.zenmerix.mvp.adapter.im;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class RepeatConsultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepeatConsultAdapter.ViewHolder target;

  @UiThread
  public RepeatConsultAdapter$ViewHolder_ViewBinding(RepeatConsultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The name and content views use ids from other modules' resource classes, so those ids must
    // exist in the inflated row layout.
    target.tvPatientName = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.zenmerix.amap.R.id.tv_content, "field 'tvContent'", TextView.class);
    Context context = source.getContext();
    // The dimension resource is turned into whole pixels for the current screen density. The
    // adapter later uses it as icon padding.
    target.x2 = context.getResources().getDimensionPixelSize(
        com.zenmerix.im.R.dimen.x2);
    target.iconMale = ContextCompat.getDrawable(context, R.drawable.icon_male);
    target.iconFemale = ContextCompat.getDrawable(context, R.drawable.icon_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatConsultAdapter.ViewHolder target = this.target;
    // target was set to null by the first unbind, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvTime = null;
    target.tvPatientName = null;
    target.tvAlert = null;
    target.tvSexAge = null;
    target.tvContent = null;
  }
}
