/*
 * Binds the complaint page's two header views, its label and text box, and its empty-complaint
 * toast text onto a PagePatientComplaintView, after the base binding has bound its own fields.
 * unbind drops the target reference first, nulls the four view fields, then calls the base unbind;
 * calling it twice throws IllegalStateException.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PagePatientComplaintView_ViewBinding extends PageBaseView_ViewBinding {
  /**
   * Bound page, or null once unbind has run.
   */
  public PagePatientComplaintView target8;

  @UiThread
  public PagePatientComplaintView_ViewBinding(PagePatientComplaintView target) {
    this(target, target);
  }

  @UiThread
  public PagePatientComplaintView_ViewBinding(PagePatientComplaintView target, View source) {
    super(target, source);

    this.target8 = target;

    // Each lookup throws if the id is missing from the page layout or the view has a different
    // type.
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.edComplaint = Utils.findRequiredViewAsType(source, R.id.ed_complaint, "field 'edComplaint'", EditText.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastPageSymptom = res.getString(R.string.toastPageSymptom);
  }

  @Override
  public void unbind() {
    PagePatientComplaintView target = this.target8;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target8 = null;

    // The toast string is left in place; only views are cleared.
    target.tvPageNum = null;
    target.tvPageTitle = null;
    target.tvComplaint = null;
    target.edComplaint = null;

    super.unbind();
  }
}
