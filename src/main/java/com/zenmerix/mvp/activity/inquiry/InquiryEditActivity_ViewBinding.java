/*
 * Binds InquiryEditActivity's add-question view, question list and toolbar by id from the source
 * view, and routes clicks on the add view to addQus. It also fills the activity's eight message
 * and label strings from resources. unbind clears the three view fields and the click listener,
 * and throws if called a second time.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public class InquiryEditActivity_ViewBinding implements Unbinder {
  public InquiryEditActivity target;

  public View viewTvAddQus;

  @UiThread
  public InquiryEditActivity_ViewBinding(InquiryEditActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryEditActivity_ViewBinding(final InquiryEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_qus, "field 'tvAddQus' and method 'addQus'");
    target.tvAddQus = Utils.castView(view, R.id.tv_add_qus, "field 'tvAddQus'", TextView.class);
    // Kept apart from target.tvAddQus so unbind can still remove the listener after that field is
    // nulled.
    viewTvAddQus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addQus();
      }
    });
    target.recyclerInquiry = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry, "field 'recyclerInquiry'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastCheckInquiryTitle = res.getString(R.string.toastCheckInquiryTitle);
    target.toastCheckQusNum = res.getString(R.string.toastCheckQusNum);
    target.toastSaveSuccess = res.getString(R.string.toastSaveSuccess);
    target.alertSaveContent = res.getString(R.string.alertSaveContent);
    target.srtSave = res.getString(R.string.save);
    target.strCancel = res.getString(R.string.cancel);
    target.userOther = res.getString(R.string.userOther);
    target.userMine = res.getString(R.string.userMine);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryEditActivity target = this.target;
    // this.target is cleared before the fields are released, so a repeated unbind fails at once
    // instead of dereferencing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddQus = null;
    target.recyclerInquiry = null;
    target.toolbar = null;

    // The string fields are left untouched; only views and the listener are released.
    viewTvAddQus.setOnClickListener(null);
    viewTvAddQus = null;
  }
}
