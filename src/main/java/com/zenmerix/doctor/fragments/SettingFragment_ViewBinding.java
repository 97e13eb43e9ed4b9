/*
 * Binds a SettingFragment's views, colors and strings from its root view, and routes clicks on
 * many of those views to the fragment's single click(View) method. The constructor looks up each
 * view by id and stores it in the fragment's field where one exists. It also keeps a copy of each
 * clicked view in this class so unbind can later detach the listener. unbind reverses this: it
 * drops the fragment reference, nulls the fragment's view fields and clears every listener it set.
 * Construct once per inflated layout on the UI thread, and unbind once when the view is torn down.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, which makes a second unbind call fail.
   */
  public SettingFragment target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove its listener; nothing
   * else in this class reads them.
   */
  public View tvSwitchView;
  public View tvAccountView;
  public View tvDebugView;
  public View layoutInviteDoctorView;
  public View layoutPartnerDoctorView;
  public View tvFlagView;
  public View tvBlackListView;
  public View tvStuAccountView;
  public View tvEditProfileView;
  public View tvChangePwdView;
  public View tvAgreementView;
  public View tvPrivacyPolicyView;
  public View tvAboutUsView;
  public View tvContactUsView;
  public View tvDiagHistoryView;
  public View titleView;
  public View logoutView;
  public View clearDbView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused for every lookup; each block assigns it and then immediately copies it into a field,
    // so the order inside a block matters.
    View view;
    // findRequiredView fails with this description if the layout has no tv_switch, so a layout
    // change that drops an id breaks binding at creation rather than at click time.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'click'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every listener here forwards the
    // clicked view to target.click, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'click'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // layoutAboutUs and tvNewVersion are bound without a listener, so clicks on them never reach
    // click and unbind only nulls their fields.
    target.layoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layoutAboutUs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_debug, "field 'tvDebug' and method 'click'");
    target.tvDebug = Utils.castView(view, R.id.tv_debug, "field 'tvDebug'", TextView.class);
    tvDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_doctor, "field 'layoutInviteDoctor' and method 'click'");
    // castView checks the found view against TextView.class and fails with the field description
    // if it is another type.
    target.layoutInviteDoctor = Utils.castView(view, R.id.layout_invite_doctor, "field 'layoutInviteDoctor'", TextView.class);
    layoutInviteDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partner_doctor, "field 'layoutPartnerDoctor' and method 'click'");
    target.layoutPartnerDoctor = Utils.castView(view, R.id.layout_partner_doctor, "field 'layoutPartnerDoctor'", TextView.class);
    layoutPartnerDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_acquired_flag, "field 'tvFlag' and method 'click'");
    target.tvFlag = Utils.castView(view, R.id.tv_acquired_flag, "field 'tvFlag'", TextView.class);
    tvFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blackList, "field 'tvBlackList' and method 'click'");
    target.tvBlackList = Utils.castView(view, R.id.tv_blackList, "field 'tvBlackList'", TextView.class);
    tvBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stu_account, "field 'tvStuAccount' and method 'click'");
    target.tvStuAccount = Utils.castView(view, R.id.tv_stu_account, "field 'tvStuAccount'", TextView.class);
    tvStuAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'tvEditProfile' and method 'click'");
    target.tvEditProfile = Utils.castView(view, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    tvEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_manager, "field 'tvChangePwd' and method 'click'");
    // The tvChangePwd field is filled from the tv_account_manager id, so click sees that id, not
    // one named after the field.
    target.tvChangePwd = Utils.castView(view, R.id.tv_account_manager, "field 'tvChangePwd'", TextView.class);
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'click'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'click'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutUs, "field 'tvAboutUs' and method 'click'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_aboutUs, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contactUs, "field 'tvContactUs' and method 'click'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contactUs, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diag_history, "field 'tvDiagHistory' and method 'click'");
    target.tvDiagHistory = Utils.castView(view, R.id.tv_diag_history, "field 'tvDiagHistory'", TextView.class);
    tvDiagHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title, logout and clear-DB views get only a click listener and no fragment field; the
    // View copy in this class is the only reference kept, and unbind needs it.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'click'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'click'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearDB, "method 'click'");
    clearDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Colors and strings are resolved once, from the source view's context, at bind time;
    // ContextCompat.getColor reads the color for that context's theme on any API level.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.colorCoolGrey = ContextCompat.getColor(context, R.color.cool_grey);
    target.strCountDownCode = res.getString(R.string.countDownCode);
    target.strAgainGetCode = res.getString(R.string.againGetCode);
  }

  /**
   * Must be called at most once; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding marked as cleared even if a later step in this
    // method fails.
    this.target = null;

    // Nulls every fragment view field so the fragment holds no views once its hierarchy is gone;
    // the color and string fields keep their values.
    target.tvSwitch = null;
    target.tvAccount = null;
    target.layoutAboutUs = null;
    target.tvDebug = null;
    target.layoutInviteDoctor = null;
    target.layoutPartnerDoctor = null;
    target.tvNewVersion = null;
    target.tvFlag = null;
    target.tvBlackList = null;
    target.tvStuAccount = null;
    target.tvEditProfile = null;
    target.tvChangePwd = null;
    target.tvAgreement = null;
    target.tvPrivacyPolicy = null;
    target.tvAboutUs = null;
    target.tvContactUs = null;
    target.tvDiagHistory = null;

    // Each listener captures target, so removing it stops a surviving view from keeping the
    // fragment reachable or calling click after unbind.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvDebugView.setOnClickListener(null);
    tvDebugView = null;
    layoutInviteDoctorView.setOnClickListener(null);
    layoutInviteDoctorView = null;
    layoutPartnerDoctorView.setOnClickListener(null);
    layoutPartnerDoctorView = null;
    tvFlagView.setOnClickListener(null);
    tvFlagView = null;
    tvBlackListView.setOnClickListener(null);
    tvBlackListView = null;
    tvStuAccountView.setOnClickListener(null);
    tvStuAccountView = null;
    tvEditProfileView.setOnClickListener(null);
    tvEditProfileView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvDiagHistoryView.setOnClickListener(null);
    tvDiagHistoryView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    clearDbView.setOnClickListener(null);
    clearDbView = null;
  }
}
