/*
 * Binds the tvContent field declared in DialogOutPatientTypeAdapter.ViewHolder, which hides the
 * inherited field of the same name. The base binding, called first, fills the inherited one from
 * the same tv_content view.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class DialogOutPatientTypeAdapter$ViewHolder_ViewBinding extends BaseDialogViewHolder_ViewBinding {
  public DialogOutPatientTypeAdapter.ViewHolder target3;

  @UiThread
  public DialogOutPatientTypeAdapter$ViewHolder_ViewBinding(DialogOutPatientTypeAdapter.ViewHolder target3,
      View source) {
    super(target3, source);

    this.target3 = target3;

    target3.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogOutPatientTypeAdapter.ViewHolder target3 = this.target3;
    // This holder's own field is cleared before super.unbind clears the inherited one.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tvContent = null;

    super.unbind();
  }
}
