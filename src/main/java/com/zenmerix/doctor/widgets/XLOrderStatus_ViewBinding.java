/*
 * Fills an XLOrderStatus's view and colour fields from a source view hierarchy and its resources,
 * and clears the two view fields again on unbind.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class XLOrderStatus_ViewBinding implements Unbinder {
  public XLOrderStatus target;

  @UiThread
  public XLOrderStatus_ViewBinding(XLOrderStatus target) {
    // The target view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public XLOrderStatus_ViewBinding(XLOrderStatus target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a LinearLayout; the quoted
    // field name appears in that error.
    target.layoutNum = Utils.findRequiredViewAsType(source, R.id.layout_num, "field 'layoutNum'", LinearLayout.class);
    target.layoutDescs = Utils.findRequiredViewAsType(source, R.id.layout_descs, "field 'layoutDescs'", LinearLayout.class);
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.main_color_orange);
    target.grey = ContextCompat.getColor(context, R.color.cool_grey);
    target.lightBg = ContextCompat.getColor(context, R.color.main_color_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    XLOrderStatus target = this.target;
    // Unbind can run only once: a second call throws. Only the two view fields are cleared, and
    // the colour ints keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNum = null;
    target.layoutDescs = null;
  }
}
