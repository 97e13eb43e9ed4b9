/*
 * Binds the tvContent field declared in DialogClinicTypeAdapter.ViewHolder, which hides the
 * inherited field of the same name. The base binding, called first, fills the inherited field from
 * the same view.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class DialogClinicTypeAdapter$ViewHolder_ViewBinding extends BaseDialogViewHolder_ViewBinding {
  public DialogClinicTypeAdapter.ViewHolder target2;

  @UiThread
  public DialogClinicTypeAdapter$ViewHolder_ViewBinding(DialogClinicTypeAdapter.ViewHolder target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogClinicTypeAdapter.ViewHolder target2 = this.target2;
    // Clears this holder's own field first; super.unbind then clears the inherited tvContent.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.tvContent = null;

    super.unbind();
  }
}
