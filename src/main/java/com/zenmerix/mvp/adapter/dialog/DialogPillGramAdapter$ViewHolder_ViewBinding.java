/*
 * Binds the pill row holder's tvSugg to the tv_sugg view, while the base binding it calls first
 * binds tvContent. Unbinding clears tvSugg and then the base field.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DialogPillGramAdapter$ViewHolder_ViewBinding extends BaseDialogViewHolder_ViewBinding {
  public DialogPillGramAdapter.ViewHolder target4;

  @UiThread
  public DialogPillGramAdapter$ViewHolder_ViewBinding(DialogPillGramAdapter.ViewHolder target4, View source) {
    super(target4, source);

    this.target4 = target4;

    // findRequiredViewAsType fails if the layout lacks tv_sugg or if that view is not a TextView.
    target4.tvSugg = Utils.findRequiredViewAsType(source, R.id.tv_sugg, "field 'tvSugg'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogPillGramAdapter.ViewHolder target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.tvSugg = null;

    super.unbind();
  }
}
