/*
 * Binding for the phone-verification page. The constructor fills the page's view fields from
 * source and fails fast if a required id is missing or has the wrong type. It also loads the
 * page's four strings from the source context's resources. No listeners are attached, so unbind
 * only sets the fields to null before delegating to the base binding, and a second unbind throws.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.VerificationCodeView;

public class PagePatientPhoneView_ViewBinding extends PageBaseView_ViewBinding {
  /**
   * Non-null while bound; unbind clears it first so a repeated call is detected.
   */
  public PagePatientPhoneView target;

  @UiThread
  public PagePatientPhoneView_ViewBinding(PagePatientPhoneView target) {
    // Uses the target as its own source view.
    this(target, target);
  }

  @UiThread
  public PagePatientPhoneView_ViewBinding(PagePatientPhoneView target, View source) {
    super(target, source);

    this.target = target;

    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhoneNum'", FocusChangeEditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'edCode'", FocusChangeEditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", VerificationCodeView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastPageRightPhone = res.getString(R.string.toastPageRightPhone);
    target.toastPageRightCode = res.getString(R.string.toastPageRightCode);
    target.titlePagePhone = res.getString(R.string.titlePagePhone);
    target.toastVerificationCode = res.getString(R.string.toastVerificationCode);
  }

  @Override
  public void unbind() {
    PagePatientPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageNum = null;
    target.tvPageTitle = null;
    target.tvTip = null;
    target.edPhoneNum = null;
    target.edCode = null;
    target.tvVerificationCode = null;

    // The base binding's fields are released after this page's own fields.
    super.unbind();
  }
}
