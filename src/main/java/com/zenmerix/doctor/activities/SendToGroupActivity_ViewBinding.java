/*
 * Looks up the back button, list and confirm button of SendToGroupActivity in a root view and
 * stores them in its fields. It also resolves the two colours and two strings that the activity
 * uses for the send-count text and the back-to-edit dialog.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class SendToGroupActivity_ViewBinding implements Unbinder {
  public SendToGroupActivity target;

  @UiThread
  public SendToGroupActivity_ViewBinding(SendToGroupActivity target) {
    // The decor view holds the views only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendToGroupActivity_ViewBinding(SendToGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing or has
    // another type.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.coolGrey = ContextCompat.getColor(context, R.color.cool_grey);
    target.colorRed = ContextCompat.getColor(context, R.color.main_color_orange);
    target.strCancel = res.getString(R.string.cancel);
    target.strBackToEdit = res.getString(R.string.backToEdit);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendToGroupActivity target = this.target;
    // unbind works once: it nulls target, so a second call throws here. The colour and string
    // fields are not cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.listview = null;
    target.tvConfirm = null;
  }
}
