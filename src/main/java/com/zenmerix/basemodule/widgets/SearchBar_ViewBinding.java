/*
 * Wires the views of a SearchBar layout into the target's fields and hooks the clear icon to
 * target.clearText, in the Butter Knife binding pattern; unbind clears the fields and the
 * listener, and only once.
 */
package com.zenmerix.basemodule.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensatia.basemodule.R;

public class SearchBar_ViewBinding implements Unbinder {
  public SearchBar target;

  public View clearView;

  @UiThread
  public SearchBar_ViewBinding(SearchBar target) {
    // Uses the SearchBar itself as the root in which the child views are looked up.
    this(target, target);
  }

  @UiThread
  public SearchBar_ViewBinding(final SearchBar target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so binding
    // fails at once on a layout without these views.
    target.mInternalVsCancel = Utils.findRequiredViewAsType(source, R.id.internal_vs_cancel, "field 'mInternalVsCancel'", CustomViewSwitcher.class);
    View view;
    view = Utils.findRequiredView(source, R.id.internal_iv_clear, "field 'mInternalIvClear' and method 'clearText'");
    target.mInternalIvClear = Utils.castView(view, R.id.internal_iv_clear, "field 'mInternalIvClear'", ImageView.class);
    // Kept so unbind can still remove the click listener after the target's fields are nulled.
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearText();
      }
    });
    target.mInternalEtSearch = Utils.findRequiredViewAsType(source, R.id.internal_et_search, "field 'mInternalEtSearch'", EditText.class);
    target.internalTvCancel = Utils.findRequiredViewAsType(source, R.id.internal_tv_cancel, "field 'internalTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBar target = this.target;
    // Target is set to null first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInternalVsCancel = null;
    target.mInternalIvClear = null;
    target.mInternalEtSearch = null;
    target.internalTvCancel = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
