/*
 * Binds the four row views of a send-to-group holder by id and nulls them on unbind. The
 * patient-names field is bound to the expandable_text id, and tvExpand must be an
 * ExpandableTextView, otherwise the typed lookup fails. A second unbind throws.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ExpandableTextView;

public class SendGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendGroupAdapter.ViewHolder target;

  @UiThread
  public SendGroupAdapter$ViewHolder_ViewBinding(SendGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    // The field name and the view id differ here, so renaming either one means changing both the
    // holder and this lookup.
    target.tvGroupPatients = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'tvGroupPatients'", TextView.class);
    target.tvAddNew = Utils.findRequiredViewAsType(source, R.id.tv_add_new, "field 'tvAddNew'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGroupAdapter.ViewHolder target = this.target;
    // The holder is cleared first, so only the first unbind call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvGroupPatients = null;
    target.tvAddNew = null;
    target.tvExpand = null;
  }
}
