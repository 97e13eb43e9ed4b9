/*
 * Looks up four views of OrganListActivity under a root view and sends clicks on the share button
 * to target.share(). It also resolves four colours from the root view's context into int fields on
 * the activity. unbind clears only the view fields and the share listener; the colour ints stay
 * set after unbinding.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class OrganListActivity_ViewBinding implements Unbinder {
  public OrganListActivity target;

  public View btnShareView;

  @UiThread
  public OrganListActivity_ViewBinding(OrganListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganListActivity_ViewBinding(final OrganListActivity target, View source) {
    this.target = target;

    View view;
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", LinearLayout.class);
    // A required lookup throws IllegalStateException with this description if the id is missing
    // from the layout, so btn_share must exist in it.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    // Kept so unbind can remove the listener without going through target.btnShare, which it has
    // already set to null.
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);

    // The colours are resolved once, from the context of the source view. They come from three
    // different R classes, so each named colour resource must exist in the merged resources.
    Context context = source.getContext();
    target.cool_grey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    target.dark_blue = ContextCompat.getColor(context, R.color.dark_blue);
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganListActivity target = this.target;
    // Guards against a second unbind; the target is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutList = null;
    target.btnShare = null;
    target.emptyView = null;
    target.tvContact = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
