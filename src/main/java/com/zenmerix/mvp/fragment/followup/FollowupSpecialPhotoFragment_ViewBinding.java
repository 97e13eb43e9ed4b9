/*
 * Binds the photo fragment to its inflated layout. Each required view is found by id and cast to
 * the fragment field's type. Clicks on tv_customer and layout_presc_fee both call changeFeeWay
 * with the clicked view, touches on edit_presc_fee go to editFeeGetFocus, and four strings are
 * copied in. The three listener views are also kept here so unbind can detach them after the
 * fragment's fields are nulled. unbind works once and throws on a second call.
 */
package com.zenmerix.mvp.fragment.followup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public class FollowupSpecialPhotoFragment_ViewBinding implements Unbinder {
  public FollowupSpecialPhotoFragment target;

  public View tvCustomerView;
  public View editPrescFeeView;
  public View layoutPrescFeeView;

  /**
   * The lint warning is suppressed because the touch listener handles events without calling
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FollowupSpecialPhotoFragment_ViewBinding(final FollowupSpecialPhotoFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitlePresc = Utils.findRequiredViewAsType(source, R.id.tv_title_presc, "field 'tvTitlePresc'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'changeFeeWay'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFeeWay(p0);
      }
    });
    target.tvChooseFee = Utils.findRequiredViewAsType(source, R.id.tv_choose_fee, "field 'tvChooseFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_presc_fee, "field 'editPrescFee' and method 'editFeeGetFocus'");
    target.editPrescFee = Utils.castView(view, R.id.edit_presc_fee, "field 'editPrescFee'", FocusChangeEditText.class);
    editPrescFeeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's result is passed back, and since editFeeGetFocus returns false the
        // EditText still handles the touch itself.
        return target.editFeeGetFocus(p1);
      }
    });
    target.tvPrescTip = Utils.findRequiredViewAsType(source, R.id.tv_presc_tip, "field 'tvPrescTip'", TextView.class);
    target.tvTitleService = Utils.findRequiredViewAsType(source, R.id.tv_title_service, "field 'tvTitleService'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_presc_fee, "field 'layoutPrescFee' and method 'changeFeeWay'");
    target.layoutPrescFee = Utils.castView(view, R.id.layout_presc_fee, "field 'layoutPrescFee'", LinearLayout.class);
    layoutPrescFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFeeWay(p0);
      }
    });

    // Strings are read through the source view's context, so they match the resources the layout
    // was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rmb = res.getString(R.string.RMB);
    target.strToastPrescFeeLimit = res.getString(R.string.toastPrescFeeLimit);
    target.strWriteAdditionFee = res.getString(R.string.writeAdditionFee);
    target.followupSettingOK = res.getString(R.string.followupSettingOK);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowupSpecialPhotoFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here rather than working
    // on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePresc = null;
    target.tvCustomer = null;
    target.tvChooseFee = null;
    target.editPrescFee = null;
    target.tvPrescTip = null;
    target.tvTitleService = null;
    target.tvTipContent = null;
    target.layoutPrescFee = null;

    // Listeners are removed through the kept references because the fragment's own fields were
    // nulled just above.
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    editPrescFeeView.setOnTouchListener(null);
    editPrescFeeView = null;
    layoutPrescFeeView.setOnClickListener(null);
    layoutPrescFeeView = null;
  }
}
