/*
 * Binds a FreeConsultSettingActivity to its layout: it finds each required view under a root view
 * and stores it in the activity's fields, hooks seven views to the activity's onViewClicked
 * through ButterKnife debouncing listeners, and loads colors, drawables and strings into activity
 * fields. The constructor must run on the UI thread once the layout is in place, because every
 * lookup is required and throws if its id is absent or the view has the wrong type. unbind undoes
 * the work: it nulls the activity's view fields, detaches the listeners and refuses a second call.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public class FreeConsultSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public FreeConsultSettingActivity target;

  /**
   * Holds the clickable view separately from the activity field so unbind can still reach it to
   * remove its listener after the activity's fields are cleared.
   */
  public View layoutBackView;

  public View tvNotifyAgainView;

  public View tvSwitchView;

  public View tvNextTimeView;

  public View tvPeopleNumView;

  public View tvIntervalWeekView;

  public View tvExpireTimeView;

  @UiThread
  public FreeConsultSettingActivity_ViewBinding(FreeConsultSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeConsultSettingActivity_ViewBinding(final FreeConsultSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, using the description string in its
    // message; castView then checks that the view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each anonymous listener captures the final target and forwards the clicked view itself, so
    // one onViewClicked handles all seven views and must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a field and no click handling are found and type-checked in one call.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notify_again, "field 'tvNotifyAgain' and method 'onViewClicked'");
    target.tvNotifyAgain = Utils.castView(view, R.id.tv_notify_again, "field 'tvNotifyAgain'", TextView.class);
    tvNotifyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFreeIntro = Utils.findRequiredViewAsType(source, R.id.tv_free_intro, "field 'tvFreeIntro'", TextView.class);
    target.layoutSettingTitle = Utils.findRequiredViewAsType(source, R.id.layout_setting_title, "field 'layoutSettingTitle'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // All three number widgets must exist in the layout as NumTextView, or the cast check throws.
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", NumTextView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", NumTextView.class);
    target.numTv3 = Utils.findRequiredViewAsType(source, R.id.num_tv3, "field 'numTv3'", NumTextView.class);
    target.tvTitleTypes = Utils.findRequiredViewAsType(source, R.id.tv_title_types, "field 'tvTitleTypes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_time, "field 'tvNextTime' and method 'onViewClicked'");
    target.tvNextTime = Utils.castView(view, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    tvNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
    target.tvPeopleNum = Utils.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    tvPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interval_week, "field 'tvIntervalWeek' and method 'onViewClicked'");
    target.tvIntervalWeek = Utils.castView(view, R.id.tv_interval_week, "field 'tvIntervalWeek'", TextView.class);
    tvIntervalWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_time, "field 'tvExpireTime' and method 'onViewClicked'");
    target.tvExpireTime = Utils.castView(view, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    tvExpireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // Resources come from the root view's context, so colors and drawables resolve against that
    // context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lightGray = ContextCompat.getColor(context, R.color.greyish);
    target.mainOrange = ContextCompat.getColor(context, R.color.main_color_orange);
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
    target.icLeft = ContextCompat.getDrawable(context, R.drawable.ic_left);
    target.icLeftWhite = ContextCompat.getDrawable(context, R.drawable.ic_left_white);
    // Strings are read once here, so these fields keep the values current at bind time until the
    // activity binds again.
    target.strQuota = res.getString(R.string.quota);
    target.strCycle = res.getString(R.string.cycle);
    target.strExpire = res.getString(R.string.expire);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeConsultSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields, so any later call
    // to unbind fails at the check above.
    this.target = null;

    target.layoutBack = null;
    target.tvStatus = null;
    target.tvNotifyAgain = null;
    target.tvSwitch = null;
    target.tvTitle = null;
    target.tvFreeIntro = null;
    target.layoutSettingTitle = null;
    target.imgBack = null;
    target.radioGroup = null;
    target.numTv1 = null;
    target.numTv2 = null;
    target.numTv3 = null;
    target.tvTitleTypes = null;
    target.tvNextTime = null;
    target.tvPeopleNum = null;
    target.tvIntervalWeek = null;
    target.tvExpireTime = null;

    // Removing the listeners breaks the reference each view holds, through its anonymous listener,
    // to the activity. Nulling the field afterward lets the binding release the view as well.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvNotifyAgainView.setOnClickListener(null);
    tvNotifyAgainView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    tvNextTimeView.setOnClickListener(null);
    tvNextTimeView = null;
    tvPeopleNumView.setOnClickListener(null);
    tvPeopleNumView = null;
    tvIntervalWeekView.setOnClickListener(null);
    tvIntervalWeekView = null;
    tvExpireTimeView.setOnClickListener(null);
    tvExpireTimeView = null;
  }
}
