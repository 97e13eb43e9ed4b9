/*
 * Binds the fragment's list and photo views, plus its colors and strings, from the inflated root;
 * unbind releases the two views. Colors and strings are read once at construction, and unbind
 * leaves them in place.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;

public class TobeGeneratedFragment_ViewBinding implements Unbinder {
  public TobeGeneratedFragment target;

  @UiThread
  public TobeGeneratedFragment_ViewBinding(TobeGeneratedFragment target, View source) {
    this.target = target;

    // Both views are required; a layout without either id makes construction fail before any
    // resource is read.
    target.listViewGenerated = Utils.findRequiredViewAsType(source, R.id.listView_generated, "field 'listViewGenerated'", ListView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView_generated, "field 'photoView'", PhotoView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
    target.colorTaupe = ContextCompat.getColor(context, R.color.taupe);
    target.mainOrange = ContextCompat.getColor(context, R.color.main_color_orange);
    target.noContent = res.getString(R.string.noWrite);
    target.contactService = res.getString(R.string.contactService);
    target.contactPharmacist = res.getString(R.string.contactPharmacist);
    target.strCancel = res.getString(R.string.cancel);
    target.strDial = res.getString(R.string.dial);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeGeneratedFragment target = this.target;
    // A second unbind throws because target was already cleared; TobeGeneratedFragment calls it
    // once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewGenerated = null;
    target.photoView = null;
  }
}
