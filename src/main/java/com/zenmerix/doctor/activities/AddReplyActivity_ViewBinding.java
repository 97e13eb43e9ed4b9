/*
 * Binds AddReplyActivity's save text view and edit field from a root view; each lookup throws if
 * its id is missing or has the wrong type. unbind() nulls both fields and the target, and a second
 * call throws.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AddReplyActivity_ViewBinding implements Unbinder {
  public AddReplyActivity target;

  @UiThread
  public AddReplyActivity_ViewBinding(AddReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReplyActivity_ViewBinding(AddReplyActivity target, View source) {
    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.editChange = Utils.findRequiredViewAsType(source, R.id.edit_change, "field 'editChange'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.editChange = null;
  }
}
