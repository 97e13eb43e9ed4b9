/*
 * Binds five views into LLYSettingActivity, four of them (btn_setting, btn_phone,
 * layout_phone_setting, tv_block_hos) with debounced click listeners forwarding to onViewClicked.
 * tvUnworkTime is bound only as a field. The clickable views are kept so unbind can detach their
 * listeners after clearing the activity's fields. The popup's buttons are not handled here; the
 * activity wires them itself.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class LLYSettingActivity_ViewBinding implements Unbinder {
  public LLYSettingActivity target;

  /**
   * Each listener view is stored separately because unbind must remove its listener after the
   * activity's fields are already null.
   */
  public View btnSettingView;

  public View btnPhoneView;

  public View layoutPhoneSettingView;

  public View tvBlockHosView;

  @UiThread
  public LLYSettingActivity_ViewBinding(LLYSettingActivity target) {
    // The decor view is the search root, so views anywhere in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LLYSettingActivity_ViewBinding(final LLYSettingActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; castView then checks the type, and
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onViewClicked'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", ImageView.class);
    btnSettingView = view;
    // The listener forwards the clicked view, so onViewClicked can switch on its id; debouncing
    // drops rapid repeats that would send duplicate toggle requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone_setting, "field 'layoutPhoneSetting' and method 'onViewClicked'");
    target.layoutPhoneSetting = Utils.castView(view, R.id.layout_phone_setting, "field 'layoutPhoneSetting'", RelativeLayout.class);
    layoutPhoneSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block_hos, "field 'tvBlockHos' and method 'onViewClicked'");
    target.tvBlockHos = Utils.castView(view, R.id.tv_block_hos, "field 'tvBlockHos'", TextView.class);
    tvBlockHosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only writes text into it.
    target.tvUnworkTime = Utils.findRequiredViewAsType(source, R.id.tv_unwork_time, "field 'tvUnworkTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LLYSettingActivity target = this.target;
    // A second unbind throws here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSetting = null;
    target.btnPhone = null;
    target.layoutPhoneSetting = null;
    target.tvBlockHos = null;
    target.tvUnworkTime = null;

    // Detaching matters because each anonymous listener captures target and would keep the
    // activity reachable through these views.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    layoutPhoneSettingView.setOnClickListener(null);
    layoutPhoneSettingView = null;
    tvBlockHosView.setOnClickListener(null);
    tvBlockHosView = null;
  }
}
