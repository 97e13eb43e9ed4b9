/*
 * Attaches the seven text views of one account summary row to a MpAccountAdapter.ViewHolder and
 * detaches them again. The constructor finds each view by id in the inflated row and checks that
 * it is a TextView. unbind drops its own holder reference and then nulls the same fields.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class MpAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MpAccountAdapter.ViewHolder target;

  @UiThread
  public MpAccountAdapter$ViewHolder_ViewBinding(MpAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view found is not a
    // TextView, and its message names the field.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBuyDetail = Utils.findRequiredViewAsType(source, R.id.tv_buy_detail, "field 'tvBuyDetail'", TextView.class);
    target.tvDiagDetail = Utils.findRequiredViewAsType(source, R.id.tv_diag_detail, "field 'tvDiagDetail'", TextView.class);
    target.tvConsultIncome = Utils.findRequiredViewAsType(source, R.id.tv_consultIncome, "field 'tvConsultIncome'", TextView.class);
    target.tvConsultLabel = Utils.findRequiredViewAsType(source, R.id.tv_consultLabel, "field 'tvConsultLabel'", TextView.class);
    target.tvHerbIncome = Utils.findRequiredViewAsType(source, R.id.tv_herbIncome, "field 'tvHerbIncome'", TextView.class);
    target.tvHerbLabel = Utils.findRequiredViewAsType(source, R.id.tv_herbLabel, "field 'tvHerbLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MpAccountAdapter.ViewHolder target = this.target;
    // A cleared binding throws here, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvBuyDetail = null;
    target.tvDiagDetail = null;
    target.tvConsultIncome = null;
    target.tvConsultLabel = null;
    target.tvHerbIncome = null;
    target.tvHerbLabel = null;
  }
}
