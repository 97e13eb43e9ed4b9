/*
 * Binds a ViewHolderOne to an inflated row by finding the tv_service view in the source and
 * storing it as a NumTextView; the lookup fails, naming field 'tvService', if the view is missing
 * or of another type.
 */
package com.zenmerix.mvp.adapter.diagnosisFee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public class DiagnosisFeeServiceAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  public DiagnosisFeeServiceAdapter.ViewHolderOne target;

  @UiThread
  public DiagnosisFeeServiceAdapter$ViewHolderOne_ViewBinding(
      DiagnosisFeeServiceAdapter.ViewHolderOne target, View source) {
    this.target = target;

    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", NumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisFeeServiceAdapter.ViewHolderOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above.
    this.target = null;

    target.tvService = null;
  }
}
