/*
 * Wires the online follow-up fragment to its layout: it finds the required views by id and stores
 * them on the fragment, makes the change control call getFee, and copies four string resources
 * onto the fragment. It is built on the UI thread with the fragment's inflated root as source.
 * unbind undoes this work once, clearing the view fields and detaching the click listener.
 */
package com.zenmerix.mvp.fragment.followup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

/**
 * Binds the online fragment's views, click handler and strings. It also keeps the change control
 * so unbind can detach its listener.
 */
public class FollowupSpecialOnlineFragment_ViewBinding implements Unbinder {
  public FollowupSpecialOnlineFragment target;

  public View tvPrescChangeView;

  @UiThread
  public FollowupSpecialOnlineFragment_ViewBinding(final FollowupSpecialOnlineFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitlePresc = Utils.findRequiredViewAsType(source, R.id.tv_title_presc, "field 'tvTitlePresc'", TextView.class);
    target.tvContentFee1 = Utils.findRequiredViewAsType(source, R.id.tv_content_fee_1, "field 'tvContentFee1'", TextView.class);
    target.editPrescFee = Utils.findRequiredViewAsType(source, R.id.edit_presc_fee, "field 'editPrescFee'", FocusChangeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_presc_change, "method 'getFee'");
    // This reference is kept so unbind can remove the listener.
    tvPrescChangeView = view;
    // The debouncing listener drops a second click that comes before the main thread has handled
    // the first, so a fast double tap gives one getFee call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFee();
      }
    });
    target.tvContentFee2 = Utils.findRequiredViewAsType(source, R.id.tv_content_fee_2, "field 'tvContentFee2'", TextView.class);
    target.tvPrescTip = Utils.findRequiredViewAsType(source, R.id.tv_presc_tip, "field 'tvPrescTip'", TextView.class);
    target.tvTitleService = Utils.findRequiredViewAsType(source, R.id.tv_title_service, "field 'tvTitleService'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.tvContentService = Utils.findRequiredViewAsType(source, R.id.tv_content_service, "field 'tvContentService'", TextView.class);

    // Strings are read through the source view's context, so they match its resources. rmb and
    // strRMB both read the RMB resource and so hold the same text.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rmb = res.getString(R.string.RMB);
    target.strCancel = res.getString(R.string.cancel);
    target.strRMB = res.getString(R.string.RMB);
    target.followupSettingOK = res.getString(R.string.followupSettingOK);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowupSpecialOnlineFragment target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePresc = null;
    target.tvContentFee1 = null;
    target.editPrescFee = null;
    target.tvContentFee2 = null;
    target.tvPrescTip = null;
    target.tvTitleService = null;
    target.tvTipContent = null;
    target.tvContentService = null;

    // Listener removal uses the kept reference, since the change control has no target field.
    tvPrescChangeView.setOnClickListener(null);
    tvPrescChangeView = null;
  }
}
