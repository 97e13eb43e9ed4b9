/*
 * Binds the quick-reply screen's two list views and its add-reply text view to fields of a
 * FastReplyActivity, and nulls them in unbind(). Lookups throw if an id is missing or has the
 * wrong type. unbind() can succeed only once; a second call throws IllegalStateException.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class FastReplyActivity_ViewBinding implements Unbinder {
  public FastReplyActivity target;

  @UiThread
  public FastReplyActivity_ViewBinding(FastReplyActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastReplyActivity_ViewBinding(FastReplyActivity target, View source) {
    this.target = target;

    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.lvReplyFast = Utils.findRequiredViewAsType(source, R.id.lv_reply_fast, "field 'lvReplyFast'", ListView.class);
    target.tvAddReply = Utils.findRequiredViewAsType(source, R.id.tv_add_reply, "field 'tvAddReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastReplyActivity target = this.target;
    // The null target marks an already-released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMenu = null;
    target.lvReplyFast = null;
    target.tvAddReply = null;
  }
}
