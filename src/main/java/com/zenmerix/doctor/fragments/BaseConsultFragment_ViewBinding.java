/*
 * Connects a BaseConsultFragment to its view hierarchy. The constructor finds required views by id
 * and installs click and item-click listeners that forward to the fragment. It also copies title
 * and connection-status strings from resources into the fragment's fields. unbind reverses this by
 * clearing the fragment's view fields and every listener, then drops the target so a second call
 * fails. The constructor needs the fragment's inflated view as source, and unbind must run before
 * that view is discarded.
 */
package com.zenmerix.doctor.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;

public class BaseConsultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-released marker.
   */
  public BaseConsultFragment target;

  /**
   * This and the view fields below are kept only so unbind can detach their listeners.
   */
  public View viewLayoutToBuy;

  public View viewLayoutToConsult;

  public View viewLayoutPendingReply;

  public View viewLayoutRepeatConsult;

  public View viewLayoutToConfirm;

  public View viewLayoutToDiag;

  public View viewLayoutArcanaPatients;

  public View viewLayoutStars;

  public View viewListviewConsult;

  @UiThread
  public BaseConsultFragment_ViewBinding(final BaseConsultFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type rather than
    // leaving the field null. The quoted text names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmptyConsult = Utils.findRequiredViewAsType(source, R.id.tv_empty_consult, "field 'tvEmptyConsult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_to_buy, "method 'onclick'");
    viewLayoutToBuy = view;
    // All eight layouts route to the same target.onclick, which receives the clicked view and must
    // tell them apart by its id. The debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_consult, "method 'onclick'");
    viewLayoutToConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pending_reply, "method 'onclick'");
    viewLayoutPendingReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_repeat_consult, "method 'onclick'");
    viewLayoutRepeatConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_confirm, "method 'onclick'");
    viewLayoutToConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_diag, "method 'onclick'");
    viewLayoutToDiag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_arcana_patients, "method 'onclick'");
    viewLayoutArcanaPatients = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stars, "method 'onclick'");
    viewLayoutStars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listview_consult, "method 'onItemClick'");
    viewListviewConsult = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
        // Only the position reaches the fragment, which must map it to its own list data. The
        // analytics tracking call runs after the fragment's handler returns.
        target.onItemClick(position);
        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
      }
    });
    // Strings are resolved once from the source view's context, so they reflect that context's
    // configuration at bind time.
    Resources res = source.getContext().getResources();
    target.strTitleConsult = res.getString(R.string.titleConsult);
    target.strTitleTeamConsult = res.getString(R.string.titleTeamConsult);
    target.strMqttConnectFail = res.getString(R.string.mqttConnectFail);
    target.strMqttConnecting = res.getString(R.string.mqttConnecting);
    target.strMqttConnectSuccess = res.getString(R.string.mqttConnectSuccess);
    target.strMqttSubscribeFail = res.getString(R.string.mqttSubscribeFail);
    target.strMqttConnectLost = res.getString(R.string.mqttConnectLost);
    target.strTitleConsultLoading = res.getString(R.string.titleConsultLoading);
    target.strTitleTeamConsultLoading = res.getString(R.string.titleTeamConsultLoading);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseConsultFragment target = this.target;
    // A second unbind stops here instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before any view is touched, so the binding counts as cleared even if
    // a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.tvEmptyConsult = null;

    // Each listener is removed before its reference is dropped, so the view stops holding a
    // callback that reaches the fragment.
    viewLayoutToBuy.setOnClickListener(null);
    viewLayoutToBuy = null;
    viewLayoutToConsult.setOnClickListener(null);
    viewLayoutToConsult = null;
    viewLayoutPendingReply.setOnClickListener(null);
    viewLayoutPendingReply = null;
    viewLayoutRepeatConsult.setOnClickListener(null);
    viewLayoutRepeatConsult = null;
    viewLayoutToConfirm.setOnClickListener(null);
    viewLayoutToConfirm = null;
    viewLayoutToDiag.setOnClickListener(null);
    viewLayoutToDiag = null;
    viewLayoutArcanaPatients.setOnClickListener(null);
    viewLayoutArcanaPatients = null;
    viewLayoutStars.setOnClickListener(null);
    viewLayoutStars = null;
    ((AdapterView<?>) viewListviewConsult).setOnItemClickListener(null);
    viewListviewConsult = null;
  }
}
