/*
 * Fills NumTextView's two colour fields from resources for ButterKnife. The widget's constructor
 * creates it through the one-argument form, which takes the colours from the widget's own context.
 * No views are bound, so unbind has nothing to clear.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.zenmerix.amap.R;

public class NumTextView_ViewBinding implements Unbinder {
  @UiThread
  public NumTextView_ViewBinding(NumTextView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public NumTextView_ViewBinding(NumTextView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public NumTextView_ViewBinding(NumTextView target, Context context) {
    target.colorSG = ContextCompat.getColor(context, R.color.slate_grey);
    target.colorCG = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
