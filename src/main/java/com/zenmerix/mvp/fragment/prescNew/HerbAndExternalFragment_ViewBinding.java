/*
 * Reads sixteen string resources into HerbAndExternalFragment after the parent binding has bound
 * the shared views. On unbind it drops its own target reference first and then delegates to the
 * parent, which clears the view fields.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

/**
 * Binds HerbAndExternalFragment's annotated views, handlers and resources to an inflated layout;
 * unbind() detaches the handlers again.
 */
public class HerbAndExternalFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
  public HerbAndExternalFragment target2;

  @UiThread
  public HerbAndExternalFragment_ViewBinding(final HerbAndExternalFragment target, View source) {
    // Super must run first because it binds the shared views and base strings; if a view is
    // missing there, it throws before any string here is set.
    super(target, source);

    // Kept apart from the parent's target so this class can detect a repeated unbind by itself.
    this.target2 = target;


    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once from the source context, so the text follows the configuration in force at bind
    // time; some field names differ from their resource names.
    target.externalFour = res.getString(R.string.externalFour);
    target.externalSpecialTwo = res.getString(R.string.externalSpecialTwo);
    target.toastSupplement = res.getString(R.string.toastSupplement);
    target.herbTakeTwo = res.getString(R.string.herbNormalTwo);
    target.herbTakeThree = res.getString(R.string.herbNormalThree);
    target.herbNormalFour1 = res.getString(R.string.herbNormalFour1);
    target.herbNormalThreeDaily = res.getString(R.string.herbNormalThreeDaily);
    target.herbSpecialTwo = res.getString(R.string.herbSpecialTwo);
    target.specialTakeTwo = res.getString(R.string.herbSpecialThree);
    target.herbNormalFour2 = res.getString(R.string.herbNormalFour2);
    target.herbNormalThree2 = res.getString(R.string.herbNormalThree2);
    target.herbFour = res.getString(R.string.herbFour);
    target.usageExternal = res.getString(R.string.usageExternal);
    target.usageOrally = res.getString(R.string.usageOrally);
    target.normalUsage = res.getString(R.string.normalUsage);
    target.specialUsage = res.getString(R.string.specialUsage);
  }

  @Override
  public void unbind() {
    HerbAndExternalFragment target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before super.unbind, so a second call fails at the check above instead of reaching
    // the parent.
    this.target2 = null;

    super.unbind();
  }
}
