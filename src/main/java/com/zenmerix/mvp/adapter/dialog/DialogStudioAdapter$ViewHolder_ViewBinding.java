/*
 * Attaches the studio row holder's text and check-mark fields to views in the row, and nulls them
 * again on unbind. It chains to the base holder binding so that class's fields are handled too. A
 * missing id or wrong view type fails at bind time with a message naming the field.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class DialogStudioAdapter$ViewHolder_ViewBinding extends BaseDialogViewHolder_ViewBinding {
  public DialogStudioAdapter.ViewHolder holder;

  @UiThread
  public DialogStudioAdapter$ViewHolder_ViewBinding(DialogStudioAdapter.ViewHolder holder,
      View source) {
    // The base binding runs first, so its fields are set before this holder's own two.
    super(holder, source);
    this.holder = holder;

    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.imgCheckMark = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.img_check_mark, "field 'imgCheckMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogStudioAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // The holder reference is cleared below, so a second unbind always lands here and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvContent = null;
    holder.imgCheckMark = null;

    // The base fields are released only after this holder's own fields are nulled.
    super.unbind();
  }
}
