/*
 * Wires DoctorConsultFragment's views, click handlers and strings from an inflated layout, and
 * undoes all of it in unbind. Ten views carry handlers. Eight pass the tapped view to onclick, so
 * the fragment has to tell them apart by that view; the title goes to click, and rows of the
 * consult list go to onItemClick with only the position. Each of these ten views is also kept in a
 * field here, so unbind can detach its listener after the fragment's fields are cleared. A second
 * unbind call throws.
 */
package com.zenmerix.doctor.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DoctorConsultFragment_ViewBinding implements Unbinder {
  public DoctorConsultFragment target;

  /**
   * Plain View references to each view that received a listener, held only so that unbind can
   * remove those listeners.
   */
  public View layoutToConfirmView;

  public View layoutToConsultView;

  public View listViewConsultView;

  public View layoutRepeatConsultView;

  public View tvTitleView;

  public View layoutToBuyView;

  public View layoutToVideoView;

  public View layoutPendingReplyView;

  public View layoutToDiagView;

  public View layoutArcanaPatientsView;

  @UiThread
  public DoctorConsultFragment_ViewBinding(final DoctorConsultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field when an ID is missing,
    // so a layout lacking any of these views fails at binding time.
    target.imgBuyRed = Utils.findRequiredViewAsType(source, R.id.img_buy_red, "field 'imgBuyRed'", ImageView.class);
    target.imgPendingReply = Utils.findRequiredViewAsType(source, R.id.img_pending_reply, "field 'imgPendingReply'", ImageView.class);
    target.msgFollowUpSurvey = Utils.findRequiredViewAsType(source, R.id.msg_follow_up_survey, "field 'msgFollowUpSurvey'", TextView.class);
    // Looked up as a plain View first, so one reference serves both the field, which castView
    // checks is a RelativeLayout, and the onclick listener.
    view = Utils.findRequiredView(source, R.id.layout_to_confirm, "field 'layoutToConfirm' and method 'onclick'");
    target.layoutToConfirm = Utils.castView(view, R.id.layout_to_confirm, "field 'layoutToConfirm'", RelativeLayout.class);
    layoutToConfirmView = view;
    // A second tap that arrives before the first click is reset is ignored; the tapped view p0 is
    // passed on so that onclick can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.layoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'layoutTopBar'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_consult, "field 'layoutToConsult' and method 'onclick'");
    target.layoutToConsult = Utils.castView(view, R.id.layout_to_consult, "field 'layoutToConsult'", RelativeLayout.class);
    layoutToConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listview_consult, "field 'listViewConsult' and method 'onItemClick'");
    target.listViewConsult = Utils.castView(view, R.id.listview_consult, "field 'listViewConsult'", ListView.class);
    listViewConsultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    target.layoutNoConsult = Utils.findRequiredViewAsType(source, R.id.layoutNoConsult, "field 'layoutNoConsult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_repeat_consult, "field 'layoutRepeatConsult' and method 'onclick'");
    target.layoutRepeatConsult = Utils.castView(view, R.id.layout_repeat_consult, "field 'layoutRepeatConsult'", RelativeLayout.class);
    layoutRepeatConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvRepeatConsult = Utils.findRequiredViewAsType(source, R.id.tv_repeat_consult, "field 'tvRepeatConsult'", TextView.class);
    // The title is also a tap target, but it is handled by click rather than by onclick.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'click'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgRepeatConsult = Utils.findRequiredViewAsType(source, R.id.img_repeat_consult, "field 'imgRepeatConsult'", ImageView.class);
    target.msgConfirmRed = Utils.findRequiredViewAsType(source, R.id.msg_confirm_red, "field 'msgConfirmRed'", TextView.class);
    target.msgDiagRed = Utils.findRequiredViewAsType(source, R.id.msg_diag_red, "field 'msgDiagRed'", TextView.class);
    // These five views get only a listener and no fragment field, so the fragment sees them only
    // as the view passed to onclick.
    view = Utils.findRequiredView(source, R.id.layout_to_buy, "method 'onclick'");
    layoutToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_video, "method 'onclick'");
    layoutToVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pending_reply, "method 'onclick'");
    layoutPendingReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_diag, "method 'onclick'");
    layoutToDiagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_arcana_patients, "method 'onclick'");
    layoutArcanaPatientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    // Read once from the source view's context; unbind leaves these strings in place.
    Resources res = source.getContext().getResources();
    target.strTitleConsult = res.getString(R.string.titleConsult);
    target.strMqttConnectFail = res.getString(R.string.mqttConnectFail);
    target.strMqttConnecting = res.getString(R.string.mqttConnecting);
    target.strMqttConnectSuccess = res.getString(R.string.mqttConnectSuccess);
    target.strMqttSubscribeFail = res.getString(R.string.mqttSubscribeFail);
    target.strMqttConnectLost = res.getString(R.string.mqttConnectLost);
    target.strTitleConsultLoading = res.getString(R.string.titleConsultLoading);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorConsultFragment target = this.target;
    // target serves as the bound flag; clearing it first makes a repeated unbind fail here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBuyRed = null;
    target.imgPendingReply = null;
    target.msgFollowUpSurvey = null;
    target.layoutToConfirm = null;
    target.layoutTopBar = null;
    target.layoutToConsult = null;
    target.listViewConsult = null;
    target.layoutNoConsult = null;
    target.layoutRepeatConsult = null;
    target.tvRepeatConsult = null;
    target.tvTitle = null;
    target.imgRepeatConsult = null;
    target.msgConfirmRed = null;
    target.msgDiagRed = null;

    layoutToConfirmView.setOnClickListener(null);
    layoutToConfirmView = null;
    layoutToConsultView.setOnClickListener(null);
    layoutToConsultView = null;
    ((AdapterView<?>) listViewConsultView).setOnItemClickListener(null);
    listViewConsultView = null;
    layoutRepeatConsultView.setOnClickListener(null);
    layoutRepeatConsultView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    layoutToBuyView.setOnClickListener(null);
    layoutToBuyView = null;
    layoutToVideoView.setOnClickListener(null);
    layoutToVideoView = null;
    layoutPendingReplyView.setOnClickListener(null);
    layoutPendingReplyView = null;
    layoutToDiagView.setOnClickListener(null);
    layoutToDiagView = null;
    layoutArcanaPatientsView.setOnClickListener(null);
    layoutArcanaPatientsView = null;
  }
}
