/*
 * Binds the fields of a DiagnosisFeeSettingAdapter.ViewHolder to the views of one row. The
 * constructor resolves eight ids from the source view and casts each one to its declared
 * ImageView, TextView or RelativeLayout type, failing with the quoted field name if a view is
 * absent or of the wrong type. unbind reverses this by nulling every field. It works only once,
 * because the target is cleared first and a second call hits the null check and throws.
 */
package com.zenmerix.mvp.adapter.diagnosisFee;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DiagnosisFeeSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DiagnosisFeeSettingAdapter.ViewHolder target;

  @UiThread
  public DiagnosisFeeSettingAdapter$ViewHolder_ViewBinding(
      DiagnosisFeeSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPlan = Utils.findRequiredViewAsType(source, R.id.img_plan, "field 'imgPlan'", ImageView.class);
    target.imgChosed = Utils.findRequiredViewAsType(source, R.id.img_chosed, "field 'imgChosed'", ImageView.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_price, "field 'tvPlanPrice'", TextView.class);
    target.tvFeeContent = Utils.findRequiredViewAsType(source, R.id.tv_fee_content, "field 'tvFeeContent'", TextView.class);
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    // layoutAll is the view whose selected state the adapter toggles to mark a chosen plan.
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisFeeSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlan = null;
    target.imgChosed = null;
    target.tvPlanTitle = null;
    target.tvOriginPrice = null;
    target.tvPlanPrice = null;
    target.tvFeeContent = null;
    target.tvPlanContent = null;
    target.layoutAll = null;
  }
}
