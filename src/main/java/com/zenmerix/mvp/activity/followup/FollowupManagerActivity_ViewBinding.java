/*
 * ButterKnife binding for FollowupManagerActivity. It finds the switch text, fragment container,
 * scroll view and switch row under the given root, loads the two switch labels, and routes
 * debounced taps on the switch to changeSwitch. unbind clears those view fields and the click
 * listener.
 */
package com.zenmerix.mvp.activity.followup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class FollowupManagerActivity_ViewBinding implements Unbinder {
  public FollowupManagerActivity target;

  public View viewTvSwitch;

  @UiThread
  public FollowupManagerActivity_ViewBinding(FollowupManagerActivity target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowupManagerActivity_ViewBinding(final FollowupManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'changeSwitch'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    // Kept so unbind can remove the click listener.
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeSwitch(v);
      }
    });
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.fragment_followup, "field 'layoutContainer'", FrameLayout.class);
    // This ID comes from the im module's R class, not the doctor module's.
    target.scrollView = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSwitchOpen = res.getString(R.string.switchOpen);
    target.strSwitchClose = res.getString(R.string.switchClose);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowupManagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitch = null;
    target.layoutContainer = null;
    target.scrollView = null;
    target.layoutSwitch = null;

    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
  }
}
