/*
 * Binds HerbAndExternalFragment by first letting the parent binding handle the views and resources
 * shared with CommonTemplateFragment, then loading twelve usage and hint strings into the
 * subclass's fields. It adds no views or listeners and declares no unbind of its own, so the
 * inherited one applies.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

/** @noinspection NullableProblems*/
public class HerbAndExternalFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
  @UiThread
  public HerbAndExternalFragment_ViewBinding(HerbAndExternalFragment target, View source) {
    // Must come first, so the parent's views and resources are bound before the strings below.
    super(target, source);

    Resources res = source.getContext().getResources();
    target.toastSupplement = res.getString(R.string.toastSupplement);
    target.specialUsage = res.getString(R.string.specialUsage);
    target.normalUsage = res.getString(R.string.normalUsage);
    target.externalSpecialTwo = res.getString(R.string.externalSpecialTwo);
    target.specialTakeTwo = res.getString(R.string.herbSpecialThree);
    target.herbTakeTwo = res.getString(R.string.herbNormalTwo);
    target.herbTakeThree = res.getString(R.string.herbNormalThree);
    target.usageOrally = res.getString(R.string.usageOrally);
    target.usageExternal = res.getString(R.string.usageExternal);
    target.herbSpecialTwo = res.getString(R.string.herbSpecialTwo);
    target.herbFour = res.getString(R.string.herbFour);
    target.externalFour = res.getString(R.string.externalFour);
  }
}
