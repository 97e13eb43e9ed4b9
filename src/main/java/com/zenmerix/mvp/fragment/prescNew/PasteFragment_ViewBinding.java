/*
 * Binds PasteFragment's resource strings: after the parent binding has run, each of the five
 * BindString fields is set from the source view's resources.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class PasteFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
  @UiThread
  public PasteFragment_ViewBinding(PasteFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Each field-to-resource pair matches the BindString annotation on that field in
    // PasteFragment.
    target.strToAdd = res.getString(R.string.clickToAdd2);
    target.strContinueAdd = res.getString(R.string.continueAdd);
    target.strAppropriate = res.getString(R.string.appropriate);
    target.strSupplementPaste = res.getString(R.string.supplementPaste);
    target.strAccessoryWeightAlert = res.getString(R.string.accessoryWeightAlert);
  }
}
