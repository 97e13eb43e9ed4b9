/*
 * Looks up MemberInfoView's two text fields by id in a source view, assigns them, and nulls them
 * again on unbind; the one-argument constructor uses the view itself as source.
 */
package com.zenmerix.doctor.chat.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class MemberInfoView_ViewBinding implements Unbinder {
  public MemberInfoView target;

  @UiThread
  public MemberInfoView_ViewBinding(MemberInfoView target) {
    this(target, target);
  }

  @UiThread
  public MemberInfoView_ViewBinding(MemberInfoView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvMemberType = null;
  }
}
