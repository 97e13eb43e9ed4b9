/*
 * Connects ConsultationSettingActivity to its layout. It looks up each view by id and assigns it
 * to the activity's field, attaches click handlers that call the activity's methods, and loads one
 * color and three strings from resources. Every view lookup is required, so a missing id fails
 * binding immediately. unbind reverses this: it clears the view fields and removes the four click
 * listeners, and it may be called only once.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.content.Context;
import android.content.res.Resources;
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

public class ConsultationSettingActivity_ViewBinding implements Unbinder {
  public ConsultationSettingActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  public View viewSwitchSetting;

  public View viewLayoutPrice;

  public View viewLayoutLimit;

  public View viewImgVideo;

  @UiThread
  public ConsultationSettingActivity_ViewBinding(ConsultationSettingActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationSettingActivity_ViewBinding(final ConsultationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch_form_setting, "field 'tvSwitchFormSetting' and method 'switchSetting'");
    target.tvSwitchFormSetting = Utils.castView(view, R.id.tv_switch_form_setting, "field 'tvSwitchFormSetting'", TextView.class);
    viewSwitchSetting = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on the switch sends
    // one toggle request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchSetting(v);
      }
    });
    target.tvSettingIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_setting_introduction, "field 'tvSettingIntroduction'", TextView.class);
    target.tvTipPrice = Utils.findRequiredViewAsType(source, R.id.tv_tip_price, "field 'tvTipPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // layoutPrice and layoutLimit both route to showDialog, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_price, "field 'layoutPrice' and method 'showDialog'");
    target.layoutPrice = Utils.castView(view, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    viewLayoutPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog(v);
      }
    });
    target.tvTipLimit = Utils.findRequiredViewAsType(source, R.id.tv_tip_limit, "field 'tvTipLimit'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_limit, "field 'layoutLimit' and method 'showDialog'");
    target.layoutLimit = Utils.castView(view, R.id.layout_limit, "field 'layoutLimit'", LinearLayout.class);
    viewLayoutLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'videoPlay'");
    target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
    viewImgVideo = view;
    // The tap passes no view, because videoPlay takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoPlay();
      }
    });
    target.tvTipVideo = Utils.findRequiredViewAsType(source, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    target.tvConsultationIntro = Utils.findRequiredViewAsType(source, R.id.tv_consultation_intro, "field 'tvConsultationIntro'", TextView.class);
    target.tvTipConsultation = Utils.findRequiredViewAsType(source, R.id.tv_tip_consultation, "field 'tvTipConsultation'", TextView.class);

    // RMB and COUNT are loaded as format patterns, which the activity later fills with
    // String.format. The color comes from another module's resources through ContextCompat.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorBlue = ContextCompat.getColor(context, com.zenmerix.im.R.color.dark_sky_blue_two);
    target.RMB = res.getString(R.string.RMB);
    target.COUNT = res.getString(R.string.COUNT);
    target.lookingDetail = res.getString(R.string.lookingDetail);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationSettingActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled. The color and string fields keep their values.
    target.tvSwitchFormSetting = null;
    target.tvSettingIntroduction = null;
    target.tvTipPrice = null;
    target.tvPrice = null;
    target.layoutPrice = null;
    target.tvTipLimit = null;
    target.tvLimit = null;
    target.layoutLimit = null;
    target.imgVideo = null;
    target.tvTipVideo = null;
    target.tvConsultationIntro = null;
    target.tvTipConsultation = null;

    viewSwitchSetting.setOnClickListener(null);
    viewSwitchSetting = null;
    viewLayoutPrice.setOnClickListener(null);
    viewLayoutPrice = null;
    viewLayoutLimit.setOnClickListener(null);
    viewLayoutLimit = null;
    viewImgVideo.setOnClickListener(null);
    viewImgVideo = null;
  }
}
