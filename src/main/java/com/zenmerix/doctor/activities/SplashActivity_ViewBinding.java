/*
 * Sets SplashActivity's rationale string from resources. No views are bound, so unbind has nothing
 * to release.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenmerix.doctor.R;

public class SplashActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    // Only the view's context is needed for the string lookup.
    this(target, source.getContext());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, Context context) {
    Resources res = context.getResources();
    target.rationaleReadPhone = res.getString(R.string.rationaleReadPhoneState);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
