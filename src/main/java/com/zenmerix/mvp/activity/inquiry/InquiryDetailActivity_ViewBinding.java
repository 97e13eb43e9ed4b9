/*
 * Binds the inquiry detail screen's views and strings onto an InquiryDetailActivity. The
 * constructor finds each required view by id under the source view, assigns it to the activity's
 * field, and hooks the send view's clicks to sendClick. It also copies four string resources into
 * the activity. unbind undoes the view part by nulling the view fields and removing the listener,
 * and it may run only once.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public class InquiryDetailActivity_ViewBinding implements Unbinder {
  public InquiryDetailActivity target;

  public View viewTvSend;

  @UiThread
  public InquiryDetailActivity_ViewBinding(InquiryDetailActivity target) {
    // With no explicit source, lookups run against the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'tvInquiryTitle'", TextView.class);
    target.tvInquiryDescription = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_description, "field 'tvInquiryDescription'", TextView.class);
    target.layoutQusContainer = Utils.findRequiredViewAsType(source, R.id.layout_qus_container, "field 'layoutQusContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The send view is also kept in viewTvSend, so unbind can still detach its listener after
    // target.tvSend has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'sendClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitleShareInquiry = res.getString(R.string.titleShareInquiry);
    target.strContentShareInquiry = res.getString(R.string.contentShareInquiry);
    target.sendDirect = res.getString(R.string.sendDirect);
    // updateContent comes from a different module's R class than the other three strings.
    target.updateContent = res.getString(com.zenmerix.im.R.string.updateContent);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDetailActivity target = this.target;
    // target doubles as the "already unbound" marker: a second call finds it null and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryTitle = null;
    target.tvInquiryDescription = null;
    target.layoutQusContainer = null;
    target.toolbar = null;
    target.scrollView = null;
    target.tvSend = null;

    // Only views and the listener are released; the string fields keep their values.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
