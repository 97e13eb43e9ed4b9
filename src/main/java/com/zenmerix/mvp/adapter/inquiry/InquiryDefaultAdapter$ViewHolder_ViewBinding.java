/*
 * Binds the inquiry default row's view holder to the views of an inflated row. The constructor
 * looks up each of the six views by id in the source view and stores it on the holder, and unbind
 * later drops those references. The holder stays in target between the two calls, so unbind can
 * run only once per binding.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class InquiryDefaultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InquiryDefaultAdapter.ViewHolder target;

  @UiThread
  public InquiryDefaultAdapter$ViewHolder_ViewBinding(InquiryDefaultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks this id, or holds another view
    // class there, fails when the row is bound rather than later.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvInquiryType = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_type, "field 'tvInquiryType'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'tvInquiryTitle'", TextView.class);
    target.tvChangeInquiry = Utils.findRequiredViewAsType(source, R.id.tv_change_inquiry, "field 'tvChangeInquiry'", TextView.class);
    target.tvInquiryIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_introduction, "field 'tvInquiryIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDefaultAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvInquiryType = null;
    target.layoutType = null;
    target.tvInquiryTitle = null;
    target.tvChangeInquiry = null;
    target.tvInquiryIntroduction = null;
  }
}
