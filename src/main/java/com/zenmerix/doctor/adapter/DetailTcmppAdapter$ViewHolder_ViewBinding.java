/*
 * Binds the six text views of a herb detail row into the holder's fields and clears them on
 * unbind. The constructor must receive the row's root view. Each required lookup throws, naming
 * the quoted field, if the id is missing or the view has another type.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DetailTcmppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DetailTcmppAdapter.ViewHolder target;

  @UiThread
  public DetailTcmppAdapter$ViewHolder_ViewBinding(DetailTcmppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tcmppName = Utils.findRequiredViewAsType(source, R.id.tcmpp_name, "field 'tcmppName'", TextView.class);
    target.tcmppNum = Utils.findRequiredViewAsType(source, R.id.tcmpp_num, "field 'tcmppNum'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTcmppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields means a second unbind throws instead of
    // running again.
    this.target = null;

    target.tcmppName = null;
    target.tcmppNum = null;
    target.tvIntro = null;
    target.tvPrice = null;
    target.tvCompany = null;
    target.tvUsage = null;
  }
}
