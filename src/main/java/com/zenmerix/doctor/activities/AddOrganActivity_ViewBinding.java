/*
 * Binds AddOrganActivity's views and resources onto its fields, starting from a root view. The
 * constructor looks up seven TextViews by id, then reads four colour ints and two strings from the
 * root view's context. unbind() releases the activity and nulls the view fields.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AddOrganActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value means this binding has already been
   * cleared.
   */
  public AddOrganActivity target;

  @UiThread
  public AddOrganActivity_ViewBinding(AddOrganActivity target) {
    // Passing the window's decor view as the root means the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrganActivity_ViewBinding(AddOrganActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not a TextView, and the quoted text
    // names the field in that error. editAddress and btnSave are also bound as TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.tvMedicalCity = Utils.findRequiredViewAsType(source, R.id.tv_medical_city, "field 'tvMedicalCity'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medicalName, "field 'tvMedicalName'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colours are resolved once, at bind time, into plain int values.
    target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, R.color.main_color_orange);
    target.cool_grey = ContextCompat.getColor(context, R.color.cool_grey);
    target.dark_blue = ContextCompat.getColor(context, R.color.dark_blue);
    target.toastChooseCity = res.getString(R.string.toastChooseCityTwo);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrganActivity target = this.target;
    // The null check comes before the reset, so a second unbind() call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the colour ints and the two strings stay on the activity.
    target.txtTitle = null;
    target.tvMedicalCity = null;
    target.tvProperty = null;
    target.tvMedicalName = null;
    target.editAddress = null;
    target.tvContact = null;
    target.btnSave = null;
  }
}
