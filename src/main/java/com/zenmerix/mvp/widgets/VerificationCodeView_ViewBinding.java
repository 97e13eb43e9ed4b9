/*
 * Copies the two string resources of VerificationCodeView, the countdown format and the request
 * text, while ButterKnife.bind runs in the view's constructor. Both shorter constructors only pick
 * a Context, and unbind has nothing to clear.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenmerix.doctor.R;

public class VerificationCodeView_ViewBinding implements Unbinder {
  @UiThread
  public VerificationCodeView_ViewBinding(VerificationCodeView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public VerificationCodeView_ViewBinding(VerificationCodeView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public VerificationCodeView_ViewBinding(VerificationCodeView target, Context context) {
    Resources res = context.getResources();
    target.strCountDownCode = res.getString(R.string.countDownCodeTwo);
    target.strAgainGetCode = res.getString(R.string.getVerificationCode);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
