/*
 * Attaches the inquiry row holder's title and content fields to views in the row, and nulls them
 * on unbind. It has no base binding, so it implements Unbinder directly.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class InquiryDialogRedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InquiryDialogRedAdapter.ViewHolder holder;

  @UiThread
  public InquiryDialogRedAdapter$ViewHolder_ViewBinding(InquiryDialogRedAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    holder.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvInquiryTitle'", TextView.class);
    holder.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDialogRedAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // The holder reference is cleared just below, so unbinding twice always throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so even a partly completed unbind
    // counts as done.
    this.holder = null;

    holder.tvInquiryTitle = null;
    holder.layoutContent = null;
  }
}
