/*
 * Binds the medical-history page's views and its three toast strings onto a
 * PageMedicalHistoryView, and clears the views again on unbind. The constructor lets the base
 * binding run first, then looks up each required view by id under the source view and stores it in
 * the target's public fields, then reads the strings from the source view's resources. unbind
 * drops this binding's reference to the target, nulls the view fields and only then delegates to
 * the base unbind.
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

public class PageMedicalHistoryView_ViewBinding extends PageBaseView_ViewBinding {
  /**
   * Holds the bound page until unbind; null afterwards is how a repeated unbind is detected.
   */
  public PageMedicalHistoryView target7;

  @UiThread
  public PageMedicalHistoryView_ViewBinding(PageMedicalHistoryView target) {
    // With no separate root, the page itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public PageMedicalHistoryView_ViewBinding(PageMedicalHistoryView target, View source) {
    super(target, source);

    this.target7 = target;

    // Butter Knife's Utils throws IllegalStateException when an id is absent or has another type;
    // the quoted name is used in that message.
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.edAllery = Utils.findRequiredViewAsType(source, R.id.ed_allery, "field 'edAllery'", EditText.class);
    target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
    target.edPast = Utils.findRequiredViewAsType(source, R.id.ed_past, "field 'edPast'", EditText.class);
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    target.edFamily = Utils.findRequiredViewAsType(source, R.id.ed_family, "field 'edFamily'", EditText.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastPageAllergic = res.getString(R.string.toastPageAllergic);
    target.toastPagePast = res.getString(R.string.toastPagePast);
    target.toastPageFamily = res.getString(R.string.toastPageFamily);
  }

  @Override
  public void unbind() {
    PageMedicalHistoryView target = this.target7;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target7 = null;

    // Only view fields are nulled; the toast strings stay on the page.
    target.tvPageNum = null;
    target.tvPageTitle = null;
    target.tvAllergy = null;
    target.edAllery = null;
    target.tvPast = null;
    target.edPast = null;
    target.tvFamily = null;
    target.edFamily = null;

    super.unbind();
  }
}
