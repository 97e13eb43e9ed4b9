/*
 * Connects FormSuccessActivity to its layout. It assigns six view fields by id, wires the
 * acknowledge button's tap to onClick, and loads two colors and one dimension. Every lookup is
 * required, so a missing id fails at bind time. unbind clears the view fields and the single click
 * listener, and a second call throws.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class FormSuccessActivity_ViewBinding implements Unbinder {
  public FormSuccessActivity target;

  public View viewIknow;

  @UiThread
  public FormSuccessActivity_ViewBinding(FormSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSuccessActivity_ViewBinding(final FormSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // viewDash is kept as a plain View, so no cast is needed.
    target.viewDash = Utils.findRequiredView(source, R.id.view_dash, "field 'viewDash'");
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_iknow, "field 'tvIknow' and method 'onClick'");
    target.tvIknow = Utils.castView(view, R.id.tv_iknow, "field 'tvIknow'", TextView.class);
    viewIknow = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap opens the chat
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvNoWx = Utils.findRequiredViewAsType(source, R.id.tv_noWx, "field 'tvNoWx'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The two colors come from different modules' resource classes. x25 is converted to whole
    // pixels, the unit AbsoluteSizeSpan expects by default.
    target.colorWhite = ContextCompat.getColor(context, com.zenmerix.amap.R.color.white);
    target.orangeFF = ContextCompat.getColor(context, R.color.orangeFF);
    target.x25 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x25);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The colors and dimension stay set.
    target.tvHead = null;
    target.viewDash = null;
    target.tvBody = null;
    target.tvFoot = null;
    target.tvIknow = null;
    target.tvNoWx = null;

    viewIknow.setOnClickListener(null);
    viewIknow = null;
  }
}
