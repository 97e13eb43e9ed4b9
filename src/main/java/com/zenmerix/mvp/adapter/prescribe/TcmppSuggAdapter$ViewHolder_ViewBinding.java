/*
 * Binds the three text views of a TcmppSuggAdapter row holder to views in an inflated row by id,
 * and clears them again on unbind.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class TcmppSuggAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TcmppSuggAdapter.ViewHolder holder;

  @UiThread
  public TcmppSuggAdapter$ViewHolder_ViewBinding(TcmppSuggAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row or the view is not a TextView, so a layout missing any of these ids fails as soon as
    // the holder is bound.
    holder.tvSuggTitle = Utils.findRequiredViewAsType(source, R.id.tv_sugg_title, "field 'tvSuggTitle'", TextView.class);
    holder.tvSuggDetail = Utils.findRequiredViewAsType(source, R.id.tv_sugg_detail, "field 'tvSuggDetail'", TextView.class);
    holder.tvHerbCompany = Utils.findRequiredViewAsType(source, R.id.tv_herb_company, "field 'tvHerbCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcmppSuggAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws instead of clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvSuggTitle = null;
    holder.tvSuggDetail = null;
    holder.tvHerbCompany = null;
  }
}
