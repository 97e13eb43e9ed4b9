/*
 * Connects TemplateTypeActivity's nine label fields to the views with matching ids, and clears
 * them again in unbind. The constructor taking only the activity searches the window's decor view;
 * the two-argument form searches any given root. Once unbind has run, target is null and a further
 * call throws IllegalStateException.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class TemplateTypeActivity_ViewBinding implements Unbinder {
  public TemplateTypeActivity target;

  @UiThread
  public TemplateTypeActivity_ViewBinding(TemplateTypeActivity target) {
    // Searching from the decor view means the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateTypeActivity_ViewBinding(TemplateTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tree or its view is not a TextView. So a
    // layout missing any of the nine labels fails here rather than later in initView.
    target.tvTemplateMedicine = Utils.findRequiredViewAsType(source, R.id.tv_templateMedicine, "field 'tvTemplateMedicine'", TextView.class);
    target.tvTemplateExternal = Utils.findRequiredViewAsType(source, R.id.tv_templateExternal, "field 'tvTemplateExternal'", TextView.class);
    target.tvTemplatePaste = Utils.findRequiredViewAsType(source, R.id.tv_templatePaste, "field 'tvTemplatePaste'", TextView.class);
    target.tvTemplateTcmpp = Utils.findRequiredViewAsType(source, R.id.tv_template_tcmpp, "field 'tvTemplateTcmpp'", TextView.class);
    target.tvTemplatePowder = Utils.findRequiredViewAsType(source, R.id.tv_template_powder, "field 'tvTemplatePowder'", TextView.class);
    target.tvTemplateWater = Utils.findRequiredViewAsType(source, R.id.tv_template_water, "field 'tvTemplateWater'", TextView.class);
    target.tvTemplateHoney = Utils.findRequiredViewAsType(source, R.id.tv_template_honey, "field 'tvTemplateHoney'", TextView.class);
    target.tvTemplateLittleHoney = Utils.findRequiredViewAsType(source, R.id.tv_template_little_honey, "field 'tvTemplateLittleHoney'", TextView.class);
    target.tvTemplateConcentrated = Utils.findRequiredViewAsType(source, R.id.tv_template_concentrated, "field 'tvTemplateConcentrated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail instead of nulling the fields twice.
    this.target = null;

    // All nine references are dropped, so the activity no longer holds its views.
    target.tvTemplateMedicine = null;
    target.tvTemplateExternal = null;
    target.tvTemplatePaste = null;
    target.tvTemplateTcmpp = null;
    target.tvTemplatePowder = null;
    target.tvTemplateWater = null;
    target.tvTemplateHoney = null;
    target.tvTemplateLittleHoney = null;
    target.tvTemplateConcentrated = null;
  }
}
