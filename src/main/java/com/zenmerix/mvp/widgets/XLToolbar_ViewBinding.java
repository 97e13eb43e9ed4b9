/*
 * Connects XLToolbar to its inflated children: it finds the title, right text, divider and back
 * icon by id and loads two colors and two drawables. The back icon and right text get debouncing
 * click listeners that call XLToolbar.onClick. References to those two views are kept so that
 * unbind can remove their listeners, and the target reference lets unbind detect a second call.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class XLToolbar_ViewBinding implements Unbinder {
  public XLToolbar target;

  public View rightView;

  public View backView;

  @UiThread
  public XLToolbar_ViewBinding(XLToolbar target) {
    // The toolbar itself is the root to search, since init inflated the layout into it.
    this(target, target);
  }

  @UiThread
  public XLToolbar_ViewBinding(final XLToolbar target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing from the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.zenmerix.im.R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before passing a
    // click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    target.colorSG = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.colorWhite = ContextCompat.getColor(context, com.zenmerix.amap.R.color.white);
    target.whiteBack = ContextCompat.getDrawable(context, R.drawable.ic_left_white);
    target.blackBack = ContextCompat.getDrawable(context, R.drawable.ic_left);
  }

  @Override
  @CallSuper
  public void unbind() {
    XLToolbar target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the child view references and detaching the listeners releases the views from this
    // binding.
    target.tvTitle = null;
    target.tvRight = null;
    target.viewSplit = null;
    target.imgBack = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
