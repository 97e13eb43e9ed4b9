/*
 * Fills the resource fields of UploadStatusView that carry ButterKnife annotations: four colors,
 * one dimension, two drawables and three strings, all resolved from one Context. The two shorter
 * constructors only pick a Context and delegate to the third. unbind is empty because only
 * resource values are copied and no views or listeners are held.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.zenmerix.amap.R;

public class UploadStatusView_ViewBinding implements Unbinder {
  @UiThread
  public UploadStatusView_ViewBinding(UploadStatusView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public UploadStatusView_ViewBinding(UploadStatusView target, View source) {
    this(target, source.getContext());
  }

  /**
   * Runs inside ButterKnife.bind in the view's constructor, so these fields are set before
   * readAttributes reads them as defaults.
   */
  @UiThread
  public UploadStatusView_ViewBinding(UploadStatusView target, Context context) {
    Resources res = context.getResources();
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.colorOrange = ContextCompat.getColor(context, com.zenmerix.doctor.R.color.orange);
    target.colorGreen = ContextCompat.getColor(context, com.zenmerix.doctor.R.color.soft_green);
    target.colorTransparent = ContextCompat.getColor(context, com.zenmerix.doctor.R.color.transparentE6);
    // Converted to whole pixels; applyStatus uses it as the gap between icon and text.
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    target.drawableFail = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.fail_orange);
    target.drawableSuccess = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.success_green);
    target.strSuccess = res.getString(com.zenmerix.doctor.R.string.contentSuccess);
    target.strFail = res.getString(com.zenmerix.doctor.R.string.contentFail);
    target.strProgress = res.getString(com.zenmerix.doctor.R.string.contentProgress);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
