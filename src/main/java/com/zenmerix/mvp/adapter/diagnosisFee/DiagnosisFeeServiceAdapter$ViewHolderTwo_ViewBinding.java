/*
 * Binds a ViewHolderTwo to an inflated selectable row by looking up the img_choose ImageView and
 * the tv_service NumTextView in the source view; a missing or mistyped view makes the lookup fail
 * with the quoted field name.
 */
package com.zenmerix.mvp.adapter.diagnosisFee;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public class DiagnosisFeeServiceAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  public DiagnosisFeeServiceAdapter.ViewHolderTwo target;

  @UiThread
  public DiagnosisFeeServiceAdapter$ViewHolderTwo_ViewBinding(
      DiagnosisFeeServiceAdapter.ViewHolderTwo target, View source) {
    this.target = target;

    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", NumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisFeeServiceAdapter.ViewHolderTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws IllegalStateException instead of
    // silently clearing the fields again.
    this.target = null;

    target.imgChoose = null;
    target.tvService = null;
  }
}
